/*
 * Links the activity's fields and click handlers to views found under a root view, and undoes that
 * in unbind. The constructor looks up four views into the target's fields. It also sets click
 * listeners on five more views, each calling the matching handler, and keeps each of those views
 * in a field so unbind can clear its listener. unbind works once; a second call throws.
 */
package com.tormevik.sywy.employee.activities.home.commercialassetscheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CommercialassetscheckActivity_ViewBinding implements Unbinder {
  private CommercialassetscheckActivity target;

  private View view2131230790;

  private View view2131231057;

  private View view2131230832;

  private View view2131230833;

  private View view2131231755;

  @UiThread
  public CommercialassetscheckActivity_ViewBinding(CommercialassetscheckActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommercialassetscheckActivity_ViewBinding(final CommercialassetscheckActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view throws, and the description string names the field or method in the error
    // message.
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", RecyclerView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.scroll = Utils.findRequiredView(source, R.id.scroll, "field 'scroll'");
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    // After a click, the debouncing listener ignores further clicks until it re-enables on the
    // next main-thread pass. A quick double tap therefore does not open a dialog or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ig_qrcode, "method 'getCode'");
    view2131231057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.choese_type, "method 'choeseType'");
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.choeseType();
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_month, "method 'choeseMonth'");
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.choeseMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.updata, "method 'upData'");
    view2131231755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.upData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommercialassetscheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.table = null;
    target.type = null;
    target.month = null;
    target.scroll = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231057.setOnClickListener(null);
    view2131231057 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131231755.setOnClickListener(null);
    view2131231755 = null;
  }
}
