/*
 * Confirmation dialog with a title, a message and cancel and commit buttons, built on MyDialog at
 * 70% of screen width. Cancel only dismisses it. Commit calls the listener's argument-free
 * onCommit and leaves the dialog open.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.widget.MyDialog;
import com.tormevik.utils.UiTool;

public class VisitorCloseDialog {
    private MyDialog myDialog;
    private TextView title;
    private TextView content;
    private OnCommitListenner onCommitListenner;

    /**
     * The listener is stored after initDialog, which is fine because the commit handler reads it
     * only when clicked.
     */
    public VisitorCloseDialog(Context context, OnCommitListenner onCommitListenner) {
        initDialog(context);
        this.onCommitListenner = onCommitListenner;
    }

    /**
     * No state is reset here; title and message keep whatever setTitle and setContent last set.
     */
    public void show() {
        myDialog.show();
    }



    private void initDialog(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_visitor_close, null);
        View cancel = dialogView.findViewById(R.id.cancel);
        title=dialogView.findViewById(R.id.title);
        content=dialogView.findViewById(R.id.content);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        dialogView.findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A null listener makes commit a no-op.
                if(onCommitListenner!=null){

                    onCommitListenner.onCommit();
                }
            }
        });
        // The context passed in must be an Activity for this cast, for example a width of 720
        // gives 504.
        double d = UiTool.getScreenWidth((Activity) context) * 0.7;
        myDialog = new MyDialog(context, (int) d, 0, dialogView, R.style.dialog);
    }

    public void setTitle(String title){
        this.title.setText(title);
    }

    public void setContent(String content) {
        this.content.setText(content);
    }

    public void dismiss(){
        myDialog.dismiss();
    }


    public OnCommitListenner getOnCommitListenner() {
        return onCommitListenner;
    }

    public void setOnCommitListenner(OnCommitListenner onCommitListenner) {
        this.onCommitListenner = onCommitListenner;
    }

    public interface OnCommitListenner {
        void onCommit();
    }
}
