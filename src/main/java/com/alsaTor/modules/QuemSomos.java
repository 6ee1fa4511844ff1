/*
 * Activity that shows a static text screen with a title, a back button, a menu button and five
 * social-link buttons. onCreate calls INICIALIZE, which inflates the layout, binds the fields
 * through ButterKnife, wires the listeners, plays a slide-in animation and applies asset fonts
 * through INIT_TOPO. The five link buttons share this activity's onClick, which maps the tapped
 * button to a profile URL and opens it with ACTION_VIEW. Both the back button and the menu button
 * leave through onBackPressed, which plays the reverse slide.
 */
package com.alsaTor.modules;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.SherlockActivity;
import com.alsaTor.interfaces.OnModule;
import com.quadario.dpf.R;

public class QuemSomos extends SherlockActivity implements OnClickListener  {
	@InjectView(R.id.menu) ImageButton menu;
	@InjectView(R.id.tw) ImageButton tw;
	@InjectView(R.id.texto) TextView texto;
	@InjectView(R.id.goo) ImageButton goo;
	@InjectView(R.id.click) Button voltarBtn;
	@InjectView(R.id.inst) ImageButton inst;
	@InjectView(R.id.face) ImageButton face;
	@InjectView(R.id.you) ImageButton you;
	@InjectView(R.id.titulo10) TextView titulo10;
	 Intent intent = null;
	 OnModule view  = null;
 	 View main = null;
  

	 protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        INICIALIZE();
	        
	 }
	 

	 public void INICIALIZE()
	    {
		 main = LayoutInflater.from(QuemSomos.this).inflate(R.layout.quem_somos,null);
		 setContentView(main);
		 // Binding has to follow setContentView, because the lookups search the content view; done
		 // earlier, the first required view would be missing and inject would throw.
		 ButterKnife.inject(this);
		 voltarBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});	
			
		 goo.setOnClickListener(this);
	     tw.setOnClickListener(this);	
	     you.setOnClickListener(this);
		 face.setOnClickListener(this);
		 inst.setOnClickListener(this);
	     this.menu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				QuemSomos.this.onBackPressed();
				
			}
		});
	    
		 // Runs while the activity is being created, so this enter animation replaces the default
		 // one for opening the screen.
		 overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
			INIT_TOPO();
	    }


	
	private void INIT_TOPO(){
		// The font files are read from assets on each call, and createFromAsset fails if either
		// file is absent; bold goes to the title, regular to the body text.
		Typeface fontB = Typeface.createFromAsset(getAssets(), "ob.ttf"); 
		Typeface fontA = Typeface.createFromAsset(getAssets(), "or.ttf"); 
		titulo10.setTypeface(fontB);
		texto.setTypeface(fontA);
		
	}
	 
	 /**
	  * Keeps the default back behaviour and then swaps in a left-to-right slide; the transition
	  * call comes after super so it applies to the finishing activity.
	  */
	 public void onBackPressed() 
	    	{
	    		super.onBackPressed();
				overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
			}
	 

	@Override
	public void onClick(View v) {
		// The tapped view is matched by id, e.g. a tap on tw equals tw.getId() and picks its
		// profile URL; only the five buttons registered in INICIALIZE arrive here.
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
			
		
		// ACTION_VIEW with an http(s) URI lets the system choose a browser or matching app to open
		// the link.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
		
	}
		 

}
