/*
 * Shows one decoration-acceptance line item handed over through the Intent and submits the user's
 * verification of it. show() packs the address, two ids and the parcelable item as extras, and
 * initWidget() reads them back under the same keys to fill the read-only views and the
 * existing-photo list. On commit, sendData() stamps the verification fields onto that same item,
 * wraps it in a one-row Table, serialises it to JSON and posts it through NetMannager. Only after
 * the server accepts it are the newly taken photos queued as UploadPhoto records for
 * UpFileService, and then the screen closes.
 */
package com.tormevik.sywy.employee.activities.home.decorateaccep;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.DecorateacceplineList;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DecorateaccepllinevalidationActivity extends Activity {


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tx_point)
    TextView tx_point;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.photos)
    RecyclerView photos;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.take_photo)
    RecyclerView take_photo;
    @BindView(R.id.result)
    EditText result;
    TakePhotoHelper takePhotoHelper;

    /**
     * Item being verified. It is read in initWidget() and mutated in place by sendData(), so a
     * failed submit leaves the verification fields already set on it.
     */
    private DecorateacceplineList decorateacceplineList;

    private String decorateaccepId, helpPeople;


    /**
     * The extra keys written here must match the ones read in initWidget(); a missing
     * "decorateacceplineList" extra leaves the item null.
     */
    public static void show(Context context, String decorateaccepId, String helpPeople, String adress, DecorateacceplineList list) {
        Intent intent = new Intent(context, DecorateaccepllinevalidationActivity.class);
        intent.putExtra("decorateaccepId", decorateaccepId);
        intent.putExtra("helpPeople", helpPeople);
        intent.putExtra("adress", adress);
        intent.putExtra("decorateacceplineList", list);

        context.startActivity(intent);
    }

    /**
     * Existing photo paths split from the item's picture string; it starts empty and is filled
     * only when that string is non-empty.
     */
    List<String> photoList;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspectionlinevalidation;
    }

    PhotoAdapter photoAdapter;

    @Override
    protected void initWidget() {
        super.initWidget();
        decorateacceplineList = getIntent().getParcelableExtra("decorateacceplineList");

        decorateaccepId = getIntent().getStringExtra("decorateaccepId");
        helpPeople = getIntent().getStringExtra("helpPeople");

        photoList = new ArrayList<>();
        // photoList is handed to the adapter while still empty; it is filled further down, which
        // is why notifyDataSetChanged() follows the addAll.
        photoAdapter = PhotoHelper.setPhotoAdapter(this, photos, photoList, "new_new_decorateacceptlineImg");

        takePhotoHelper = new TakePhotoHelper(this, take_photo, 5);
        name.setText(getIntent().getStringExtra("adress"));
        tx_point.setText(decorateacceplineList.getNew_content());
        type.setText(decorateacceplineList.getNew_questiontype1idname());
        content.setText(decorateacceplineList.getNew_feedback());
        String photo = decorateacceplineList.getNew_picture();
        // With no stored pictures the gallery is hidden entirely rather than shown empty.
        if (!TextUtils.isEmpty(photo)) {
            photoList.addAll(StringUtil.splitStringSharp(photo));
            photoAdapter.notifyDataSetChanged();
            photos.setVisibility(View.VISIBLE);
        } else {
            photos.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera or picker returns are ignored. The requestCode is forwarded so the
        // helper can tell which source produced the data.
        if (resultCode == Activity.RESULT_OK) {
            takePhotoHelper.addPhoto(requestCode, null, data);
        }
    }

    @OnClick(R.id.commit)
    void onCommit() {
        // Submission is blocked only when both the text result and the taken-photo string are
        // empty; either one alone is enough to proceed.
        if (TextUtils.isEmpty(result.getText().toString()) && TextUtils.isEmpty(takePhotoHelper.getImageListString())) {
            MyApplication.showToast("请提交反馈结果");
            return;
        }
        showNotDialog("正在提交数据");
        // No extra field is sent on a plain commit; the two arguments are forwarded unchanged to
        // the update call.
        sendData("", "");

    }


    /**
     * Builds the payload from the current text and photos, the logged-in user id and the current
     * time formatted by DateUtil. It sets both the verify status and the update flag to true
     * before serialising.
     */
    void sendData(String fieldName, String fieldValue) {
        decorateacceplineList.setNew_verifyfeedback(result.getText().toString());
        decorateacceplineList.setNew_verifypic(takePhotoHelper.getImageListString());
        decorateacceplineList.setNew_verifypeople(Account.getNew_appuserid());
        decorateacceplineList.setNew_verifytime(DateUtil.date2Str(new Date(System.currentTimeMillis())));
        decorateacceplineList.setNew_verifystatus(true);
        decorateacceplineList.setNew_isupdate(true);

        List<DecorateacceplineList> inspectionlineResults = new ArrayList<>();
        inspectionlineResults.add(decorateacceplineList);
        Table<DecorateacceplineList> table = new Table<>();
        table.setTable(inspectionlineResults);
        String jsonString = JsonUtil.toJson(table);

        NetMannager.new_decorateacceptlineUpdate(decorateaccepId, helpPeople, jsonString, fieldName, fieldValue, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int strRes, String message) {
                // On failure the dialog is closed and the activity stays open, so the user can
                // retry. No photos are queued in that case.
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List data) {

                // Photos are recorded for upload only after the server update succeeds. Each
                // record uses the same tag as the gallery adapter, and UpFileService is started
                // once for the whole batch.
                List<String> mList = takePhotoHelper.getImageList();
                if (mList != null && mList.size() > 0) {
                    for (String path : mList) {
                        new UploadPhoto(path, "new_new_decorateacceptlineImg", false).save();
                    }
                    UpFileService.start(DecorateaccepllinevalidationActivity.this);
                }


                dismissDialog();
                finish();
            }
        });
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

}
