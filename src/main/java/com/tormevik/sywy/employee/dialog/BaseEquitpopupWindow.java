/*
 * Base popup that opens below an anchor view, spans the full width and fills the screen down to
 * the bottom edge. Subclasses fill the protected recycle list. Tapping the popup's root view
 * dismisses it. Outside touches are turned off and no background is set.
 */
package com.tormevik.sywy.employee.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.tormevik.sywy.R;
import com.tormevik.utils.UiTool;

public class BaseEquitpopupWindow {
    protected Context context;
    private PopupWindow popupWindow;
    /**
     * Subclasses attach their own adapter and layout manager; this class sets neither.
     */
    protected RecyclerView recycle;

    public BaseEquitpopupWindow(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_choeseproject, null);
        popupWindow.setContentView(view);
        recycle = (RecyclerView) view.findViewById(R.id.recycle);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(null);
        // The root view fills the popup, so a tap on empty space around the list closes it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = UiTool.getScreenHeight(context);
        // The height runs from the anchor's bottom edge to the screen bottom. For example, a 1920
        // screen with an anchor at y=300 that is 120 tall gives 1500.
        int height = screenHeight - location[1] - anchor.getHeight();
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(height);
        // Size is set before this check, but a popup that is already open is not shown a second
        // time.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor);
        }
    }

    void dissmiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        popupWindow.setOnDismissListener(onDismissListener);
    }
}
