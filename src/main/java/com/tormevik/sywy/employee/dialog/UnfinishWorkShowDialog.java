/*
 * Read-only view of an Unfinisheddetail in a reusable AlertDialog: item text, feedback and photos,
 * with only a close button. The photo adapter is bound once to photoList, and each show() refills
 * that same list and notifies the adapter.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.model.card.Unfinisheddetail;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UnfinishWorkShowDialog {
    private Context context;
    private AlertDialog mAlertDialog;
    private TextView content;
    private RecyclerView re_takephoto;
    private TextView tx_point;
    private PhotoAdapter photoAdapter;
    /**
     * The adapter keeps this exact list object, so it must be cleared and refilled in place, never
     * replaced.
     */
    private List<String> photoList;
    private Unfinisheddetail unfinisheddetail;
    public UnfinishWorkShowDialog(Context context) {
        this.context = context;
        initDialog();
    }

    private void initDialog() {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_unfinishdialog_show, null);
        content=dialogView.findViewById(R.id.content);
        re_takephoto=dialogView.findViewById(R.id.take_photo);
        tx_point=dialogView.findViewById(R.id.tx_point);
        photoList=new ArrayList<>();
        // The tag here matches the one UnfinishWorkDialog uses when it saves UploadPhoto records.
        photoAdapter = PhotoHelper.setPhotoAdapter(context, re_takephoto, photoList, "new_changeshiftslineImg");
        dialogView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.setView(dialogView);
    }

    /**
     * Unlike the edit dialog, this one takes no position and no flag, and always shows the text
     * read-only.
     */
    public void show(Unfinisheddetail unfinisheddetail) {
        this.unfinisheddetail=unfinisheddetail;
        tx_point.setVisibility(View.VISIBLE);
        tx_point.setText(unfinisheddetail.getNew_content());
        if(!TextUtils.isEmpty(unfinisheddetail.getNew_feedbackcontent())){
            content.setText(unfinisheddetail.getNew_feedbackcontent());
        }else{
            content.setText("");
        }
        // Cleared on every call so one record's photos never carry over to the next; an empty
        // picture string leaves the grid empty.
        photoList.clear();
        if (!TextUtils.isEmpty(unfinisheddetail.getNew_picture())) {
            // The stored picture string is split into separate entries; a null result just leaves
            // the list empty.
            List<String> list = StringUtil.splitStringSharp(unfinisheddetail.getNew_picture());
            if (list != null) {
                photoList.addAll(list);
            }
        }
        // Needed because the list was changed directly rather than through the adapter.
        photoAdapter.notifyDataSetChanged();
        mAlertDialog.show();
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    public boolean isShow() {
        return mAlertDialog.isShowing();
    }

    public interface OnClickCommitListener {
        void onClicCommit(Unfinisheddetail unfinisheddetail,int position);
    }


}
