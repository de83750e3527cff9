/*
 * Confirmation dialog with a cancel button, a commit button and settable title and content text.
 * Cancel runs the optional cancel listener and then closes the dialog itself. Commit only hands
 * the MyDialog to the commit listener, which decides whether to close it.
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

/**
 * 关闭工程维修
 */
public class EnginrepairCloseDialog {
    private MyDialog myDialog;
    private OnCancelListenner onCancelListenner;
    private OnCommitListenner onCommitListenner;
    private TextView title;
    private TextView content;

    /**
     *
     * @param context
     * @param onCommitListenner 提交属性，可以不添加取消属性
     */
    public EnginrepairCloseDialog(Context context, OnCommitListenner onCommitListenner) {
        // The views are built before the listener is stored. The click handlers read the fields
        // only when tapped, so this order works, and listeners set later through the setters also
        // take effect.
        initDialog(context);
        this.onCommitListenner=onCommitListenner;
    }

    public void show(){
        myDialog.show();
    }
    private void initDialog(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_close, null);
        View cancel=view.findViewById(R.id.cancel);
        title=view.findViewById(R.id.title);
        content=view.findViewById(R.id.content);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelListenner!=null)
                    onCancelListenner.onClose();
               dismiss();
            }
        });
        int width= UiTool.getScreenWidth((Activity) context);
        // Width is 70% of the screen width, for example 756 on a 1080-wide screen. The context
        // must be an Activity for the cast.
        myDialog = new MyDialog(context, (int) (width*0.7),0, view, R.style.dialog);
        view.findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The dialog is not dismissed here; closing is left to the listener through the
               // MyDialog it receives.
               if (onCommitListenner!=null)
                onCommitListenner.onCommit(myDialog);
            }
        });
}
    /**
     * The title and content views are found in initDialog, so these setters work any time after
     * construction, before or after show.
     */
    public void setTitle(String t){
        title.setText(t);
    }
    public void setContent(String c){
        content.setText(c);
    }
    public void dismiss(){
        myDialog.dismiss();
    }
    public interface OnCommitListenner{
        void onCommit(MyDialog myDialog);
    }
    public interface OnCancelListenner{
        void onClose();

    }

    public OnCommitListenner getOnCommitListenner() {
        return onCommitListenner;
    }

    public void setOnCommitListenner(OnCommitListenner onCommitListenner) {
        this.onCommitListenner = onCommitListenner;
    }

    public OnCancelListenner getOnCancelListenner() {
        return onCancelListenner;
    }

    public void setOnCancelListenner(OnCancelListenner onCancelListenner) {
        this.onCancelListenner = onCancelListenner;
    }
}
