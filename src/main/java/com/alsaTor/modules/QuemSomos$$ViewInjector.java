/*
 * Binds nine widgets of the QuemSomos screen to that activity's fields, and can clear them again.
 * inject looks up each resource id through the Finder against the given source (for an activity,
 * its content view), casts the view to the field's declared widget type, and stores it on the
 * target; reset nulls the same fields. inject must run after the layout is set, or the first
 * lookup returns null and aborts with an IllegalStateException.
 */
package com.alsaTor.modules;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quadario.dpf.R;

public class QuemSomos$$ViewInjector {
  /**
   * Lookups run in a fixed order and stop at the first missing id, so fields bound before that
   * point stay set while later fields keep whatever they held. A view of another widget type under
   * an id makes the cast throw ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.alsaTor.modules.QuemSomos target, Object source) {
    View view;
    view = finder.findById(source, R.id.menu);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361881" + "' for field 'menu' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.menu = (android.widget.ImageButton) view;
    view = finder.findById(source, R.id.tw);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361888" + "' for field 'tw' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.tw = (android.widget.ImageButton) view;
    view = finder.findById(source, R.id.texto);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361883" + "' for field 'texto' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.texto = (android.widget.TextView) view;
    view = finder.findById(source, R.id.goo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361889" + "' for field 'goo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goo = (android.widget.ImageButton) view;
    // The field voltarBtn is filled from the id named click, so the error text names the field
    // while the lookup uses a different id name.
    view = finder.findById(source, R.id.click);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361879" + "' for field 'voltarBtn' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.voltarBtn = (android.widget.Button) view;
    view = finder.findById(source, R.id.inst);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361885" + "' for field 'inst' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inst = (android.widget.ImageButton) view;
    view = finder.findById(source, R.id.face);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361886" + "' for field 'face' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.face = (android.widget.ImageButton) view;
    view = finder.findById(source, R.id.you);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361887" + "' for field 'you' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.you = (android.widget.ImageButton) view;
    view = finder.findById(source, R.id.titulo10);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361868" + "' for field 'titulo10' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titulo10 = (android.widget.TextView) view;
  }

  /**
   * Drops every reference inject stored, so the activity no longer holds its views; using these
   * fields before the next inject throws NullPointerException.
   */
  public static void reset(com.alsaTor.modules.QuemSomos target) {
    target.menu = null;
    target.tw = null;
    target.texto = null;
    target.goo = null;
    target.voltarBtn = null;
    target.inst = null;
    target.face = null;
    target.you = null;
    target.titulo10 = null;
  }
}
