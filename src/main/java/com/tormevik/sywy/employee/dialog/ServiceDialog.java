/*
 * Shows an input dialog sized to 80% of the screen width and 60% of its height, whose commit
 * button passes the typed text to the caller's listener. Empty text only shows a toast. The dialog
 * does not close itself, so the caller closes it with dissMiss().
 */
package com.tormevik.sywy.employee.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.widget.MyDialog;
import com.tormevik.utils.UiTool;

public class ServiceDialog {

    private MyDialog myDialog;
    private EditText editText;
    private OnClickListener onClickListener;
    private Context context;
    private TextView title;

    public ServiceDialog(Context context, OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        this.context = context;
        init();
    }

    /**
     * The context is cast to Activity to read the screen size, so it must be an Activity; for
     * example, a 1080x1920 screen gives an 864x1152 dialog.
     */
    void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_service
                , null, false);
        editText = (EditText) view.findViewById(R.id.content);
        title = (TextView) view.findViewById(R.id.title);
        TextView commit = (TextView) view.findViewById(R.id.commit);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String e = editText.getText().toString();
                if (TextUtils.isEmpty(e)) {
                    MyApplication.showToast("请填写处理内容");
                } else {
                    onClickListener.onClick(e);
                }
            }
        });
        int width = (int) (UiTool.getScreenWidth((Activity) context) * 0.8);
        int height = (int) (UiTool.getScreenHeight((Activity) context) * 0.6);
        myDialog = new MyDialog(context, width, height, view, R.style.dialog);
    }

    public void show() {
        myDialog.show();
    }

    public void dissMiss() {
        myDialog.dismiss();
    }

    /**
     * Receives the non-empty text from the content field when commit is pressed.
     */
    public interface OnClickListener {
        void onClick(String serviceContent);
    }

    public void setTitle(String s) {
        title.setText(s);
    }

    public void setContextHint(String e) {
        editText.setHint(e);
    }
}
