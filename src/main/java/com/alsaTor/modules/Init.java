/*
 * Splash screen: it registers the device for GCM push messages, then slides the logo from y 1500
 * to y 400 over 1500 ms. Only when that animation ends does loadModel post a request through
 * JsonManager. The reply comes back in callString, which splits one JSON object into four local
 * files and then opens Menu. If parsing fails, it shows a toast and lets a tap on the logo send
 * the request again.
 */
package com.alsaTor.modules;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.android.gcm.GCMRegistrar;
import com.alsaTor.utils.JsonManager;
import com.alsaTor.utils.LoadSaveLocal;
import com.alsaTor.utils.OnModuleModel;
import com.alsaTor.utils.Salvar;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.quadario.dpf.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Init extends SherlockActivity implements OnModuleModel{

    private JsonManager json;
    private String urlModel = "http://app.club.example/webservice/lista";
    LoadSaveLocal load;
    int aux = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.init);
        
        try {
            // If the device or manifest cannot use GCM these calls throw, and the empty catch lets
            // the splash animation run anyway.
            GCMRegistrar.checkDevice(this);
            GCMRegistrar.checkManifest(this);
            GCMRegistrar.register(this,"YOUR_GCM_SENDER_ID");            
        } catch (Exception e) {
        }    
        
        // Slides the logo in from below, then loads the initial data
        ViewHelper.setY(findViewById(R.id.logo), 1500);
        ViewPropertyAnimator.animate(findViewById(R.id.logo))
        .setDuration(1500)
        .y(400)
        .setListener(new Animator.AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				// The request is sent only after the logo has reached its final position.
				loadModel();
				
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
				
			}
		});
    
        
    }
    
    private void loadModel(){
    	
    	json = new JsonManager(this);
    	Map<String, Object> params = new HashMap<String, Object>();
        params.put("Key", "YOUR_API_KEY");
    	
    	// This activity is passed as the listener, so its callString receives the reply.
    	json.postHTTP(urlModel, params, "DATA", this, "DATA");
    	
     }
    
   

	@Override
	public void callString(String retorno, String id) {
		try {
			// All four keys must hold arrays. If one is missing, a JSONException stops the
			// sequence and Menu is not started until a tap on the logo loads again. Files written
			// before the failing key stay written: with "banners" absent, games, campeonatos and
			// televisao are saved but banner.json is not.
			JSONObject jsonGeral = new JSONObject(retorno);
			Salvar.writeJson("games.json", jsonGeral.getJSONArray("games").toString(), this);
			Salvar.writeJson("campeonatos.json", jsonGeral.getJSONArray("championships").toString(), this);
			Salvar.writeJson("televisao.json", jsonGeral.getJSONArray("stations").toString(), this);
			Salvar.writeJson("banner.json", jsonGeral.getJSONArray("banners").toString(), this);
			// Menu opens only after all four files are written.
			startActivity(new Intent(this, Menu.class));
		} catch (JSONException e) {
			Log.e("ERRO INIT", "JSON INICIAL");
			Toast.makeText(this, "Não foi possível carregar os dados. Toque para tentar de novo.", Toast.LENGTH_LONG).show();
			// The tap listener is installed only on failure.
			findViewById(R.id.logo).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The listener is cleared first, so taps while a retry is pending send no
					// extra requests. A further failure installs a fresh listener.
					v.setOnClickListener(null);
					loadModel();
				}
			});
		}
		
	}
    
	
    
}
