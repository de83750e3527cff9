/*
 * Shows one plan line (engineering, safety or environment, whichever id the caller passed), lets
 * the user download and open its attached files, and submits completion feedback with photos.
 * initWidget reads the three ids, picks the image package from them, wires the file list and
 * downloader, then getData loads the details. Its success fills the views through initDetails and
 * fetches the attachment list through getFiles. Submitting runs commitUpdata, which uploads the
 * helper's chosen images one by one on a worker thread, then commitPlanlineUpdate, which posts the
 * feedback and reloads through getData. imgPackage and entyId are shared state that decide both
 * the upload target and the local download paths.
 */
package com.tormevik.sywy.employee.activities.home.planline;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.factory.data.DataSource2;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.employee.widget.InnerRecycleView;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.PlanFile;
import com.tormevik.sywy.model.card.PlanFileApi;
import com.tormevik.sywy.model.card.PlanlineDetails;
import com.tormevik.sywy.model.card.PlanlineUpdata;
import com.tormevik.sywy.net.downfile.DownFileHper;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;
import com.tormevik.utils.CallSystemApp;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.FileUtils;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.MediaFileUtil;
import com.tormevik.utils.OpenFileUtils;
import com.tormevik.utils.PhotoHelp;
import com.tormevik.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.qiujuer.genius.kit.handler.Run;
import net.qiujuer.genius.kit.handler.runable.Action;

public class PlanDetailsActivity extends Activity {
    @BindView(R.id.re_choese_file_list)
    InnerRecycleView re_UpLoadFileList;//选择的文件列表
    @BindView(R.id.photos)
    RecyclerView re_photos;
    @BindView(R.id.plan_name)
    TextView plan_name;
    @BindView(R.id.plan_content)
    TextView plan_content;
    @BindView(R.id.plan_type)
    TextView plan_type;
    @BindView(R.id.plan_plan_finishtime)
    TextView plan_plan_finishtime;
    @BindView(R.id.plan_remark)
    TextView plan_remark;
    @BindView(R.id.la_compete)
    View la_compete;
    @BindView(R.id.la_uncompete)
    View la_uncompete;
    @BindView(R.id.ed_remark)
    EditText ed_remark;//反馈内容
    @BindView(R.id.re_takephotos)
    RecyclerView re_takephotos;
    private PhotoAdapter photoAdapter;
    /**
     * Picture URLs of a completed plan, shown through photoAdapter.
     */
    private List<String> photos;
    private FileAdapter fileAdapter;
    private DownFileHper downFileHper;
    /**
     * Attachment rows from the server and the backing list of fileAdapter, so each change here is
     * followed by a notify call on the adapter.
     */
    private List<PlanFile> planFiles;
    /**
     * Paths of local photos to send; commitUpdata clears it and refills it from the photo helper
     * on each submit.
     */
    private List<String> uploadFileList;
    //文件路径
    private String filePath;
    /**
     * Sub-folder name for downloads; it stays "0" until getFiles replaces it with the loaded
     * plan's file id.
     */
    private String entyId = "0";
    private static int REQUEST_CHOESE_FILE = 10000;

    /**
     * Set by takePhoto and read by onActivityResult and addPhoto; it is null when no capture of
     * this screen is pending.
     */
    private String lastPhotoPath;//最近拍摄的图片

    private String serviceplanlineid;// 工程计划ID
    private String safetyplanlineid;//安全文明计划ID
    private String environmentplanlineid;//环境标准化计划ID
    /**
     * One of three package names chosen by setPackageName; it is also trimmed to form the download
     * folder name and the file-list subject.
     */
    private String imgPackage;
    private PlanlineDetails planlineDetails;

    /**
     * Owns the images shown in re_takephotos; commitUpdata reads its image list as the files to
     * upload.
     */
    private TakePhotoHelper takePhotoHelper;

