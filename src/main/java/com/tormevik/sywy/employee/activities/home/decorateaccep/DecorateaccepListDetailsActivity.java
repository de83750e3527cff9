/*
 * Shows one decoration acceptance record: its contact, check location, app user name and accept
 * time; its checklist lines grouped by question type with a done or not-done mark; and either the
 * stored signature or a text to tap and sign. initWidget reads the record from the intent, sets up
 * the photo list, the signature dialog and the line list, then requests the lines, which listGroup
 * regroups into the shared row list. initData copies the record's fields into the header views.
 * Signing runs from the sign text through the SignDialog upload to commitData. On success, getData
 * reloads the record so onDataLoaded can redraw it in its signed state.
 */
package com.tormevik.sywy.employee.activities.home.decorateaccep;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.employee.dialog.SignDialog;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.mannager.FullyLinearLayoutManager;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Decorateaccep;
import com.tormevik.sywy.model.card.DecorateacceplineList;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*装修验收完成情况*/

public class DecorateaccepListDetailsActivity extends com.tormevik.common.app.Activity implements DataSource.Callback<Decorateaccep> {

    @BindView(R.id.customer)
    TextView customer;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.re_details)
    RecyclerView re_details;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.re_picture)
    RecyclerView re_picture;
    @BindView(R.id.comsume_man)
    TextView comsume_man;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.la_sign)
    View la_sign;
    @BindView(R.id.signature)
    ImageView signature;
    @BindView(R.id.tx_signature)
    TextView tx_signature;

    private PhotoAdapter photoAdapter;
    private List<String> imageList;
    /**
     * Flat row list shared with myAdapter. It holds one type-1 header row per question-type name,
     * followed by that group's lines, and is always changed in place so the adapter keeps seeing
     * the same list instance.
     */
    private List<DecorateacceplineList> decorateacceplineListList;
    private MyAdapter myAdapter;
    private SignDialog signDialog;
    /**
     * Record being shown. It starts as the intent extra and is replaced by the first result of
     * getData once a signature is confirmed.
     */
    private Decorateaccep decorateaccep;

    /**
     * Puts the record in the intent as a Parcelable extra under "decorateaccep", the same key
     * initWidget reads back.
     */
    public static void show(Context context, Decorateaccep acceptance) {
        Intent intent = new Intent(context, DecorateaccepListDetailsActivity.class);
        intent.putExtra("decorateaccep", acceptance);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.tx_signature)
    void signatureShow() {
        // Opens the signature pad. Saving it continues in the SaveClickListenner built in
        // initWidget.
        signDialog.show("");
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        // Must be read before anything else uses decorateaccep, including getDetails at the end of
        // this method and initData.
        decorateaccep = getIntent().getParcelableExtra("decorateaccep");
        imageList = new ArrayList<>();
        // The photo adapter is built over an empty list with the image key
        // "new_new_decorateacceptlineImg".
        photoAdapter = PhotoHelper.setPhotoAdapter(this, re_picture, imageList, "new_new_decorateacceptlineImg");
        re_picture.setAdapter(photoAdapter);

        // The dialog uses the "new_decorateacceptImg" key. Its onClick shows a progress message
        // and asks the pad to save, and the upload's outcome then arrives in onUploadResult.
        signDialog = new SignDialog(this, "new_decorateacceptImg", new SignDialog.SaveClickListenner() {
            @Override
            public void onClick() {
                DecorateaccepListDetailsActivity.this.showNotDialog("正在提交签名");
                signDialog.onSaveSignature();
            }

            @Override
            public void onUploadResult(String urlImg) {
                // An empty URL means the upload returned nothing, so the progress message closes
                // and no confirm request is sent. Any other URL goes to commitData.
                if (TextUtils.isEmpty(urlImg)) {
                    dismissDialog();
                    MyApplication.showToast("保存签名失败");
                } else {
                    commitData(urlImg);
                }
            }
        });

        decorateacceplineListList = new ArrayList<>();
        myAdapter = new MyAdapter(this, decorateacceplineListList);
        re_details.setLayoutManager(new FullyLinearLayoutManager(this));
        re_details.setAdapter(myAdapter);
        // Loads the checklist lines. Their result fills decorateacceplineListList through
        // listGroup.
        getDetails();
    }

    @Override
    protected void initData() {
        super.initData();
        // Also called from onDataLoaded after a reload, so the signature area and header text
        // follow the newest record.
        initSignture();
        customer.setText(decorateaccep.getNew_contactname());
        location.setText(decorateaccep.getNew_checklocation());
        comsume_man.setText(decorateaccep.getNew_appuseridname());
        time.setText(decorateaccep.getNew_accepttime());
    }

    /**
     * Sends the confirm request with the record id, the check location and the uploaded signature
     * URL. A failure only closes the progress message and shows the server text, so the signature
     * pad stays open for another try. A success closes the pad and calls getData, so the signed
     * state is read back from the server rather than assumed.
     */
    void commitData(String signaPath) {
        NetMannager.new_decorateacceptconfirm(decorateaccep.getNew_decorateacceptid(), decorateaccep.getNew_checklocation(), signaPath, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String strRes, @StringRes int res, String msg) {
                dismissDialog();
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String tag, List lists) {
                dismissDialog();
                signDialog.dismiss();
                getData();
                MyApplication.showToast("签名提交成功");
            }
        });
    }

    public void getData() {
        // Reloads this record through the list query, keyed by its id with the remaining filters
        // null. Results return to this activity's own onDataLoaded or onDataNotAvailable.
        NetMannager.new_gethouseList(1, 10, decorateaccep.getNew_decorateacceptid(), null, null, null, null, this);
    }

    @Override
    public void onDataNotAvailable(String strRes, @StringRes int res, String msg) {
        MyApplication.showToast(msg);
    }

    @Override
    public void onDataLoaded(String tag, List<Decorateaccep> decorateacceps) {
        // Only the first returned record is used. A null or empty result leaves the current record
        // and its views unchanged.
        if (decorateacceps != null && decorateacceps.size() > 0) {
            decorateaccep = decorateacceps.get(0);
            initSignture();
            initData();
        }
    }

    /**
     * Picks between the signed view and the sign text by bill status. When the status equals
     * "100000002", the sign text is hidden and the signature area shows the stored image, or is
     * hidden too when nothing is stored. Any other status shows the sign text and hides the
     * signature area. getNew_billstatus() must not be null here, because equals is called on it.
     */
    void initSignture() {
        if (decorateaccep.getNew_billstatus().equals("100000002")) {
            la_sign.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(decorateaccep.getNew_sign()))
                la_sign.setVisibility(View.GONE);
            else {
                // The image URL is built from the stored value under the same
                // "new_decorateacceptImg" key that the SignDialog was given.
                String url = UpLoadFileUtil.getImageUrl("new_decorateacceptImg", decorateaccep.getNew_sign());
                Glide.with(this).load(url).into(signature);
            }
            tx_signature.setVisibility(View.GONE);
        } else {
            tx_signature.setVisibility(View.VISIBLE);
            la_sign.setVisibility(View.GONE);
        }
    }

    void getDetails() {
        NetMannager.new_decorateacceptlineList(decorateaccep.getNew_decorateacceptid(), new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String strRes, @StringRes int res, String msg) {
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String tag, List lists) {
                // Cleared first so a reload never adds to old rows. With no lines, the list stays
                // empty and re_details is hidden.
                decorateacceplineListList.clear();
                if (lists != null && lists.size() > 0) {
                    listGroup(lists);
                    myAdapter.notifyDataSetChanged();
                    re_details.setVisibility(View.VISIBLE);
                } else {
                    re_details.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Rebuilds decorateacceplineListList as grouped rows. Lines are first bucketed by
     * question-type name. Each bucket then adds a new type-1 header row, followed by its lines
     * renumbered from 1 through setNew_no. For example, lines of types A, B, A become header A,
     * the first A line (no 1), the second A line (no 2), header B, and the B line (no 1). Group
     * order follows HashMap iteration, not input order. A null name and an empty name form
     * separate groups, each headed "其它".
     */
    void listGroup(List<DecorateacceplineList> list) {
        Map<String, List<DecorateacceplineList>> groups = new HashMap<>();
        for (DecorateacceplineList line : list) {
            List<DecorateacceplineList> itemGroup = groups.get(line.getNew_questiontype1idname());
            if (itemGroup == null) {
                itemGroup = new ArrayList<>();
                itemGroup.add(line);
                groups.put(line.getNew_questiontype1idname(), itemGroup);
            } else {
                itemGroup.add(line);
            }
        }
        decorateacceplineListList.clear();
        for (String key : groups.keySet()) {
            DecorateacceplineList inspectionQuestModels = new DecorateacceplineList();
            inspectionQuestModels.setItemType(1);
            if (TextUtils.isEmpty(key))
                inspectionQuestModels.setNew_questiontype1idname("其它");
            else inspectionQuestModels.setNew_questiontype1idname(key);
            decorateacceplineListList.add(inspectionQuestModels);
            List<DecorateacceplineList> itemGroup = groups.get(key);
            for (int i = 0; i < itemGroup.size(); i++) {
                DecorateacceplineList itemModel = itemGroup.get(i);
                // Numbering restarts at 1 in each group. The line objects themselves are changed,
                // so they keep the new number.
                itemModel.setNew_no(i + 1 + "");
                itemGroup.set(i, itemModel);
            }
            decorateacceplineListList.addAll(itemGroup);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_house_list_details;
    }

    /**
     * Renders the grouped rows with two item types: 2 uses the line layout and 1 the group-header
     * layout. The line layout is also inflated once as a fixed header view above all rows, with
     * the column titles "项目" and "完成情况" on a light grey background.
     */
    public class MyAdapter extends BaseMultiItemQuickAdapter<DecorateacceplineList, BaseViewHolder> {

        public MyAdapter(Context context, @Nullable List<DecorateacceplineList> data) {
            super(data);
            addItemType(2, R.layout.cell_equtakmat);
            addItemType(1, R.layout.cell_inspection_point_type);
            View view = LayoutInflater.from(context).inflate(R.layout.cell_equtakmat, null);
            TextView content = view.findViewById(R.id.content);
            content.setText("项目");
            TextView count = view.findViewById(R.id.count);
            count.setText("完成情况");
            view.setBackgroundColor(Color.parseColor("#FFF9F9F9"));
            setHeaderView(view);
        }

        @Override
        protected void convert(BaseViewHolder helper, DecorateacceplineList item) {
            switch (item.getItemType()) {
                case 2:
                    helper.setVisible(R.id.top_line, false);
                    helper.setText(R.id.content, item.getNew_content());
                    // Completion comes from isNew_isupdate. True shows "已完成" in the primary
                    // colour, and false shows "未完成" in grey.
                    if (item.isNew_isupdate()) {
                        helper.setText(R.id.count, "已完成");
                        helper.setTextColor(R.id.count, getResources().getColor(R.color.colorPrimary));
                    } else {
                        helper.setText(R.id.count, "未完成");
                        helper.setTextColor(R.id.count, getResources().getColor(R.color.textGrey1));
                    }
                    break;
                case 1:
                    // An empty name falls back to "其它", matching the header text listGroup sets.
                    helper.setText(R.id.type1Name, !TextUtils.isEmpty(item.getNew_questiontype1idname()) ? item.getNew_questiontype1idname() : "其它");
                    break;
            }
        }
    }

}
