/*
 * Connects InspectionActivity's @OnClick methods to its layout: one tile for each inspection type,
 * plus back. Each view is looked up by id from the decor view or a given root and gets a
 * DebouncingOnClickListener that calls the matching package-private handler. It is also kept in a
 * field so unbind can remove the listener. No target fields are assigned here, only click
 * listeners. unbind may run only once, and a second call throws IllegalStateException.
 */
package com.tormevik.sywy.employee.activities.home.Inspection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class InspectionActivity_ViewBinding implements Unbinder {
  private InspectionActivity target;

  /**
   * Each view field below holds the view for one tile or back, set in the constructor.
   * view2131231217 holds lay_zx, view2131231213 lay_xf, view2131231216 lay_yj and view2131231197
   * lay_aq.
   */
  private View view2131231217;

  private View view2131231213;

  private View view2131231216;

  private View view2131231197;

  private View view2131231206;

  /**
   * view2131231205 holds lay_kf, view2131231204 lay_hw, view2131231203 lay_gg and view2131231198
   * lay_bj. The remaining fields pair with lay_xs, lay_sc, lay_lj, lay_xz, lay_ss and back in that
   * order.
   */
  private View view2131231205;

  private View view2131231204;

  private View view2131231203;

  private View view2131231198;

  private View view2131231214;

  private View view2131231211;

  private View view2131231208;

  private View view2131231215;

  private View view2131231212;

  private View view2131230790;

  @UiThread
  public InspectionActivity_ViewBinding(InspectionActivity target) {
    // Uses the activity window's decor view as the root, so every id below must be present in the
    // layout set for the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionActivity_ViewBinding(final InspectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so every tile id in this list must be present
    // in activity_inspection. The string names the method so that such an error points at the
    // handler.
    view = Utils.findRequiredView(source, R.id.lay_zx, "method 'startzx'");
    view2131231217 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not open two task
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startzx();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_xf, "method 'startxy'");
    view2131231213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startxy();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yj, "method 'startyj'");
    view2131231216 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startyj();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_aq, "method 'startaq'");
    view2131231197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startaq();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_kz, "method 'startkz'");
    view2131231206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startkz();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_kf, "method 'startkf'");
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startkf();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_hw, "method 'starthw'");
    view2131231204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starthw();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_gg, "method 'startgg'");
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startgg();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_bj, "method 'startbj'");
    view2131231198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startbj();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_xs, "method 'startxs'");
    view2131231214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startxs();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sc, "method 'startsc'");
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startsc();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_lj, "method 'startlj'");
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startlj();
      }
    });
    // lay_xz calls starxz and lay_ss calls starss; these handler names differ from the start
    // prefix used by the other tiles and must match InspectionActivity exactly.
    view = Utils.findRequiredView(source, R.id.lay_xz, "method 'starxz'");
    view2131231215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starxz();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_ss, "method 'starss'");
    view2131231212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starss();
      }
    });
    // Back is bound the same way, calling the activity's onBack.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unlike bindings that also set fields, this one never assigns anything on the target, so
    // target is nulled directly without a local copy.
    target = null;

    // Each stored view has its listener removed and its reference dropped, in the same order the
    // views were bound.
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
    view2131231216.setOnClickListener(null);
    view2131231216 = null;
    view2131231197.setOnClickListener(null);
    view2131231197 = null;
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231198.setOnClickListener(null);
    view2131231198 = null;
    view2131231214.setOnClickListener(null);
    view2131231214 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131231215.setOnClickListener(null);
    view2131231215 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
