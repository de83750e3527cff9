/*
 * Binds EnginreCompeteActivity's views. The constructor finds each required view by id, stores it
 * in the activity's fields, and wires the take_enginre, back and commit clicks to onTakeEnginre,
 * onBack and onComit through debouncing listeners. unbind reverses this: it nulls those fields and
 * detaches the three listeners. A second call throws, because the target has already been cleared.
 */
package com.tormevik.sywy.employee.activities.home.enginrepair;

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

public class EnginreCompeteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private EnginreCompeteActivity target;

  /**
   * These three view fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131231585;

  private View view2131230790;

  private View view2131230843;

  @UiThread
  public EnginreCompeteActivity_ViewBinding(EnginreCompeteActivity target) {
    // Uses the window's whole decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnginreCompeteActivity_ViewBinding(EnginreCompeteActivity target, View source) {
    this.target = target;

    View view;
    target.compete_suggist = Utils.findRequiredViewAsType(source, R.id.compete_suggist, "field 'compete_suggist'", EditText.class);
    target.re_photos = Utils.findRequiredViewAsType(source, R.id.re_photos, "field 're_photos'", RecyclerView.class);
    target.equtakmatRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_equtakmat, "field 'equtakmatRecyclerView'", RecyclerView.class);
    target.la_equtakmat = Utils.findRequiredView(source, R.id.la_equtakmat, "field 'la_equtakmat'");
    // take_enginre is both a bound field and a click target, so it is found once, cast to
    // TextView, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.take_enginre, "field 'take_enginre' and method 'onTakeEnginre'");
    target.take_enginre = Utils.castView(view, R.id.take_enginre, "field 'take_enginre'", TextView.class);
    view2131231585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakeEnginre();
      }
    });
    target.la_money = Utils.findRequiredView(source, R.id.la_money, "field 'la_money'");
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onComit'");
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnginreCompeteActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.compete_suggist = null;
    target.re_photos = null;
    target.equtakmatRecyclerView = null;
    target.la_equtakmat = null;
    target.take_enginre = null;
    target.la_money = null;
    target.money = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    view2131231585.setOnClickListener(null);
    view2131231585 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
  }
}
