/*
 * Shows one move-in or move-out record (House) with its check notes, photos and line items, and
 * lets the user sign to confirm it. The screen can open with a whole House in the intent (show) or
 * with only its id (show2). With the object, initData fills the location, check notes and photos
 * at once. With only the id, getData fetches the record, and this activity's own DataSource
 * callbacks receive it. In both paths initSignture decides whether to show the stored signature or
 * the sign button, and getDetails loads the line items. listGroup turns those items into header
 * rows followed by numbered item rows for MyAdapter. Signing uploads through SignDialog.
 * commitData then confirms the record with the server, and getData fetches it again.
 */
package com.tormevik.sywy.employee.activities.home.gethouseList;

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
import com.tormevik.sywy.model.card.House;
import com.tormevik.sywy.model.card.QethouselineList;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;
import com.tormevik.utils.CollectionUtil;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 客户退房2
 */
public class HouseListDetails2Activity extends Activity implements DataSource.Callback<House> {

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
    private MyAdapter myAdapter;
    /**
     * The flat list shown by MyAdapter, with headers and items mixed in order. The adapter holds
     * this same instance, so the list is cleared and refilled in place and never replaced.
     */
    private List<QethouselineList> qethouselineListList;
    /**
     * Null when the screen is opened through show2 until onDataLoaded sets it; initSignture,
     * getDetails and commitData all read it.
     */
    private House house;
    /**
     * Backing list of photoAdapter; it is refilled in place so notifyDataSetChanged sees the new
     * entries.
     */
    private List<String> photoList = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    private SignDialog signDialog;
    /**
     * The id that getData filters on; it comes from the intent under show2, or from house in
     * initData.
     */
    private String houseId;

    public static void show(Context context, House house) {
        Intent intent = new Intent(context, HouseListDetails2Activity.class);
        intent.putExtra("house", house);
        context.startActivity(intent);
    }

    public static void show2(Context context, String houseId) {
        Intent intent = new Intent(context, HouseListDetails2Activity.class);
        intent.putExtra("houseId", houseId);
        context.startActivity(intent);
    }

