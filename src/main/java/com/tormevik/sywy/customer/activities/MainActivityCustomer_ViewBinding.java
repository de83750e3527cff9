/*
 * Binds the two @BindView fields of MainActivityCustomer to views in the activity's window and
 * clears them again on unbind. The one-argument constructor searches the decor view.
 * findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.tormevik.sywy.customer.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class MainActivityCustomer_ViewBinding implements Unbinder {
  private MainActivityCustomer target;

  @UiThread
  public MainActivityCustomer_ViewBinding(MainActivityCustomer target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivityCustomer_ViewBinding(MainActivityCustomer target, View source) {
    this.target = target;

    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_c, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.layContainer = Utils.findRequiredViewAsType(source, R.id.lay_container, "field 'layContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivityCustomer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    target.mBottomNavigationView = null;
    target.layContainer = null;
  }
}
