/*
 * Asks for text before passing it on with an approve value that the caller chose. show(approve)
 * stores the value, and the commit button passes the typed text and that value to the listener
 * only when the text is non-empty. The dialog is a MyDialog whose width is 70% of the screen
 * width.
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

public class VisitorAgreeDialog {
    private MyDialog myDialog;
    private TextView title;
    private EditText content;
    private OnCommitListenner onCommitListenner;
    /**
     * Set by show() and only passed back to the listener; the dialog itself never reads its
     * meaning.
     */
    private int approve;

    /**
     * initDialog runs before the listener is assigned, which works because the click handler reads
     * the field only when clicked.
     */
    public VisitorAgreeDialog(Context context, OnCommitListenner onCommitListenner) {
        initDialog(context);
        this.onCommitListenner = onCommitListenner;
    }

    /**
     * The typed text is not cleared here, so it remains from the last showing unless setContent
     * resets it.
     */
    public void show( int approve) {
        this.approve=approve;
        myDialog.show();
    }



    private void initDialog(Context context) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_visitor_agree, null);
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

                // With no listener set, commit does nothing, not even the empty-input check.
                if(onCommitListenner!=null){
                    String contents=VisitorAgreeDialog.this.content.getText().toString();
                    // Empty input shows a toast asking for the secondary password, and the dialog
                    // stays open.
                    if(TextUtils.isEmpty(contents)){
                        MyApplication.showToast("请输入二级密码");
                        return;
                    }
                    onCommitListenner.onCommit(content.getText().toString(),approve);
                }
            }
        });
        // The context must be an Activity or this cast fails; for example a width of 1080 gives
        // 756 after truncation.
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
        void onCommit(String content,int approve);
    }
}