    @OnClick(R.id.tx_signature)
    void onSignature() {
        signDialog.show("");
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        title.setText("客户收退楼");
        // Each show method puts only one of these two extras, so the other reads null.
        house = getIntent().getParcelableExtra("house");
        houseId = getIntent().getStringExtra("houseId");
        qethouselineListList = new ArrayList<>();
        initRecycler();
        // Uses the same "new_gethouseImg" key as the sign dialog and the signature url built in
        // initSignture.
        photoAdapter = PhotoHelper.setPhotoAdapter(this, photos, photoList, "new_gethouseImg");
        signDialog = new SignDialog(this, "new_gethouseImg", new SignDialog.SaveClickListenner() {
            @Override
            public void onClick() {
                // Shows a progress dialog while the signature is saved; the upload result comes
                // back in onUploadResult.
                showNotDialog("正在提交签名");
                signDialog.onSaveSignature();
            }

            @Override
            public void onUploadResult(String url) {
                // An empty url means the upload failed. commitData does not run in that case, so
                // the progress dialog is closed here.
                if (!TextUtils.isEmpty(url)) {
                    commitData(url);
                } else {
                    dismissDialog();
                    MyApplication.showToast("保存签名失败");
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the id is known here, so the record is fetched first; onDataLoaded then continues
        // with the signature and the details.
        if (house == null) {
            getData();
        } else {
            patrol_location.setText(house.getNew_checklocation());
            houseId = house.getNew_gethouseid();
            // If both are empty, the whole check block is hidden; otherwise the photo list and the
            // note text are shown or hidden on their own.
            if (TextUtils.isEmpty(house.getNew_checkideal()) && TextUtils.isEmpty(house.getNew_picture())) {
                //检查意见和照片为空
                check_idea.setVisibility(View.GONE);
            } else {
                check_idea.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(house.getNew_picture())) {
                    photos.setVisibility(View.GONE);
                } else {
                    photoList.clear();
                    // All pictures come as one string split by splitStringSharp; a null result
                    // leaves photoList empty.
                    List<String> photoUrls = StringUtil.splitStringSharp(house.getNew_picture());
                    if (photoUrls != null) {
                        photoList.addAll(photoUrls);
                    }
                    photos.setVisibility(View.VISIBLE);
                    photoAdapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(house.getNew_checkideal())) {
                    tx_checkideal.setVisibility(View.VISIBLE);
                    tx_checkideal.setText(house.getNew_checkideal());
                } else {
                    tx_checkideal.setVisibility(View.GONE);
                }
            }
            getDetails();
            initSignture();
        }
    }

    void initSignture() {
        // For status "100000002" the signature area takes the place of the sign button; any other
        // status shows only the button.
        if (house.getNew_billstatus().equals("100000002")) {
            la_sign.setVisibility(View.VISIBLE);
            // The area is hidden again when no signature image is stored, although the finish time
            // is still set.
            if (TextUtils.isEmpty(house.getNew_sign()))
                la_sign.setVisibility(View.GONE);
            else {
                // Turns the stored signature value into a full image url under the same
                // "new_gethouseImg" key.
                String url = UpLoadFileUtil.getImageUrl("new_gethouseImg", house.getNew_sign());
                Glide.with(this).load(url).into(signature);
            }
            tx_get_time.setText(house.getNew_finishtime());
            tx_signature.setVisibility(View.GONE);
        } else {
            tx_signature.setVisibility(View.VISIBLE);
            la_sign.setVisibility(View.GONE);
        }
    }

    void getDetails() {
        // Uses a raw Callback, so onDataLoaded gets an untyped list that is cast to
        // QethouselineList below.
        NetMannager.new_gethouselineList(house.getNew_gethouseid(), new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String key, @StringRes int strRes, String dataStr) {
                MyApplication.showToast(dataStr);
            }

            @Override
            public void onDataLoaded(String key, List items) {
                qethouselineListList.clear();
                // On a null or empty result the list view is hidden; the backing list was already
                // cleared just above.
                if (items == null || items.size() <= 0) {
                    recyclerview.setVisibility(View.GONE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    List<QethouselineList> questions = items;
                    listGroup(questions);
                    myAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Groups the items by type-1 name in a HashMap, so the group order follows the map and not the
     * server. Inside each group the server order is kept. Example: A(X), B(Y), C(X) gives header
     * X, A "1", C "2", header Y, B "1", with the X and Y groups in either order.
     */
    void listGroup(List<QethouselineList> questions) {
        Map<String, List<QethouselineList>> maps = new HashMap<>();
        for (QethouselineList questionsList : questions) {
            List<QethouselineList> list = maps.get(questionsList.getNew_questiontype1idname());
            if (list == null) {
                list = new ArrayList<>();
                list.add(questionsList);
                maps.put(questionsList.getNew_questiontype1idname(), list);
            } else {
                list.add(questionsList);
            }
        }
        qethouselineListList.clear();
        Set<String> strings = maps.keySet();
        for (String type1Name : strings) {

            QethouselineList type1 = new QethouselineList();
            // Header rows are new objects with item type 1, which MyAdapter draws with the header
            // layout.
            type1.setItemType(1);
            if (TextUtils.isEmpty(type1Name)) {
                // A group with an empty or null name gets the label "其它".
                type1.setNew_questiontype1idname("其它");
            } else {
                type1.setNew_questiontype1idname(type1Name);
            }
            qethouselineListList.add(type1);
            List<QethouselineList> qethouselineLists = maps.get(type1Name);
            for (int i = 0; i < qethouselineLists.size(); i++) {
                QethouselineList qethouselineList = qethouselineLists.get(i);
                // Numbering starts again at 1 in each group; set writes back the same object.
                qethouselineList.setNo((i + 1) + "");
                qethouselineLists.set(i, qethouselineList);
            }
            qethouselineListList.addAll(qethouselineLists);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_house_list_details2;
    }

    void initRecycler() {
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(this));
        myAdapter = new MyAdapter(qethouselineListList);
        recyclerview.setAdapter(myAdapter);
        myAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the report button is registered with addOnClickListener in convert, so
                    // this is the only child click handled.
                    case R.id.is_report:
                        // The position counts header rows too, but only item rows have this
                        // button, so the cast item is always a line item.
                        QethouselineList item = (QethouselineList) adapter.getItem(position);
                        ReportDetailsActivity.show(HouseListDetails2Activity.this, item.getNew_reportformid());
                        break;
                }
            }
        });
    }

    void commitData(String url) {
        // Confirms using the current house's id and check location, plus the url of the uploaded
        // signature.
        NetMannager.new_gethouseconfirm(house.getNew_gethouseid(), house.getNew_checklocation(), url, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String key, @StringRes int strRes, String dataStr) {
                dismissDialog();
                MyApplication.showToast(dataStr);
            }

            @Override
            public void onDataLoaded(String key, List items) {
                dismissDialog();
                signDialog.dismiss();
                // Fetches the record again so onDataLoaded can redraw the signature area with the
                // new status.
                getData();
                MyApplication.showToast("签名提交成功");
            }
        });
    }

    /**
     * Draws type 1 with the header layout and type 2 with the item layout; other types fall
     * through without being bound.
     */
    class MyAdapter extends BaseMultiItemQuickAdapter<QethouselineList, BaseViewHolder> {

        public MyAdapter(@Nullable List<QethouselineList> data) {
            super(data);
            addItemType(2, R.layout.cell_changeshifts_details);
            addItemType(1, R.layout.cell_inspection_point_history_type);
        }

        @Override
        protected void convert(BaseViewHolder holder, QethouselineList item) {
            switch (item.getItemType()) {
                case 1:
                    // Uses the same "其它" fallback as listGroup, for header rows that keep an empty
                    // name.
                    holder.setText(R.id.type1Name, TextUtils.isEmpty(item.getNew_questiontype1idname()) ? "其它" : item.getNew_questiontype1idname());
                    break;
                case 2:
                    holder.setText(R.id.content, item.getNew_inspectionid());
                    if (TextUtils.isEmpty(item.getNew_feedback())) {
                        holder.setVisible(R.id.put_remark, false);
                    } else {
                        holder.setVisible(R.id.put_remark, true);
                        holder.setText(R.id.put_remark, item.getNew_feedback());
                    }
                    String picture = item.getNew_picture();
                    //初始化托管照片
                    List<String> picturelist = new ArrayList<>();
                    if (!TextUtils.isEmpty(picture)) {
                        // The pictures of each row are '#'-separated. Every bind builds a new
                        // photo adapter for the nested list.
                        picturelist.addAll(CollectionUtil.toArrayList(picture.split("#")));
                    }
                    if (picturelist.size() <= 0) {
                        holder.setVisible(R.id.put_photos, false);
                    } else {
                        holder.setVisible(R.id.put_photos, true);
                        RecyclerView viewById = holder.getView(R.id.put_photos);
                        PhotoHelper.setPhotoAdapter(HouseListDetails2Activity.this, viewById, picturelist, "new_gethouselineImg");
                    }
                    // The report button shows only for flagged items, but its click listener is
                    // added either way.
                    holder.setVisible(R.id.is_report, item.isNew_isreport());
                    holder.addOnClickListener(R.id.is_report);
                    // The verification block is hidden only when both the verify picture and the
                    // verify feedback are empty.
                    if (TextUtils.isEmpty(item.getNew_verifypic()) && TextUtils.isEmpty(item.getNew_verifyfeedback())) {
                        holder.setVisible(R.id.la_gut_work, false);
                    } else {
                        holder.setVisible(R.id.la_gut_work, true);
                        if (TextUtils.isEmpty(item.getNew_verifyfeedback())) {
                            holder.setVisible(R.id.get_remark, false);
                        } else {
                            holder.setVisible(R.id.get_remark, true);
                            holder.setText(R.id.get_remark, item.getNew_verifyfeedback());
                        }
                        String new_verifypic = item.getNew_verifypic();
                        //初始化管家照片
                        List<String> new_verifypiclist = new ArrayList<>();
                        if (!TextUtils.isEmpty(new_verifypic)) {
                            new_verifypiclist.addAll(CollectionUtil.toArrayList(new_verifypic.split("#")));
                        }
                        if (new_verifypiclist.size() <= 0) {
                            holder.setVisible(R.id.get_photos, false);
                        } else {
                            holder.setVisible(R.id.get_photos, true);
                            RecyclerView viewById = holder.getView(R.id.get_photos);
                            PhotoHelper.setPhotoAdapter(HouseListDetails2Activity.this, viewById, new_verifypiclist, "new_gethouselineImg");
                        }
                    }
                    break;
            }
        }
    }

    public void getData() {
        // Asks for page 1 with 10 records, filtered by houseId with the other filters null.
        // Results go to this activity's onDataLoaded or onDataNotAvailable.
        NetMannager.new_gethouseList(1, 10, houseId, null, null, null, null, this);
    }

    @Override
    public void onDataLoaded(String key, List<House> data) {
        // Only the first record is used; an empty or null result leaves the screen as it is.
        if(data!=null&&data.size()>0) {
            house = data.get(0);
            initSignture();
            getDetails();
        }
    }

    @Override
    public void onDataNotAvailable(String key, @StringRes int strRes, String dataStr) {
        MyApplication.showToast(dataStr);
    }
}
