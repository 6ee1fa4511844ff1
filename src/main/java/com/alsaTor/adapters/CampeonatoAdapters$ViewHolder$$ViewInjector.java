/*
 * Looks up the two TextViews of a championship row in source through the finder and stores them in
 * the holder, titulo10 first, then jogos. inject throws on the first id it can't find, so when
 * titulo10 is missing jogos is never looked up; reset leaves the holder with no views.
 */
package com.alsaTor.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quadario.dpf.R;

/**
 * Binds the ViewHolder fields to views found by id. Both fields are required.
 */
public class CampeonatoAdapters$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final CampeonatoAdapters.ViewHolder target, Object source) {
        View view;
        view = finder.findById(source, R.id.titulo10);
        // A missing view throws, so inject never returns with a null field.
        if(view == null) {
            throw new IllegalStateException("Required view with id '2131361868' for field 'titulo10' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.titulo10 = (TextView)view;
        // The single view variable is reused for each lookup, and each cast happens only after its
        // null check.
        view = finder.findById(source, R.id.jogos);
        if(view == null) {
            throw new IllegalStateException("Required view with id '2131361894' for field 'jogos' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.jogos = (TextView)view;
    }

    /**
     * Clears both fields, which drops the holder's references to the row's views.
     */
    public static void reset(CampeonatoAdapters.ViewHolder target) {
        target.titulo10 = null;
        target.jogos = null;
    }
}
