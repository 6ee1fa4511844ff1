/*
 * Binds each view field of a BaseDPF activity to its view in the layout, and clears those fields
 * again. inject looks up nine ids, in a fixed order, through the ButterKnife Finder on the given
 * source. It casts each result to the field's declared widget type. The first id that is not found
 * stops the run with an IllegalStateException: fields before it are already set and fields after
 * it are left untouched. reset sets the same nine fields back to null, so the target drops its
 * references to the views.
 */
package com.alsaTor.modules;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quadario.dpf.R;

/** Injector for com.alsaTor.modules.BaseDPF */
public class BaseDPF$$ViewInjector {
  /**
   * The source is whatever the Finder searches, such as an activity or a view. The cast after each
   * lookup throws ClassCastException if the layout uses a different widget class for that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.alsaTor.modules.BaseDPF target, Object source) {
    View view;
    view = finder.findById(source, R.id.menu);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131361881' for field 'menu' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.menu = (ImageButton) view;
    view = finder.findById(source, R.id.campeonato);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131361869' for field 'campeonato' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.campeonato = (TextView) view;
    view = finder.findById(source, R.id.container);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131361893' for field 'container' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.container = (RelativeLayout) view;
    view = finder.findById(source, R.id.todos);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131361892' for field 'todos' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.todos = (TextView) view;
    view = finder.findById(source, R.id.load);
    if (view == null) {
        // The field is named loadM while the layout id is load, so the message names the field but
        // the lookup uses R.id.load.
        throw new IllegalStateException("Required view with id '2131361890' for field 'loadM' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loadM = (ProgressBar) view;
    view = finder.findById(source, R.id.banner);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131361891' for field 'banner' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.banner = (ImageView) view;
    view = finder.findById(source, R.id.atualizar);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131361882' for field 'atualizar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.atualizar = (ImageButton) view;
    view = finder.findById(source, R.id.emissora);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131361872' for field 'emissora' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emissora = (TextView) view;
    view = finder.findById(source, R.id.titulo10);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131361868' for field 'titulo10' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titulo10 = (TextView) view;
  }

  /**
   * Touches only these nine fields; any other state of the target stays as it was.
   */
  public static void reset(com.alsaTor.modules.BaseDPF target) {
    target.menu = null;
    target.campeonato = null;
    target.container = null;
    target.todos = null;
    target.loadM = null;
    target.banner = null;
    target.atualizar = null;
    target.emissora = null;
    target.titulo10 = null;
  }
}
