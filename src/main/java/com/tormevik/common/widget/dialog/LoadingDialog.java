/*
 * Builds a centered, fully opaque loading dialog from the dialog_loading layout, sized by a width
 * and height in pixels, with a message line that can be changed.
 */
package com.tormevik.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tormevik.common.R;

/**
 * 一个创建Loading的对话框
 */
public class LoadingDialog extends Dialog {
    /**
     * Default window size in pixels for the one-argument constructor; lp.width and lp.height take
     * raw pixels.
     */
    private static int default_width = 160;
    private static int default_height = 120;
    private TextView mMessage;

    public LoadingDialog(Context context) {
        this(context, default_width, default_height);
    }

    public LoadingDialog(Context context, int width, int height) {
        super(context, R.style.loading_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        mMessage = (TextView) view.findViewById(R.id.message);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER; // 居中
        lp.width = width;
        lp.alpha = 1f; // 透明度
        // A height of 0 leaves the window's current height unchanged.
        if (height != 0) {
            lp.height = height;
        }
        dialogWindow.setAttributes(lp);
    }

    public void setMessage(String msg) {
        // Does nothing if the inflated layout had no view with id message.
        if (mMessage != null)
            mMessage.setText(msg);
    }
}
