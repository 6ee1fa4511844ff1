/*
 * A list module that shows the championships cached in campeonatos.json. Both constructors inflate
 * the shared list layout into this RelativeLayout. init and update both call LOAD_LOCAL, which
 * parses the file, builds a CampeonatoAdapters and sets it on the ListView from that layout. close
 * drops the list, adapter and array references so the host can discard the view.
 */
package com.alsaTor.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alsaTor.adapters.CampeonatoAdapters;
import com.alsaTor.interfaces.OnModule;
import com.alsaTor.utils.Salvar;
import com.quadario.dpf.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Campeonato extends RelativeLayout implements OnModule {

    private LayoutInflater inflater;

    ListView list;
    JSONArray json;
    CampeonatoAdapters adapter;

    public Campeonato(Context context) {
        super(context);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.list, this, true);

    }

    public Campeonato(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.list, this, true);

    }




    @Override
    public void init() {

        LOAD_LOCAL();

    }

    @Override
    public void close() {
        list=null;
        adapter=null;
        json=null;
    }

    @Override
    public void destoy() {

    }

    @Override
    public void update(ArrayList<Object> value) {
        LOAD_LOCAL();
    }


    /**
     * Reloads from the file on each call and builds a new adapter. A parse error is only logged
     * and leaves the previous adapter in place. list is looked up again here, so loading still
     * works after close has cleared it.
     */
    public void LOAD_LOCAL(){
        try {
            json=new JSONArray(Salvar.loadJsonLocal("campeonatos.json", getContext()));

            adapter = new CampeonatoAdapters(getContext(), json);

            list=(ListView) findViewById(R.id.list);
            INIT_ADAPTER();
        } catch (JSONException e) {
            Log.e("ERRO CAMPEONATO", "JSON");
        }
    }


    private void INIT_ADAPTER(){

        list.setAdapter(adapter);

    }

}
