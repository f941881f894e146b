/*
 * Binds ActivityMaths' ad view and five operation buttons to the views with matching ids, casting
 * each view to its field's type. Reset nulls the same six fields so the activity drops its
 * references.
 */
package com.galnevik.basicmathgame.Activities;

import android.view.View;

import butterknife.ButterKnife;

import com.galnevik.basicmathgame.R;

public class ActivityMaths$$ViewInjector<T extends ActivityMaths> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a layout lacking any of these ids fails injection with an error
   * naming the field instead of leaving it null. Each view is looked up and then cast in field
   * order.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = (com.google.android.gms.ads.AdView) finder.castView(view, R.id.adView, "field 'adView'");
    view = finder.findRequiredView(source, R.id.btnAddition, "field 'btnAddition'");
    target.btnAddition = (android.widget.Button) finder.castView(view, R.id.btnAddition, "field 'btnAddition'");
    view = finder.findRequiredView(source, R.id.btnSubtraction, "field 'btnSubtraction'");
    target.btnSubtraction = (android.widget.Button) finder.castView(view, R.id.btnSubtraction, "field 'btnSubtraction'");
    view = finder.findRequiredView(source, R.id.btnMultiplication, "field 'btnMultiplication'");
    target.btnMultiplication = (android.widget.Button) finder.castView(view, R.id.btnMultiplication, "field 'btnMultiplication'");
    view = finder.findRequiredView(source, R.id.btnDivision, "field 'btnDivision'");
    target.btnDivision = (android.widget.Button) finder.castView(view, R.id.btnDivision, "field 'btnDivision'");
    view = finder.findRequiredView(source, R.id.btnRemender, "field 'btnRemender'");
    target.btnRemender = (android.widget.Button) finder.castView(view, R.id.btnRemender, "field 'btnRemender'");
  }

  /**
   * Must clear exactly the fields inject sets.
   */
  @Override public void reset(T target) {
    target.adView = null;
    target.btnAddition = null;
    target.btnSubtraction = null;
    target.btnMultiplication = null;
    target.btnDivision = null;
    target.btnRemender = null;
  }
}
