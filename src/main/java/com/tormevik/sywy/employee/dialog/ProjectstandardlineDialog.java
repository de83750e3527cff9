/*
 * Edits the remark and photos of one Projectstandardline in a title-less AlertDialog that is built
 * once and reused. show loads the line's current remark and picture string into the form and
 * remembers its list position. Commit writes the form back onto that same object, saves each photo
 * as an UploadPhoto row, and reports the line and position to the listener. Camera results reach
 * the form only when the host activity forwards them through onActivityResultForPhoto.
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

import com.tormevik.sywy.R;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.model.db.Projectstandardline;
import com.tormevik.sywy.model.db.UploadPhoto;

public class ProjectstandardlineDialog {
    private Context context;
    private AlertDialog mAlertDialog;
    private EditText content;
    private RecyclerView re_takephoto;
    private TextView commit;
    private TakePhotoHelper takePhotoHelper;
    private Projectstandardline projectstandardline;
    private OnClickCommitListener onClickCommitListener;
    private int mPostion;

    public interface OnClickCommitListener {
        void onClicCommit(Projectstandardline projectstandardline, int postion);
    }

    public ProjectstandardlineDialog(Context context, OnClickCommitListener onClickCommitListener) {

        this.context = context;
        this.onClickCommitListener = onClickCommitListener;
        initDialog();
    }

    private void initDialog() {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_projextstandline, null);
        content = view.findViewById(R.id.content);
        re_takephoto = view.findViewById(R.id.take_photo);
        takePhotoHelper = new TakePhotoHelper(context, re_takephoto, 4);
        commit = view.findViewById(R.id.dialog_commit);


        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saves one UploadPhoto row per image path held by the helper, each time commit is
                // pressed.
                for (String path : takePhotoHelper.getImageList()) {
                    UploadPhoto uploadPhoto = new UploadPhoto(path, "new_changeshiftslineImg", false);
                    uploadPhoto.save();
                }
                // The line object itself is changed before the callback, so the caller's reference
                // already holds the new picture and remark. The dialog is not dismissed here, so
                // closing it is left to the caller.
                projectstandardline.setNew_picture(takePhotoHelper.getImageListString());
                projectstandardline.setNew_remark(content.getText().toString());
                onClickCommitListener.onClicCommit(projectstandardline, mPostion);
            }
        });
        mAlertDialog.setView(view);
    }

    /**
     * Must be called before commit is pressed, because the click handler uses projectstandardline.
     * Both fields are reset on each show so that values from a previously edited line do not carry
     * into this one.
     */
    public void show(Projectstandardline projectstandardline, int postion) {
        this.projectstandardline = projectstandardline;
        this.mPostion = postion;
        if (!TextUtils.isEmpty(projectstandardline.getNew_remark())) {
            content.setText(projectstandardline.getNew_remark());
        } else {
            content.setText("");
        }


        if (!TextUtils.isEmpty(projectstandardline.getNew_picture())) {
            takePhotoHelper.setImageListByString(projectstandardline.getNew_picture());
        } else {
            takePhotoHelper.clearImageList();
        }
        mAlertDialog.show();
    }


    public void dismiss() {
        mAlertDialog.dismiss();
    }

    /**
     * The host activity must forward camera or gallery results here. The empty string is passed as
     * the helper's second argument.
     */
    public void onActivityResultForPhoto(int resultCode, Intent data) {
        takePhotoHelper.addPhoto(resultCode, "", data);
    }

    public boolean isShow() {
        return mAlertDialog.isShowing();
    }


}
