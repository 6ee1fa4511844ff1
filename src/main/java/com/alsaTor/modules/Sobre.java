/*
 * Activity showing an info screen: HTML-formatted text from a string resource, a list filled by
 * SobreAdapters, five social-link buttons and a transparent contact area. onCreate calls
 * INICIALIZE, which inflates the layout, binds fields through ButterKnife, fetches the unbound
 * views directly, wires all listeners and applies fonts. A tap on a link button goes through
 * onClick to an ACTION_VIEW intent; a tap on the contact area builds a mailto URI in email and
 * opens a mail composer. The menu button leaves through onBackPressed with a reverse slide.
 */
package com.alsaTor.modules;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.SherlockActivity;
import com.alsaTor.adapters.SobreAdapters;
import com.alsaTor.interfaces.OnModule;
import com.nineoldandroids.view.ViewHelper;
import com.quadario.dpf.R;

import java.text.Normalizer;

public class Sobre extends SherlockActivity implements OnClickListener {
	@InjectView(R.id.menu) ImageButton menu;
	@InjectView(R.id.goo) ImageButton goo;
	@InjectView(R.id.face) ImageButton face;
	@InjectView(R.id.titulo10) TextView titulo10;
	@InjectView(R.id.you) ImageButton you;
	/**
	 * Built in INICIALIZE with this activity as its context and attached to list there.
	 */
	SobreAdapters adapter;
	@InjectView(R.id.inst) ImageButton inst;
	@InjectView(R.id.tw) ImageButton tw;
	 Intent intent = null;
	 OnModule view  = null;
 	 View main = null;
  

	 /**
	  * Found directly rather than injected, so it stays null until INICIALIZE runs.
	  */
	 ListView list;
	 protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        INICIALIZE();
	        
	 }
	 

	 public void INICIALIZE()
	    {
		 main = LayoutInflater.from(Sobre.this).inflate(R.layout.sobre,null);
		 setContentView(main);
		
		 // Must come after setContentView, since every lookup searches the content view just set.
		 ButterKnife.inject(this);
			
		 goo.setOnClickListener(this);
	     tw.setOnClickListener(this);	
	     you.setOnClickListener(this);
		 face.setOnClickListener(this);
		 inst.setOnClickListener(this);
		 // This view is not in the injector, so it is fetched by hand; if the id is missing t is
		 // null and the next line throws NullPointerException.
		 TextView t = (TextView) findViewById(R.id.texto);
		 // Html.fromHtml turns tags in the string resource into styled spans, so markup in
		 // textoSobre renders as formatting.
		 t.setText(Html.fromHtml(getString(R.string.textoSobre)));
		 Typeface or = Typeface.createFromAsset(getAssets(), "or.ttf");
		 t.setTypeface(or);
		 list = (ListView) findViewById(R.id.list);
		 adapter = new SobreAdapters(this);
		 list.setAdapter(adapter);
		 
	     // invisible contact area that opens the e-mail composer
	     ViewHelper.setAlpha(findViewById(R.id.ct), 0.0f);
	     // A transparent view still receives clicks, so the area works though it can't be seen;
	     // subject and body are fixed here and get encoded in email.
	     findViewById(R.id.ct).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					email(v.getContext(), "contato@fanclub.example", "Sobre - Android", "App Android: ");
				}
			});
	     this.menu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Sobre.this.onBackPressed();
				
			}
		});
	 
		 overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
			INIT_TOPO();
	    }


	 /**
	  * Builds a mailto URI from recipient, subject and body and starts an ACTION_SENDTO intent
	  * with it from the given context.
	  */
	 @SuppressLint("NewApi")
		public void email(Context context, String para, String assunto, String mensagem) { 
			StringBuilder uriString = new StringBuilder("mailto:" + Uri.encode(para));
			// With a null assunto the URI is only the recipient, and mensagem is left out too.
			if(assunto != null) {
				// Normalize text: first decompose combined letters into letter + diacritic, and then removes diacritics.
			  	String myStringSub = Normalizer.normalize(Uri.encode(assunto), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
			  	String myStringMsg = Normalizer.normalize(Uri.encode(mensagem), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
				uriString.append("?subject=" + myStringSub);
				uriString.append("&body=" + myStringMsg);
			}
			String uri = uriString.toString();
			// ACTION_SENDTO with a mailto URI narrows the handlers to mail apps; startActivity
			// throws ActivityNotFoundException if none is installed.
			Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
			
			context.startActivity(emailIntent);
		}
	
	/**
	 * Only the title font is set here; the body text gets its regular font in INICIALIZE.
	 */
	private void INIT_TOPO(){
		Typeface fontB = Typeface.createFromAsset(getAssets(), "ob.ttf"); 
		titulo10.setTypeface(fontB);
		
	}
	 
	 /**
	  * Keeps the default back behaviour and plays a left-to-right slide after it, so the call has
	  * to follow super.
	  */
	 public void onBackPressed() 
	    	{
	    		super.onBackPressed();
				overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
			}
	 

	@Override
	public void onClick(View v) {
		// The tapped view is matched by id against the five link buttons, e.g. a tap on face picks
		// its profile URL.
		String url = "";
		if(v.getId() == this.tw.getId())
			url = "https://twitter.com/samplefanclub";
		
		else if(v.getId() == this.face.getId())	
			url = "https://www.facebook.com/samplefanclub";	
		
		else if(v.getId() == this.inst.getId())	
			url = "http://instagram.com/samplefanclub";	
		
		else if(v.getId() == this.goo.getId())	
			url = "https://plus.google.com/+SampleFanClub/posts";	
		
		else if(v.getId() == this.you.getId())	
			url = "https://www.youtube.com/user/samplefanclub";	
			
		
		// The URL is handed to whatever app handles ACTION_VIEW for it, usually a browser.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
		
	}
		 

}
