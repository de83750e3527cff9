/*
 * Lets a successor review one Projectstandardline and add their own remark and photos. show fills
 * a read-only area with the line's original remark and pictures and fills the editable form from
 * the successor fields. Commit writes the form back into the successor fields only, saves each new
 * photo as an UploadPhoto row, and passes the same line and its position to the listener. The
 * dialog is built once and reused, so each show overwrites the previous line's state.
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
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.model.db.Projectstandardline;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectstandardlineGetDialog {
    private Context context;
    private AlertDialog mAlertDialog;
    private EditText content;
    private RecyclerView re_takephoto;
    private TakePhotoHelper takePhotoHelper;
    private TextView commit;
    private Projectstandardline projectstandardline;
    private OnClickCommitListener onClickCommitListener;
    private RecyclerView photos;
    /**
     * Backing list shared with photoAdapter. It is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<String> photolist = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    private int mPostion;
    private TextView tx_put_content;

    public interface OnClickCommitListener {
        void onClicCommit(Projectstandardline projectstandardline, int postion);
    }


    public ProjectstandardlineGetDialog(Context context, OnClickCommitListener onClickCommitListener) {

        this.context = context;
        this.onClickCommitListener = onClickCommitListener;
        initDialog();
    }

    private void initDialog() {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_projextstandline_get, null);
        content = view.findViewById(R.id.content);
        re_takephoto = view.findViewById(R.id.take_photo);
        tx_put_content = view.findViewById(R.id.tx_put_content);
        photos = view.findViewById(R.id.photos);
        // Builds the read-only grid of the original pictures, using the same image tag as the
        // photos saved on commit.
        photoAdapter = PhotoHelper.setPhotoAdapter(context, photos, photolist, "new_changeshiftslineImg");
        takePhotoHelper = new TakePhotoHelper(context, re_takephoto, 4);
        commit = view.findViewById(R.id.dialog_commit);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (String path : takePhotoHelper.getImageList()) {
                    UploadPhoto uploadPhoto = new UploadPhoto(path, "new_changeshiftslineImg", false);
                    uploadPhoto.save();
                }
                // Only the successor fields change here; the New_picture and New_remark values
                // shown read-only are left as they were.
                projectstandardline.setNew_successorpicture(takePhotoHelper.getImageListString());
                projectstandardline.setNew_successorremark(content.getText().toString());
                onClickCommitListener.onClicCommit(projectstandardline, mPostion);
            }
        });
        mAlertDialog.setView(view);
    }

    public void show(Projectstandardline projectstandardline, int postion) {

        this.projectstandardline = projectstandardline;
        this.mPostion = postion;
        // Splits the stored picture string into paths. A null or empty result hides the grid
        // instead of showing an empty one. The list is cleared first so photos from the previous
        // line never remain.
        List<String> photo = StringUtil.splitStringSharp(projectstandardline.getNew_picture());
        photolist.clear();
        if (photo != null && photo.size() > 0) {
            photos.setVisibility(View.VISIBLE);
            photolist.addAll(photo);
            photoAdapter.notifyDataSetChanged();
        } else {
            // The adapter is not notified in this branch because the grid is hidden. It is
            // refreshed the next time a line with photos is shown.
            photos.setVisibility(View.GONE);
        }
        tx_put_content.setText(projectstandardline.getNew_remark());


        // Empty successor fields clear the form explicitly; otherwise text and photos from the
        // last line shown would remain.
        if (!TextUtils.isEmpty(projectstandardline.getNew_successorremark())) {
            content.setText(projectstandardline.getNew_successorremark());
        } else {
            content.setText("");
        }

        if (!TextUtils.isEmpty(projectstandardline.getNew_successorpicture())) {
            takePhotoHelper.setImageListByString(projectstandardline.getNew_successorpicture());
        } else {
            takePhotoHelper.clearImageList();

        }
        mAlertDialog.show();
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    /**
     * The host activity must forward picture results here so they appear in the editable photo
     * grid.
     */
    public void onActivityResultForPhoto(int resultCode, Intent data) {
        takePhotoHelper.addPhoto(resultCode, "", data);
    }

}
