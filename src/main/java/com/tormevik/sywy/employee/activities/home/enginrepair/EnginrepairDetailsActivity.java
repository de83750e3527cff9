/*
 * Shows one engine-repair work order, fetched by the id in the launching Intent, and lets the
 * current user act on it. Loading runs as a chain: getEngreparData fills the main card and its
 * fields, then starts compareUer, which sets which controls are visible for the order's bill
 * status, and getreportformtrackData, which on success calls getEqutakmat, which on success calls
 * getappuser. The actions (accept, reassign, sign, close, complete, add materials) each call
 * NetMannager and, on success, reload the whole card or the part they changed. Every action except
 * accepting reads enginrepairDetailsCard, and most also read isMyUser, so those handlers depend on
 * a first load having finished.
 */
package com.tormevik.sywy.employee.activities.home.enginrepair;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.adapter.EqutakmatAdapter;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.employee.adapter.ReportformtrackAdapter;
import com.tormevik.sywy.employee.dialog.EnginrepairCloseDialog;
import com.tormevik.sywy.employee.dialog.ServiceDialog;
import com.tormevik.sywy.employee.dialog.SignDialog;
import com.tormevik.sywy.employee.dialog.SubappuserDialog;
import com.tormevik.sywy.employee.widget.MyDialog;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.mannager.FullyLinearLayoutManager;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.EnginrepairDetailsCard;
import com.tormevik.sywy.model.card.EnginrepairUpdate;
import com.tormevik.sywy.model.card.Enginrepairappuser;
import com.tormevik.sywy.model.card.Equtakmat;
import com.tormevik.sywy.model.card.Reportformtrack;
import com.tormevik.sywy.model.db.Commercialassets;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class EnginrepairDetailsActivity extends Activity {

    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.contact)
    TextView contact;
    @BindView(R.id.phonenumber)
    TextView phonenumber;
    @BindView(R.id.content)
    TextView content;


    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.fristman)
    TextView fristman;

    @BindView(R.id.scondman)
    TextView scondman;

    @BindView(R.id.la_fristman)
    View la_fristman;
    @BindView(R.id.la_scondman)
    View la_scondman;
    @BindView(R.id.get_enginrepair)
    TextView get_enginrepair;
    /**
     * Id read from the "enginrepairCardId" Intent extra in initWidget; used for the main load and
     * for accepting the order.
     */
    private String enginrepairCardId;
    /**
     * Null until the first successful getEngreparData, then replaced by the first element of each
     * later successful reload.
     */
    private EnginrepairDetailsCard enginrepairDetailsCard;

    @BindView(R.id.picture)
    RecyclerView pictureRecyclerView;
    private PhotoAdapter photoAdapter;
    /**
     * Backing list shared with photoAdapter; it is cleared and refilled in place so the adapter
     * keeps seeing the same list object.
     */
    private List<String> pictureList;

    @BindView(R.id.del_picture)
    RecyclerView del_picture;
    private PhotoAdapter del_photoAdapter;
    /**
     * Backing list for del_photoAdapter, filled from the card's deal-picture string in compareUer.
     */
    private List<String> del_pictureList;

    @BindView(R.id.customer_sign)
    View customer_sign;
    @BindView(R.id.use_people)
    TextView use_people;
    @BindView(R.id.put_people)
    TextView put_people;
    @BindView(R.id.recyclerview_equtakmat)
    RecyclerView equtakmatRecyclerView;

    @BindView(R.id.new_complcond)
    TextView new_complcond;
    @BindView(R.id.la_compete_back)
    View la_compete_back;
    @BindView(R.id.la_equtakmat)
    View la_equtakmat;

    @BindView(R.id.task_recycler)
    RecyclerView task_recycler;

    /**
     * Opening closeDialog and committing it opens serviceDialog; the reason typed there goes to
     * closeTask.
     */
    private EnginrepairCloseDialog closeDialog;
    private ServiceDialog serviceDialog;
    @BindView(R.id.la_opretion)
    View opreation;
    /**
     * Shared with reportformtrackAdapter and refilled in place by getreportformtrackData.
     */
    private List<Reportformtrack> reportformtrackList;
    private ReportformtrackAdapter reportformtrackAdapter;
    @BindView(R.id.line_get)
    View line_get;
    /**
     * Refilled by getappuser with the extra executors returned for this order.
     */
    private List<Enginrepairappuser> enginrepairappuserList;
    @BindView(R.id.customer_name)
    TextView customer_name;
    @BindView(R.id.money)
    TextView money;//工单金额
    @BindView(R.id.lay_customer_name)
    View lay_customer_name;

    @BindView(R.id.new_materielsum)
    TextView new_materielsum;//材料金额
    @BindView(R.id.new_serviceamount)
    TextView new_serviceamount;//服务金额
    /**
     * Payment section, shown only when the repair type is 2 and hidden when it is 1.
     */
    @BindView(R.id.lay_pay)
    View lay_pay;

    /**
     * Starts the screen for the given order id; the id travels as the "enginrepairCardId" extra
     * that initWidget reads back.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, EnginrepairDetailsActivity.class);
        intent.putExtra("enginrepairCardId", id);
        context.startActivity(intent);
    }


    @OnClick(R.id.img_back)
    void onBack() {
        super.onBackPressed();
    }


    /**
     * Same as show, but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when startActivity is
     * called from a Context that is not an Activity.
     */
    public static void showNot(Context context, String id) {
        Intent intent = new Intent(context, EnginrepairDetailsActivity.class);
        intent.putExtra("enginrepairCardId", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.put_people)
    void put_people() {
        // Reassigning is allowed when the order's executor is the logged-in user, or when isMyUser
        // was set true by compareUer; otherwise a toast is shown and the dialog stays closed.
        if (!enginrepairDetailsCard.getNew_appuserid().equals(Account.getUserId()) && !isMyUser) {
            MyApplication.showToast("您不是该派单执行人");
            return;
        }
        subappuserDialog.show();
    }

    /**
     * Same permission check and same reassignment dialog as put_people.
     */
    @OnClick(R.id.use_people)
    void use_people() {
        if (!enginrepairDetailsCard.getNew_appuserid().equals(Account.getUserId()) && !isMyUser) {
            MyApplication.showToast("您不是该派单执行人");
            return;
        }
        subappuserDialog.show();

    }


    /**
     * Accepts the order by its Intent id; a progress dialog blocks input until the callback
     * dismisses it on either outcome.
     */
    @OnClick(R.id.get_enginrepair)
    void get_enginrepair() {
        showNotDialog("接单中");

        NetMannager.new_enginrepairaccept(enginrepairCardId, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String strRes, int res, String Mess) {
                MyApplication.showToast(Mess);
                dismissDialog();
            }

            @Override
            public void onDataLoaded(String strRes, List list) {
                dismissDialog();
                MyApplication.showToast("接单成功");
                // Accept and reassign are hidden at once; the reload that follows runs compareUer,
                // which sets them again from the new bill status.
                get_enginrepair.setVisibility(View.GONE);
                put_people.setVisibility(View.GONE);
                getEngreparData();
            }
        });
    }

    /**
     * Only the order's executor or an isMyUser user may complete it.
     */
    @OnClick(R.id.compete_task)
    void compete_task() {
        if (!enginrepairDetailsCard.getNew_appuserid().equals(Account.getUserId()) && !isMyUser) {
            MyApplication.showToast("您不是该派单执行人");
            return;
        }
        // Request code 10011 makes onActivityResult reload the whole card on RESULT_OK; the
        // boolean passed is true only for repair type 1.
        EnginreCompeteActivity.showForResult(this, 10011, equtakmatList, enginrepairDetailsCard.getNew_enginrepairid(), enginrepairDetailsCard.getNew_repairtype() == 1, enginrepairDetailsCard.getNew_picture());
    }

    @OnClick(R.id.close_task)
    void onCloseTask() {
        // Closing goes through two dialogs: closeDialog first, then serviceDialog for the reason,
        // which calls closeTask.
        if (!enginrepairDetailsCard.getNew_appuserid().equals(Account.getUserId()) && !isMyUser) {
            MyApplication.showToast("您不是该派单执行人");
            return;
        }
        closeDialog.show();
    }

    @OnClick(R.id.get_goods)
    void getGoods() {
        if (!enginrepairDetailsCard.getNew_appuserid().equals(Account.getUserId()) && !isMyUser) {
            MyApplication.showToast("您不是该派单执行人");
            return;
        }
        // Request code 10010 makes onActivityResult refresh only the materials and, through the
        // chain, the extra executors.
        Intent intent = new Intent(this, EqutakmatAddActivity.class);
        intent.putExtra("new_enginrepair", enginrepairDetailsCard.getNew_enginrepairid());
        startActivityForResult(intent, 10010);
    }


    @BindView(R.id.signature)
    ImageView signature;
    private SignDialog signDialog;
    @BindView(R.id.la_sign)
    View la_sign;

    /**
     * Built once in initWidget; its confirm listener validates the choice and submits the
     * reassignment.
     */
    SubappuserDialog subappuserDialog;

    /**
     * The SignDialog is created on first use and reused afterwards, so its listener is set up only
     * once.
     */
    @OnClick(R.id.customer_sign)
    void onCustomerSign() {

        if (signDialog == null) {
            signDialog = new SignDialog(EnginrepairDetailsActivity.this, "new_enginrepairImg", new SignDialog.SaveClickListenner() {
                @Override
                public void onClick() {
                    showNotDialog("正在提交签名");
                    // The progress dialog opened here stays up through the upload and is dismissed
                    // either in the empty-path branch below or by commitData's callback.
                    signDialog.onSaveSignature();
                }

                @Override
                public void onUploadResult(String path) {
                    // A non-empty path means the signature image was stored; only then is it sent
                    // to the server with the order.
                    if (!TextUtils.isEmpty(path)) {
                        commitData(path);
                    } else {
                        dismissDialog();
                        MyApplication.showToast("保存签名失败");

                    }
                }
            });
        }
        signDialog.show(enginrepairDetailsCard.getNew_enginrepairid());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enginrepair_details;
    }

    /**
     * Reads the order id, hides the materials section until getEqutakmat finds items, and wires
     * the dialogs to each other; the lists that load callbacks fill are created in initRecycleView
     * here.
     */
    @Override
    protected void initWidget() {
        super.initWidget();
        enginrepairappuserList = new ArrayList<>();
        enginrepairCardId = getIntent().getStringExtra("enginrepairCardId");
        equtakmatRecyclerView.setVisibility(View.GONE);
        la_equtakmat.setVisibility(View.GONE);

        serviceDialog = new ServiceDialog(this, new ServiceDialog.OnClickListener() {
            @Override
            public void onClick(String reason) {
                closeTask(reason);
            }
        });
        closeDialog = new EnginrepairCloseDialog(this, new EnginrepairCloseDialog.OnCommitListenner() {
            @Override
            public void onCommit(MyDialog dialog) {
                serviceDialog.show();
            }
        });
        // Title and hint are set after construction, so the same ServiceDialog class serves as the
        // close-reason prompt.
        serviceDialog.setTitle("关闭原因");
        serviceDialog.setContextHint("请输入关闭原因");
        initRecycleView();

        subappuserDialog = new SubappuserDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exactly one item in the first list is the main executor; zero or several stop
                // the submit with a toast.
                if (subappuserDialog.getList1().size() != 1) {
                    MyApplication.showToast("请选择一个主要执行人");
                    return;
                }
                String appUserId = ((Commercialassets) subappuserDialog.getList1().get(0)).getNew_appuserid();
                String otherAppUserIds = "";
                // Extra executors are joined with ";", e.g. ids a and b give "a;b;", and the
                // trailing separator is cut to "a;b"; with none checked the string stays empty.
                for (Object assets : subappuserDialog.getCheckList2()) {
                    otherAppUserIds += ((Commercialassets) assets).getNew_appuserid() + ";";
                }
                if (!TextUtils.isEmpty(otherAppUserIds)) {
                    otherAppUserIds = otherAppUserIds.substring(0, otherAppUserIds.length() - 1);
                }
                showNotDialog("正在提交数据");

                // On success the dialog is closed and the whole card reloaded so the new executors
                // and button visibility show; on failure the dialog stays open for another try.
                updataEngirepair(appUserId, otherAppUserIds, new DataSource.Callback() {
                    @Override
                    public void onDataNotAvailable(String strRes, int res, String Mess) {
                        dismissDialog();
                        MyApplication.showToast(Mess);
                    }

                    @Override
                    public void onDataLoaded(String strRes, List list) {
                        subappuserDialog.dismiss();
                        dismissDialog();
                        MyApplication.showToast("转派成功");
                        getEngreparData();
                    }
                });
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        getEngreparData();

    }

    /**
     * Failure only shows a toast and leaves both dialogs open so the user can retry; success
     * closes both and finishes the activity.
     */
    void closeTask(String desribe) {
        NetMannager.new_enginrepairclose(enginrepairDetailsCard.getNew_enginrepairid(), desribe, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String strRes, int res, String Mess) {
                MyApplication.showToast(Mess);
            }

            @Override
            public void onDataLoaded(String strRes, List list) {
                serviceDialog.dissMiss();
                closeDialog.dismiss();
                finish();

            }
        });
    }


    /**
     * Sends the stored signature path with the order id; success reloads the card so compareUer
     * and the signature image reflect the new status.
     */
    void commitData(String imgPath) {
        NetMannager.new_enginrepairconfirm(enginrepairDetailsCard.getNew_enginrepairid(), imgPath, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String strRes, int res, String Mess) {
                dismissDialog();
                MyApplication.showToast(Mess);
            }

            @Override
            public void onDataLoaded(String strRes, List list) {
                dismissDialog();
                signDialog.dismiss();
                getEngreparData();
                MyApplication.showToast("签名提交成功");
            }
        });
    }

    /**
     * Loads the order by its Intent id and fills every field from the first returned card; an
     * empty list leaves the screen and enginrepairDetailsCard unchanged.
     */
    void getEngreparData() {
        NetMannager.new_enginrepair(enginrepairCardId, new DataSource.Callback<EnginrepairDetailsCard>() {
            @Override
            public void onDataNotAvailable(String strRes, int res, String Mess) {
                MyApplication.showToast(Mess);
            }

            @Override
            public void onDataLoaded(String strRes, List<EnginrepairDetailsCard> list) {
                if (list.size() > 0) {
                    enginrepairDetailsCard = list.get(0);

                    // Pictures are replaced only when the card has a non-empty picture string;
                    // otherwise the previously shown list is kept.
                    if (enginrepairDetailsCard.getNew_picture() != null && !enginrepairDetailsCard.getNew_picture().isEmpty()) {
                        List<String> attachImgs = StringUtil.splitStringSharp(enginrepairDetailsCard.getNew_picture());
                        pictureList.clear();
                        pictureList.addAll(attachImgs);
                        photoAdapter.notifyDataSetChanged();
                    }
                    type.setText(enginrepairDetailsCard.getNew_reporttypename());
                    // Repair type 2 shows the customer name and the three amounts; type 1 hides
                    // both sections; any other value leaves their visibility as it was.
                    if (enginrepairDetailsCard.getNew_repairtype() == 2) {
                        customer_name.setText(enginrepairDetailsCard.getNew_customnamename());
                        lay_customer_name.setVisibility(View.VISIBLE);
                        // Appending an empty string turns each amount into a String before it
                        // reaches setText.
                        money.setText(enginrepairDetailsCard.getNew_servicesum() + "");
                        new_materielsum.setText(enginrepairDetailsCard.getNew_materielsum() + "");
                        new_serviceamount.setText(enginrepairDetailsCard.getNew_serviceamount() + "");
                        lay_pay.setVisibility(View.VISIBLE);
                    } else if (enginrepairDetailsCard.getNew_repairtype() == 1) {
                        lay_customer_name.setVisibility(View.GONE);
                        lay_pay.setVisibility(View.GONE);
                    }
                    location.setText(enginrepairDetailsCard.getNew_repairlocation());
                    contact.setText(enginrepairDetailsCard.getNew_reporterinfo());
                    phonenumber.setText(enginrepairDetailsCard.getNew_reportornum());
                    content.setText(enginrepairDetailsCard.getNew_repaircontent());

                    fristman.setText(enginrepairDetailsCard.getNew_appuseridname());

                    // The signature view is shown only when the card carries a signature; its URL
                    // is built under the same "new_enginrepairImg" key the SignDialog was given,
                    // and Glide shows the error drawable if loading fails.
                    if (!TextUtils.isEmpty(enginrepairDetailsCard.getNew_sign())) {
                        la_sign.setVisibility(View.VISIBLE);
                        String imaUrl = UpLoadFileUtil.getImageUrl("new_enginrepairImg", enginrepairDetailsCard.getNew_sign());
                        Glide.with(EnginrepairDetailsActivity.this)
                                .load(imaUrl)
                                .apply(new RequestOptions().centerCrop().error(R.drawable.error))
                                .into(signature);
                    } else {
                        la_sign.setVisibility(View.GONE);
                    }
                    // compareUer returns at once after starting its thread, so the tracking
                    // request below starts in parallel with the visibility update.
                    compareUer(enginrepairDetailsCard.getNew_appuserid());
                    getreportformtrackData(enginrepairDetailsCard.getNew_report());
                }
            }
        });
    }

    /**
     * Each RecyclerView gets its backing list and adapter here; the image key passed to
     * PhotoHelper differs between the report pictures and the deal pictures.
     */
    void initRecycleView() {
        pictureList = new ArrayList<>();
        photoAdapter = PhotoHelper.setPhotoAdapter(this, pictureRecyclerView, pictureList, "new_reportformImg");
        del_pictureList = new ArrayList<>();
        del_photoAdapter = PhotoHelper.setPhotoAdapter(this, del_picture, del_pictureList, "new_enginrepairImg");
        // FullyLinearLayoutManager is used, vertical and not reversed, for both lists built in
        // this method.
        equtakmatRecyclerView.setLayoutManager(new FullyLinearLayoutManager(EnginrepairDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        equtakmatList = new ArrayList<>();
        equtakmatAdapter = new EqutakmatAdapter(this, equtakmatList);
        equtakmatRecyclerView.setAdapter(equtakmatAdapter);

        task_recycler.setLayoutManager(new FullyLinearLayoutManager(EnginrepairDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        reportformtrackList = new ArrayList<>();
        reportformtrackAdapter = new ReportformtrackAdapter(reportformtrackList);
        task_recycler.setAdapter(reportformtrackAdapter);
    }

    /**
     * Fetches tracking entries for the card's report id with no second filter; an empty result
     * keeps the old entries on screen.
     */
    void getreportformtrackData(String id) {
        NetMannager.new_reportformtrackList(id, null, new DataSource.Callback<Reportformtrack>() {
            @Override
            public void onDataNotAvailable(String strRes, int res, String Mess) {
                MyApplication.showToast(Mess);
            }

            @Override
            public void onDataLoaded(String strRes, List<Reportformtrack> list) {
                if (list.size() > 0) {
                    reportformtrackList.clear();
                    reportformtrackList.addAll(list);
                    reportformtrackAdapter.notifyDataSetChanged();
                }
                // The chain continues only on success; a failed tracking request stops the
                // materials and executors from loading.
                getEqutakmat();
            }
        });
    }

    /**
     * Also called alone after EqutakmatAddActivity returns, so it reloads the materials and then
     * the extra executors without refetching the card.
     */
    void getEqutakmat() {
        NetMannager.new_equtakmatList(enginrepairDetailsCard.getNew_enginrepairid(), new DataSource.Callback<Equtakmat>() {
            @Override
            public void onDataNotAvailable(String strRes, int res, String Mess) {
                MyApplication.showToast(Mess);
            }

            @Override
            public void onDataLoaded(String strRes, List<Equtakmat> list) {
                // A non-empty result shows the section with the new items; an empty one clears the
                // list and hides the section, so stale items never remain visible.
                if (list.size() > 0) {
                    equtakmatList.clear();
                    la_equtakmat.setVisibility(View.VISIBLE);
                    equtakmatRecyclerView.setVisibility(View.VISIBLE);
                    equtakmatList.addAll(list);
                    equtakmatAdapter.notifyDataSetChanged();
                } else {
                    equtakmatList.clear();
                    equtakmatAdapter.notifyDataSetChanged();
                    la_equtakmat.setVisibility(View.GONE);
                    equtakmatRecyclerView.setVisibility(View.GONE);
                }
                getappuser();
            }
        });
    }

    /**
     * Lists the order's extra executors and shows their names in scondman.
     */
    void getappuser() {
        NetMannager.new_enginrepairappuserList(enginrepairDetailsCard.getNew_enginrepairid(), new DataSource.Callback<Enginrepairappuser>() {
            @Override
            public void onDataNotAvailable(String strRes, int res, String Mess) {
                MyApplication.showToast(Mess);

            }

            @Override
            public void onDataLoaded(String strRes, List<Enginrepairappuser> list) {
                // With no executors the previous scondman text and list are left as they were.
                if (list == null || list.size() == 0) return;
                enginrepairappuserList.clear();
                enginrepairappuserList.addAll(list);
                String setAppUsers = "";
                // Names are joined with commas and the last comma is cut, e.g. "A,B," becomes
                // "A,B"; the empty check above keeps this from cutting an empty string.
                for (Enginrepairappuser appuser : list) {
                    setAppUsers += appuser.getNew_appuseridname() + ",";
                }
                setAppUsers = setAppUsers.substring(0, setAppUsers.length() - 1);
                scondman.setText(setAppUsers);
            }
        });
    }


    /**
     * Wraps a single update record in a Table list, serializes it to JSON and posts it; the
     * caller's callback receives the result.
     */
    void updataEngirepair(String appUserId, String otherAppUserIds, DataSource.Callback callback) {
        EnginrepairUpdate enginrepairUpdate = new EnginrepairUpdate();
        enginrepairUpdate.setNew_enginrepairid(enginrepairDetailsCard.getNew_enginrepairid());
        enginrepairUpdate.setNew_appuserid(appUserId);
        enginrepairUpdate.setNew_otherappuserid(otherAppUserIds);

        Table table = new Table();
        List list = new ArrayList();
        list.add(enginrepairUpdate);
        table.setTable(list);


        NetMannager.new_enginrepairUpdate(JsonUtil.toJson(table), callback);
    }

    /**
     * Created in initRecycleView and shared with equtakmatAdapter; it is also handed to
     * EnginreCompeteActivity when completing.
     */
    private ArrayList<Equtakmat> equtakmatList;

    private EqutakmatAdapter equtakmatAdapter;

    /**
     * Only RESULT_OK results refresh anything; 10010 comes from adding materials and refreshes
     * that list, 10011 comes from completing and reloads the whole card.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10010) {
                getEqutakmat();
            } else if (requestCode == 10011) {
                getEngreparData();
            }
        }
    }

    /**
     * Sets isMyUser on a worker thread, then posts the view changes to the UI thread through
     * Run.onUiAsync, since Android views must only be changed there; the card read there is
     * whatever enginrepairDetailsCard holds when the posted action runs.
     */
    public void compareUer(String id) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // isMyUser is false only when the account level equals "100000003"; every other
                // level gives true.
                if (Account.getLevel().equals("100000003")) {
                    isMyUser = false;
                } else {
                    isMyUser = true;
                }

                Run.onUiAsync(new Action() {
                    @Override
                    public void call() {
                        // The completion section is hidden first and reopened only by the statuses
                        // that show it, so a reload never leaves it visible from an earlier
                        // status.
                        la_compete_back.setVisibility(View.GONE);
                        new_complcond.setText(enginrepairDetailsCard.getNew_complcond());
                        if (!(TextUtils.isEmpty(enginrepairDetailsCard.getNew_dealpicture()))) {
                            List<String> attachImgs = StringUtil.splitStringSharp(enginrepairDetailsCard.getNew_dealpicture());
                            del_pictureList.clear();
                            del_pictureList.addAll(attachImgs);
                            del_photoAdapter.notifyDataSetChanged();
                            del_picture.setVisibility(View.VISIBLE);
                        } else {
                            del_picture.setVisibility(View.GONE);
                        }
                        // The bill status is compared as a string; a value matching none of the
                        // cases leaves every control below as it was before this call.
                        switch (enginrepairDetailsCard.getNew_billstatus()) {
                            case "100000000":
                                customer_sign.setVisibility(View.GONE);
                                la_sign.setVisibility(View.GONE);
                                // With status "100000000" the executor sees the operation panel
                                // and the use-people control but not reassignment, while other
                                // users get reassignment only when isMyUser is true.
                                if ((enginrepairDetailsCard.getNew_appuserid()).equals(Account.getUserId())) {
                                    opreation.setVisibility(View.VISIBLE);
                                    use_people.setVisibility(View.VISIBLE);
                                    put_people.setVisibility(View.GONE);

                                } else {
                                    opreation.setVisibility(View.GONE);
                                    if (isMyUser) {
                                        put_people.setVisibility(View.VISIBLE);
                                    } else {
                                        put_people.setVisibility(View.GONE);
                                    }
                                }
                                get_enginrepair.setVisibility(View.GONE);
                                break;
                            case "100000001":
                                // Repair type 1 never offers a customer signature; other types
                                // show it in status "100000001".
                                if (enginrepairDetailsCard.getNew_repairtype() == 1) {
                                    customer_sign.setVisibility(View.GONE);
                                } else {
                                    customer_sign.setVisibility(View.VISIBLE);
                                }
                                la_compete_back.setVisibility(View.VISIBLE);
                                opreation.setVisibility(View.GONE);
                                get_enginrepair.setVisibility(View.GONE);
                                put_people.setVisibility(View.GONE);
                                break;
                            case "100000002":
                                la_compete_back.setVisibility(View.VISIBLE);
                                customer_sign.setVisibility(View.GONE);
                                opreation.setVisibility(View.GONE);
                                get_enginrepair.setVisibility(View.GONE);
                                put_people.setVisibility(View.GONE);
                                break;
                            case "100000003":
                                customer_sign.setVisibility(View.GONE);
                                opreation.setVisibility(View.GONE);
                                get_enginrepair.setVisibility(View.GONE);
                                la_compete_back.setVisibility(View.VISIBLE);
                                put_people.setVisibility(View.GONE);
                                break;
                            case "100000004":
                                customer_sign.setVisibility(View.GONE);
                                opreation.setVisibility(View.GONE);

                                // Reassignment here needs all three: a level other than
                                // "100000003", being the order's executor, and role code "3000".
                                if (!Account.getLevel().equals("100000003") && (enginrepairDetailsCard.getNew_appuserid()).equals(Account.getUserId()) && "3000".equals(Account.getRolecode())) {
                                    put_people.setVisibility(View.VISIBLE);
                                } else {
                                    put_people.setVisibility(View.GONE);
                                }

                                // The accept button is offered only to the order's executor.
                                if ((enginrepairDetailsCard.getNew_appuserid()).equals(Account.getUserId())) {
                                    get_enginrepair.setVisibility(View.VISIBLE);
                                } else {
                                    get_enginrepair.setVisibility(View.GONE);
                                }

                                break;
                        }

                        // The divider between accept and reassign appears only when both are
                        // visible.
                        if (get_enginrepair.getVisibility() == View.VISIBLE && put_people.getVisibility() == View.VISIBLE) {
                            line_get.setVisibility(View.VISIBLE);
                        } else {
                            line_get.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }).start();


    }

    /**
     * Written on compareUer's worker thread and read by the click handlers; it stays false until
     * compareUer first runs.
     */
    private boolean isMyUser = false;


}
