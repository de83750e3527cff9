/*
 * Shows one decoration-acceptance record: its check location, inspection remarks and photos,
 * signature state, and its inspection lines grouped under type headers. The record either arrives
 * as a parcelable extra or only as an ID. With only an ID, getData fetches the record and
 * onDataLoaded feeds it back into initData. initData then draws the header, calls initSignture,
 * and getDetails loads the lines, which listGroup flattens into decorateaccepList for MyAdapter.
 * Signing goes through SignDialog: after the image upload, commitData confirms the record and
 * getData reloads it, so the whole screen redraws from the server copy.
 */
package com.tormevik.sywy.employee.activities.home.decorateaccep;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.employee.dialog.SignDialog;
import com.tormevik.sywy.employee.widget.InnerRecycleView;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.mannager.FullyLinearLayoutManager;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Decorateaccep;
import com.tormevik.sywy.model.card.DecorateacceplineList;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;
import com.tormevik.utils.CollectionUtil;
import com.tormevik.utils.L;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * As the DataSource callback for Decorateaccep, it receives the record list requested in getData
 * and handles it in onDataLoaded and onDataNotAvailable below.
 */
public class DecorateaccepListDetails2Activity extends Activity implements DataSource.Callback<Decorateaccep> {
    @BindView(R.id.recyclerview)
    InnerRecycleView recyclerview;
    @BindView(R.id.la_sign)
    View la_sign;
    @BindView(R.id.tx_get_time)
    TextView tx_get_time;
    @BindView(R.id.signature)
    ImageView signature;
    @BindView(R.id.tx_signature)
    TextView tx_signature;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.patrol_location)
    TextView patrol_location;
    @BindView(R.id.check_idea)
    View check_idea;
    @BindView(R.id.photos)
    RecyclerView photos;
    @BindView(R.id.tx_checkideal)
    TextView tx_checkideal;

    /**
     * Null until initData has a record on show2 launches; getDetails, initSignture and commitData
     * all read it, so they may only run once it is set.
     */
    private Decorateaccep decorateaccep;
    /**
     * Comes from the extra on show2 launches, or is copied from the record in initData; getData
     * queries by it, so it must be set before any reload.
     */
    private String decorateaccepId;
    /**
     * Backs the header photo grid; initData clears and refills this same list and then notifies
     * photoAdapter instead of assigning a new list.
     */
    private List<String> photoList = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    private SignDialog signDialog;
    /**
     * The same instance is handed to MyAdapter in initRecycler and listGroup fills it in place, so
     * assigning a new list after initRecycler would leave the adapter showing the old one.
     */
    private List<DecorateacceplineList> decorateaccepList;
    private MyAdapter myAdapter;

    /**
     * Launches with a full record, so the header is drawn at once and only the lines are fetched.
     */
    public static void show(Context context, Decorateaccep decorateaccep) {
        Intent intent = new Intent(context, DecorateaccepListDetails2Activity.class);
        intent.putExtra("decorateaccep", decorateaccep);
        context.startActivity(intent);
    }

    /**
     * Launches with only an ID, so nothing is drawn until getData has fetched the record.
     */
    public static void show2(Context context, String decorateaccepId) {
        Intent intent = new Intent(context, DecorateaccepListDetails2Activity.class);
        intent.putExtra("decorateaccepId", decorateaccepId);
        context.startActivity(intent);
    }

    @OnClick(R.id.tx_signature)
    void onSignature() {
        // Opens the signing dialog; its result comes back through the SaveClickListenner set up in
        // initWidget.
        signDialog.show("");
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // show puts only the record and show2 only the ID, so one of these two reads is null on
        // each launch.
        decorateaccep = getIntent().getParcelableExtra("decorateaccep");
        decorateaccepId = getIntent().getStringExtra("decorateaccepId");
        title.setText("装修验收");
        // Must be created before initRecycler, which hands this exact instance to the adapter.
        decorateaccepList = new ArrayList<>();
        initRecycler();
        // Binds the header photo grid to photoList; later changes refill that list and call
        // notifyDataSetChanged.
        photoAdapter = PhotoHelper.setPhotoAdapter(DecorateaccepListDetails2Activity.this, photos, photoList, "new_decorateacceptImg");
        signDialog = new SignDialog(DecorateaccepListDetails2Activity.this, "new_decorateacceptImg", new SignDialog.SaveClickListenner() {
            @Override
            public void onClick() {
                // The progress dialog stays up through upload and confirmation; it is dismissed in
                // the empty-path branch below and in both outcomes of commitData.
                showNotDialog("正在提交签名");
                signDialog.onSaveSignature();
            }

            @Override
            public void onUploadResult(String path) {
                // An empty path means the upload returned no file name, so nothing is confirmed
                // and the progress dialog is closed.
                if (!TextUtils.isEmpty(path)) {
                    commitData(path);
                } else {
                    dismissDialog();
                    MyApplication.showToast("保存签名失败");
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_house_list_details2;
    }

    @Override
    protected void initData() {
        super.initData();
        // With no record passed in, the record is fetched first and onDataLoaded comes back here
        // with it. Otherwise the header is drawn straight away and only the lines are fetched.
        if (decorateaccep == null) {
            getData();
        } else {
            patrol_location.setText(decorateaccep.getNew_checklocation());
            decorateaccepId = decorateaccep.getNew_decorateacceptid();
            // The remarks block is hidden only when both the remark text and the picture string
            // are empty; otherwise the photo grid and the remark text are each shown or hidden
            // separately.
            if (TextUtils.isEmpty(decorateaccep.getNew_checkideal()) && TextUtils.isEmpty(decorateaccep.getNew_picture())) {
                check_idea.setVisibility(View.GONE);
            } else {
                check_idea.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(decorateaccep.getNew_picture())) {
                    photos.setVisibility(View.GONE);
                } else {
                    photoList.clear();
                    L.e(decorateaccep.getNew_picture());
                    // The picture field holds several names in one string; if the split returns
                    // null, the grid stays empty but still visible.
                    List<String> splitStringSharp = StringUtil.splitStringSharp(decorateaccep.getNew_picture());
                    if (splitStringSharp != null)
                        photoList.addAll(splitStringSharp);
                    photos.setVisibility(View.VISIBLE);
                    photoAdapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(decorateaccep.getNew_checkideal())) {
                    tx_checkideal.setVisibility(View.VISIBLE);
                    tx_checkideal.setText(decorateaccep.getNew_checkideal());
                } else
                    tx_checkideal.setVisibility(View.GONE);
            }
            // Both calls read decorateaccep, which is non-null on this branch.
            initSignture();
            getDetails();
        }
    }


    void initSignture() {
        // The status is compared with one literal code. On a match the signature block is shown
        // and the sign button hidden. Any other status shows the sign button instead.
        if (decorateaccep.getNew_billstatus().equals("100000002")) {
            la_sign.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(decorateaccep.getNew_sign())) {
                // Visibility is set and then cleared here when there is no signature image, so a
                // matching record without an image shows neither the signature block nor the sign
                // button.
                la_sign.setVisibility(View.GONE);
            } else {
                // The signature is stored as a file name; getImageUrl builds its URL under the
                // same folder key that SignDialog was given for uploads.
                String url = UpLoadFileUtil.getImageUrl("new_decorateacceptImg", decorateaccep.getNew_sign());
                Glide.with(this).load(url).into(signature);
            }
            tx_get_time.setText(decorateaccep.getNew_accepttime());
            tx_signature.setVisibility(View.GONE);
        } else {
            tx_signature.setVisibility(View.VISIBLE);
            la_sign.setVisibility(View.GONE);
        }
    }

    void getDetails() {
        // Lines are requested by the record's own ID, not by decorateaccepId.
        NetMannager.new_decorateacceptlineList(decorateaccep.getNew_decorateacceptid(), new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String strRes, @StringRes int error, String msg) {
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String strRes, List dataList) {
                // Clearing happens before the check, so an empty reply leaves no old lines behind;
                // in that case the list is hidden rather than re-notified.
                decorateaccepList.clear();
                if (dataList != null && dataList.size() > 0) {
                    recyclerview.setVisibility(View.VISIBLE);
                    listGroup(dataList);
                    myAdapter.notifyDataSetChanged();
                } else
                    recyclerview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Buckets lines by type name in a HashMap, then writes one header row followed by that type's
     * lines into decorateaccepList, numbering each line from 1 within its group. HashMap keeps no
     * insertion order, so groups may not follow server order, while lines inside a group do.
     * Example: types A, B, A give header A, A no 1, A no 2, header B, B no 1, with the two groups
     * possibly swapped.
     */
    void listGroup(List<DecorateacceplineList> list) {
        Map<String, List<DecorateacceplineList>> map = new HashMap<>();
        for (DecorateacceplineList i : list) {
            // HashMap accepts a null key, so lines without a type share one bucket; an
            // empty-string name forms a separate bucket, yet both get the same fallback header
            // label.
            List<DecorateacceplineList> decorateacceplineLists = map.get(i.getNew_questiontype1idname());
            if (decorateacceplineLists == null) {
                decorateacceplineLists = new ArrayList<>();
                decorateacceplineLists.add(i);
                map.put(i.getNew_questiontype1idname(), decorateacceplineLists);
            } else {
                decorateacceplineLists.add(i);
            }
        }
        decorateaccepList.clear();
        Set<String> strings = map.keySet();
        for (String s : strings) {
            DecorateacceplineList group = new DecorateacceplineList();
            // item type 1 is a group header
            group.setItemType(1);
            if (TextUtils.isEmpty(s))
                group.setNew_questiontype1idname("其它");
            else
                group.setNew_questiontype1idname(s);
            decorateaccepList.add(group);
            List<DecorateacceplineList> decorateacceplineLists = map.get(s);
            for (int i = 0; i < decorateacceplineLists.size(); i++) {
                DecorateacceplineList decorateacceplineList = decorateacceplineLists.get(i);
                // new_no is the 1-based position inside the group, stored as a string, so the
                // third line of a group gets "3".
                decorateacceplineList.setNew_no(i + 1 + "");
                decorateacceplineLists.set(i, decorateacceplineList);
            }
            decorateaccepList.addAll(decorateacceplineLists);
        }

    }

    void initRecycler() {
        myAdapter = new MyAdapter(decorateaccepList);
        recyclerview.setAdapter(myAdapter);
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        // convert registers only the report button as a child click, so clicks on any other id are
        // ignored here.
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.is_report) {
                    DecorateacceplineList item = (DecorateacceplineList) adapter.getItem(position);
                    // Opens the report form linked to the tapped line.
                    ReportDetailsActivity.show(DecorateaccepListDetails2Activity.this, item.getNew_reportformid());
                }

            }
        });
    }

    /**
     * Confirms the record, passing the record's check location and the uploaded signature file
     * name as model. On success both dialogs close and getData reloads the record, so initSignture
     * redraws from the server's current status.
     */
    void commitData(final String model) {
        NetMannager.new_decorateacceptconfirm(decorateaccep.getNew_decorateacceptid(), decorateaccep.getNew_checklocation(), model, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String strRes, @StringRes int error, String msg) {
                dismissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String strRes, List dataList) {
                dismissDialog();
                signDialog.dismiss();
                getData();
                MyApplication.showToast("签名提交成功");
            }
        });
    }


    public void getData() {
        // Asks for page 1 with size 10, filtered by decorateaccepId; onDataLoaded then uses only
        // the first row.
        NetMannager.new_decorateacceptList(1, 10, decorateaccepId, null, null, null, null, this);
    }

    @Override
    public void onDataNotAvailable(String strRes, @StringRes int error, String msg) {
        // When the screen was launched by ID, a failed fetch leaves it without any record drawn.
        MyApplication.showToast(msg);
    }

    @Override
    public void onDataLoaded(String strRes, List<Decorateaccep> dataList) {
        if (dataList != null && dataList.size() > 0) {
            // A non-empty result replaces the record; an empty one leaves the screen as it was.
            decorateaccep = dataList.get(0);
            // A loaded record is drawn the same way as one passed in.
            initData();
        }
    }


    /**
     * Two row types share DecorateacceplineList: header rows built by listGroup and line rows from
     * the server. convert switches on getItemType to pick the layout and the fields to fill.
     */
    class MyAdapter extends BaseMultiItemQuickAdapter<DecorateacceplineList, BaseViewHolder> {
        public MyAdapter(@Nullable List<DecorateacceplineList> data) {
            super(data);
            // 2: content row, 1: group header
            addItemType(2, R.layout.cell_changeshifts_details);
            addItemType(1, R.layout.cell_inspection_point_history_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, DecorateacceplineList item) {
            int itemType = item.getItemType();
            switch (itemType) {
                case 1:
                    helper.setText(R.id.type1Name, TextUtils.isEmpty(item.getNew_questiontype1idname()) ? "其它" : item.getNew_questiontype1idname());
                    break;
                case 2:
                    helper.setText(R.id.content, item.getNew_content());
                    if (TextUtils.isEmpty(item.getNew_feedback())) {
                        helper.setVisible(R.id.put_remark, false);
                    } else {
                        helper.setVisible(R.id.put_remark, true);
                        helper.setText(R.id.put_remark, item.getNew_feedback());
                    }
                    // Picture strings hold file names separated by '#'. String.split drops
                    // trailing empty parts, so "a.jpg#b.jpg#" yields two photos, and an empty
                    // string is skipped before splitting.
                    String pictures = item.getNew_picture();
                    List<String> pics = new ArrayList<>();
                    if (!TextUtils.isEmpty(pictures)) {
                        String[] arrays = pictures.split("#");
                        List<String> strings = CollectionUtil.toArrayList(arrays);
                        pics.addAll(strings);
                    }
                    if (pics.size() <= 0) {
                        helper.setVisible(R.id.put_photos, false);
                    } else {
                        helper.setVisible(R.id.put_photos, true);
                        RecyclerView photo = helper.getView(R.id.put_photos);
                        // A new photo adapter is set on each bind because rows are recycled and
                        // may show a different line.
                        PhotoHelper.setPhotoAdapter(DecorateaccepListDetails2Activity.this, photo, pics, "new_new_decorateacceptlineImg");
                    }
                    // The report button's visibility follows the line's flag; its click goes to
                    // the child click listener set in initRecycler.
                    helper.setVisible(R.id.is_report, item.isNew_isreport());
                    helper.addOnClickListener(R.id.is_report);
                    // The verification block is hidden only when both the verification photos and
                    // the verification feedback are empty; otherwise each part toggles on its own.
                    if (TextUtils.isEmpty(item.getNew_verifypic()) && TextUtils.isEmpty(item.getNew_verifyfeedback())) {
                        helper.setVisible(R.id.la_gut_work, false);
                    } else {
                        helper.setVisible(R.id.la_gut_work, true);
                        if (TextUtils.isEmpty(item.getNew_verifyfeedback())) {
                            helper.setVisible(R.id.get_remark, false);
                        } else {
                            helper.setVisible(R.id.get_remark, true);
                            helper.setText(R.id.get_remark, item.getNew_verifyfeedback());
                        }
                        String new_verifypic = item.getNew_verifypic();
                        List<String> verify = new ArrayList<>();
                        if (!TextUtils.isEmpty(new_verifypic)) {
                            String[] arrays = new_verifypic.split("#");
                            List<String> strings = CollectionUtil.toArrayList(arrays);
                            verify.addAll(strings);
                        }
                        if (verify.size() <= 0) {
                            helper.setVisible(R.id.get_photos, false);
                        } else {
                            helper.setVisible(R.id.get_photos, true);
                            RecyclerView photo = helper.getView(R.id.get_photos);
                            PhotoHelper.setPhotoAdapter(DecorateaccepListDetails2Activity.this, photo, verify, "new_new_decorateacceptlineImg");
                        }
                    }


                    break;
            }
        }
    }


}
