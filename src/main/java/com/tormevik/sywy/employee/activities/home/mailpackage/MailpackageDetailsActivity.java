/*
 * Shows one mail package and lets the user sign for it. The package arrives either as a Parcelable
 * extra from show2, which is rendered at once, or as an id extra from show, which is fetched
 * through NetMannager with this activity as the callback. commit opens a SignDialog. Once that
 * dialog uploads the signature image, updataSignture sends the returned value together with the
 * current time as the pickup time, and on success refetches the package so setView redraws it.
 * mailpackageid is shared by the fetch and the update, so it must be set before either runs.
 */
package com.tormevik.sywy.employee.activities.home.mailpackage;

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

/**
 * 快件详情
 */
public class MailpackageDetailsActivity extends com.tormevik.common.app.Activity implements DataSource.Callback<Mailpackage> {

    @BindView(R.id.new_espressno)
    TextView new_espressno;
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
    /**
     * Created in initData; commit depends on initData having run first.
     */
    private SignDialog signDialog;
    /**
     * Id of the shown package, taken from the id extra in initWidget or from the parceled package
     * in initData; it keys both the fetch and the signature update.
     */
    private String mailpackageid;

    public static void show(Context context, String mailpackageId) {
        Intent intent = new Intent(context, MailpackageDetailsActivity.class);
        intent.putExtra("mailpackageid", mailpackageId);
        context.startActivity(intent);
    }

    /**
     * Passes the whole package, so opening the screen makes no network request; the signature flow
     * still refetches by id after saving.
     */
    public static void show2(Context context, Mailpackage mailpackage) {
        Intent intent = new Intent(context, MailpackageDetailsActivity.class);
        intent.putExtra("mailpackage", mailpackage);
        context.startActivity(intent);
    }

    @OnClick(R.id.commit)
    void commit() {
        signDialog.show("");
    }

    @OnClick(R.id.back)
    void back() {
        super.onBackPressed();
    }

    void getData() {
        // The reply arrives in this activity's onDataLoaded or onDataNotAvailable.
        NetMannager.new_mailpackageList(1, 10, mailpackageid, null, null, 1, null, null, null, this);
    }

    @Override
    public void onDataLoaded(String info, List<Mailpackage> data) {
        // Only the first item is shown; a null or empty list leaves the screen as it was, with no
        // message.
        if (data != null && data.size() > 0) {
            setView(data.get(0));

        }
    }

    @Override
    public void onDataNotAvailable(String info, int strRes, String data) {
        MyApplication.showToast(data);

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // With show2 this extra is absent, so mailpackageid stays null here until initData reads
        // it from the parceled package.
        mailpackageid = getIntent().getStringExtra("mailpackageid");

    }

    void updataSignture(String url) {
        // Only the id, picture and pickup time are filled in on the object sent, and it goes
        // inside a one-element list held by a Table for JSON conversion.
        Mailpackage mailpackage = new Mailpackage();
        mailpackage.setNew_mailpackageid(mailpackageid);
        mailpackage.setNew_picture(url);
        // The pickup time is the device clock at the moment of saving, formatted by
        // DateUtil.date2Str.
        mailpackage.setNew_pickuptime(DateUtil.date2Str(new Date(System.currentTimeMillis())));
        Table table = new Table();
        List list = new ArrayList();
        list.add(mailpackage);
        table.setTable(list);

        NetMannager.new_mailpackageUpdate(JsonUtil.toJson(table), new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String info, int strRes, String data) {
                // On failure the sign dialog is left open and only the progress dialog closes.
                dismissDialog();
                MyApplication.showToast(data);
            }

            @Override
            public void onDataLoaded(String info, List data) {
                // Closes the progress dialog shown since the save click, then the sign dialog, and
                // refetches so setView redraws with what the server now returns.
                dismissDialog();
                signDialog.dismiss();
                getData();

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The same key string is later passed to UpLoadFileUtil.getImageUrl in setView to build
        // the signature image URL.
        signDialog = new SignDialog(this, "new_mailpackageImg", new SignDialog.SaveClickListenner() {
            @Override
            public void onClick() {
                // The progress dialog stays up until the upload result or the update reply
                // dismisses it.
                showNotDialog("正在提交签名");
                signDialog.onSaveSignature();
            }


            @Override
            public void onUploadResult(String url) {
                // An empty url means the upload produced nothing to store, so the update is
                // skipped.
                if (!TextUtils.isEmpty(url)) {
                    updataSignture(url);
                } else {
                    dismissDialog();
                    MyApplication.showToast("保存签名失败");
                }

            }
        });

        // A parceled package takes priority over the id extra; with neither present, getData runs
        // with a null id.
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
        status.setText(mailpackage.isNew_status() ? "已签收" : "待签收");
        // Example: status false gives the sign button and no signature area; status true with an
        // empty picture hides both; status true with a picture hides the button and shows the
        // image loaded by Glide.
        if (!mailpackage.isNew_status()) {
            la_signature.setVisibility(View.GONE);
            commit.setVisibility(View.VISIBLE);
        } else {
            la_signature.setVisibility(View.VISIBLE);
            commit.setVisibility(View.GONE);
            if (TextUtils.isEmpty(mailpackage.getNew_picture())) {
                la_signature.setVisibility(View.GONE);
            } else {
                String url = UpLoadFileUtil.getImageUrl("new_mailpackageImg", mailpackage.getNew_picture());
                Glide.with(this).load(url).into(signature);
            }

        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mailpackage_details;
    }
}
