/*
 * Wraps a CustomProgressDialog in a DialogFragment; the message field lets onCreateDialog reapply
 * the text each time the dialog is rebuilt.
 */
package com.tormevik.common.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class MyProgressDialog extends DialogFragment {
    private CustomProgressDialog dialog;
    private String message;

    public void setMessage(String message) {
        this.message = message;//保存数据 便于重新创建显示
    }

    //更新数据
    public void updataMenssage(String message) {
        // Needs onCreateDialog to have run, since dialog is assigned only there.
        dialog.setMessage(message);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = CustomProgressDialog.createDialog(getActivity());
        dialog.setMessage(this.message);
        return dialog;
    }
}
