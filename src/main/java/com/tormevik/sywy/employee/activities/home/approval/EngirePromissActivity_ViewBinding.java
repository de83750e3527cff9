/*
 * Wires EngirePromissActivity to its layout with ButterKnife. The constructor looks up each
 * required view in source and assigns it to the activity's field. It also attaches
 * DebouncingOnClickListener instances that forward taps to onReport, onCommit, onRefuse and
 * onBack. The four clickable views are kept in fields so unbind can detach their listeners. unbind
 * may run once, after which the activity's view fields are null.
 */
package com.tormevik.sywy.employee.activities.home.approval;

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

public class EngirePromissActivity_ViewBinding implements Unbinder {
  private EngirePromissActivity target;

  private View view2131231473;

  private View view2131230843;

  private View view2131231459;

  private View view2131230790;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view has
   * been set.
   */
  @UiThread
  public EngirePromissActivity_ViewBinding(EngirePromissActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngirePromissActivity_ViewBinding(final EngirePromissActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view is of
    // another type. The quoted text names the field in that error.
    target.compete_suggist = Utils.findRequiredViewAsType(source, R.id.compete_suggist, "field 'compete_suggist'", EditText.class);
    target.recyclerview_equtakmat = Utils.findRequiredViewAsType(source, R.id.recyclerview_equtakmat, "field 'recyclerview_equtakmat'", RecyclerView.class);
    target.la_equtakmat = Utils.findRequiredView(source, R.id.la_equtakmat, "field 'la_equtakmat'");
    // report_location is both a bound field and a click target, so one lookup serves both and
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.report_location, "field 'report_location' and method 'onReport'");
    target.report_location = Utils.castView(view, R.id.report_location, "field 'report_location'", TextView.class);
    view2131231473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReport();
      }
    });
    target.appusername = Utils.findRequiredViewAsType(source, R.id.appusername, "field 'appusername'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onCommit'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    // The refuse and back views have no field in the activity; they are stored here only so unbind
    // can clear their listeners.
    view = Utils.findRequiredView(source, R.id.refuse, "method 'onRefuse'");
    view2131231459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefuse();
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
    EngirePromissActivity target = this.target;
    // target is cleared before anything else, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compete_suggist = null;
    target.recyclerview_equtakmat = null;
    target.la_equtakmat = null;
    target.report_location = null;
    target.appusername = null;
    target.time = null;
    target.content = null;
    target.commit = null;

    // Removing the listeners keeps taps that arrive after unbind from reaching the activity's
    // handlers.
    view2131231473.setOnClickListener(null);
    view2131231473 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131231459.setOnClickListener(null);
    view2131231459 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
