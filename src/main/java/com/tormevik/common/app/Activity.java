package com.tormevik.common.app;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tormevik.common.widget.convention.PlaceHolderView;
import com.tormevik.common.widget.dialog.LoadingDialog2;
import com.tormevik.utils.TranslucentUtils;

import butterknife.ButterKnife;

/**
 * Base of every screen. onCreate runs the hooks in this order: initBefore, the layout from
 * getContentLayoutId, the status bar from initRansulcent, the ButterKnife binding, initWidget and
 * initData.
 */
public abstract class Activity extends AppCompatActivity {
    /**
     * initRansulcent returns this when the screen only wants a translucent status bar and lays out
     * the space under it itself.
     */
    private static final int TRANSLUCENT_ONLY = -100;

    // A screen that sets this gets its loading and error states shown there instead of in a toast
    protected PlaceHolderView mPlaceHolderView;
    private LoadingDialog2 mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBefore();
        setContentView(getContentLayoutId());
        initTranslucent(initRansulcent());
        ButterKnife.bind(this);
        initWidget();
        initData();
    }

    /**
     * Runs before the layout is set.
     */
    protected void initBefore() {

    }

    protected abstract int getContentLayoutId();

    protected void initWidget() {

    }

    protected void initData() {

    }

    /**
     * 0 keeps the theme's status bar. Any other value makes the status bar translucent and, unless
     * it is -100, puts a status-bar-sized view of that color over it and pads the layout below it.
     */
    protected int initRansulcent() {
        return 0;
    }

    private void initTranslucent(int color) {
        if (color == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (color == TRANSLUCENT_ONLY) {
            return;
        }
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        decorView.addView(TranslucentUtils.createStatusView(this, color));
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(true);
            if (root instanceof ViewGroup) {
                ((ViewGroup) root).setClipToPadding(true);
            }
        }
    }

    /**
     * A loading dialog that neither back nor an outside touch can close; only dismissDialog does.
     */
    public void showNotDialog(String msg) {
        showLoadingDialog(msg, false);
    }

    /**
     * A loading dialog that back can close.
     */
    public void showDialog(String msg) {
        showLoadingDialog(msg, true);
    }

    public void show(String msg) {
        showDialog(msg);
    }

    /**
     * Changes the text of the open dialog, or opens a not closable one when none is showing.
     */
    public void updataDialog(String msg) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.setMessage(msg);
        } else {
            showNotDialog(msg);
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void showLoadingDialog(String msg, boolean cancelable) {
        if (mDialog == null) {
            mDialog = new LoadingDialog2(this);
        }
        // show runs the dialog's onCreate the first time, which turns cancelling off, so the
        // wanted setting is applied after it.
        mDialog.show(msg);
        mDialog.setCancelable(cancelable);
    }

    @Override
    protected void onDestroy() {
        // An open dialog would leak the window of the destroyed activity.
        dismissDialog();
        super.onDestroy();
    }
}
