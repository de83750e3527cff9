/*
 * Binds a CustomerReportDetailsActivity's view fields to views found under a source view, and
 * attaches click handlers that forward to the activity's methods, following ButterKnife's Unbinder
 * contract. The one-argument constructor delegates to the two-argument one, using the window's
 * decor view as the root. Each of the five clickable views is kept in its own field so that unbind
 * can later remove its listener. unbind nulls every bound field on the activity, and a second call
 * throws IllegalStateException.
 */
package com.tormevik.sywy.customer.activities.home.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class CustomerReportDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CustomerReportDetailsActivity target;

  /**
   * Holds the more_details view so unbind can detach its click listener. The other View fields
   * below do the same for their own clickable views.
   */
  private View view2131231288;

  private View view2131230845;

  private View view2131230850;

  private View view2131231533;

  private View view2131230790;

  @UiThread
  public CustomerReportDetailsActivity_ViewBinding(CustomerReportDetailsActivity target) {
    // The lookups run against the decor view at once, so the activity's content view must already
    // be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerReportDetailsActivity_ViewBinding(final CustomerReportDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is of another
    // class. The quoted string names the field in that error message.
    target.pictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.picture, "field 'pictureRecyclerView'", RecyclerView.class);
    target.equtakmatRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_equtakmat, "field 'equtakmatRecyclerView'", RecyclerView.class);
    target.task_recycler = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'task_recycler'", RecyclerView.class);
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
    target.custom_start = Utils.findRequiredView(source, R.id.custom_start, "field 'custom_start'");
    // One lookup feeds both the field and the click listener, so castView converts the view
    // already found instead of searching for it again.
    view = Utils.findRequiredView(source, R.id.more_details, "field 'moreDetails' and method 'onToenginre'");
    target.moreDetails = Utils.castView(view, R.id.more_details, "field 'moreDetails'", TextView.class);
    view2131231288 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // moved on, so a quick double tap does not call onToenginre twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToenginre();
      }
    });
    target.service_start = Utils.findRequiredView(source, R.id.service_start, "field 'service_start'");
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.biglocation = Utils.findRequiredViewAsType(source, R.id.biglocation, "field 'biglocation'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.la_equtakmat = Utils.findRequiredView(source, R.id.la_equtakmat, "field 'la_equtakmat'");
    target.user_start = Utils.findRequiredView(source, R.id.user_start, "field 'user_start'");
    view = Utils.findRequiredView(source, R.id.commit_grade, "field 'commit_grade' and method 'commitGrade'");
    // commit_grade is stored as a plain View, so no cast is needed here, unlike more_details.
    target.commit_grade = view;
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitGrade();
      }
    });
    target.compete_peple = Utils.findRequiredViewAsType(source, R.id.compete_peple, "field 'compete_peple'", TextView.class);
    view = Utils.findRequiredView(source, R.id.compete_peple_phone, "field 'compete_peple_phone' and method 'onClickCallPhone'");
    target.compete_peple_phone = Utils.castView(view, R.id.compete_peple_phone, "field 'compete_peple_phone'", TextView.class);
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallPhone();
      }
    });
    target.service_statu = Utils.findRequiredViewAsType(source, R.id.service_statu, "field 'service_statu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_comfuse, "field 'service_comfuse' and method 'onServiceStatu'");
    target.service_comfuse = Utils.castView(view, R.id.service_comfuse, "field 'service_comfuse'", TextView.class);
    view2131231533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onServiceStatu();
      }
    });
    target.la_compete_people = Utils.findRequiredView(source, R.id.la_compete_people, "field 'la_compete_people'");
    target.la_compete_phone = Utils.findRequiredView(source, R.id.la_compete_phone, "field 'la_compete_phone'");
    target.la_statu = Utils.findRequiredView(source, R.id.la_statu, "field 'la_statu'");
    target.new_remark = Utils.findRequiredViewAsType(source, R.id.new_remark, "field 'new_remark'", EditText.class);
    target.lay_pay = Utils.findRequiredView(source, R.id.lay_pay, "field 'lay_pay'");
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.new_materielsum = Utils.findRequiredViewAsType(source, R.id.new_materielsum, "field 'new_materielsum'", TextView.class);
    target.new_serviceamount = Utils.findRequiredViewAsType(source, R.id.new_serviceamount, "field 'new_serviceamount'", TextView.class);
    target.la_compete_back = Utils.findRequiredView(source, R.id.la_compete_back, "field 'la_compete_back'");
    target.new_complcond = Utils.findRequiredViewAsType(source, R.id.new_complcond, "field 'new_complcond'", TextView.class);
    target.del_picture = Utils.findRequiredViewAsType(source, R.id.del_picture, "field 'del_picture'", RecyclerView.class);
    // back only gets a click handler. No activity field holds it, so unbind has nothing to null on
    // the activity for it.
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
    // A local copy keeps the activity reachable for clearing its fields after this.target has been
    // reset.
    CustomerReportDetailsActivity target = this.target;
    // A second unbind fails here instead of dereferencing the now-null listener view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to views of its old hierarchy.
    target.pictureRecyclerView = null;
    target.equtakmatRecyclerView = null;
    target.task_recycler = null;
    target.signature = null;
    target.custom_start = null;
    target.moreDetails = null;
    target.service_start = null;
    target.type = null;
    target.biglocation = null;
    target.location = null;
    target.contact = null;
    target.phonenumber = null;
    target.content = null;
    target.la_equtakmat = null;
    target.user_start = null;
    target.commit_grade = null;
    target.compete_peple = null;
    target.compete_peple_phone = null;
    target.service_statu = null;
    target.service_comfuse = null;
    target.la_compete_people = null;
    target.la_compete_phone = null;
    target.la_statu = null;
    target.new_remark = null;
    target.lay_pay = null;
    target.money = null;
    target.new_materielsum = null;
    target.new_serviceamount = null;
    target.la_compete_back = null;
    target.new_complcond = null;
    target.del_picture = null;

    // Each anonymous listener captures the activity. Detaching them stops the views from keeping
    // the activity reachable.
    view2131231288.setOnClickListener(null);
    view2131231288 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
    view2131231533.setOnClickListener(null);
    view2131231533 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
