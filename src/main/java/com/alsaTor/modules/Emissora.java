/*
 * A list module that shows the stations cached in televisao.json. Both constructors inflate the
 * shared list layout. init looks up the ListView once and loads the data. update reloads the file
 * and sets a new EmissoraAdapters. close clears list and adapter but keeps json.
 */
package com.alsaTor.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.alsaTor.adapters.EmissoraAdapters;
import com.alsaTor.interfaces.OnModule;
import com.alsaTor.utils.Salvar;
import com.quadario.dpf.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Emissora extends RelativeLayout implements OnModule{

	private LayoutInflater inflater;
	
	ListView list;
	JSONArray json;
	EmissoraAdapters adapter;

	public Emissora(Context context) {
        super(context);
        
    	inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.list, this, true);
    	
    }
    
    public Emissora(Context context, AttributeSet attrs) {
        super(context, attrs);

    	inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.list, this, true);

    }

	@Override
	public void init() {
		
		list=(ListView) findViewById(R.id.list);
		
		LOAD_LOCAL();

	}

	/**
	 * Needs list set by init first, because this method does not look it up. A parse error is only
	 * logged and the old adapter stays.
	 */
	public void LOAD_LOCAL(){
		try {
			json=new JSONArray(Salvar.loadJsonLocal("televisao.json", getContext()));

			adapter = new EmissoraAdapters(getContext(), json);

			list.setAdapter(adapter);
		} catch (JSONException e) {
			// The tag here is the same as in Campeonato, so searching the log by this tag shows
			// failures from both modules.
			Log.e("ERRO CAMPEONATO", "JSON");
		}
	}

	@Override
	public void close() {
		list=null;
		adapter=null;
		
	}

	@Override
	public void destoy() {
		
		
	}

	@Override
	public void update(ArrayList<Object> value) {
		LOAD_LOCAL();
	}

}
