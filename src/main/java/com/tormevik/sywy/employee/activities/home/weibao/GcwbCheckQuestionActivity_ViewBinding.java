/*
 * Binds the check-question layout's views into a GcwbCheckQuestionActivity and wires the commit
 * and back buttons to onCommit and onBack. The constructor resolves each required view, and unbind
 * clears the fields and listeners. unbind may run only once.
 */
package com.tormevik.sywy.employee.activities.home.weibao;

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

public class GcwbCheckQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and a later unbind call uses this to throw.
   */
  private GcwbCheckQuestionActivity target;

  private View commitView;
  private View backView;

  @UiThread
  public GcwbCheckQuestionActivity_ViewBinding(GcwbCheckQuestionActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GcwbCheckQuestionActivity_ViewBinding(final GcwbCheckQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tx_point = Utils.findRequiredViewAsType(source, R.id.tx_point, "field 'tx_point'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // The photo list is bound as RecyclerView, which the activity passes to TakePhotoHelper.
    target.take_photo = Utils.findRequiredViewAsType(source, R.id.take_photo, "field 'take_photo'", RecyclerView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    commitView = view;
    // The debounced listener keeps a fast double tap from calling onCommit twice, which would send
    // the update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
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
    GcwbCheckQuestionActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tx_point = null;
    target.content = null;
    target.take_photo = null;
    target.result = null;

    // Removing listeners releases the activity references held by the anonymous click handlers.
    commitView.setOnClickListener(null);
    commitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
