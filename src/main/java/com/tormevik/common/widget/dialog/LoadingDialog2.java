/*
 * Shows a loading dialog with a progress bar and a message that neither back nor an outside touch
 * can cancel, and can swap the message to a result and dismiss itself one second later. Its views
 * are looked up in onCreate, which runs on the first show, so the methods that use mBar or
 * mMessage without a null check need a prior show.
 */
package com.tormevik.common.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tormevik.common.R;

/**
 * 带有底部文字的加载框
 */

public class LoadingDialog2 extends AlertDialog {
    private ProgressBar mBar;
    private TextView mMessage;
    private Context mContext;

    public LoadingDialog2(@NonNull Context context) {
        super(context, R.style.loading_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_layout);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mBar = (ProgressBar) findViewById(R.id.bar);
        mMessage = (TextView) findViewById(R.id.message);
    }

    /**
     * super.show() runs first so that onCreate has assigned mMessage before the text is set.
     */
    public void show(String msg) {
        super.show();
        if (mMessage != null) {
            mMessage.setText(msg);
        }
    }

    public void setMessage(String msg) {
        if (mMessage != null) {
            mMessage.setText(msg);
        }
    }

    public void setIndeterminateDrawable(int drawable) {
        mBar.setIndeterminateDrawable(mContext.getResources().getDrawable(drawable));
    }

    /**
     * The argument goes straight to TextView.setTextColor, so it must be a color value, not a
     * resource id.
     */
    public void setTextColor(int ColorRes) {
        mMessage.setTextColor(ColorRes);
    }

    public void succedDismiss() {
        mMessage.setText("加载成功");
        show();
        postDismiss();
    }

    public void errorDismiss() {
        mMessage.setText("加载失败");
        postDismiss();
    }

    public void dismiss(String message) {
        mMessage.setText(message);
        postDismiss();
    }

    /**
     * Posts on the message view's queue and calls dismiss after 1000 ms.
     */
    public void postDismiss() {
        mMessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 1000);
    }
}
