/*
 * Connects DecorateaccepllinevalidationActivity to its layout through ButterKnife. The constructor
 * looks up each annotated view by id and assigns it, casting it to the declared widget type. It
 * also attaches debouncing click listeners that call onCommit and onBack. unbind() undoes all of
 * this and can run only once per binding.
 */
package com.tormevik.sywy.employee.activities.home.decorateaccep;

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

public class DecorateaccepllinevalidationActivity_ViewBinding implements Unbinder {
  private DecorateaccepllinevalidationActivity target;

  /**
   * Kept so unbind() can detach the commit listener; the suffix is only a view id.
   */
  private View view2131230843;

  private View view2131230790;

  @UiThread
  public DecorateaccepllinevalidationActivity_ViewBinding(
      DecorateaccepllinevalidationActivity target) {
    // Without an explicit source view, the activity's window decor view is searched, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DecorateaccepllinevalidationActivity_ViewBinding(
      final DecorateaccepllinevalidationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately if the id is missing from the layout or the view is not of the
    // expected type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tx_point = Utils.findRequiredViewAsType(source, R.id.tx_point, "field 'tx_point'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.photos = Utils.findRequiredViewAsType(source, R.id.photos, "field 'photos'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.take_photo = Utils.findRequiredViewAsType(source, R.id.take_photo, "field 'take_photo'", RecyclerView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "method 'onCommit'");
    view2131230843 = view;
    // The debouncing listener drops rapid repeat taps, which keeps a double tap from calling
    // onCommit, and so sendData, twice.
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
    DecorateaccepllinevalidationActivity target = this.target;
    // Clearing target first makes a second unbind() throw instead of dereferencing nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tx_point = null;
    target.type = null;
    target.photos = null;
    target.content = null;
    target.take_photo = null;
    target.result = null;

    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
  }
}
