/*
 * Shows one inspection line and lets the user send back a feedback text with photos. show packs
 * the line's ids, type code, address and parcel into the intent and starts the screen for a
 * result. initWidget reads them back, calls setPages to pick Imgpackage from the type code, fills
 * the read-only views, and shows the extra la_abarbeitung section only for the environment image
 * package. onCommit checks the input and calls sendData. On success, sendData queues the taken
 * photos as UploadPhoto records for UpFileService, then returns RESULT_OK to the caller.
 */
package com.tormevik.sywy.employee.activities.home.Inspection;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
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
import com.tormevik.sywy.model.card.InspectionsafetylineList;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class InspectionlinevalidationActivity extends Activity {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tx_point)
    TextView tx_point;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.photos)
    RecyclerView photos;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.take_photo)
    RecyclerView take_photo;
    @BindView(R.id.result)
    EditText result;

    private Context context;
    /**
     * Imgpackage is filled by setPages from inspectionType and decides both the photo adapter's
     * package and whether la_abarbeitung is shown.
     */
    private String headid, lineid, inspectionType,Imgpackage;
    private InspectionsafetylineList inspectionsafetylineList;
    TakePhotoHelper takePhotoHelper;
    List<String> photoList;
    PhotoAdapter photoAdapter;


    @BindView(R.id.abarbeitung_photos)
    RecyclerView abarbeitung_photos;
    @BindView(R.id.abarbeitung_content)
    TextView abarbeitung_content;
    List<String> abarbeitung_photoList;
    PhotoAdapter abarbeitung_photoAdapter;
    @BindView(R.id.la_abarbeitung)
    View la_abarbeitung;


    /**
     * The screen starts with request code 1000; on a successful send, sendData sets RESULT_OK for
     * that code. The address goes under the key "adress", and initWidget reads it back with the
     * same spelling.
     */
    public static void show(Activity activity, String headid, String inspectionlineid, String inspectionType, String address, InspectionsafetylineList inspectionsafetylineList) {
        Intent intent = new Intent(activity, InspectionlinevalidationActivity.class);
        intent.putExtra("headid", headid);
        intent.putExtra("lineid", inspectionlineid);
        intent.putExtra("inspectionType", inspectionType);
        intent.putExtra("adress", address);
        intent.putExtra("inspectionsafetylineList", inspectionsafetylineList);
        activity.startActivityForResult(intent, 1000);
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        headid = getIntent().getStringExtra("headid");
        lineid = getIntent().getStringExtra("lineid");
        inspectionType = getIntent().getStringExtra("inspectionType");
        inspectionsafetylineList = getIntent().getParcelableExtra("inspectionsafetylineList");

        // setPages must run before the adapter setup and the Imgpackage comparison below; until
        // then Imgpackage is still null.
        setPages();

        photoList = new ArrayList<>();
        // The list starts empty and is filled after the adapter already holds it, which is why
        // notifyDataSetChanged follows the addAll.
        photoAdapter = PhotoHelper.setPhotoAdapter(this, photos, photoList,Imgpackage);
        takePhotoHelper = new TakePhotoHelper(this, take_photo,5);

        name.setText(getIntent().getStringExtra("adress"));
        tx_point.setText(inspectionsafetylineList.getNew_content());
        type.setText(inspectionsafetylineList.getNew_questiontype1idname());
        content.setText(inspectionsafetylineList.getNew_result());


        String new_picture = inspectionsafetylineList.getNew_picture();
        // A null or empty picture string hides the photo list rather than showing it empty;
        // otherwise the string is split into paths by StringUtil.splitStringSharp.
        if (!TextUtils.isEmpty(new_picture)) {
            photoList.addAll(StringUtil.splitStringSharp(new_picture));
            photoAdapter.notifyDataSetChanged();
            photos.setVisibility(View.VISIBLE);
        }else {
            photos.setVisibility(View.GONE);
        }


        // Only this package fills and shows the extra section; its text and photos come from the
        // same parcel, with the same empty check as the main photos.
        if (Imgpackage.equals("new_inspectionenvironmentlineImg")) {//环境
            la_abarbeitung.setVisibility(View.VISIBLE);

            abarbeitung_photoList = new ArrayList<>();
            abarbeitung_photoAdapter = PhotoHelper.setPhotoAdapter(this, abarbeitung_photos, abarbeitung_photoList,Imgpackage);


            abarbeitung_content.setText(inspectionsafetylineList.getNew_abarbeitungcontent());


            String new_abarbeitungpicture = inspectionsafetylineList.getNew_abarbeitungpicture();
            if (!TextUtils.isEmpty(new_abarbeitungpicture)) {
                abarbeitung_photoList.addAll(StringUtil.splitStringSharp(new_abarbeitungpicture));
                abarbeitung_photoAdapter.notifyDataSetChanged();
                abarbeitung_photos.setVisibility(View.VISIBLE);
            }else {
                abarbeitung_photos.setVisibility(View.GONE);
            }


        }else {
            la_abarbeitung.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the photo helper, together with their request code;
        // cancelled captures are dropped.
        if (resultCode == RESULT_OK) {
            takePhotoHelper.addPhoto(requestCode, null, data);
        }
    }

    @OnClick(R.id.commit)
    void onCommit() {
        // Sending needs typed feedback or at least one photo; if both are empty, a toast is shown
        // and nothing is sent.
        if (TextUtils.isEmpty(result.getText().toString()) && TextUtils.isEmpty(takePhotoHelper.getImageListString())) {
            MyApplication.showToast("\u8bf7\u63d0\u4ea4\u53cd\u9988\u7ed3\u679c");
            return;
        }
        // The dialog stays open until one of the sendData callbacks dismisses it.
        showNotDialog("\u6b63\u5728\u63d0\u4ea4\u6570\u636e");
        sendData();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspectionlinevalidation;
    }


    void sendData() {//(行名字，headid=主表id，lineid，反馈，图片)
        String inspectioncalss, UpLoadImgClass;
        // Maps the type code to the entity name sent to the server and to its image class. The
        // grouping repeats the one in setPages, so the two switches must change together. Any code
        // not listed falls to the service supervision names.
        switch (inspectionType) {
            case "100000013":
            case "100000003":
            case "100000007":
            case "100000005":
            case "100000004":
                inspectioncalss = "new_inspectionsafetyline";
                UpLoadImgClass = "new_inspectionsafetylineImg";
                break;
            case "100000000":
            case "100000002":
            case "100000001":
            case "100000009":
                inspectioncalss = "new_inspectionserviceline";
                UpLoadImgClass = "new_inspectionservicelineImg";
                break;
            case "100000017":
            case "100000006":
            case "100000016":
            case "100000019":
            case "100000015":
                inspectioncalss = "new_inspectionenvironmentline";
                UpLoadImgClass = "new_inspectionenvironmentlineImg";
                break;
            default:
                inspectioncalss = "new_servicesupervisionline";
                UpLoadImgClass = "new_servicesupervisionlineImg";
                break;

        }


        // Holds the image class rather than the entity name; it is copied to a final local so the
        // anonymous callback can read it.
        final String finalInspectioncalss = UpLoadImgClass;
        NetMannager.new_inspectionlinevalidation(inspectioncalss, headid, lineid, result.getText().toString(),takePhotoHelper.getImageListString(), new DataSource.Callback() {

            @Override
            public void onDataLoaded(String data, List list) {
                List<String> imageList = takePhotoHelper.getImageList();
                // Each image path is saved as an UploadPhoto record with the image class and a
                // false flag. The upload service is started once, after all records are saved.
                if (imageList != null && imageList.size() > 0) {

                    for (final String image : imageList) {
                        new UploadPhoto(image, finalInspectioncalss, false).save();
                    }

                    UpFileService.start(InspectionlinevalidationActivity.this);
                }
                dismissDialog();
                // RESULT_OK is set before finish so the caller of show gets it for request code
                // 1000.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onDataNotAvailable(String key, @StringRes int strRes, String str) {
                dismissDialog();
                MyApplication.showToast(str);
            }
        });
    }


    /**
     * Each inspectionType gives exactly one Imgpackage; codes not listed get the service
     * supervision image class.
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


    @OnClick(R.id.back)
    void onBack() {
        // Uses the superclass back handling, so this path sets no RESULT_OK.
        super.onBackPressed();
    }
}
