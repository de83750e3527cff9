/*
 * Collects a written reason and photos for approving or refusing one release pass. show sets the
 * title and resets the reused ReleasepassConfirm and the form for the given id and decision.
 * Commit copies the text and the helper's joined photo string into that object and hands it to the
 * listener. It then saves each photo path as an UploadPhoto row and starts UpFileService.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.employee.widget.MyDialog;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.model.api.baseData.ReleasepassConfirm;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.UiTool;

import java.util.List;

public class ReleaseconfirmAdalog {
    /**
     * One confirm object is reused for every show. The listener receives this same instance, and
     * each later show resets its fields.
     */
    private ReleasepassConfirm releasepassConfirm;
    private EditText editText;
    private RecyclerView recyclerView;
    private TakePhotoHelper mTakePhotoHelper;
    private TextView commit;
    private Context context;
    private TextView title;
    private MyDialog myDialog;
    private OnClickListener onClickListener;

    public ReleaseconfirmAdalog(final Context context, OnClickListener onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        releasepassConfirm = new ReleasepassConfirm();
        View view = LayoutInflater.from(context).inflate(R.layout.adalog_releaseconfirm, null);
        editText = view.findViewById(R.id.content);
        recyclerView = view.findViewById(R.id.take_photo);
        mTakePhotoHelper = new TakePhotoHelper(context, recyclerView, 5);
        commit = view.findViewById(R.id.commit);
        title = view.findViewById(R.id.title);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releasepassConfirm.setNew_feedbackpicture(mTakePhotoHelper.getImageListString());
                releasepassConfirm.setNew_feedbackcontent(editText.getText().toString());
                // The listener runs before the photos are saved, and the dialog is not dismissed
                // here.
                onClickListener.onCommit(releasepassConfirm);
                List<String> list = mTakePhotoHelper.getImageList();
                // If the helper returns null, nothing is saved and the upload service is not
                // started.
                if (list != null) {
                    for (String bean : list) {
                        UploadPhoto uploadPhoto = new UploadPhoto(bean, "new_releasepassImg", false);
                        uploadPhoto.save();
                    }
                    UpFileService.start(context);
                }

            }
        });
        // The context must be an Activity, or this cast throws ClassCastException. The width is
        // 80% of the screen width; for example, 1080 px gives 864.
        int width = (int) (UiTool.getScreenWidth((Activity) context) * 0.8);
        myDialog = new MyDialog(context, width, 0, view, R.style.dialog);
    }

    public void show(String releasepassId, boolean approve) {
        if (approve) {
            title.setText("确定放行");
        } else {
            title.setText("拒绝放行");

        }
        // The feedback fields are blanked here and rebuilt from the form on commit, so text and
        // photos from an earlier unfinished attempt do not carry over.
        releasepassConfirm.setNew_approve(approve);
        releasepassConfirm.setNew_releasepassid(releasepassId);
        releasepassConfirm.setNew_feedbackcontent("");
        releasepassConfirm.setNew_feedbackpicture("");
        editText.setText("");
        mTakePhotoHelper.clearImageList();
        myDialog.show();
    }

    public void dismiss() {
        myDialog.dismiss();
    }

    /**
     * The host activity forwards picture results here. Null is passed as the helper's second
     * argument.
     */
    public void getPhoto(int pictureCode, Intent data) {
        mTakePhotoHelper.addPhoto(pictureCode, null, data);
    }

    public interface OnClickListener {
        void onCommit(ReleasepassConfirm releasepassConfirm);
    }
}
