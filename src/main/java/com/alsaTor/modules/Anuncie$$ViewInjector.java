/*
 * Binds the nine widgets of the Anuncie screen to that activity's fields, and clears them again.
 * inject looks each id up in source through the ButterKnife finder, casts the found view to the
 * field's type and stores it in target; reset sets each of those fields back to null.
 */
package com.alsaTor.modules;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quadario.dpf.R;

public class Anuncie$$ViewInjector {
  /**
   * Every view is required: if a lookup returns null, an IllegalStateException naming the field
   * ends the binding, leaving the fields bound before it already set. A view whose type differs
   * from the field's type fails with a ClassCastException at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final Anuncie target, Object source) {
    View view;
    // The back button field is bound from the click id, not from an id matching its own name.
    view = finder.findById(source, R.id.click);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131361879' for field 'voltarBtn' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voltarBtn = (Button) view;
    view = finder.findById(source, R.id.inst);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131361885' for field 'inst' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inst = (ImageButton) view;
    view = finder.findById(source, R.id.texto);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131361883' for field 'texto' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.texto = (TextView) view;
    view = finder.findById(source, R.id.titulo10);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131361868' for field 'titulo10' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titulo10 = (TextView) view;
    view = finder.findById(source, R.id.face);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131361886' for field 'face' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.face = (ImageButton) view;
    view = finder.findById(source, R.id.goo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131361889' for field 'goo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goo = (ImageButton) view;
    view = finder.findById(source, R.id.you);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131361887' for field 'you' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.you = (ImageButton) view;
    view = finder.findById(source, R.id.tw);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131361888' for field 'tw' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tw = (ImageButton) view;
    view = finder.findById(source, R.id.menu);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131361881' for field 'menu' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.menu = (ImageButton) view;
  }

  /**
   * Drops the references to the screen's views, so target holds none of them after this call.
   */
  public static void reset(Anuncie target) {
    target.voltarBtn = null;
    target.inst = null;
    target.texto = null;
    target.titulo10 = null;
    target.face = null;
    target.goo = null;
    target.you = null;
    target.tw = null;
    target.menu = null;
  }
}
