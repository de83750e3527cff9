/*
 * Records one worker's visit to a patrol point: it works out which temp_inspection row is being
 * handled (passed in by show, or looked up from a scanned NFC tag), checks the worker's position
 * by comparing a QR or NFC code with the point's line code, then saves the note, report flag and
 * photos locally and starts the upload service. initWidget and onNewIntent follow the same steps
 * when no row was passed: PatrolManager.saveTempTable runs on a worker thread, then on the UI
 * thread the tag is read, the row is resolved, getDetails fills the screen, checkCode sets
 * ischecked and checkedFinishStuta fills the form. ischecked gates onComit, and isUpdate switches
 * between editing a finished visit and recording a new one under a ticking clock.
 */
package com.tormevik.sywy.employee.activities.home.patrol;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Environment;
import android.os.Parcelable;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.activities.WeChatCaptureActivity;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.acount.BaseData;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.mannager.PatrolManager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.api.baseData.PatrolReport;
import com.tormevik.sywy.model.card.routinginspectionlineCard;
import com.tormevik.sywy.model.db.Temp_inspection_Upload;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.sywy.model.db.new_inspection;
import com.tormevik.sywy.model.db.new_inspection_Table;
import com.tormevik.sywy.model.db.new_inspectionline;
import com.tormevik.sywy.model.db.new_inspectionline_Table;
import com.tormevik.sywy.model.db.temp_inspection;
import com.tormevik.sywy.model.db.temp_inspection_Table;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.L;
import com.tormevik.utils.StringUtil;
import com.raizlabs.android.dbflow.sql.language.OrderBy;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

/**
 * 描述： 巡逻添加
 */
public class PatrolAddActivity extends Activity {

