/*
 * Binds ActivityName's ad view, start button and name field to the views with matching ids and
 * casts each view to its field's type.
 */
package com.galnevik.basicmathgame.Activities;

import android.view.View;

import butterknife.ButterKnife;

import com.galnevik.basicmathgame.R;

public class ActivityName$$ViewInjector<T extends ActivityName> implements ButterKnife.Injector<T> {
  /**
   * Each view is required, so a missing id makes injection fail with a message naming the field.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = (com.google.android.gms.ads.AdView) finder.castView(view, R.id.adView, "field 'adView'");
    view = finder.findRequiredView(source, R.id.buttonStart, "field 'buttonStart'");
    target.buttonStart = (android.widget.Button) finder.castView(view, R.id.buttonStart, "field 'buttonStart'");
    view = finder.findRequiredView(source, R.id.editTextStart, "field 'editTextStart'");
    target.editTextStart = (android.widget.EditText) finder.castView(view, R.id.editTextStart, "field 'editTextStart'");
  }

  /**
   * Drops the three references that inject set.
   */
  @Override public void reset(T target) {
    target.adView = null;
    target.buttonStart = null;
    target.editTextStart = null;
  }
}
