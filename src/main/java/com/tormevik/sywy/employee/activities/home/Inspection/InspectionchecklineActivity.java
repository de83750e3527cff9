/*
 * Records a rectification for one inspection line as text plus photos, sends it as an update and
 * then uploads the photos. initWidget reads the head id, line id, type code and line from the
 * intent. setPages then maps the type code to Imgpackage, which sets both the photo category and
 * the update call that sendData makes. onCommit checks the input and shows a progress dialog.
 * sendData stamps the line, posts it as JSON, and on success queues the taken photos for upload
 * and finishes with RESULT_OK.
 */
package com.tormevik.sywy.employee.activities.home.Inspection;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.adapter.PhotoAdapter;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.PhotoHelper;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table;
import com.tormevik.sywy.model.card.InspectionsafetylineList;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InspectionchecklineActivity extends Activity {


    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.tx_point)
    TextView tx_point;
    @BindView(R.id.content)
    TextView content;

    /**
     * Set only in setPages and null until then, so any code that reads it must run after setPages.
     */
    private String Imgpackage;//图片类型
    @BindView(R.id.photos)
    RecyclerView photos;
    private Context context;
    @BindView(R.id.take_photo)
    RecyclerView take_photo;
    @BindView(R.id.result)
    EditText result;

    private String headid;
    private String lineid;
    private String inspectionType;

    TakePhotoHelper takePhotoHelper;

    private InspectionsafetylineList inspectionsafetylineList;

    List<String> photoList;

    PhotoAdapter photoAdapter;

    /**
     * Started for a result with request code 1000; the caller's onActivityResult reloads its list
     * on RESULT_OK.
     */
    public static void show(Activity activity, String headid, String lineid, String inspectionType, String adress, InspectionsafetylineList about) {
        Intent intent = new Intent(activity, InspectionchecklineActivity.class);
        intent.putExtra("headid", headid);
        intent.putExtra("lineid", lineid);
        intent.putExtra("inspectionType", inspectionType);
        intent.putExtra("adress", adress);
        intent.putExtra("inspectionsafetylineList", about);
        activity.startActivityForResult(intent, 1000);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspectioncheckline;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        headid = getIntent().getStringExtra("headid");//父类id
        lineid = getIntent().getStringExtra("lineid");//行id
        inspectionType = getIntent().getStringExtra("inspectionType");//检查类型
        inspectionsafetylineList = getIntent().getParcelableExtra("inspectionsafetylineList");//行数据
        // Must run before PhotoHelper.setPhotoAdapter below, which receives Imgpackage.
        setPages();

        photoList = new ArrayList<>();
        photoAdapter = PhotoHelper.setPhotoAdapter(this, photos, photoList, Imgpackage);
        // takePhotoHelper holds the photos taken on this screen, while photoList holds the
        // pictures already stored on the line.
        takePhotoHelper = new TakePhotoHelper(this, take_photo, 5);

        name.setText(getIntent().getStringExtra("adress"));
        tx_point.setText(inspectionsafetylineList.getNew_content());
        type.setText(inspectionsafetylineList.getNew_questiontype1idname());
        content.setText(inspectionsafetylineList.getNew_result());


       // Existing pictures are split out of the line's new_picture string; a null or empty value
       // hides the photo list instead.
       String photoPath= inspectionsafetylineList.getNew_picture();
        if (!TextUtils.isEmpty(photoPath)){
            photoList.addAll(StringUtil.splitStringSharp(photoPath));
            photoAdapter.notifyDataSetChanged();
            photos.setVisibility(View.VISIBLE);
        }else {
            photos.setVisibility(View.GONE);
        }


    }

    /**
     * Every RESULT_OK result goes to takePhotoHelper along with its request code, and other
     * results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            takePhotoHelper.addPhoto(requestCode, null, data);
        }
    }

    @OnClick(R.id.commit)
    void onCommit() {

        String t = result.getText().toString();
        // Either text or at least one taken photo is enough; the commit is blocked only when both
        // are empty.
        if (TextUtils.isEmpty(t) && TextUtils.isEmpty(takePhotoHelper.getImageListString())) {
            MyApplication.showToast("请填写整改内容");
            return;
        }

        // The dialog stays up until an early return in sendData or one of its callbacks calls
        // dismissDialog.
        showNotDialog("正在提交数据");

        sendData();
    }

    void sendData() {

        // Each early return dismisses the dialog that onCommit opened, because no callback will
        // run to close it.
        if (inspectionsafetylineList == null) {
            dismissDialog();
            MyApplication.showToast("没有有效数据");
            return;
        }
        String t = result.getText().toString();
        if (TextUtils.isEmpty(t) && TextUtils.isEmpty(takePhotoHelper.getImageListString())) {
            dismissDialog();
            MyApplication.showToast("请输入整改内容");
            return;
        }

        String date = DateUtil.date2Str(new Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss");
        inspectionsafetylineList.setNew_abarbeitungtime(date);
        // The line from the intent is changed in place with the rectification time, text, picture
        // string and status, then sent as the only row of the table.
        inspectionsafetylineList.setNew_abarbeitungcontent(result.getText().toString());
        inspectionsafetylineList.setNew_abarbeitungpicture(takePhotoHelper.getImageListString());
        inspectionsafetylineList.setNew_billstatus(100000002);
        //构建后台所需格式的table
        Table table = new Table();
        List<InspectionsafetylineList> items = new ArrayList<>();
        items.add(inspectionsafetylineList);
        table.setTable(items);

        //发送网络请求
        DataSource.Callback callback = new DataSource.Callback() {
            // On failure the screen stays open with the entered text and photos, so the user can
            // commit again.
            @Override
            public void onDataNotAvailable(String key, int error, String detail) {
                dismissDialog();
                MyApplication.showToast(detail);
            }

            @Override
            public void onDataLoaded(String key, List list) {

                // Photos are recorded as UploadPhoto entries only after the update succeeds, and
                // are then uploaded by UpFileService under the line class of the type.
                List<String> imageList = takePhotoHelper.getImageList();
                if (imageList != null && imageList.size() > 0) {

                    for (String path : imageList) {
                        UploadPhoto uploadPhoto = new UploadPhoto(path, Imgpackage, false);
                        uploadPhoto.save();
                    }
                    // The service is started once, after every photo row is saved, not once per
                    // photo.
                    UpFileService.start(InspectionchecklineActivity.this);
                }

                dismissDialog();
                // RESULT_OK tells InspectioncheckActivity to fetch its list again.
                setResult(RESULT_OK);
                finish();
            }
        };
        // The update goes to the line class that setPages picked for the type.
        String json = JsonUtil.toJson(table);
        switch (Imgpackage) {
            case "new_inspectionsafetylineImg":
                NetMannager.new_inspectionsafetylineUpdate(json, headid, callback);
                break;
            case "new_inspectionservicelineImg":
                NetMannager.new_inspectionservicelineUpdate(json, headid, callback);
                break;
            case "new_inspectionenvironmentlineImg":
                NetMannager.new_inspectionenvironmentlineUpdate(json, headid, callback);
                break;
            // Any value other than the three names above, which setPages gives to every unlisted
            // type code, uses the supervision update.
            default:
                NetMannager.new_servicesupervisionlineUpdate(json, headid, callback);
                break;
        }
    }

    /**
     * Maps the type code to Imgpackage using the same code groups that InspectioncheckActivity
     * uses for its fetch and its ids; any code not listed gets the supervision value.
     */
    public void setPages() {

        switch (inspectionType) {
            case "100000013":
            case "100000003":
            case "100000007":
            case "100000005":
            case "100000004":
                Imgpackage = "new_inspectionsafetylineImg";
                break;
            case "100000000":
            case "100000002":
            case "100000001":
            case "100000009":
                Imgpackage = "new_inspectionservicelineImg";
                break;
            case "100000017":
            case "100000006":
            case "100000016":
            case "100000019":
            case "100000015":
                Imgpackage = "new_inspectionenvironmentlineImg";
                break;
            default:
                Imgpackage = "new_servicesupervisionlineImg";
                break;
        }
    }
}
