/*
 * Binds PutWorkActivity's views and click handlers to a root view, and releases them again. The
 * one-argument constructor uses the window's decor view as the root. The two-argument one assigns
 * each annotated field by a checked lookup, then attaches debouncing click listeners to five
 * controls, keeping each control in a field so unbind can detach it. unbind clears target first,
 * so any second call throws IllegalStateException.
 */
package com.tormevik.sywy.employee.activities.home.changeshifts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class PutWorkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; its null value is how a repeated unbind is detected.
   */
  private PutWorkActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131230790;

  private View view2131230843;

  private View view2131231122;

  private View view2131231123;

  private View view2131230768;

  @UiThread
  public PutWorkActivity_ViewBinding(PutWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutWorkActivity_ViewBinding(final PutWorkActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has the wrong type; the
    // description string names the field in that error.
    target.ir_projectstandard = Utils.findRequiredViewAsType(source, R.id.ir_projectstandard, "field 'ir_projectstandard'", RecyclerView.class);
    target.ir_goods = Utils.findRequiredViewAsType(source, R.id.ir_goods, "field 'ir_goods'", RecyclerView.class);
    target.ir_report = Utils.findRequiredViewAsType(source, R.id.ir_report, "field 'ir_report'", RecyclerView.class);
    target.tx_choese_man = Utils.findRequiredViewAsType(source, R.id.tx_choese_man, "field 'tx_choese_man'", TextView.class);
    target.tx_choese_projectstandard = Utils.findRequiredViewAsType(source, R.id.tx_choese_projectstandard, "field 'tx_choese_projectstandard'", TextView.class);
    target.la_report = Utils.findRequiredView(source, R.id.la_report, "field 'la_report'");
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.take_photo = Utils.findRequiredViewAsType(source, R.id.take_photo, "field 'take_photo'", RecyclerView.class);
    // Here the description names the handler method instead of a field, so a missing button is
    // reported against onBack.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap on commit runs onCommit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_choese_man, "method 'onChoeseAppUser'");
    view2131231122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoeseAppUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.la_choese_projectstandard, "method 'onChoeseProjectstandard'");
    view2131231123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoeseProjectstandard();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_unfinshwork, "method 'addUnfinshwork'");
    view2131230768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addUnfinshwork();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PutWorkActivity target = this.target;
    // Checking and then clearing target makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields, so any code using them after unbind fails fast instead of
    // touching detached views.
    target.ir_projectstandard = null;
    target.ir_goods = null;
    target.ir_report = null;
    target.tx_choese_man = null;
    target.tx_choese_projectstandard = null;
    target.la_report = null;
    target.remark = null;
    target.take_photo = null;

    // Each listener holds a reference to target, so it is removed before the field that holds its
    // view is cleared.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131231122.setOnClickListener(null);
    view2131231122 = null;
    view2131231123.setOnClickListener(null);
    view2131231123 = null;
    view2131230768.setOnClickListener(null);
    view2131230768 = null;
  }
}
