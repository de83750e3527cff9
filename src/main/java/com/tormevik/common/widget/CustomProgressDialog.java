package com.tormevik.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.tormevik.common.R;

/**
 * A spinner with a line of text under it, in the loading dialog style; MyProgressDialog wraps it.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public static CustomProgressDialog createDialog(Context context) {
        CustomProgressDialog dialog = new CustomProgressDialog(context, R.style.loading_dialog);
        dialog.setContentView(R.layout.dialog_loading_layout);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void setMessage(String message) {
        TextView textView = (TextView) findViewById(R.id.message);
        if (textView != null) {
            textView.setText(message);
        }
    }
}
