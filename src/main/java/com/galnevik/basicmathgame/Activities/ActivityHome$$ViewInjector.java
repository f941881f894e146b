/*
 * Binds ActivityHome's three view fields to the views with matching ids, casting each view to its
 * field's type, and nulls the same fields on reset.
 */
package com.galnevik.basicmathgame.Activities;

import android.view.View;

import butterknife.ButterKnife;

import com.galnevik.basicmathgame.R;

public class ActivityHome$$ViewInjector<T extends ActivityHome> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids fails injection with a message
   * naming the field instead of leaving it null.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = (com.google.android.gms.ads.AdView) finder.castView(view, R.id.adView, "field 'adView'");
    view = finder.findRequiredView(source, R.id.rGroup, "field 'radioGroup'");
    target.radioGroup = (android.widget.RadioGroup) finder.castView(view, R.id.rGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.textViewHome, "field 'textViewHome'");
    target.textViewHome = (android.widget.TextView) finder.castView(view, R.id.textViewHome, "field 'textViewHome'");
  }

  @Override public void reset(T target) {
    target.adView = null;
    target.radioGroup = null;
    target.textViewHome = null;
  }
}
