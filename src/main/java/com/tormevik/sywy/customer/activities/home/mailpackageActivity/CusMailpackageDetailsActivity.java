/*
 * Shows one mail package's sender, receiver, pickup and status fields and lets the customer sign
 * for a package that is not yet signed. The data arrives either as a package object extra, which
 * is rendered at once, or as an id extra that getData uses to query the package list. Both paths
 * end in setView. Signing runs through SignDialog: saving shows a progress dialog and uploads the
 * signature. On a non-empty result, updataSignture sends an update and then reloads through
 * getData, so the screen shows the new status.
 */
package com.tormevik.sywy.customer.activities.home.mailpackageActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.CustomerBaseActivity;
import com.tormevik.sywy.employee.dialog.SignDialog;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.Mailpackage;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CusMailpackageDetailsActivity extends CustomerBaseActivity implements DataSource.Callback<Mailpackage> {
    @BindView(R.id.senders)
    TextView senders;
    @BindView(R.id.sendertime)
    TextView sendertime;
    @BindView(R.id.senderaddress)
    TextView senderaddress;
    @BindView(R.id.sendersphone)
    TextView sendersphone;
    @BindView(R.id.pickuptime)
    TextView pickuptime;
    @BindView(R.id.receiveraddress)
    TextView receiveraddress;
    @BindView(R.id.telephone)
    TextView telephone;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.signature)
    ImageView signature;
    @BindView(R.id.la_signature)
    View la_signature;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.new_espressno)
    TextView new_espressno;


    private SignDialog signDialog;

    /**
     * Id used by getData and by the signature update. It comes from the "mailpackageid" extra, or
     * from the package object in initData.
     */
    private String mailpackageid;

    public static void show(Context context, String id) {
        Intent intent = new Intent(context, CusMailpackageDetailsActivity.class);
        intent.putExtra("mailpackageid", id);
        context.startActivity(intent);
    }

    /**
     * Same as show but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not
     * an activity.
     */
    public static void showNot(Context context, String id) {
        Intent intent = new Intent(context, CusMailpackageDetailsActivity.class);
        intent.putExtra("mailpackageid", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Sends the whole package instead of an id, so initData can render it without a network
     * request.
     */
    public static void show2(Context context, Mailpackage mailpackage) {
        Intent intent = new Intent(context, CusMailpackageDetailsActivity.class);
        intent.putExtra("mailpackage", mailpackage);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cus_mailpackage_details;
    }

    @OnClick(R.id.commit)
    void commit() {
        // The commit button is visible only for unsigned packages, as setView decides.
        signDialog.show("");
    }

    @OnClick(R.id.back)
    void back() {
        super.onBackPressed();
    }

    void getData() {
        // Queries by mailpackageid. The result comes back to this activity's own onDataLoaded or
        // onDataNotAvailable.
        NetMannager.new_mailpackageList(1, 10, mailpackageid, null, null, 1, null, null, null, this);
    }

    @Override
    public void onDataLoaded(String tag, List<Mailpackage> list) {
        // A null or empty result leaves the views unchanged. Only the first item is shown.
        if (list != null && list.size() > 0) {
            setView(list.get(0));
        }
    }

    @Override
    public void onDataNotAvailable(String tag, int errorCode, String message) {
        MyApplication.showToast(message);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // show2 sends no such extra, so on that path the id comes from the package object in
        // initData.
        mailpackageid = getIntent().getStringExtra("mailpackageid");

    }
    void updataSignture(String url) {
        // The update carries only the id, the uploaded picture value and the pickup time. It is
        // wrapped as a one-element table before being turned into JSON.
        Mailpackage mailpackage = new Mailpackage();
        mailpackage.setNew_mailpackageid(mailpackageid);
        mailpackage.setNew_picture(url);
        // The pickup time is the device clock at the moment of signing, formatted by
        // DateUtil.date2Str.
        mailpackage.setNew_pickuptime(DateUtil.date2Str(new Date(System.currentTimeMillis())));
        Table<Mailpackage> table = new Table<>();
        List<Mailpackage> members = new ArrayList<>();
        members.add(mailpackage);
        table.setTable(members);

        String json = JsonUtil.toJson(table);
        // Both outcomes dismiss the progress dialog that was opened by the save click.
        NetMannager.new_mailpackageUpdate(json, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String tag, int errorCode, String message) {
                dismissDialog();
                MyApplication.showToast(message);
            }

            @Override
            public void onDataLoaded(String tag, List list) {
                dismissDialog();
                signDialog.dismiss();
                // On success the screen closes the signing dialog and queries again by id, so the
                // status and signature shown come from the server.
                getData();
            }
        });
    }
    @Override
    protected void initData() {
        super.initData();
        // "new_mailpackageImg" is the same name that setView passes to UpLoadFileUtil.getImageUrl.
        // The upload and the display must use the same name for the image to load.
        signDialog = new SignDialog(this, "new_mailpackageImg", new SignDialog.SaveClickListenner() {
            @Override
            public void onClick() {
                // The progress dialog opens before saving, and each outcome below or in
                // updataSignture dismisses it.
                showNotDialog("正在提交签名");
                signDialog.onSaveSignature();
            }

            @Override
            public void onUploadResult(String url) {
                // An empty URL means the upload produced nothing. The progress dialog closes, a
                // toast appears, and no update is sent.
                if(!TextUtils.isEmpty(url)){
                    updataSignture(url);
                }else{
                    dismissDialog();
                    MyApplication.showToast("保存签名失败");
                }
            }
        });
        signDialog.setCustomerColor();

        // The package object from show2 is preferred. Without it, the data is fetched by the id
        // extra.
        Mailpackage mailpackage = getIntent().getParcelableExtra("mailpackage");
        if (mailpackage != null) {
            setView(mailpackage);
            mailpackageid = mailpackage.getNew_mailpackageid();
        } else {
            getData();
        }

    }

    void setView(Mailpackage mailpackage) {
        new_espressno.setText(mailpackage.getNew_espressno());
        senders.setText(mailpackage.getNew_senders());
        sendertime.setText(mailpackage.getNew_sendertime());
        senderaddress.setText(mailpackage.getNew_senderaddress());
        sendersphone.setText(mailpackage.getNew_sendersphone());
        pickuptime.setText(mailpackage.getNew_pickuptime());
        receiveraddress.setText(mailpackage.getNew_receiveraddress());
        telephone.setText(mailpackage.getNew_telephone());
        // isNew_status true means signed: the signature area is shown and the commit button
        // hidden. false does the reverse.
        status.setText(mailpackage.isNew_status() ? "已签收" : "待签收");
        if (!mailpackage.isNew_status()) {
            la_signature.setVisibility(View.GONE);
            commit.setVisibility(View.VISIBLE);
        } else {
            la_signature.setVisibility(View.VISIBLE);
            commit.setVisibility(View.GONE);
            // A signed package with no stored picture also hides the signature area. Otherwise the
            // picture value is turned into a URL and loaded into the image view with Glide.
            if (TextUtils.isEmpty(mailpackage.getNew_picture())) {
                la_signature.setVisibility(View.GONE);
            } else {
                String url = UpLoadFileUtil.getImageUrl("new_mailpackageImg", mailpackage.getNew_picture());
                Glide.with(this).load(url).into(signature);
            }
        }
    }
}
