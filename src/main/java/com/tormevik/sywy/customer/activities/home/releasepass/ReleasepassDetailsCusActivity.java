/*
 * Shows one release pass to the customer, either from a record passed in the intent or by fetching
 * it by id. initWidget creates the lists and adapters and reads the intent. When only an id
 * arrived, it starts getRelease, whose success stores the first result and re-runs initData.
 * initData fills the views through initViewData and then loads the goods lines. Approving or
 * rejecting goes through VisitorAgreeDialog to releasepassApprove, which refetches the record on
 * success. A RESULT_OK from the update screen also refetches, so every change ends with the views
 * being rebuilt from fresh server data.
 */
package com.tormevik.sywy.customer.activities.home.releasepass;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.employee.adapter.ReleasepassGoodsAdapter;
import com.tormevik.sywy.employee.dialog.QRCodeDialog;
import com.tormevik.sywy.employee.dialog.VisitorAgreeDialog;
import com.tormevik.sywy.employee.widget.InnerRecycleView;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.mannager.FullyLinearLayoutManager;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.Releasepass;
import com.tormevik.sywy.model.card.ReleasepassGoods;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:放行单详情 (客户端)
 */

public class ReleasepassDetailsCusActivity extends CustomerBaseActivity {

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
    /**
     * Hidden for statuses 100000000 to 100000003 and shown for 100000004 and 100000005 by
     * initViewData; any other status leaves it as it was.
     */
    @BindView(R.id.la_is_compete)
    View la_is_compete;
    /**
     * Reset to GONE on every initViewData run, then shown only when the status is 100000001 and
     * Account.getNew_type() is "100000002".
     */
    @BindView(R.id.la_opretion)
    View la_opretion;
    /**
     * Shown only for status 100000000 when the signed-in user id equals the record's app user id;
     * the click handler checks the same pair again.
     */
    @BindView(R.id.updata)
    View updata;
    /**
     * Made visible for statuses 100000002 and 100000003; initViewData never sets it back to GONE,
     * so once shown it stays shown across refreshes of this activity.
     */
    @BindView(R.id.release_qrcode)
    View release_qrcode;;

    /**
     * Null until it comes from the intent or from getRelease. releasepassid is set on both paths
     * and is the key for every network call and for the QR dialog.
     */
    private Releasepass releasepass;
    private String releasepassid;

    private ReleasepassGoodsAdapter releasepassGoodsAdapter;

    /**
     * The same list instance is handed to the adapter, so updates clear and refill it rather than
     * replace it; a new list would not reach the adapter.
     */
    private List<ReleasepassGoods> releasepassGoodsList;

    private VisitorAgreeDialog realseDialog;

    private PhotoAdapter photoAdapter;
    private List<String> photoList;

    private PhotoAdapter photoAdapterResult;
    private List<String> photoResultList;


    /**
     * Passing the full record lets initData fill the screen at once, with no initial fetch of the
     * record itself.
     */
    public static void show(Context context, Releasepass releasepass) {
        Intent intent = new Intent(context, ReleasepassDetailsCusActivity.class);
        intent.putExtra("releasepass", releasepass);
        context.startActivity(intent);
    }

