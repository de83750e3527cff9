/*
 * Shows one release pass and lets the user act on it. The pass arrives either as a Parcelable in
 * the intent or as an id only; with an id only, getRelease fetches it. In both cases initWidget
 * sets releasepass and releasepassid. initData then fills the views through initViewData and loads
 * the goods lines with getReleaseGoods. Approving with agree, or submitting a confirmation from
 * ReleaseconfirmAdalog, posts to the server and on success calls getRelease, which replaces
 * releasepass and runs initData again so the screen shows the new state.
 */
package com.tormevik.sywy.employee.activities.home.Releasepass;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.employee.adapter.ReleasepassGoodsAdapter;
import com.tormevik.sywy.employee.dialog.ReleaseconfirmAdalog;
import com.tormevik.sywy.employee.widget.InnerRecycleView;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.mannager.FullyLinearLayoutManager;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.api.baseData.ReleasepassConfirm;
import com.tormevik.sywy.model.card.Releasepass;
import com.tormevik.sywy.model.card.ReleasepassGoods;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ReleasepassDetailsActivity extends Activity {

    @BindView(R.id.tx_company)
    TextView tx_company;
    @BindView(R.id.tx_appusername)
    TextView tx_appusername;
    @BindView(R.id.tx_phone)
    TextView tx_phone;
    @BindView(R.id.tx_car_number)
    TextView tx_car_number;
    @BindView(R.id.tx_remark)
    TextView tx_remark;
    @BindView(R.id.excute_man)
    TextView excute_man;
    @BindView(R.id.tx_excute_time)
    TextView tx_excute_time;
    @BindView(R.id.result_content)
    TextView result_content;

    @BindView(R.id.ir_goods)
    InnerRecycleView innerRecycleView;
    @BindView(R.id.ig_pass_status)
    ImageView ig_pass_status;

    @BindView(R.id.re_photos)
    RecyclerView re_photos;
    @BindView(R.id.re_photos_result)
    RecyclerView re_photos_result;

    @BindView(R.id.la_is_compete)
    View la_is_compete;
    @BindView(R.id.compete_excute)
    View la_compete_excute;//完成放行布局
    @BindView(R.id.agree)
    View agree;

    @BindView(R.id.new_billstatusname)
    TextView new_billstatusname;

    private List<ReleasepassGoods> releasepassGoodsList;
    private ReleasepassGoodsAdapter releasepassGoodsAdapter;
    private Releasepass releasepass;
    /**
     * Id used for every server call in this screen, taken from the passed Releasepass or from the
     * "releasepassid" extra.
     */
    private String releasepassid;

    /**
     * Confirmation dialog. Its onCommit hands the filled ReleasepassConfirm to sendComfit, and it
     * also receives every activity result through onActivityResult.
     */
    private ReleaseconfirmAdalog releaseconfirmAdalog;

    private PhotoAdapter photoAdapter;
    private PhotoAdapter photoAdapterResult;
    /**
     * Backing lists shared with the photo adapters. They are only cleared and refilled in place,
     * never reassigned, so the adapters keep seeing the same list objects.
     */
    private List<String> photoList;
    private List<String> photoResultList;

    /**
     * Passes the whole pass, so the details screen can render without a first fetch.
     */
    public static void show(Context context, Releasepass releasepass) {
        Intent intent = new Intent(context, ReleasepassDetailsActivity.class);
        intent.putExtra("releasepass", releasepass);
        context.startActivity(intent);
    }

    /**
     * Passes only the id, so the screen must fetch the pass before it can show anything.
     */
    public static void show(Context context, String releasepassid) {
        Intent intent = new Intent(context, ReleasepassDetailsActivity.class);
        intent.putExtra("releasepassid", releasepassid);
        context.startActivity(intent);
    }

    public static void showNot(Context context, String releasepassid) {
        Intent intent = new Intent(context, ReleasepassDetailsActivity.class);
        intent.putExtra("releasepassid", releasepassid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.tx_allow)
    void onAllow() {
        // onAllow passes true and onRefuse passes false, so the same dialog serves both actions
        // and is told which one it is.
        releaseconfirmAdalog.show(releasepass.getNew_releasepassid(), true);
    }

    @OnClick(R.id.tx_refuse)
    void onRefuse() {
        releaseconfirmAdalog.show(releasepass.getNew_releasepassid(), false);
    }

    /**
     * Sends the approval for releasepassid. On success it reloads the pass, so initViewData
     * recomputes the status and whether this button stays visible.
     */
    @OnClick(R.id.agree)
    void agree() {
        showNotDialog("正在提交数据");
        NetMannager.new_releasepassappuserApprove(releasepassid, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int messageId, String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List data) {
                dismissDialog();
                MyApplication.showToast("审批通过");
                getRelease();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_releasepass_details;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The lists must exist before the adapters below are created, because the adapters are
        // built around these lists.
        releasepassGoodsList = new ArrayList<>();
        photoList=new ArrayList<>();
        photoResultList=new ArrayList<>();

        releaseconfirmAdalog = new ReleaseconfirmAdalog(this, new ReleaseconfirmAdalog.OnClickListener() {
            @Override
            public void onCommit(ReleasepassConfirm releasepassConfirm) {
                sendComfit(releasepassConfirm);
            }
        });

        releasepassGoodsAdapter = new ReleasepassGoodsAdapter(this, releasepassGoodsList);
        // Both photo grids use the same "new_releasepassImg" key but separate lists: one for the
        // pass photos and one for the feedback photos.
        photoAdapter=PhotoHelper.setPhotoAdapter(this,re_photos,photoList,"new_releasepassImg");
        photoAdapterResult=PhotoHelper.setPhotoAdapter(this,re_photos_result,photoResultList,"new_releasepassImg");

        innerRecycleView.setLayoutManager(new FullyLinearLayoutManager(this));
        innerRecycleView.setAdapter(releasepassGoodsAdapter);

        // When the Parcelable is present nothing is fetched here and initData renders it.
        // Otherwise the id extra is used, and getRelease loads the pass asynchronously and then
        // calls initData.
        releasepass = getIntent().getParcelableExtra("releasepass");
        if (releasepass != null)
            releasepassid = releasepass.getNew_releasepassid();
        else {
            releasepassid = getIntent().getStringExtra("releasepassid");
            getRelease();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Skipped while the pass is not yet loaded. getRelease calls initData again once the pass
        // arrives.
        if (releasepass != null) {
            initViewData();
            getReleaseGoods();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, whatever its request code, is passed on to the dialog together
        // with requestCode.
        releaseconfirmAdalog.getPhoto(requestCode, data);
    }

    /**
     * Sets view visibility from the bill status and fills the text and photo views. agree and
     * la_compete_excute are hidden first and re-shown only by a matching branch, so a refresh
     * never leaves them visible from an earlier status.
     */
    void initViewData() {
        String billstatus = releasepass.getNew_billstatus();
        agree.setVisibility(View.GONE);
        la_compete_excute.setVisibility(View.GONE);

        if ("100000000".equals(billstatus)) {
            la_is_compete.setVisibility(View.GONE);
        } else if ("100000001".equals(billstatus)) {
            la_is_compete.setVisibility(View.GONE);
        } else if ("100000002".equals(billstatus)) {
            // For status "100000002" the approve button appears only when the logged-in user's id
            // equals the appuser2, appuser3 or appuser4 id on the pass.
            if (Account.getNew_appuserid().equals(releasepass.getNew_appuser2id())
                    ||Account.getNew_appuserid().equals(releasepass.getNew_appuser3id())
                    ||Account.getNew_appuserid().equals(releasepass.getNew_appuser4id()))
                agree.setVisibility(View.VISIBLE);
            la_is_compete.setVisibility(View.GONE);
        } else if ("100000003".equals(billstatus)) {
            la_is_compete.setVisibility(View.GONE);
            String rolecode = Account.getRolecode();
            // For "100000003" the completion layout needs both a role code of "2000" or "2001" and
            // a business value of "100000000". For example, role "2000" with any other business
            // value keeps it hidden.
            if (("2000".equals(rolecode) || "2001".equals(rolecode)) && "100000000".equals(Account.getNew_business())) {
                la_compete_excute.setVisibility(View.VISIBLE);
            }
        } else if ("100000004".equals(billstatus)) {
            // Only "100000004" and "100000005" show la_is_compete, each with its own status image.
            // A status outside all branches leaves la_is_compete and ig_pass_status as they were.
            la_is_compete.setVisibility(View.VISIBLE);
            ig_pass_status.setImageResource(R.mipmap.releaseepass_pass);
        } else if ("100000005".equals(billstatus)) {
            la_is_compete.setVisibility(View.VISIBLE);
            ig_pass_status.setImageResource(R.mipmap.releaseepass_un_pass);
        }

        new_billstatusname.setText(releasepass.getNew_billstatusname());


        tx_company.setText(releasepass.getNew_contactidname());
        tx_appusername.setText(releasepass.getNew_appuseridname());
        tx_phone.setText(releasepass.getNew_applyphone());
        tx_car_number.setText(releasepass.getNew_carno());
        tx_remark.setText(releasepass.getNew_remark());

        excute_man.setText(releasepass.getNew_appuser1idname());
        tx_excute_time.setText(releasepass.getNew_lettime());
        result_content.setText(releasepass.getNew_feedbackcontent());

        // When splitStringSharp gives null or an empty list, the grid is hidden and photoList
        // keeps its previous content.
        List<String> strings=StringUtil.splitStringSharp(releasepass.getNew_picture());
        if (strings!=null&&strings.size()>0) {
            photoList.clear();
            photoList.addAll(strings);
            photoAdapter.notifyDataSetChanged();
            re_photos.setVisibility(View.VISIBLE);
        }else re_photos.setVisibility(View.GONE);

        List<String> strings_result=StringUtil.splitStringSharp(releasepass.getNew_feedbackpicture());
        if (strings_result!=null&&strings_result.size()>0) {
            photoResultList.clear();
            photoResultList.addAll(strings_result);
            photoAdapterResult.notifyDataSetChanged();
            re_photos_result.setVisibility(View.VISIBLE);
        }else re_photos_result.setVisibility(View.GONE);
    }

    void getReleaseGoods() {
        // Runs without a loading dialog. On a null or empty list the goods view is hidden, but
        // releasepassGoodsList is not cleared.
        NetMannager.new_releasepasslineList(releasepassid, new DataSource.Callback<ReleasepassGoods>() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int messageId, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List<ReleasepassGoods> list) {
                if (list != null && list.size() > 0) {
                    releasepassGoodsList.clear();
                    releasepassGoodsList.addAll(list);
                    releasepassGoodsAdapter.notifyDataSetChanged();
                    innerRecycleView.setVisibility(View.VISIBLE);
                } else
                    innerRecycleView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Wraps the single confirmation in a one-element list inside a Table and serialises it to
     * JSON, which is the form passed to new_releasepassConfirm.
     */
    void sendComfit(ReleasepassConfirm releasepassConfirm) {
        ArrayList<ReleasepassConfirm> confirms = new ArrayList<>();
        confirms.add(releasepassConfirm);
        Table<ReleasepassConfirm> table = new Table<>();
        table.setTable(confirms);
        String json = JsonUtil.toJson(table);
        showNotDialog("正在提交数据");
        NetMannager.new_releasepassConfirm(json, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int messageId, String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List data) {
                // The confirm dialog closes only on success, so after a failure it stays open for
                // another submit.
                releaseconfirmAdalog.dismiss();
                dismissDialog();
                MyApplication.showToast("提交成功");
                getRelease();
            }
        });
    }

    /**
     * Fetches the pass by releasepassid without a loading dialog. The first entry replaces
     * releasepass, and initData redraws the views and reloads the goods.
     */
    void getRelease() {
        NetMannager.new_releasepassList(1, 1, releasepassid, null, null, null, null, new DataSource.Callback<Releasepass>() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int messageId, String message) {
                MyApplication.showToast(message);
                MyApplication.showToast("刷新界面失败");
            }

            @Override
            public void onDataLoaded(String tag, List<Releasepass> data) {
                if (data != null && data.size() > 0) {
                    releasepass = data.get(0);
                    initData();
                } else {
                    MyApplication.showToast("未查找到该放行条");
                }
            }
        });
    }


}