    @BindView(R.id.tx_weather)
    TextView tx_weather;
    @BindView(R.id.time)
    TextView txTime;
    @BindView(R.id.location_name)
    TextView tvLocationName;
    @BindView(R.id.ed_feedback)
    EditText etFeedBack;
    @BindView(R.id.nitify)
    View layNotify;
    @BindView(R.id.notify_content_1)
    TextView notifyContent;
    @BindView(R.id.isreport)
    CheckBox isreport;
    @BindView(R.id.tx_new_genesis)
    TextView txNew_genesis;
    @BindView(R.id.take_photo)
    RecyclerView rcTakePhoto;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.la_last_report)
    View la_last_report;
    @BindView(R.id.tx_last_report)
    TextView tx_last_report;


    /**
     * Created only in initDialog.
     */
    private AlertDialog mAlertDialog;
    private NfcAdapter mNfcAdapter;
    /**
     * Used with mNfcAdapter for foreground dispatch; enabled in onResume and disabled in onPause.
     */
    private PendingIntent mPendingIntent;
    /**
     * Lowercased text of the last NDEF text record read; getTemp_inspection matches it against
     * line codes and checkCode compares it with the row's line code.
     */
    private String mTagText;
    private TakePhotoHelper mTakePhotoHelper;

    /**
     * The patrol-point task being recorded; most methods dereference it, so they run only once it
     * has been resolved to a non-null row.
     */
    private temp_inspection mTempinspection;
    /**
     * Set by getDetails from the parent new_inspection and written into the row on commit.
     */
    private String projectId;
    /**
     * True once the position check has passed, or in edit mode; onComit refuses to save while it
     * is false.
     */
    private boolean ischecked = false;
    /**
     * True when editing a row that is already checked; besides the launch extra,
     * getTemp_inspection can set it from the row's isCheck flag.
     */
    private boolean isUpdate = false;
    private boolean new_whethersequence = false;
    /**
     * First history entry loaded by getReportData; cleared when a check fails or no data arrives.
     */
    private PatrolReport patrolReport;
    /**
     * Form id opened by onTurnReport; set only when history data loads.
     */
    private String reportformid;


    /**
     * A null temp_inspection makes the screen resolve its row from an NFC tag instead of using a
     * supplied one.
     */
    public static void show(Context context, temp_inspection temp_inspection, boolean isUpdate) {
        Intent intent = new Intent(context, PatrolAddActivity.class);
        intent.putExtra("tempinspection", temp_inspection);
        intent.putExtra("isUpdate", isUpdate);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patrol_add;
    }

    @Override
    protected void initWidget() {
        super.initWidget();


        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // With foreground dispatch, tag intents aimed at this activity class arrive through
        // onNewIntent while the screen is resumed.
        mPendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()), 0);

        // Row and mode come from the extras written by show.
        mTempinspection = (temp_inspection) getIntent().getParcelableExtra("tempinspection");
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        mTakePhotoHelper = new TakePhotoHelper(this, rcTakePhoto, 5);
        mTakePhotoHelper.setTakePhoto(true);
        // No row was supplied: refresh the temp table off the UI thread, then resolve the row from
        // the tag in the launching intent; views are touched only inside Run.onUiAsync.
        if (mTempinspection == null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PatrolManager.saveTempTable();
                    Run.onUiAsync(new Action() {
                        @Override
                        public void call() {
                            readNfcTag(getIntent());
                            // The lookup uses mTagText, so readNfcTag has to run first; when no
                            // row matches, mTempinspection stays null and the form stays empty.
                            if (mTempinspection == null)
                                mTempinspection = getTemp_inspection();
                            if (mTempinspection != null) {
                                tvLocationName.setText(mTempinspection.getNew_content());
                                getDetails();
                                // When the sequence lookup returned an earlier unchecked point
                                // instead of the scanned one, its line code differs from the tag,
                                // so the check fails with the order message.
                                checkCode(mTagText);
                                checkedFinishStuta(isUpdate);
                            }
                        }
                    });
                }
            }).start();
        } else {
            // The row was supplied, so no tag has been read and checkCode is not called here; the
            // worker must scan before committing unless isUpdate puts the form into edit mode.
            tvLocationName.setText(mTempinspection.getNew_content());
            L.e(mTempinspection.getNew_linecode());
            getDetails();
            checkedFinishStuta(isUpdate);
        }

    }

    @OnClick(R.id.exit)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.la_last_report)
    void onTurnReport() {
        // reportformid is set only after getReportData has loaded a history entry.
        if (!TextUtils.isEmpty(reportformid))
            ReportDetailsActivity.show(this, reportformid);
        else
            MyApplication.showToast("参数错误");

    }

    /**
     * In edit mode it restores time, note and photos from the row, counts the position as checked,
     * locks the report checkbox and fetches the history again; otherwise it shows the current time
     * and greys the commit button while the position is unchecked.
     */
    void checkedFinishStuta(boolean isUpdate) {

        if (isUpdate) {
            txTime.setText(mTempinspection.getFinishtime());
            etFeedBack.setText(mTempinspection.getCheckNote());
            String finishPicture = mTempinspection.getCheckPicture();
            if (finishPicture != null) {
                // Photos are stored as '#'-separated file names under a fixed folder on external
                // storage; for example 'a.jpg#b.jpg' gives two full paths, and an empty piece such
                // as the first one in '#a.jpg' is skipped.
                String[] files = finishPicture.split("#");
                List<String> images = new ArrayList<>();
                for (String fileName : files) {
                    String filepath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/img/" +
                            fileName;
                    if (!TextUtils.isEmpty(fileName))
                        images.add(filepath);
                }
                mTakePhotoHelper.setImageList(images);
            }
            ischecked = true;
            isreport.setChecked(mTempinspection.isReport());
            isreport.setEnabled(false);
            commit.setText("修改");
            getReportData(mTempinspection.getNew_inspectionlineid());
        } else {
            // New visit: the clock thread started in initData replaces this time every second.
            String time_now = DateUtil.date2Str(new Date(System.currentTimeMillis()));
            txTime.setText(time_now);
            if (!ischecked)
                commit.setBackgroundColor(getResources().getColor(R.color.maskChatHeader));
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // Edit mode keeps the stored finish time, so no clock thread is started and timeThread
        // stays null.
        if (isUpdate)
            return;
        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop ends when onDestroy interrupts the thread, either through the
                // interrupted flag or through the InterruptedException thrown by sleep.
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                    final String time_now = DateUtil.date2Str(new Date(System.currentTimeMillis()));
                    Run.onUiAsync(new Action() {
                        @Override
                        public void call() {
                            // Checked on every tick because isUpdate can become true after the
                            // thread has started, when the tag lookup finds an already checked
                            // row.
                            if (!isUpdate)
                                txTime.setText(time_now);
                        }
                    });
                }
            }
        });
        timeThread.start();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mNfcAdapter != null) {
            // Null filters and tech lists make the adapter deliver every discovered tag to this
            // activity while it is in the foreground.
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, null, null);
        }
    }

    @Override
    public void onNewIntent(final Intent intent) {
        mTempinspection = (temp_inspection) getIntent().getParcelableExtra("tempinspection");
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        if (mTempinspection == null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PatrolManager.saveTempTable();
                    Run.onUiAsync(new Action() {
                        @Override
                        public void call() {
                            readNfcTag(intent);
                            if (mTempinspection == null)
                                mTempinspection = getTemp_inspection();
                            if (mTempinspection != null) {
                                tvLocationName.setText(mTempinspection.getNew_content());
                                getDetails();
                                checkCode(mTagText);
                                checkedFinishStuta(isUpdate);
                            }
                        }
                    });
                }
            }).start();
        } else {
            // The row is already known, so only the position check is repeated against the new
            // tag; checkedFinishStuta is not run again.
            readNfcTag(intent);
            tvLocationName.setText(mTempinspection.getNew_content());
            L.e(mTempinspection.getNew_linecode());
            getDetails();
            checkCode(mTagText);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mNfcAdapter != null) // 停止监听
            mNfcAdapter.disableForegroundDispatch(this);
    }

    Thread timeThread;

    /**
     * Every RESULT_OK result, including a scan result, first goes to the photo helper with a new
     * file path built from the user id and the current milliseconds; the helper receives
     * requestCode and decides what to do with it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            String img_name = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/img/" +
                    Account.getUserId() + System.currentTimeMillis() + ".jpg";
            mTakePhotoHelper.addPhoto(requestCode, img_name, data);
        }


        // 10001 is the request code used by findCode; the scanner returns the decoded text in the
        // "code" extra.
        if (requestCode == 10001 && resultCode == RESULT_OK) { //处理扫描结果
            checkCode(data.getStringExtra("code"));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * In edit mode any call counts as passed. Otherwise the code must equal the row's line code,
     * ignoring case: 'ABC01' matches 'abc01'. An empty code or an empty line code fails, which
     * clears ischecked and patrolReport, hides the last-report panel and greys the button. A pass
     * fetches the point's report history.
     */
    void checkCode(String code) {
        L.e(code);
        if (isUpdate) { //修改视图，需要手动重新请求数据
            ischecked = true;
            commit.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            getReportData(mTempinspection.getNew_inspectionlineid());
            return;
        }

        if (!TextUtils.isEmpty(code)
                && !TextUtils.isEmpty(mTempinspection.getNew_linecode())
                && code.toLowerCase().equals(mTempinspection.getNew_linecode().toLowerCase())) {
            ischecked = true;
            commit.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            getReportData(mTempinspection.getNew_inspectionlineid());
        } else {
            MyApplication.showToast("请按正确的巡逻点顺序巡逻");
            ischecked = false;
            commit.setBackgroundColor(getResources().getColor(R.color.maskChatHeader));
            patrolReport = null;
            la_last_report.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.find_code)
    void findCode() {
        // The result comes back to onActivityResult under request code 10001.
        Intent intent = new Intent(this, WeChatCaptureActivity.class);
        startActivityForResult(intent, 10001);
    }

    void initDialog() {
        mAlertDialog = new AlertDialog.Builder(this).create();
        // requestWindowFeature has to come before setContentView for the no-title feature to take
        // effect.
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_patrol, null);

        mAlertDialog.setContentView(view);
    }


    @OnClick(R.id.commit)
    void onComit() { //提交表单
        if (!ischecked) {
            MyApplication.showToast("请先扫描二维码/NFC校对位置");
            return;
        }
        if (isreport.isChecked() && TextUtils.isEmpty(etFeedBack.getText().toString())) {
            MyApplication.showToast("请先填写描述问题");
            return;
        }

        if (mTempinspection.isMustTakePhoto()) {
            // This is the same string that is stored in checkPicture and split on '#' in edit
            // mode.
            if (TextUtils.isEmpty(mTakePhotoHelper.getImageListString())) {
                MyApplication.showToast("该巡逻点需要拍照哦");
                return;
            }
        }

        showDialog("正在存储数据");
        String time_now = DateUtil.date2Str(new Date(System.currentTimeMillis()));
        // projectId was filled by getDetails when the row was resolved.
        mTempinspection.setNew_projectid(projectId);
        mTempinspection.setCheckNote(etFeedBack.getText().toString());
        mTempinspection.setFinishtime(time_now);
        mTempinspection.setReport(isreport.isChecked());
        mTempinspection.setCheckPicture(mTakePhotoHelper.getImageListString());
        // Marking the row checked keeps it out of the unchecked-row query in getTemp_inspection.
        mTempinspection.setCheck(true);
        mTempinspection.setUpload(false);
        mTempinspection.save();
        Temp_inspection_Upload patrolUpload = new Temp_inspection_Upload();
        patrolUpload.saveByTemp(mTempinspection);
        patrolUpload.save();


        List<String> images = mTakePhotoHelper.getImageList();
        if (images != null && images.size() > 0) {
            for (String image : images) {
                // Each photo record carries the row's report flag.
                UploadPhoto uploadPhoto = new UploadPhoto(image,
                        "new_routinginspectionlineImg", mTempinspection.isReport());
                uploadPhoto.save();
            }
        }
        UpFileService.start(this);  //启动上传图片
        dismissDialog();
        finish();
    }

    void comitData() {
        // Only writes the JSON to the log; nothing is sent from here.
        L.e(gegJson());
    }

    String gegJson() {
        // Wraps one routinginspectionlineCard in a Table and serialises it; the card takes the
        // feedback text as its content and the displayed time as its finish time, with an empty
        // picture field.
        routinginspectionlineCard routinginspectionlineCard = new routinginspectionlineCard();

        String newLineCode = mTempinspection.getNew_inspectionlineid();
        routinginspectionlineCard.setNew_no(mTempinspection.getNew_no());
        routinginspectionlineCard.setNew_content(etFeedBack.getText().toString());
        routinginspectionlineCard.setNew_finishtime(txTime.getText().toString());
        routinginspectionlineCard.setNew_isreport(isreport.isChecked());
        routinginspectionlineCard.setNew_picture("");

        List<routinginspectionlineCard> temp = new ArrayList<>();
        temp.add(routinginspectionlineCard);
        Table table = new Table();
        table.setTable(temp);
        return JsonUtil.toJson(table);
    }

    /**
     * Reads the point's line and its parent inspection from the local database, then fills the
     * project id, the patrol items and the weather notice. Both rows must exist, because line and
     * inspection are used without null checks.
     */
    void getDetails() {     //获取巡逻详情
        //绑定巡逻点的 new_genesis
        new_inspectionline line = SQLite.select()
                .from(new_inspectionline.class)
                .where(new_inspectionline_Table.new_inspectionlineid.eq(mTempinspection.getNew_inspectionlineid()))
                .querySingle();

        new_inspection inspection = SQLite.select()
                .from(new_inspection.class)
                .where(new_inspection_Table.new_inspectionid.eq(line.getNew_inspectionid()))
                .querySingle();
        projectId = inspection.getNew_projectid();    //赋值

        //获取真正的new_programa
        String new_program = "";
        // The row's genesis value names which of the line's 24 numbered genesis columns holds the
        // items, so 'new_genesis3' picks getNew_genesis3(); any other value leaves new_program
        // empty.
        switch (mTempinspection.getGenesis()) {
            case "new_genesis1":
                new_program = line.getNew_genesis1();
                break;
            case "new_genesis2":
                new_program = line.getNew_genesis2();
                break;
            case "new_genesis3":
                new_program = line.getNew_genesis3();
                break;
            case "new_genesis4":
                new_program = line.getNew_genesis4();
                break;
            case "new_genesis5":
                new_program = line.getNew_genesis5();
                break;
            case "new_genesis6":
                new_program = line.getNew_genesis6();
                break;
            case "new_genesis7":
                new_program = line.getNew_genesis7();
                break;
            case "new_genesis8":
                new_program = line.getNew_genesis8();
                break;
            case "new_genesis9":
                new_program = line.getNew_genesis9();
                break;
            case "new_genesis10":
                new_program = line.getNew_genesis10();
                break;
            case "new_genesis11":
                new_program = line.getNew_genesis11();
                break;
            case "new_genesis12":
                new_program = line.getNew_genesis12();
                break;
            case "new_genesis13":
                new_program = line.getNew_genesis13();
                break;
            case "new_genesis14":
                new_program = line.getNew_genesis14();
                break;
            case "new_genesis15":
                new_program = line.getNew_genesis15();
                break;
            case "new_genesis16":
                new_program = line.getNew_genesis16();
                break;
            case "new_genesis17":
                new_program = line.getNew_genesis17();
                break;
            case "new_genesis18":
                new_program = line.getNew_genesis18();
                break;
            case "new_genesis19":
                new_program = line.getNew_genesis19();
                break;
            case "new_genesis20":
                new_program = line.getNew_genesis20();
                break;
            case "new_genesis21":
                new_program = line.getNew_genesis21();
                break;
            case "new_genesis22":
                new_program = line.getNew_genesis22();
                break;
            case "new_genesis23":
                new_program = line.getNew_genesis23();
                break;
            case "new_genesis24":
                new_program = line.getNew_genesis24();
                break;
        }
        String new_announcement = "";
        String weatherName = "";
        txNew_genesis.setText(StringUtil.splitString(new_program));  //设置巡逻项目


        // The stored weather code picks one of five special-weather announcements and a label;
        // 100000005 hides the notice, and any unlisted code leaves it visible with empty text.
        int new_weaternew = BaseData.getWeatherCode(this);
        layNotify.setVisibility(View.VISIBLE);
        switch (new_weaternew) {
            case 100000000:
                new_announcement = line.getNew_specialweather1();
                weatherName = "台风";
                break;
            case 100000001:
                new_announcement = line.getNew_specialweather2();
                weatherName = "暴雨";
                break;
            case 100000002:
                new_announcement = line.getNew_specialweather3();
                weatherName = "雪天";
                break;
            case 100000003:
                new_announcement = line.getNew_specialweather4();
                weatherName = "沙尘";
                break;
            case 100000004:
                new_announcement = line.getNew_specialweather5();
                weatherName = "高温";
                break;
            case 100000005:
                layNotify.setVisibility(View.GONE);
                break;
        }
        tx_weather.setText(weatherName);
        notifyContent.setText(StringUtil.splitString(new_announcement));
    }

    /**
     * Puts the lowercased text of the first record of the first NDEF message into mTagText. Parse
     * errors are swallowed, and an empty or null result leaves mTagText unchanged.
     */
    private void readNfcTag(Intent intent) {
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) { // 处理该intent
            Parcelable[] rawMsgs = intent
                    .getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            // 消息
            NdefMessage[] msgs = null;
            if (rawMsgs != null) {
                msgs = new NdefMessage[rawMsgs.length];
                for (int i = 0; i < rawMsgs.length; i++) {
                    msgs[i] = (NdefMessage) rawMsgs[i];
                }
            }
            // record是一个ndef类型的record
            if (msgs != null)
                try {
                    String content = parseTextRecord(msgs[0].getRecords()[0]);
                    if (!TextUtils.isEmpty(content))
                        mTagText = content.toLowerCase();
                } catch (Exception e) {
                }
        } else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            // For TAG_DISCOVERED intents, which filterless foreground dispatch delivers, the NDEF
            // messages extra is tried first and the other extras are tried in turn until one of
            // them yields an array.
            Parcelable[] rawMsgs = intent
                    .getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (rawMsgs == null) { // unknown tag type
                rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_TAG);
            }
            if (rawMsgs == null) { // unknown tag type
                rawMsgs = intent
                        .getParcelableArrayExtra(NfcAdapter.EXTRA_ADAPTER_STATE);
            }
            if (rawMsgs == null) { // unknown tag type
                rawMsgs = intent.getParcelableArrayExtra("presence");
            }
            if (rawMsgs == null) { // unknown tag type
                rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_ID);
            }
            // 消息
            NdefMessage[] msgs = null;
            if (rawMsgs != null) {
                msgs = new NdefMessage[rawMsgs.length];
                for (int i = 0; i < rawMsgs.length; i++) {
                    msgs[i] = (NdefMessage) rawMsgs[i];
                }
            }
            // record是一个ndef类型的record
            if (msgs != null)
                try {
                    String content = parseTextRecord(msgs[0].getRecords()[0]);
                    if (!TextUtils.isEmpty(content))
                        mTagText = content.toLowerCase();
                } catch (Exception e) {
                }
        }

    }

    /**
     * Reads an NFC Forum Text record: it returns null for any other TNF or type and turns decoding
     * failures into IllegalArgumentException, which readNfcTag catches.
     */
    public static String parseTextRecord(NdefRecord record) {
        /**
         * 判断数据是否为NDEF格式
         */
        //判断TNF
        if (record.getTnf() != NdefRecord.TNF_WELL_KNOWN) {
            return null;
        }
        //判断可变的长度的类型
        if (!Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
            return null;
        }
        // 0200 and 0077 are octal masks for bit 7 and the low six bits of the status byte. For the
        // payload 0x02 'e' 'n' 'a' 'b', bit 7 is clear so the text is UTF-8, the language code
        // length is 2 and gives 'en', and the text 'ab' starts at offset 3.
        try {
            //获得字节数组，然后进行分析
            byte[] payload = record.getPayload();
            //下面开始NDEF文本数据第一个字节，状态字节
            //判断文本是基于UTF-8还是UTF-16的，取第一个字节"位与"上16进制的80，16进制的80也就是最高位是1，
            //其他位都是0，所以进行"位与"运算后就会保留最高位
            String textEncoding = ((payload[0] & 0200) == 0) ? "UTF-8" : "UTF-16";
            //3f低六位都是1，所以进行"位与"运算后获得低六位，即语言编码的长度
            int languageCodeLength = payload[0] & 0077;
            //下面开始NDEF文本数据第二个字节，语言编码
            //获得语言编码
            String languageCode = new String(payload, 1, languageCodeLength, "US-ASCII");
            //下面开始NDEF文本数据后面的字节，解析出文本
            String textRecord = new String(payload, languageCodeLength + 1,
                    payload.length - languageCodeLength - 1, textEncoding);
            return textRecord;
        } catch (Exception e) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the current user's lowest-numbered row whose line code equals mTagText and whose
     * time window contains the current minute (begin <= now < end, compared as strings). When the
     * parent inspection has no sequence rule, that row is returned and isUpdate follows its
     * checked flag. Otherwise, including when the parent is missing, it returns the user's
     * lowest-numbered unchecked row of the same type, so points have to be visited in order.
     */
    temp_inspection getTemp_inspection() {
        Date date_now = new Date(System.currentTimeMillis());
        String time_now = DateUtil.date2Str(date_now, "yyyy-MM-dd HH:mm");
        String time_temp = DateUtil.date2Str(date_now, "yyyy-MM-dd") + " 00:00:00";


        temp_inspection temp_inspection = SQLite.select()
                .from(temp_inspection.class)
                .where(
                        temp_inspection_Table.beginTime.lessThanOrEq(time_now),
                        temp_inspection_Table.endTime.greaterThan(time_now),
                        temp_inspection_Table.new_appuserid.eq(Account.getUserId()),
                        temp_inspection_Table.new_linecode.eq(mTagText))
                .orderBy(OrderBy.fromProperty(temp_inspection_Table.new_no).ascending())
                .querySingle();
        if (temp_inspection == null)
            return null;
        new_inspection inspection =
                SQLite.select()
                        .from(new_inspection.class)
                        .where(new_inspection_Table.new_inspectionid.eq(temp_inspection.getNew_inspectionid()))
                        .querySingle();
        if (inspection != null && !inspection.isNew_whethersequence()) {
            isUpdate = temp_inspection.isCheck();
            return temp_inspection;
        }
        return SQLite.select()
                .from(temp_inspection.class)
                .where(
                        temp_inspection_Table.new_appuserid.eq(Account.getUserId()),
                        temp_inspection_Table.isCheck.is(false),
                        temp_inspection_Table.new_type.eq(temp_inspection.getNew_type()))
                .orderBy(OrderBy.fromProperty(temp_inspection_Table.new_no).ascending()).querySingle();
    }

    /**
     * Fetches the point's report history over the network and shows only the first entry, whose
     * form id enables onTurnReport; a failure or an empty list hides the panel.
     */
    void getReportData(String new_inspectionlineid) {
        NetMannager.new_inspectionlinehistory(new_inspectionlineid, new DataSource.Callback<PatrolReport>() {
            @Override
            public void onDataNotAvailable(String source, @StringRes int strRes, String reason) {
                la_last_report.setVisibility(View.GONE);
            }

            @Override
            public void onDataLoaded(String source, List<PatrolReport> data) {
                if (data != null && data.size() > 0) {
                    patrolReport = data.get(0);
                    la_last_report.setVisibility(View.VISIBLE);
                    tx_last_report.setText(patrolReport.getNew_reportcontent());
                    reportformid = patrolReport.getNew_reportformid();
                } else {
                    patrolReport = null;
                    la_last_report.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // timeThread is null in edit mode because initData returned before creating it.
        if (timeThread != null)
            timeThread.interrupt();
        super.onDestroy();
    }
}
