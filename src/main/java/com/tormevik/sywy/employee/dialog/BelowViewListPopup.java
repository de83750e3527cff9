/*
 * Popup that opens directly below an anchor view. It spans the screen width and is as tall as the
 * space from the anchor's bottom edge to the screen bottom. The root view and outside touches both
 * dismiss it, and the list inside is filled by an adapter the caller supplies through setAdapter.
 * The layout and vertical layout manager are set up once in the constructor, so show can be called
 * repeatedly with new heights.
 */
package com.tormevik.sywy.employee.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.tormevik.sywy.R;
import com.tormevik.utils.DisplayUtil;

/**
 * 一个在View下面弹出的PopupWindow
 */
public class BelowViewListPopup {

    private PopupWindow popupWindow;
    private RecyclerView mRecyclerView;
    private Context context;

    public BelowViewListPopup(Context context) {
        this.context = context;
        initPopuptWindow();
    }

    private void initPopuptWindow() {
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_list, null, false);
        // The content view is passed in directly, so its root fills the whole popup area.
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(DisplayUtil.getScreenWidth(context));
        popupWindow.setFocusable(true);
        // A non-null background is set along with setOutsideTouchable(true), so a touch outside
        // the popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#90000000")));
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // A tap on the root view that lands outside the list closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mRecyclerView != null)
            mRecyclerView.setAdapter(adapter);
    }

    public void setListener(PopupWindow.OnDismissListener listener) {
        // The recycler is always set after construction, so in practice the listener is always
        // attached.
        if (mRecyclerView != null)
            popupWindow.setOnDismissListener(listener);
    }

    public void show(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // For example, a 1920 screen with an anchor at y=400 that is 100 tall gives a popup 1420
        // high. The height is recomputed on each show, so a moved anchor gets a new height.
        int windowHei = DisplayUtil.getScreenHeitht(context) - anchor.getHeight() - location[1];
        popupWindow.setHeight(windowHei);
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Gives callers direct access to the list, for example to add decorations or scroll it.
     */
    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }
}
