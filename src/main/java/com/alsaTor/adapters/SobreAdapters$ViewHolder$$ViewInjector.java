/*
 * Binds the single titulo10 TextView of a SobreAdapters row holder by resource id, and clears it
 * on reset.
 */
package com.alsaTor.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quadario.dpf.R;

public class SobreAdapters$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final SobreAdapters.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.titulo10);
        // Throws when the id is absent from the inflated sobre_item layout.
        if(view == null) {
            throw new IllegalStateException("Required view with id '2131361868' for field 'titulo10' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.titulo10 = (TextView)view;
    }

    public static void reset(SobreAdapters.ViewHolder target) {
        target.titulo10 = null;
    }
}
