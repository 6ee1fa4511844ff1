/*
 * Binds Noticias's four required view fields the same way Menu's are bound. A missing id throws an
 * IllegalStateException naming the field, and reset sets all four back to null.
 */
package com.alsaTor.modules;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quadario.dpf.R;

public class Noticias$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Noticias target, Object source) {
    View view;
    // The field named in the message is loadM, while the id looked up is R.id.load.
    view = finder.findById(source, R.id.load);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361890"
          + "' for field 'loadM' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loadM = (ProgressBar) view;
    view = finder.findById(source, R.id.titulo10);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361868"
          + "' for field 'titulo10' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.titulo10 = (TextView) view;
    view = finder.findById(source, R.id.atualizar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361882"
          + "' for field 'atualizar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.atualizar = (ImageButton) view;
    // In Noticias this button acts as back.
    view = finder.findById(source, R.id.menu);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131361881"
          + "' for field 'menu' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.menu = (ImageButton) view;
  }

  public static void reset(Noticias target) {
    target.loadM = null;
    target.titulo10 = null;
    target.atualizar = null;
    target.menu = null;
  }
}