    /**
     * Starts the screen; setPackageName later checks the ids in environment, safety, service
     * order, so the first non-empty one decides the package.
     */
    public static void show(Context context, String serviceplanlineid, String safetyplanlineid, String environmentplanlineid) {
        Intent intent = new Intent(context, PlanDetailsActivity.class);
        intent.putExtra("serviceplanlineid", serviceplanlineid);
        intent.putExtra("safetyplanlineid", safetyplanlineid);
        intent.putExtra("environmentplanlineid", environmentplanlineid);
        context.startActivity(intent);
    }

    /**
     * Same as show, but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is
     * not an Activity.
     */
    public static void showNot(Context context, String serviceplanlineid, String safetyplanlineid, String environmentplanlineid) {
        Intent intent = new Intent(context, PlanDetailsActivity.class);
        intent.putExtra("serviceplanlineid", serviceplanlineid);
        intent.putExtra("safetyplanlineid", safetyplanlineid);
        intent.putExtra("environmentplanlineid", environmentplanlineid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        serviceplanlineid = getIntent().getStringExtra("serviceplanlineid");
        safetyplanlineid = getIntent().getStringExtra("safetyplanlineid");
        environmentplanlineid = getIntent().getStringExtra("environmentplanlineid");
        // Must run before filePath and the photo adapter are built, since both read imgPackage.
        setPackageName();
        //去掉"lineImg"后缀作为下载目录名
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/down/" + imgPackage.substring(0, imgPackage.length() - 7);
        uploadFileList = new ArrayList<>();
        takePhotoHelper = new TakePhotoHelper(this, re_takephotos, 5);
        planFiles = new ArrayList<>();
        fileAdapter = new FileAdapter(planFiles);

        // Delete only drops the row from the in-memory list; no server call or local file removal
        // happens here.
        fileAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.file_delete:
                        planFiles.remove(position);
                        fileAdapter.notifyItemRemoved(position);
                        break;
                }
            }
        });
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The folder matches the one FileAdapter.convert checks, so a row's label changes
                // once its file is downloaded.
                String fileSaveDir = filePath + "/" + entyId;
                String fileName = planFiles.get(position).getFilename();
                // This local filePath hides the field from here on; fileSaveDir was already built
                // from the field.
                String filePath = fileSaveDir + "/" + fileName;
                File file = new File(filePath);
                if (file.exists()) {
                    OpenFileUtils.openFile(PlanDetailsActivity.this, filePath);
                } else {
                    downFileHper.retrofitDownload(planFiles.get(position).getPath(), fileSaveDir, fileName);
                }
            }
        });

        // Created after the listeners are set but before any click can reach them; the list is
        // refreshed whether or not the download worked, so a stored file shows its size instead of
        // the download prompt.
        downFileHper = new DownFileHper(this, new DownFileHper.DownSucceed() {
            @Override
            public void downSucceed(boolean isSucceed, File outFile) {
                if (isSucceed) OpenFileUtils.openFile(PlanDetailsActivity.this, outFile.getPath());
                fileAdapter.notifyDataSetChanged();
            }
        });
        re_UpLoadFileList.setAdapter(fileAdapter);
        re_UpLoadFileList.setLayoutManager(new LinearLayoutManager(this));

        photos = new ArrayList<>();
        // photos stays empty until a completed plan is loaded in initDetails.
        photoAdapter = PhotoHelper.setPhotoAdapter(this, re_photos, photos, imgPackage);
        // Started last so the callbacks find the adapters and lists ready.
        getData();
    }

    /**
     * Called only after planlineDetails is set; any status other than the completed one shows the
     * editable feedback area.
     */
    protected void initDetails() {
        plan_name.setText(planlineDetails.getNew_name());
        plan_content.setText(planlineDetails.getNew_content());
        plan_type.setText(planlineDetails.getNew_projectplantypename());
        plan_plan_finishtime.setText(planlineDetails.getNew_planfinishtime());
        if ("100000002".equals(planlineDetails.getNew_billstatus())) {//已完成
            la_compete.setVisibility(View.VISIBLE);
            la_uncompete.setVisibility(View.GONE);

            plan_remark.setText(planlineDetails.getNew_finishfeedback());
            // Photos are replaced only when the picture field is non-empty; otherwise the list is
            // left as it was.
            if (!TextUtils.isEmpty(planlineDetails.getNew_picture())) {
                List<String> urls = StringUtil.splitStringSharp(planlineDetails.getNew_picture());
                photos.clear();
                if (urls != null && urls.size() > 0) photos.addAll(urls);
                photoAdapter.notifyDataSetChanged();
            }
        } else {//未完成
            la_compete.setVisibility(View.GONE);
            la_uncompete.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }


    @OnClick(R.id.commit)
    void onCommit() {
        commitUpdata();
    }

    //拍照
    @OnClick(R.id.take_photo)
    void takePhoto() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))//判断是否插入了sd卡
        {
            try {
                //照片保存地址
                File parent = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/img");
                // mkdirs creates any missing parent folders too.
                if (!parent.exists()) {
                    parent.mkdirs();
                }
                // Stored so onActivityResult() can find the camera output after the result
                // returns; the timestamp keeps names unique.
                lastPhotoPath = parent.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
                CallSystemApp.callCamera(this, lastPhotoPath);
            } catch (ActivityNotFoundException e) {
                // ActivityNotFoundException means no activity accepted the camera launch.
                Toast.makeText(this, "没有找到储存目录", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "没有储存卡", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Acts only for request code 100: compresses the picture at lastPhotoPath into a new file and
     * appends that path to uploadFileList.
     */
    public void addPhoto(int requestCode) {
        if (requestCode == 100) {
            final File file = new File(lastPhotoPath);
            String time = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyyMMddHHmmss");
            // The new name is the yyyyMMddHHmmss time followed by a number from 0 to 9999, so two
            // shots in the same second rarely clash.
            int num = (int) (Math.random() * 10000);
            String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/img/";
            final String compressedPath = rootPath + time + String.valueOf(num) + ".jpg";
            // A missing file or one of 10 bytes or less counts as a cancelled capture and is
            // skipped.
            if (!file.exists() || file.length() <= 10) return;
            // Compression runs off the UI thread; the list change is posted back to it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final File photoFile = PhotoHelp.compressImage(file.getAbsolutePath(), compressedPath);
                        if (!file.exists() || file.length() <= 10) return;
                        Run.onUiAsync(new Action() {
                            @Override
                            public void call() {
                                uploadFileList.add(uploadFileList.size(), photoFile.getAbsolutePath());
                                fileAdapter.notifyItemInserted(uploadFileList.size() - 1);
                            }
                        });
                        // The original is removed only after compression returned; an exception
                        // leaves it in place.
                        file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    //选择文件
    @OnClick(R.id.choese_file)
    void choeseFile(){
        takePhotoHelper.addPhotoByLocal();
    }

    /**
     * Called again by commitPlanlineUpdate after a successful save, so the screen redraws with the
     * new status.
     */
    void getData() {
        NetMannager.new_planline(serviceplanlineid, safetyplanlineid, environmentplanlineid, new DataSource.Callback<PlanlineDetails>() {
            @Override
            public void onDataNotAvailable(String msg, @StringRes int errorResId, String errorMsg) {
                MyApplication.showToast(errorMsg);
            }

            @Override
            public void onDataLoaded(String msg, List<PlanlineDetails> list) {
                // Only the first returned row is used; an empty or null list leaves the screen
                // unchanged.
                if (list != null && list.size() > 0) {
                    planlineDetails = list.get(0);
                    initDetails();
                    //去掉"Img"后缀作为实体名
                    getFiles(imgPackage.substring(0, imgPackage.length() - 3), planlineDetails.getNew_file());
                }
            }
        });
    }

    public  void getFiles(String subject, String billId) {
        // Set before the request, so download paths already point at this bill's folder even
        // before the list arrives.
        this.entyId = billId;
        NetMannager.getFileList(subject, billId, new DataSource2.Callback<PlanFileApi>() {
            @Override
            public void onDataNotAvailable(String msg, int errorResId, String errorMsg) {
                MyApplication.showToast(errorMsg);
            }

            @Override
            public void onDataLoaded(String msg, PlanFileApi planFileApi) {
                // A null response or file list keeps the current rows.
                if (planFileApi != null && planFileApi.getFilelist() != null) {
                    planFiles.clear();
                    planFiles.addAll(planFileApi.getFilelist());
                    fileAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Only image files go through the upload loop; with no files at all the update is sent with an
     * empty picture string.
     */
    void commitUpdata() {
        final List photoNameList = new ArrayList<String>();
        // The dialog opens first; each exit path below dismisses it.
        showNotDialog("");
        uploadFileList.clear();

        uploadFileList.addAll(takePhotoHelper.getImageList());
        if(uploadFileList!=null&&uploadFileList.size()>0) {
            for (String name : uploadFileList) {
                if (MediaFileUtil.isImageFileType(name)) photoNameList.add(name);
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<String> srcList = new ArrayList<String>();
                    for (int i = 0; i < photoNameList.size(); i++) {
                        final int finalI = i;
                        // Progress counts from 1, so the second of three photos shows 2/3.
                        showDialogOnUi("正在上传图片" + (finalI + 1) + "/" + photoNameList.size());
                        File temp = new File((String) photoNameList.get(i));
                        String result = UpLoadFileUtil.UpFileToInter(temp.getAbsolutePath(), imgPackage, temp.getName(), false);
                        // The first failed upload ends the thread, and the update is not sent.
                        if (result != null) {
                            srcList.add(result);
                        } else {
                            Run.onUiSync(new Action() {
                                @Override
                                public void call() {
                                    dismissDialog();
                                    MyApplication.showToast("上传照片失败");
                                }
                            });
                            return;
                        }
                    }

                    // Results are joined with '#' and the trailing one trimmed: "a" and "b" give
                    // "a#b", and no results give "".
                    String srcStr = "";
                    for (String src : srcList) {
                        srcStr += src + "#";
                    }
                    String result = srcStr;
                    if (srcList.size() > 0) result = srcStr.substring(0, srcStr.length() - 1);
                    commitPlanlineUpdate(result);
                }
            }).start();
        }else{
            commitPlanlineUpdate("");
        }
    }

    /**
     * imgPackage stays unset only when all three ids are empty.
     */
    void setPackageName(){
        if(!TextUtils.isEmpty(environmentplanlineid)){
            imgPackage="new_environmentplanlineImg";
        }else if(!TextUtils.isEmpty(safetyplanlineid)){
            imgPackage="new_safetyplanlineImg";
        }else if(!TextUtils.isEmpty(serviceplanlineid)){
            imgPackage="new_serviceplanlineImg";
        }
    }

    /**
     * Needs loaded details, and refuses to send when both the feedback text and the picture string
     * are empty.
     */
    void commitPlanlineUpdate(String srcs){
        if(planlineDetails==null){
            dismissDialog();
            MyApplication.showToast("数据为空");
            return;
        }
        if(TextUtils.isEmpty(ed_remark.getText().toString())&&TextUtils.isEmpty(srcs)) {
            dismissDialog();
            MyApplication.showToast("请填充反馈内容");
            return;
        }
        PlanlineUpdata planlineUpdata=new PlanlineUpdata();
        // All three ids come from the loaded details, so the update targets the record that was
        // shown.
        planlineUpdata.setNew_serviceplanlineid(planlineDetails.getNew_serviceplanlineid());
        planlineUpdata.setNew_safetyplanlineid(planlineDetails.getNew_safetyplanlineid());
        planlineUpdata.setNew_environmentplanlineid(planlineDetails.getNew_environmentplanlineid());
        planlineUpdata.setNew_picture(srcs);
        planlineUpdata.setNew_finishfeedback(ed_remark.getText().toString());
        // The actual finish time is the moment of submitting.
        planlineUpdata.setNew_actualfinishtime(DateUtil.date2Str(new Date(System.currentTimeMillis())));
        List<PlanlineUpdata> planlineUpdataList=new ArrayList<>();
        planlineUpdataList.add(planlineUpdata);
        // The single row is wrapped in a Table before being turned into JSON.
        Table<PlanlineUpdata> table=new Table<>();
        table.setTable(planlineUpdataList);
        final String json= JsonUtil.toJson(table);
        showDialogOnUi("正在提交数据");

        NetMannager.new_planlineUpdate(json, new DataSource.Callback() {
            @Override
            public void onDataNotAvailable(String msg, @StringRes int errorResId, String errorMsg) {
                dismissDialog();
                MyApplication.showToast(errorMsg);
            }

            @Override
            public void onDataLoaded(String msg, List list) {
                dismissDialog();
                getData();
            }
        });
    }

    /**
     * Lets the upload thread change the dialog text; the update is posted and does not wait.
     */
    public void showDialogOnUi(final String msg) {
        Run.onUiAsync(new Action() {
            @Override
            public void call() {
                updataDialog(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are not passed to the photo helper. The screen's own camera
        // wrote to lastPhotoPath; that picture joins the helper's photos. The helper's camera uses
        // the same request code 100 with its own path, so lastPhotoPath is cleared once answered.
        if (resultCode == android.app.Activity.RESULT_OK){
            if (requestCode == 100 && lastPhotoPath != null) takePhotoHelper.savePic(new File(lastPhotoPath), true);
            else takePhotoHelper.addPhoto(requestCode,null,data);
        }
        if (requestCode == 100) lastPhotoPath = null;
    }

    /**
     * Rows for planFiles; each row's size text depends on whether the file exists in the local
     * download folder.
     */
    class FileAdapter extends BaseQuickAdapter<PlanFile, BaseViewHolder> {
        public FileAdapter(@Nullable List<PlanFile> data) {
            super(R.layout.cell_choese_file, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PlanFile item) {

            // Must match the path built in onItemClick so both agree on whether a file is
            // downloaded.
            String filePath = PlanDetailsActivity.this.filePath + "/" + entyId + "/" + item.getFilename();
            helper.setText(R.id.file_name, item.getFilename());
            File file = new File(filePath);
            if (file.exists()) {
                helper.setText(R.id.file_size, "size: " + FileUtils.getReadableFileSize(file.length()));
            } else {
                helper.setText(R.id.file_size, "点击下载");
            }
            updateFileIconStyle((ImageView) helper.getView(R.id.file_type), item.getPath());
            // Only the delete icon reports child clicks, handled by the listener set in
            // initWidget.
            helper.addOnClickListener(R.id.file_delete);
        }

        /**
         * Picks the icon from the type of the server path; image files load the picture itself
         * through Glide, and unmatched types get the generic icon.
         */
        private void updateFileIconStyle(final ImageView v, String filePath) {
            if (MediaFileUtil.isTxtFileType(filePath)) {
                v.setImageResource(R.mipmap.file_style_yellow);
            } else if (MediaFileUtil.isExeFileType(filePath)) {
                v.setImageResource(R.mipmap.plan_ex);
            } else if (MediaFileUtil.isWordFileType(filePath)) {
                v.setImageResource(R.mipmap.plan_word);
            } else if (MediaFileUtil.isTxtFileType(filePath)) {
                v.setImageResource(R.mipmap.plan_txt);
            } else if (MediaFileUtil.isPptFileType(filePath)) {
                v.setImageResource(R.mipmap.plan_ppt);
            } else if (MediaFileUtil.isImageFileType(filePath)) {
                Glide.with(mContext).load(filePath).into(v);
            } else {
                v.setImageResource(R.mipmap.file_other_type);
            }
        }

    }

    @Override
    protected int getContentLayoutId() {
        // Layout inflated for this screen; it holds every view id bound by the binding class.
        return R.layout.activity_plan_details;
    }

}
