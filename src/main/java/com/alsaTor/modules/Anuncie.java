/*
 * Activity for the advertise screen: it shows a title and text in asset fonts, a back button, a
 * menu button and five image buttons that each open a social profile address in whatever app
 * handles it. onCreate hands all setup to INICIALIZE, and both the back and menu buttons leave
 * through onBackPressed, which plays the left-to-right slide.
 */
package com.alsaTor.modules;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.SherlockActivity;
import com.alsaTor.interfaces.OnModule;
import com.quadario.dpf.R;

public class Anuncie extends SherlockActivity implements View.OnClickListener {

	View main = null;
	Intent intent = null;
	OnModule view = null;
	@InjectView(R.id.click)
	Button voltarBtn;
	@InjectView(R.id.inst)
	ImageButton inst;
	@InjectView(R.id.texto)
	TextView texto;
	@InjectView(R.id.titulo10)
	TextView titulo10;
	@InjectView(R.id.face)
	ImageButton face;
	@InjectView(R.id.goo)
	ImageButton goo;
	@InjectView(R.id.you)
	ImageButton you;
	@InjectView(R.id.tw)
	ImageButton tw;
	@InjectView(R.id.menu)
	ImageButton menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		INICIALIZE();
	}

	public void INICIALIZE() {
		main = LayoutInflater.from(this).inflate(R.layout.anuncie, null);
		setContentView(main);
		// Injection has to follow setContentView, since the views are looked up in the activity's
		// content; until it runs every bound field is null.
		ButterKnife.inject(this);

		voltarBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});

		goo.setOnClickListener(this);
		tw.setOnClickListener(this);
		you.setOnClickListener(this);
		face.setOnClickListener(this);
		inst.setOnClickListener(this);
		menu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				onBackPressed();
			}
		});
		// Sets the slide-in animation for entering this screen; onBackPressed sets the reverse
		// pair on the way out.
		overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_out);
		INIT_TOPO();
	}

	private void INIT_TOPO() {
		Typeface fontB = Typeface.createFromAsset(getAssets(), "ob.ttf");
		Typeface fontA = Typeface.createFromAsset(getAssets(), "or.ttf");
		// CARREGA AS FONTES
		titulo10.setTypeface(fontB);
		texto.setTypeface(fontA);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_out);
	}

	/**
	 * Shared by the five social buttons; the clicked view's id picks the address, which then opens
	 * through an ACTION_VIEW intent.
	 */
	@Override
	public void onClick(View v) {
		String url = "";
		if (v.getId() == tw.getId()) {
			url = "https://twitter.com/sampleclub";
		} else if (v.getId() == face.getId()) {
			url = "https://www.facebook.com/sampleclub";
		} else if (v.getId() == inst.getId()) {
			url = "http://instagram.com/sampleclub";
		} else if (v.getId() == goo.getId()) {
			url = "https://plus.google.com/+SampleClub/posts";
		} else if (v.getId() == you.getId()) {
			url = "https://www.youtube.com/user/sampleclub";
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}

}
