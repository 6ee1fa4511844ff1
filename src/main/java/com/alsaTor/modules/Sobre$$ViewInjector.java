/*
 * Binds seven widgets of the Sobre screen to that activity's fields, and can clear them again.
 * inject finds each id through the Finder in the source, casts it to the field's widget type and
 * stores it; reset nulls the same seven fields. The body text view and the list are not bound
 * here, because Sobre fetches them itself with findViewById.
 */
package com.alsaTor.modules;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quadario.dpf.R;

public class Sobre$$ViewInjector {
  /**
   * Stops at the first id missing from the layout with an IllegalStateException, leaving earlier
   * fields bound and later ones unchanged; a widget of another type under an id fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.alsaTor.modules.Sobre target, Object source) {
    View view;
    view = finder.findById(source, R.id.goo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361889" + "' for field 'goo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goo = (android.widget.ImageButton) view;
    view = finder.findById(source, R.id.you);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361887" + "' for field 'you' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.you = (android.widget.ImageButton) view;
    view = finder.findById(source, R.id.face);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361886" + "' for field 'face' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.face = (android.widget.ImageButton) view;
    view = finder.findById(source, R.id.inst);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361885" + "' for field 'inst' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inst = (android.widget.ImageButton) view;
    view = finder.findById(source, R.id.menu);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361881" + "' for field 'menu' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.menu = (android.widget.ImageButton) view;
    view = finder.findById(source, R.id.titulo10);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361868" + "' for field 'titulo10' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titulo10 = (android.widget.TextView) view;
    view = finder.findById(source, R.id.tw);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361888" + "' for field 'tw' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tw = (android.widget.ImageButton) view;
  }

  /**
   * Clears every field inject set, so the views can be released; the fields are null until inject
   * runs again.
   */
  public static void reset(com.alsaTor.modules.Sobre target) {
    target.goo = null;
    target.you = null;
    target.face = null;
    target.inst = null;
    target.menu = null;
    target.titulo10 = null;
    target.tw = null;
  }
}
