/*
 * An activity showing a contact screen with five profile buttons and two ways back. INICIALIZE
 * inflates the layout and binds the views. It routes the five icon buttons to this class's
 * onClick, and both the back button and the menu button to onBackPressed. It then plays the entry
 * slide and sets the fonts. onClick maps the tapped button to a profile URL and opens it with an
 * ACTION_VIEW intent.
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

public class Contato extends SherlockActivity implements OnClickListener {

	@InjectView(R.id.texto)   TextView texto;
	@InjectView(R.id.titulo10)   TextView titulo10;
	@InjectView(R.id.tw)   	ImageButton tw;
	@InjectView(R.id.face)   ImageButton face;
	@InjectView(R.id.inst)	ImageButton inst;
	@InjectView(R.id.goo)	ImageButton goo;
	@InjectView(R.id.you)	ImageButton you;
	@InjectView(R.id.menu)	ImageButton menu;
	@InjectView(R.id.click)  Button voltarBtn;

	Intent intent=null;
	OnModule view=null;

	View main=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		INICIALIZE();
	}

	public void INICIALIZE(){
		main=LayoutInflater.from(this).inflate(R.layout.contato, null);
		setContentView(main);
		// Must follow setContentView so the bound fields exist before the listeners and fonts
		// below use them.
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

		menu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// The entry slide mirrors the reverse slide set in onBackPressed.
		overridePendingTransition(R.anim.right_to_left_in,R.anim.right_to_left_out);
		
		INIT_TOPO();
	}


	private void INIT_TOPO(){
		Typeface fontB = Typeface.createFromAsset(getAssets(), "ob.ttf");
		Typeface fontA = Typeface.createFromAsset(getAssets(), "or.ttf");
		
		titulo10.setTypeface(fontB);
		texto.setTypeface(fontA);
	}
	
	
	@Override
	public void onBackPressed() {
		// super finishes the activity first, then the exit slide is set for that transition.
		super.onBackPressed();
		overridePendingTransition(R.anim.left_to_right_in,R.anim.left_to_right_out);
	}


	@Override
	public void onClick(View v) {
		// Starts empty, and each branch compares the tapped view's id with one button's id.
		String url="";
		if(v.getId()==tw.getId()) {
			url="https://twitter.com/example_team";
		} else if(v.getId()==face.getId()) {
			url="https://www.facebook.com/example_team";
		}else if(v.getId()==inst.getId()) {
			url="http://instagram.com/example_team";
		}else if(v.getId()==goo.getId()) {
			url="https://plus.google.com/+ExampleTeam/posts";
		}else if(v.getId()==you.getId()) {
			url="https://www.youtube.com/user/example_team";
		}

		// The system picks an app that handles the URL, such as a browser.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}
}
