/*
 * Binds SetWeatherActivity's twelve TextView fields to views found under a root: the six weatherN
 * labels and the six setWeatherN buttons. It attaches one debouncing listener, to back, which
 * forwards to onBack. No listeners are attached to the buttons here, because the activity sets
 * those itself in initWidget. unbind clears the twelve fields and the back listener, and may run
 * only once.
 */
package com.tormevik.sywy.employee.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class SetWeatherActivity_ViewBinding implements Unbinder {
  private SetWeatherActivity target;

  private View view2131230790;

  @UiThread
  public SetWeatherActivity_ViewBinding(SetWeatherActivity target) {
    // The window's decor view is the search root, so every id must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWeatherActivity_ViewBinding(final SetWeatherActivity target, View source) {
    this.target = target;

    View view;
    target.weather0 = Utils.findRequiredViewAsType(source, R.id.weather0, "field 'weather0'", TextView.class);
    target.weather1 = Utils.findRequiredViewAsType(source, R.id.weather1, "field 'weather1'", TextView.class);
    target.weather2 = Utils.findRequiredViewAsType(source, R.id.weather2, "field 'weather2'", TextView.class);
    target.weather3 = Utils.findRequiredViewAsType(source, R.id.weather3, "field 'weather3'", TextView.class);
    target.weather4 = Utils.findRequiredViewAsType(source, R.id.weather4, "field 'weather4'", TextView.class);
    target.weather5 = Utils.findRequiredViewAsType(source, R.id.weather5, "field 'weather5'", TextView.class);
    // The setWeatherN fields are bound to the ids spelled setweaterN.
    target.setWeather0 = Utils.findRequiredViewAsType(source, R.id.setweater0, "field 'setWeather0'", TextView.class);
    target.setWeather1 = Utils.findRequiredViewAsType(source, R.id.setweater1, "field 'setWeather1'", TextView.class);
    target.setWeather2 = Utils.findRequiredViewAsType(source, R.id.setweater2, "field 'setWeather2'", TextView.class);
    target.setWeather3 = Utils.findRequiredViewAsType(source, R.id.setweater3, "field 'setWeather3'", TextView.class);
    target.setWeather4 = Utils.findRequiredViewAsType(source, R.id.setweater4, "field 'setWeather4'", TextView.class);
    target.setWeather5 = Utils.findRequiredViewAsType(source, R.id.setweater5, "field 'setWeather5'", TextView.class);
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
    SetWeatherActivity target = this.target;
    // Throws on a second unbind before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weather0 = null;
    target.weather1 = null;
    target.weather2 = null;
    target.weather3 = null;
    target.weather4 = null;
    target.weather5 = null;
    target.setWeather0 = null;
    target.setWeather1 = null;
    target.setWeather2 = null;
    target.setWeather3 = null;
    target.setWeather4 = null;
    target.setWeather5 = null;

    // back is the only view that gets a listener from this class, so it is the only one detached
    // here.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
