/*
 * Binds EqutakmatAddActivity's views and click handlers. The constructor finds the add button,
 * RecyclerView, RadioGroup and description field. It wires the add_good, commit and back clicks
 * through debouncing listeners to OnAddGoods, onCommit and onBack. unbind, valid once, clears the
 * fields and removes those three listeners.
 */
package com.tormevik.sywy.employee.activities.home.enginrepair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class EqutakmatAddActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private EqutakmatAddActivity target;

  /**
   * Clickable views kept only for unbind to detach their listeners.
   */
  private View view2131230765;

  private View view2131230843;

  private View view2131230790;

  @UiThread
  public EqutakmatAddActivity_ViewBinding(EqutakmatAddActivity target) {
    // Binds from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EqutakmatAddActivity_ViewBinding(final EqutakmatAddActivity target, View source) {
    this.target = target;

    View view;
    // add_good is both the addGood field and the OnAddGoods click target. Debouncing keeps a quick
    // double tap from adding two rows.
    view = Utils.findRequiredView(source, R.id.add_good, "field 'addGood' and method 'OnAddGoods'");
    target.addGood = view;
    view2131230765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAddGoods();
      }
    });
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.good_recycler, "field 'goodsRecyclerView'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup'", RadioGroup.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    // commit and back are click targets only, with no activity field. Debouncing keeps a double
    // tap from calling onCommit twice in quick succession.
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EqutakmatAddActivity target = this.target;
    // A second call throws before any listener field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addGood = null;
    target.goodsRecyclerView = null;
    target.radioGroup = null;
    target.description = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    view2131230765.setOnClickListener(null);
    view2131230765 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
