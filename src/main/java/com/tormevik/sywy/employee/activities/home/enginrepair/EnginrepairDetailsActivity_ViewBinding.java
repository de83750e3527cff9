/*
 * Connects EnginrepairDetailsActivity to its inflated layout. The constructor looks up each
 * required view by id in a source view and stores it in the activity's fields. For eight clickable
 * views it also installs a debouncing listener that forwards the click to an activity method.
 * Those eight views are kept in private fields so that unbind can later detach their listeners.
 * unbind is meant to be called once, after binding: it clears the activity's view fields and
 * listeners and throws on a second call.
 */
package com.tormevik.sywy.employee.activities.home.enginrepair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormevik.sywy.R;

public class EnginrepairDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets this to null, and a null here is how a repeated
   * unbind is detected.
   */
  private EnginrepairDetailsActivity target;

  /**
   * Clickable views are held only so unbind can remove their listeners. Each is assigned once in
   * the constructor and read nowhere else.
   */
  private View view2131230790;

  private View view2131231414;

  private View view2131230970;

  private View view2131231761;

  private View view2131230853;

  private View view2131230841;

  private View view2131230880;

  private View view2131230971;

  @UiThread
  public EnginrepairDetailsActivity_ViewBinding(EnginrepairDetailsActivity target) {
    // Binds against the window's decor view, so every id below must be findable somewhere in the
    // activity's window. The content view therefore has to be set before this constructor runs, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnginrepairDetailsActivity_ViewBinding(final EnginrepairDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class. The quoted text only names the field in that error message.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.customer_name = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customer_name'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.phonenumber, "field 'phonenumber'", TextView.class);
    target.lay_pay = Utils.findRequiredView(source, R.id.lay_pay, "field 'lay_pay'");
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.new_materielsum = Utils.findRequiredViewAsType(source, R.id.new_materielsum, "field 'new_materielsum'", TextView.class);
    target.new_serviceamount = Utils.findRequiredViewAsType(source, R.id.new_serviceamount, "field 'new_serviceamount'", TextView.class);
    target.fristman = Utils.findRequiredViewAsType(source, R.id.fristman, "field 'fristman'", TextView.class);
    target.scondman = Utils.findRequiredViewAsType(source, R.id.scondman, "field 'scondman'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.la_scondman = Utils.findRequiredView(source, R.id.la_scondman, "field 'la_scondman'");
    target.la_fristman = Utils.findRequiredView(source, R.id.la_fristman, "field 'la_fristman'");
    // The field opreation is filled from the id la_opretion, so the field name and the id name
    // differ here.
    target.opreation = Utils.findRequiredView(source, R.id.la_opretion, "field 'opreation'");
    // Views that are both a field and a click target are found once, cast for the field,
    // remembered for unbind, and then given a listener that calls the named activity method.
    view = Utils.findRequiredView(source, R.id.use_people, "field 'use_people' and method 'use_people'");
    target.use_people = Utils.castView(view, R.id.use_people, "field 'use_people'", TextView.class);
    view2131231761 = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread has
    // re-enabled them. A fast double tap therefore runs use_people only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.use_people();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_sign, "field 'customer_sign' and method 'onCustomerSign'");
    // customer_sign is stored as a plain View, so unlike its neighbours no cast is made.
    target.customer_sign = view;
    view2131230880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomerSign();
      }
    });
    // The three RecyclerView fields are only found and cast here. Layout managers and adapters are
    // left for the activity to set.
    target.task_recycler = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'task_recycler'", RecyclerView.class);
    target.pictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.picture, "field 'pictureRecyclerView'", RecyclerView.class);
    target.la_equtakmat = Utils.findRequiredView(source, R.id.la_equtakmat, "field 'la_equtakmat'");
    target.equtakmatRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_equtakmat, "field 'equtakmatRecyclerView'", RecyclerView.class);
    target.lay_customer_name = Utils.findRequiredView(source, R.id.lay_customer_name, "field 'lay_customer_name'");
    target.la_sign = Utils.findRequiredView(source, R.id.la_sign, "field 'la_sign'");
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.put_people, "field 'put_people' and method 'put_people'");
    target.put_people = Utils.castView(view, R.id.put_people, "field 'put_people'", TextView.class);
    view2131231414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.put_people();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_enginrepair, "field 'get_enginrepair' and method 'get_enginrepair'");
    target.get_enginrepair = Utils.castView(view, R.id.get_enginrepair, "field 'get_enginrepair'", TextView.class);
    view2131230970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.get_enginrepair();
      }
    });
    target.line_get = Utils.findRequiredView(source, R.id.line_get, "field 'line_get'");
    target.la_compete_back = Utils.findRequiredView(source, R.id.la_compete_back, "field 'la_compete_back'");
    target.new_complcond = Utils.findRequiredViewAsType(source, R.id.new_complcond, "field 'new_complcond'", TextView.class);
    target.del_picture = Utils.findRequiredViewAsType(source, R.id.del_picture, "field 'del_picture'", RecyclerView.class);
    // back, compete_task, close_task and get_goods are click targets only. No activity field
    // receives them, just the private field that unbind uses.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.compete_task, "method 'compete_task'");
    view2131230853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.compete_task();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_task, "method 'onCloseTask'");
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseTask();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_goods, "method 'getGoods'");
    view2131230971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getGoods();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnginrepairDetailsActivity target = this.target;
    // A second unbind throws here instead of going on to call setOnClickListener on view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views. Any activity code that
    // touches them after unbind sees null.
    target.type = null;
    target.customer_name = null;
    target.location = null;
    target.contact = null;
    target.phonenumber = null;
    target.lay_pay = null;
    target.money = null;
    target.new_materielsum = null;
    target.new_serviceamount = null;
    target.fristman = null;
    target.scondman = null;
    target.content = null;
    target.la_scondman = null;
    target.la_fristman = null;
    target.opreation = null;
    target.use_people = null;
    target.customer_sign = null;
    target.task_recycler = null;
    target.pictureRecyclerView = null;
    target.la_equtakmat = null;
    target.equtakmatRecyclerView = null;
    target.lay_customer_name = null;
    target.la_sign = null;
    target.signature = null;
    target.put_people = null;
    target.get_enginrepair = null;
    target.line_get = null;
    target.la_compete_back = null;
    target.new_complcond = null;
    target.del_picture = null;

    // Each listener is removed before its reference is cleared, so the view can no longer call
    // into the detached activity.
    view2131231761.setOnClickListener(null);
    view2131231761 = null;
    view2131230880.setOnClickListener(null);
    view2131230880 = null;
    view2131231414.setOnClickListener(null);
    view2131231414 = null;
    view2131230970.setOnClickListener(null);
    view2131230970 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230853.setOnClickListener(null);
    view2131230853 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131230971.setOnClickListener(null);
    view2131230971 = null;
  }
}
