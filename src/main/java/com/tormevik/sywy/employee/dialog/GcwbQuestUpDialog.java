/*
 * Dialog for filling in and committing one BaseQuestion: its content text, result, report flag and
 * photos. show loads the question into the views and starts blank for a question not yet
 * submitted. Commit writes the views back into the same object, saves one UploadPhoto record per
 * photo, starts UpFileService and passes the question to the listener. onResultActivity adds a
 * photo from an activity result to the photo helper.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.model.card.BaseQuestion;
import com.tormevik.sywy.model.db.UploadPhoto;

import java.util.List;

public class GcwbQuestUpDialog {
    private Context context;
    private OnClickCommitListener onClickCommitListener;
    private AlertDialog mAlertDialog;
    private CheckBox check_isreport;
    private TextView result;
    private RecyclerView rcTakePhoto;
    TextView commit;
    private TextView tx_point;
    TakePhotoHelper takePhotoHelper;
    /**
     * Question being edited. Commit changes this object directly, so the caller sees the edits
     * through its own reference.
     */
    private BaseQuestion baseQuestion;
    /**
     * Stored with each UploadPhoto record saved on commit.
     */
    private String imgaPackage;
    public GcwbQuestUpDialog(Context context,String imgaPackage, OnClickCommitListener onClickCommitListener) {
        this.context = context;
        this.imgaPackage = imgaPackage;
        this.onClickCommitListener = onClickCommitListener;
        init();
    }
    public void dialogDiss(){
        mAlertDialog.dismiss();
    }
    /**
     * Fills the views from the question. For a question not yet submitted, the photos are cleared
     * and the checkbox is unchecked.
     */
    public void show(BaseQuestion baseQuestion){
        this.baseQuestion = baseQuestion;
        tx_point.setText(this.baseQuestion.getContent());
        result.setText(this.baseQuestion.getResult());
        // An already submitted question gets the edit label and has its report flag and photo list
        // restored from its stored photo string.
        if (!this.baseQuestion.isUpdata()){
            commit.setText("提交");
            check_isreport.setChecked(false);
            takePhotoHelper.clearImageList();
        }else{
            commit.setText("修改");
            check_isreport.setChecked(this.baseQuestion.isReport());
            takePhotoHelper.setImageListByString(this.baseQuestion.getPhotos());

        }
        mAlertDialog.show();

    }
    void init(){
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qustion_up_gcwb, null);
        result = view.findViewById(R.id.result);
        check_isreport = view.findViewById(R.id.check_isreport);
        rcTakePhoto = view.findViewById(R.id.take_photo);
        tx_point = view.findViewById(R.id.tx_point);
        commit = view.findViewById(R.id.dialog_commit);
        takePhotoHelper = new TakePhotoHelper(context, rcTakePhoto, 5);
        view.findViewById(R.id.close).setOnClickListener(v -> {
            mAlertDialog.dismiss();
        });

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The question is updated before the photo check. A commit rejected for missing
                // photos still leaves the edited values, with isUpdata true, in the object.
                baseQuestion.setUpdata(true);
                baseQuestion.setContent(tx_point.getText().toString());
                baseQuestion.setResult(result.getText().toString());
                baseQuestion.setPhotos(takePhotoHelper.getImageListString());
                baseQuestion.setReport(check_isreport.isChecked());

                // Without a listener there is no photo check, no record saving and no upload; the
                // dialog just closes.
                if (onClickCommitListener != null) {
                    List<String> list = takePhotoHelper.getImageList();
                    // With no photos a toast is shown and the dialog stays open.
                    if (list == null || list.size() <= 0) {
                        MyApplication.showToast("请上传照片！");
                        return;
                    }
                    for (String url : list) {
                        // One UploadPhoto record per photo path is saved to the local database
                        // before the upload service is started.
                        new UploadPhoto(url, imgaPackage, baseQuestion.isReport()).save();
                    }
                    UpFileService.start(context);//启动上传服务
                    onClickCommitListener.onClicCommit(baseQuestion);
                }
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.setView(view);
    }
    public boolean isShowing(){
        return mAlertDialog.isShowing();
    }
    public void onResultActivity( int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored.
        if (resultCode== Activity.RESULT_OK) {
                // Builds a new file path under external storage from the user id and the current
                // time in milliseconds. The helper receives it together with the request code and
                // the intent.
                String url = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/img/" + Account.getUserId() + System.currentTimeMillis() + ".jpg";
                takePhotoHelper.addPhoto(requestCode, url, data);

        }
    }
    public interface OnClickCommitListener{
        void onClicCommit(BaseQuestion cardQuestion);
    }
}