    /**
     * 通过id显示
     */
    public static void show(Context context, String releasepassId) {
        // Only the id travels here; initWidget sees no parcelable and calls getRelease to load the
        // record.
        Intent intent = new Intent(context, ReleasepassDetailsCusActivity.class);
        intent.putExtra("releasepassid", releasepassId);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // The lists must exist before the adapters are built, because each adapter is given these
        // exact list references.
        releasepassGoodsList = new ArrayList<>();

        photoList = new ArrayList<>();
        photoResultList = new ArrayList<>();

        releasepassGoodsAdapter = new ReleasepassGoodsAdapter(this, releasepassGoodsList);
        photoAdapter = PhotoHelper.setPhotoAdapter(this, re_photos, photoList, "new_releasepass");
        photoAdapterResult = PhotoHelper.setPhotoAdapter(this, re_photos_result, photoResultList, "new_releasepass");

        innerRecycleView.setLayoutManager(new FullyLinearLayoutManager(this));
        innerRecycleView.setAdapter(releasepassGoodsAdapter);

        // With a parcelable, the id comes from the record. Without one, releasepass stays null
        // here, so the base class's initData call does nothing and the screen is filled when
        // getRelease's callback assigns the record and calls initData.
        releasepass = getIntent().getParcelableExtra("releasepass");
        if (releasepass != null) {
            releasepassid = releasepass.getNew_releasepassid();
        } else {
            releasepassid = this.getIntent().getStringExtra("releasepassid");
            getRelease();
        }

        // The dialog is shown with 0 from disagreeRealse and 1 from agreeRealse; that value comes
        // back here with the entered remark.
        realseDialog = new VisitorAgreeDialog(this, new VisitorAgreeDialog.OnCommitListenner() {
            @Override
            public void onCommit(String remark, int approve) {
                releasepassApprove(remark, approve);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Guards the id-only path, where the record has not arrived yet.
        if (releasepass != null) {
            initViewData();
            getReleaseGoods();
        }
    }

    void initViewData() {

        // Both optional controls are hidden first, so a refresh after a status change does not
        // leave a stale button visible. For example, status "100000001" with type "100000002" ends
        // with la_opretion shown and updata, la_is_compete hidden.
        la_opretion.setVisibility(View.GONE);

        String new_billstatus = releasepass.getNew_billstatus();
        updata.setVisibility(View.GONE);
        if ("100000000".equals(new_billstatus)) {
            la_is_compete.setVisibility(View.GONE);
            if (Account.getUserId().equals(releasepass.getNew_appuserid())) {
                updata.setVisibility(View.VISIBLE);
            }
        } else if ("100000001".equals(new_billstatus)) {
            la_is_compete.setVisibility(View.GONE);
            if (Account.getNew_type().equals("100000002"))
                la_opretion.setVisibility(View.VISIBLE);
        } else if ("100000002".equals(new_billstatus)) {
            la_is_compete.setVisibility(View.GONE);
            release_qrcode.setVisibility(View.VISIBLE);
        } else if ("100000003".equals(new_billstatus)) {
            la_is_compete.setVisibility(View.GONE);
            release_qrcode.setVisibility(View.VISIBLE);
        } else if ("100000004".equals(new_billstatus)) {
            la_is_compete.setVisibility(View.VISIBLE);
            ig_pass_status.setImageResource(R.mipmap.releaseepass_pass);
        } else if ("100000005".equals(new_billstatus)) {
            la_is_compete.setVisibility(View.VISIBLE);
            ig_pass_status.setImageResource(R.mipmap.releaseepass_un_pass);
        }

        tx_company.setText(releasepass.getNew_contactidname());
        tx_appusername.setText(releasepass.getNew_appuseridname());
        tx_phone.setText(releasepass.getNew_applyphone());
        tx_car_number.setText(releasepass.getNew_carno());
        tx_remark.setText(releasepass.getNew_remark());

        excute_man.setText(releasepass.getNew_appuser1idname());
        tx_excute_time.setText(releasepass.getNew_lettime());
        result_content.setText(releasepass.getNew_feedbackcontent());

        // The picture field is split into a list of paths; a null or empty result hides the
        // gallery instead of showing an empty one.
        List<String> list = StringUtil.splitStringSharp(releasepass.getNew_picture());
        if (list != null && list.size() > 0) {
            photoList.clear();
            photoList.addAll(list);
            photoAdapter.notifyDataSetChanged();
            re_photos.setVisibility(View.VISIBLE);
        } else {
            re_photos.setVisibility(View.GONE);
        }

        List<String> list1 = StringUtil.splitStringSharp(releasepass.getNew_feedbackpicture());
        if (list1 != null && list1.size() > 0) {
            photoResultList.clear();
            photoResultList.addAll(list1);
            photoAdapterResult.notifyDataSetChanged();
            re_photos_result.setVisibility(View.VISIBLE);
        } else {
            re_photos_result.setVisibility(View.GONE);
        }

    }

    /**
     * 获取放行单货物列表
     */
    void getReleaseGoods() {
        // A non-empty result replaces the goods list in place and shows the view. An empty or null
        // result only hides the view. Errors surface as a toast of the server message.
        NetMannager.new_releasepasslineList(releasepassid, new DataSource.Callback<ReleasepassGoods>() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int code, String message) {
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List<ReleasepassGoods> list) {
                if (list != null && list.size() > 0) {
                    releasepassGoodsList.clear();
                    releasepassGoodsList.addAll(list);
                    releasepassGoodsAdapter.notifyDataSetChanged();
                    innerRecycleView.setVisibility(View.VISIBLE);
                } else {
                    innerRecycleView.setVisibility(View.GONE);
                }
            }
        });
    }

    void getRelease() {
        // Looks the record up through the list endpoint filtered by releasepassid and keeps only
        // the first hit. On success, initData redraws every section and reloads the goods. A
        // failure shows the server message and then a generic refresh-failed toast.
        NetMannager.new_releasepassList(1, 1, releasepassid, null, null, null, null, new DataSource.Callback<Releasepass>() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int code, String message) {
                MyApplication.showToast(message);
                MyApplication.showToast("刷新界面失败");
            }

            @Override
            public void onDataLoaded(String tag, List<Releasepass> list) {
                if (list != null && list.size() > 0) {
                    releasepass = list.get(0);
                    initData();
                }
            }
        });
    }


    /**
     * A blocking progress dialog covers the request. On failure only that progress dialog closes,
     * so the approval dialog stays open for another try. On success both close, the outcome is
     * toasted from approve (0 reject, otherwise agree), and the record is refetched to update
     * status-driven visibility.
     */
    void releasepassApprove(String remark, final int approve) {
        showNotDialog("正在提交数据");
        NetMannager.new_releasepassApprove(remark, releasepassid, approve, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, int code, String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List list) {
                dismissDialog();
                realseDialog.dismiss();
                MyApplication.showToast(approve == 0 ? "拒绝" : "同意");
                getRelease();
            }
        });
    }

    @OnClick(R.id.disagree_realse)
    void disagreeRealse() {
        realseDialog.show(0);
    }

    @OnClick(R.id.agree_realse)
    void agreeRealse() {
        realseDialog.show(1);
    }

    @OnClick(R.id.updata)
    void updata() {
        // Repeats the visibility rule so a click cannot open the editor for another user's record
        // or a different status.
        if ("100000000".equals(releasepass.getNew_billstatus()) && Account.getUserId().equals(releasepass.getNew_appuserid())) {
            ReleasepassUpdateActivity.show(this,releasepass,updateRequestCode);
        }
    }

    /**
     * Sent with the editor launch and matched in onActivityResult.
     */
    private final int updateRequestCode = 1001;

    @OnClick(R.id.release_qrcode)
    void release_qrcode() {
        QRCodeDialog.show(this,releasepassid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ReleasepassUpdateActivity sets RESULT_OK only after a successful submit, so cancelled
        // edits cause no refetch.
        if (requestCode==updateRequestCode&&resultCode==RESULT_OK){
            getRelease();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_releasepass_details_cus;
    }

}
