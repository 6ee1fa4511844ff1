/*
 * News screen. It inflates its layout, binds its views, and lists the channel.item array of a JSON
 * feed in a ListView through NoticiasAdapters. INIT_JSON first tries a locally stored
 * noticias.json, then posts to the feed URL and replaces the adapter when the reply parses. The
 * refresh button runs INIT_JSON again and shows a progress bar in its place until the reply
 * arrives. Both the menu button and back leave with a left-to-right transition.
 */
package com.alsaTor.modules;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.actionbarsherlock.app.SherlockActivity;
import com.alsaTor.adapters.NoticiasAdapters;
import com.alsaTor.interfaces.OnModule;
import com.alsaTor.utils.JsonManager;
import com.alsaTor.utils.OnModuleModel;
import com.quadario.dpf.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Noticias extends SherlockActivity implements View.OnClickListener {

    @InjectView(R.id.load)
    ProgressBar loadM;
    @InjectView(R.id.titulo10)
    TextView titulo10;
    @InjectView(R.id.atualizar)
    ImageButton atualizar;
    @InjectView(R.id.menu)
    ImageButton menu;
    Intent intent = null;
    OnModule view = null;
    public JsonManager json;
    ListView list;
    View main = null;
    NoticiasAdapters adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        INICIALIZE();
    }

    public void INICIALIZE() {
        // The inflated root is kept in main before it becomes the content view.
        main = LayoutInflater.from(this).inflate(R.layout.noticias, null);
        setContentView(main);
        // This must follow setContentView, because the views are found in that layout.
        ButterKnife.inject(this);

        // The list is not an injected field, so it is looked up by hand after the layout is set.
        list = (ListView) findViewById(R.id.list);
        menu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        overridePendingTransition(R.anim.right_to_left_in,
				R.anim.right_to_left_out);

        INIT_TOPO();
        // list must be assigned before this runs, since both the cached load and the reply set its
        // adapter.
        INIT_JSON();
        INIT_UPDATE();
    }

    private void INIT_UPDATE() {
        atualizar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                atualizar.setVisibility(View.GONE);
                loadM.setVisibility(View.VISIBLE);
                INIT_JSON();
            }
        });
    }

    // Shows the cached feed first, then refreshes it from the server
    private void INIT_JSON() {
        json = new JsonManager(this);
        try {
            // Any exception while reading or parsing the cached copy is ignored, and the list
            // stays empty until the server reply fills it.
            JSONObject jsonObj = new JSONObject(json.loadJsonLocal("noticias.json"));
            JSONArray dados = jsonObj.getJSONObject("channel").getJSONArray("item");

            adapter = new NoticiasAdapters(Noticias.this, dados);
            list.setAdapter(adapter);

        } catch (Exception e) {
        }

        Map<String, Object> params = new HashMap<String, Object>();
        // The request is sent even when the cached copy loaded, so the screen always tries to
        // refresh.
        json.postHTTP("http://www.studio.example/projetos/2014/appAndroid/feed.php", params, "noticias", new OnModuleModel() {
            @Override
            public void callString(String retorno, String id) {
                try {
                    // Visibility is restored before parsing, so the refresh button comes back even
                    // when the reply is malformed.
                    atualizar.setVisibility(View.VISIBLE);
                    loadM.setVisibility(View.GONE);
                    JSONObject jsonObj = new JSONObject(retorno);
                    JSONArray dados = jsonObj.getJSONObject("channel").getJSONArray("item");
                    // A new adapter replaces the one built from the cache instead of updating it.
                    adapter = new NoticiasAdapters(Noticias.this, dados);
                    list.setAdapter(adapter);
                    Toast.makeText(Noticias.this, "Atualizado!", 1000).show();
                } catch (Exception e) {
                    Log.e("ARRAY:", "ERRO");
                }
            }
        }, "noticias");
    }

    @Override
    public void onClick(View arg0) {

    }

    private void INIT_TOPO() {
        Typeface fontB = Typeface.createFromAsset(getAssets(), "ob.ttf");
        titulo10.setTypeface(fontB);

    }

    @Override
    public void onBackPressed() {
        // The transition is overridden after super.onBackPressed so the exit slides left to right,
        // the reverse of the entry.
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right_in,
				R.anim.left_to_right_out);
    }

}
