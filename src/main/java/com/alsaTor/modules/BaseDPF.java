package com.alsaTor.modules;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.SherlockActivity;
import com.androidquery.AQuery;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.alsaTor.interfaces.OnModule;
import com.alsaTor.utils.Browser;
import com.alsaTor.utils.JsonManager;
import com.alsaTor.utils.LoadSaveLocal;
import com.alsaTor.utils.MEMORY;
import com.alsaTor.utils.OnModuleModel;
import com.alsaTor.utils.Salvar;
import com.quadario.dpf.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseDPF extends SherlockActivity implements OnClickListener, OnModuleModel {

	@InjectView(R.id.menu)  ImageButton menu;
	@InjectView(R.id.campeonato) public TextView campeonato;
	@InjectView(R.id.container) RelativeLayout container;
	@InjectView(R.id.todos) public TextView todos;

	@InjectView(R.id.load) ProgressBar loadM;
	@InjectView(R.id.banner) ImageView banner;
	@InjectView(R.id.atualizar) ImageButton atualizar;
	@InjectView(R.id.emissora) public TextView emissora;
	@InjectView(R.id.titulo10) public TextView titulo10;

	/**
	 * Analytics tracker that onClick uses to record which tab was opened as a screen view.
	 */
	private Tracker mTracker;

	private String urlModel="http://api.sports-guide.example/webservice/lista";
	private JsonManager jsonM;

	int aux=0;

	LoadSaveLocal load;

	Intent intent=null;
	/**
	 * The module currently shown in container. clearModule nulls it, onClick replaces it, and
	 * callString updates it only when it is non-null.
	 */
	OnModule view=null;

	View main=null;

	/**
	 * Holds the banner array read in INIT_BANNER; the banner's click listener reads the link from
	 * this field at tap time.
	 */
	JSONArray json;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("MEMORY:", String.valueOf(MEMORY.getUsedMemorySize()));
		INICIALIZE();
	}

	public void INICIALIZE(){

		mTracker = EasyTracker.getInstance(this);
		
		main=LayoutInflater.from(this).inflate(R.layout.base_dpf, null);
		setContentView(main);
		// Must run after setContentView, because the views are found in the activity's content.
		// Every INIT_ step below uses the bound fields.
		ButterKnife.inject(this); 



		INIT_BANNER();

		INIT_TOPO();

		INIT_MENU();

		INIT_UPDATE();

		// The three checks are independent ifs compared with equalsIgnoreCase. A "menu" value that
		// matches none of them leaves all tabs with the look and enabled state from the layout.
		// Unlike onClick, the highlighted tab stays enabled in the campeonato and emissora
		// branches, and the title comes from the "titulo" extra.
		if(getIntent().getExtras().getString("menu").equalsIgnoreCase("all")){
			addFilter(todos);
			removeFilter(emissora);
			removeFilter(campeonato);

			todos.setEnabled(false);
			emissora.setEnabled(true);
			campeonato.setEnabled(true);
			
			titulo10.setText("GUIA");

		}

		if(getIntent().getExtras().getString("menu").equalsIgnoreCase("campeonato")){
			addFilter(campeonato);
			removeFilter(emissora);
			removeFilter(todos);
		

			todos.setEnabled(true);
			emissora.setEnabled(true);
			campeonato.setEnabled(true);
			
			titulo10.setText(getIntent().getExtras().getString("titulo"));

		}

		if(getIntent().getExtras().getString("menu").equalsIgnoreCase("emissora")){
			addFilter(emissora);
			removeFilter(campeonato);
			removeFilter(todos);
			
			todos.setEnabled(true);
			emissora.setEnabled(true);
			campeonato.setEnabled(true);
			
			titulo10.setText(getIntent().getExtras().getString("titulo"));


		}

		// Whatever "menu" says, the first module shown is always All. Here init runs before the
		// view is added, the reverse of the order in updateModule.
		view = new All(this);
		view.init();
		container.addView((RelativeLayout) view);


		// The "anime" extra chooses between the slide and no animation for the entry transition.
		if(getIntent().getExtras().getBoolean("anime")){
			overridePendingTransition(R.anim.right_to_left_in,R.anim.right_to_left_out);
		}else{
			overridePendingTransition(R.anim.no_animation,R.anim.no_animation);
		}


	}

	private void INIT_MENU() {

		// With "control" true, the tabs switch modules in place through onClick. Otherwise each
		// tab, like the menu button, just leaves through onBackPressed.
		if(getIntent().getExtras().getBoolean("control")){
			todos.setOnClickListener(this);
			campeonato.setOnClickListener(this);
			emissora.setOnClickListener(this);
		}
		else{
			todos.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
			campeonato.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});

			emissora.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
		}

		menu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}


	public void addFilter(TextView txt){
		txt.setBackgroundColor(Color.parseColor("#940505"));
		txt.setTextColor(Color.parseColor("#ffffff"));
	}

	public void removeFilter(TextView txt){
		txt.setBackgroundColor(Color.parseColor("#830000"));
		txt.setTextColor(Color.parseColor("#ffffff"));
	}


	/**
	 * Clears the old module before a branch picks the new one. The chosen tab is disabled so
	 * tapping it again does nothing, while the other two stay enabled.
	 */
	@Override
	public void onClick(View v) {

		clearModule();

		if(todos.getId()==v.getId()){
			addFilter(todos);
			removeFilter(campeonato);
			removeFilter(emissora);
			todos.setEnabled(false);
			campeonato.setEnabled(true);
			emissora.setEnabled(true);

			getIntent().putExtra("module", "all");

			view = new All(this);


			// "&cd" is the screen-name field of the analytics hit, and createAppView sends it as a
			// screen view.
			mTracker.set("&cd", "TODOS");
			mTracker.send(MapBuilder.createAppView().build());
			
			titulo10.setText("GUIA");

		}else if (emissora.getId()==v.getId()){

			addFilter(emissora);
			removeFilter(campeonato);
			removeFilter(todos);
			todos.setEnabled(true);
			campeonato.setEnabled(true);
			emissora.setEnabled(false);

			view = new Emissora(this);

			mTracker.set("&cd", "EMISSORA");
			mTracker.send(MapBuilder.createAppView().build());
			
			titulo10.setText("GUIA");

		}
		else if(campeonato.getId()==v.getId()){
			addFilter(campeonato);
			removeFilter(emissora);
			removeFilter(todos);
			
			todos.setEnabled(true);
			campeonato.setEnabled(false);
			emissora.setEnabled(true);

			view = new Campeonato(this);

			mTracker.set("&cd", "CAMPEONATO");
			mTracker.send(MapBuilder.createAppView().build());
			
			titulo10.setText("GUIA");

		}

		updateModule();
	}


	/**
	 * The order matters: close lets the module drop its own references first, then its children
	 * are removed and it is detached from container. view stays null until onClick assigns a new
	 * module.
	 */
	private void clearModule(){
		if(view!=null){
			view.close();
			((RelativeLayout)view).removeAllViews();
			container.removeView((RelativeLayout)view);
			((RelativeLayout)view).destroyDrawingCache();
			view=null;
		}
	}

	/**
	 * Attaches the new module to container before calling init, the opposite of the order used for
	 * the first module in INICIALIZE.
	 */
	private void updateModule(){
		container.addView((RelativeLayout) view);
		view.init();	
	}


	private void INIT_TOPO(){
		Typeface fontC = Typeface.createFromAsset(getAssets(), "o.ttf");
		Typeface fontB = Typeface.createFromAsset(getAssets(), "ob.ttf");

		todos.setTypeface(fontC);
		campeonato.setTypeface(fontC);
		emissora.setTypeface(fontC);
		
		titulo10.setTypeface(fontB);

	}

	@Override
	protected void onPause() {
		// Pairs with the entry transition, so leaving slides the other way when "anime" is true.
		if(getIntent().getExtras().getBoolean("anime")){
			overridePendingTransition(R.anim.left_to_right_in,R.anim.left_to_right_out);
		}else{
			overridePendingTransition(R.anim.no_animation,R.anim.no_animation);
		}
		super.onPause();
	}


	@Override
	public void onBackPressed() {
		if(getIntent().getExtras().getBoolean("anime")){
			overridePendingTransition(R.anim.left_to_right_in,R.anim.left_to_right_out);
		}else{
			overridePendingTransition(R.anim.no_animation,R.anim.no_animation);
		}

		// Starts the Menu activity instead of calling super, so the back key does not finish this
		// activity.
		startActivity(new Intent(this, Menu.class));
	}

	private void INIT_BANNER(){

		try {
			// Reads the banner list that callString caches. If the file content is not a JSON
			// array, the error is only logged and the banner stays as laid out.
			json=new JSONArray(Salvar.loadJsonLocal("banner.json",this));

			if(json.length()>0){

				AQuery aq=new AQuery(this);
				Random r = new Random();
				// nextInt(length) picks an index from 0 to length-1, for example 0, 1 or 2 when
				// there are three banners.
				final int i = r.nextInt(json.length());

				// AQuery loads the image URL into banner with a fade-in, caching it on file but
				// not in memory.
				aq.id(banner).image(json.getJSONObject(i).getString("image"), false, true, 0, 0, null, AQuery.FADE_IN);

				// A banner with an empty link gets no click listener. If "link" is absent,
				// getString throws and the outer catch logs it.
				if(!json.getJSONObject(i).getString("link").equalsIgnoreCase("")){
					banner.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							try {
								// i is final, so the click always opens the link of the banner
								// that was picked.
								Browser.OPEN(BaseDPF.this, json.getJSONObject(i).getString("link"));
							} catch (JSONException e) {
							}
						}
					});
				}

			}else{
				// An empty array hides the banner with GONE, so it takes no space in the layout.
				banner.setVisibility(View.GONE);
			}

		} catch (JSONException e) {
			Log.e("ERRO BANNER", "JSON");
		}


	}

	private void INIT_UPDATE(){

		atualizar.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The button comes back when callString has the response, read or not. Until then
				// the spinner stays visible.
				atualizar.setVisibility(View.GONE);
				loadM.setVisibility(View.VISIBLE);
				loadModel();
			}

		});
	}


	private void loadModel(){
		// A new JsonManager is made on each tap, and this activity is passed as the OnModuleModel
		// callback that receives the response.
		jsonM=new JsonManager(this);

		Map<String, Object> params = new HashMap<String,Object>();
		params.put("Key","YOUR_API_KEY");
		jsonM.postHTTP(urlModel, params, "DATA", this, "DATA");
	}
	
	@Override
	public void callString(String value,String id) {

		try {
			JSONObject jsonLocal=new JSONObject(value);
			Salvar.writeJson("games.json", jsonLocal.getJSONArray("games").toString(), this);
			Salvar.writeJson("campeonatos.json", jsonLocal.getJSONArray("championships").toString(), this);
			Salvar.writeJson("televisao.json", jsonLocal.getJSONArray("stations").toString(), this);
			Salvar.writeJson("banner.json", jsonLocal.getJSONArray("banners").toString(), this);




			this.atualizar.setVisibility(View.VISIBLE);

			loadM.setVisibility(View.GONE);
			

			// Errors thrown by the module's refresh are swallowed, so the button and spinner state
			// set above is kept.
			try{
				if(view!=null){
					// Passes null; the Campeonato and Emissora modules ignore the argument and
					// reload from their files.
					view.update(null);
				}

				

			}catch(Exception e){
				
			}
			

		} catch (JSONException e) {
			Log.e("ERRO INIT", "JSON INICIAL");
			this.atualizar.setVisibility(View.VISIBLE);
			loadM.setVisibility(View.GONE);
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only logs the result code; no state changes.
		if( RESULT_OK == resultCode ){
			Log.e("RESULT:", "OK");
		}
		else if( resultCode == RESULT_CANCELED ){
			Log.e("RESULT:", "CANCEL");
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
