/*
 * Shows an Unfinisheddetail record in one reusable AlertDialog and writes the user's edits back
 * into that same record. show() stores the record, its list position and the unfinished flag, then
 * fills the views. The commit click reads those stored fields, copies text, a status code and
 * photos into the record, and passes the record and position to the listener. show() must
 * therefore run before any commit click. Camera or gallery results reach the photo grid only
 * through onActivityResultForPhoto.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.R;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.model.card.Unfinisheddetail;
import com.tormevik.sywy.model.db.UploadPhoto;

public class UnfinishWorkDialog {
    private Context context;

    private AlertDialog mAlertDialog;
    private EditText content;
    private RecyclerView re_takephoto;
    private TakePhotoHelper takePhotoHelper;
    private OnClickCommitListener onClickCommitListener;
    /**
     * Not used here except to be handed back unchanged to the listener, so the caller can find the
     * list row it changed.
     */
    private int mPostion;
    private TextView tx_point;
    private EditText ed_point;
    private boolean isUnfinish=false;//是否是未完工True为未完工false为未改善
    private TextView commit;
    /**
     * Set by each show() and changed in place by commit, so the listener receives the same
     * instance the caller passed in.
     */
    private Unfinisheddetail unfinisheddetail;
    public UnfinishWorkDialog(Context context, OnClickCommitListener onClickCommitListener) {
        this.context = context;
        this.onClickCommitListener = onClickCommitListener;
        initDialog();
    }

    private void initDialog() {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_unfinishdialog, null);
        content=dialogView.findViewById(R.id.content);
        re_takephoto=dialogView.findViewById(R.id.take_photo);
        tx_point=dialogView.findViewById(R.id.tx_point);
        ed_point=dialogView.findViewById(R.id.ed_point);
        // The helper owns the RecyclerView's image list; commit reads it back as a list and as a
        // single string.
        takePhotoHelper=new TakePhotoHelper(context,re_takephoto,4);
        commit=dialogView.findViewById(R.id.dialog_commit);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every current image path is saved as an UploadPhoto under the same tag that
                // UnfinishWorkShowDialog gives its photo adapter.
                for (String filePath : takePhotoHelper.getImageList()) {
                    UploadPhoto uploadPhoto = new UploadPhoto(filePath, "new_changeshiftslineImg", false);
                    uploadPhoto.save();
                }
                // Only records marked as added have editable item text, and that text must not be
                // empty; on empty input the toast asks for the handover item and the click stops
                // before any record field is written.
                if(unfinisheddetail.isAdd()) {
                    String newContent=ed_point.getText().toString();
                    if(TextUtils.isEmpty(newContent)){
                        MyApplication.showToast("请输入交接班事项");
                        return;
                    }
                    unfinisheddetail.setNew_content(newContent);
                }
                // With isUnfinish true the status becomes 100000000, otherwise 100000001.
                if(isUnfinish){
                    unfinisheddetail.setNew_finishstatus(100000000);
                }else{
                    unfinisheddetail.setNew_finishstatus(100000001);
                }
                unfinisheddetail.setNew_picture(takePhotoHelper.getImageListString());
                unfinisheddetail.setNew_feedbackcontent(content.getText().toString());
                // Commit leaves the dialog open; closing it is left to dismiss().
                onClickCommitListener.onClicCommit(unfinisheddetail,mPostion);
            }
        });
        mAlertDialog.setView(dialogView);
    }

    /**
     * The single dialog is reused for every row, so each call resets every view from the new
     * record; otherwise the previous row's feedback or photos would remain.
     */
    public void show(Unfinisheddetail unfinisheddetail,int position,boolean isUnfinish) {
        this.unfinisheddetail=unfinisheddetail;
        this.mPostion = position;
        this.isUnfinish=isUnfinish;

        // Added records get the editable field, pre-filled with their current text; other records
        // show the text read-only in tx_point.
        if(unfinisheddetail.isAdd()){
              ed_point.setVisibility(View.VISIBLE);
              ed_point.setText(unfinisheddetail.getNew_content());
              tx_point.setVisibility(View.GONE);
        }else{
            ed_point.setVisibility(View.GONE);
            tx_point.setVisibility(View.VISIBLE);
            tx_point.setText(unfinisheddetail.getNew_content());
        }
        if(!TextUtils.isEmpty(unfinisheddetail.getNew_feedbackcontent())){
            content.setText(unfinisheddetail.getNew_feedbackcontent());
        }else{
            content.setText("");
        }
        // An empty picture string clears the grid rather than keeping the last record's images.
        if(!TextUtils.isEmpty(unfinisheddetail.getNew_picture())){
            takePhotoHelper.setImageListByString(unfinisheddetail.getNew_picture());
        }else{
            takePhotoHelper.clearImageList();
        }
        mAlertDialog.show();
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    public void setContentHint(String contentHint) {
        content.setHint(contentHint);
    }

    /**
     * The second argument to addPhoto is always an empty string here.
     */
    public void onActivityResultForPhoto(int request, Intent data) {
        takePhotoHelper.addPhoto(request, "", data);
    }

    public boolean isShow() {
        return mAlertDialog.isShowing();
    }

    public interface OnClickCommitListener {
        void onClicCommit(Unfinisheddetail unfinisheddetail,int position);
    }

}
