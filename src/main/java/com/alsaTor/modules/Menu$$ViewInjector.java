/*
 * Binds Menu's eleven view fields. inject looks up each id in source through the ButterKnife
 * Finder and casts the view to the field's type. If a view is absent it throws an
 * IllegalStateException naming the field. reset sets the same fields back to null. Every view is
 * required, so a layout missing any of these ids makes ButterKnife.inject, and with it
 * Menu.onCreate, throw before any listener is set.
 */
package com.alsaTor.modules;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quadario.dpf.R;

public class Menu$$ViewInjector {
  /**
   * Menu passes itself as both target and source, so the views are searched in the activity's
   * content view. The lookup order only decides which missing id is reported first.
   */
  public static void inject(ButterKnife.Finder finder, final Menu target, Object source) {
    // One local holds each lookup in turn; each result is checked and stored before the next find.
    View view;
    view = finder.findById(source, R.id.you);
    // This null check is the only guard, so optional views are not supported here.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361887"
          + "' for field 'you' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast is unchecked, so a layout that puts a different widget type under R.id.you fails
    // with ClassCastException rather than the message above.
    target.you = (ImageButton) view;
    view = finder.findById(source, R.id.noticias);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361899"
          + "' for field 'noticias' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.noticias = (TextView) view;
    view = finder.findById(source, R.id.tw);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361888"
          + "' for field 'tw' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tw = (ImageButton) view;
    view = finder.findById(source, R.id.guia);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361898"
          + "' for field 'guia' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.guia = (TextView) view;
    view = finder.findById(source, R.id.goo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361889"
          + "' for field 'goo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goo = (ImageButton) view;
    view = finder.findById(source, R.id.seta);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361901"
          + "' for field 'seta' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.seta = (ImageButton) view;
    view = finder.findById(source, R.id.inst);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361885"
          + "' for field 'inst' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inst = (ImageButton) view;
    view = finder.findById(source, R.id.sobre);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361900"
          + "' for field 'sobre' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sobre = (TextView) view;
    view = finder.findById(source, R.id.face);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361886"
          + "' for field 'face' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.face = (ImageButton) view;
    view = finder.findById(source, R.id.fechar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361902"
          + "' for field 'fechar' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The close button is the only ImageButton here that Menu uses to hide the social panel.
    target.fechar = (ImageButton) view;
    view = finder.findById(source, R.id.grid);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361884"
          + "' for field 'grid' was not found. If this view is optional add '@Optional' annotation.");
    }
    // grid must be the LinearLayout that Menu slides horizontally by 600 px.
    target.grid = (LinearLayout) view;
  }

  /**
   * After this runs, any Menu listener that still touches these fields gets null.
   */
  public static void reset(Menu target) {
    target.you = null;
    target.noticias = null;
    target.tw = null;
    target.guia = null;
    target.goo = null;
    target.seta = null;
    target.inst = null;
    target.sobre = null;
    target.face = null;
    target.fechar = null;
    target.grid = null;
  }
}
