/*
 * Binds the data and titulo10 TextViews of a NoticiasAdapters row holder to views found by
 * resource id, and resets both to null.
 */
package com.alsaTor.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quadario.dpf.R;

public class NoticiasAdapters$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final NoticiasAdapters.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.data);
        // A null lookup throws right away, so a news row layout that lacks either id fails while
        // the holder is being built.
        if(view == null) {
            throw new IllegalStateException("Required view with id '2131361903' for field 'data' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.data = (TextView)view;
        view = finder.findById(source, R.id.titulo10);
        if(view == null) {
            throw new IllegalStateException("Required view with id '2131361868' for field 'titulo10' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.titulo10 = (TextView)view;
    }

    /**
     * Clears both references; inject must run again before the holder is used.
     */
    public static void reset(NoticiasAdapters.ViewHolder target) {
        target.data = null;
        target.titulo10 = null;
    }
}
