/*
 * Screen for recording a verification result for one maintenance check item. show packs the item
 * bean, maintenance id and position name into the intent, and initWidget reads them back and fills
 * the labels. Photos come back through onActivityResult into a TakePhotoHelper backed by the
 * take_photo list. onCommit requires text or photos and then sends the item id, trimmed text and
 * image string to the server. Only after the server accepts does it save each photo as an
 * UploadPhoto record, start the upload service and close the screen.
 */
package com.tormevik.sywy.employee.activities.home.weibao;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.GcwbPositionItemBean;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.sywy.model.db.new_routinginspectionline;

import java.util.List;

public class GcwbCheckQuestionActivity extends Activity {
  @BindView(R.id.name)
  TextView name;
  @BindView(R.id.tx_point)
  TextView tx_point;
  @BindView(R.id.content)
  TextView content;
  @BindView(R.id.take_photo)
  RecyclerView take_photo;
  @BindView(R.id.result)
  EditText result;

  /**
   * Set only from the launching intent, and null if no "data" extra was given.
   */
  GcwbPositionItemBean gcwbPositionItemBean;
  /**
   * Holds the chosen photos. It is created in initWidget, so onActivityResult and onCommit must
   * not run before it.
   */
  TakePhotoHelper takePhotoHelper;

  private String new_maintenanceid = "";

  /**
   * The bean goes in as a Serializable extra under "data", and initWidget reads it back under that
   * key.
   */
  public static void show(Context context, String positionName, String new_maintenanceid, GcwbPositionItemBean gcwbPositionItemBean) {
    Intent intent = new Intent(context, GcwbCheckQuestionActivity.class);
    intent.putExtra("data", gcwbPositionItemBean);
    intent.putExtra("new_maintenanceid", new_maintenanceid);
    intent.putExtra("positionName", positionName);
    context.startActivity(intent);
  }

  @Override
  protected int getContentLayoutId() {
    return R.layout.activity_gcwb_check_question;
  }

  @Override
  protected void initWidget() {
    super.initWidget();
    Intent intent = getIntent();
    // A null intent leaves the name label and maintenance id at their defaults and the bean null,
    // and the item labels then stay unset.
    if (intent != null) {
      gcwbPositionItemBean = (GcwbPositionItemBean) intent.getSerializableExtra("data");
      String positionName = intent.getStringExtra("positionName");
      name.setText(positionName);
      new_maintenanceid = intent.getStringExtra("new_maintenanceid");
    }
    takePhotoHelper = new TakePhotoHelper(this, take_photo, 5);
    if (gcwbPositionItemBean != null) {
      tx_point.setText(gcwbPositionItemBean.getNew_item());
      content.setText(gcwbPositionItemBean.getNew_verify());
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed picks are ignored. The helper receives requestCode to tell which source
    // the result came from.
    if (resultCode == RESULT_OK) {
      takePhotoHelper.addPhoto(requestCode, null, data);
    }
  }

  @OnClick(R.id.commit)
  void onCommit() {

    // Either text or at least one photo is required. The text is checked and sent trimmed.
    if (TextUtils.isEmpty(result.getText().toString().trim())
            && TextUtils.isEmpty(takePhotoHelper.getImageListString())) {
      MyApplication.showToast("请提交验证结果");
      return;
    }
    // The progress dialog opened here is closed in both callbacks of maintenanceitemUpdate.
    showNotDialog("正在提交数据");
    // Requires gcwbPositionItemBean to have been supplied through show(), since its item id keys
    // the update.
    maintenanceitemUpdate(gcwbPositionItemBean.getNew_maintenanceitemid(),result.getText().toString().trim(),takePhotoHelper.getImageListString());
  }

  @OnClick(R.id.back)
  void onBack() {
    finish();
  }


  /**
   * On failure the dialog closes and the server message is shown, and the screen stays open for
   * another try.
   */
  void maintenanceitemUpdate(String maintenanceitemid, String verify, String imageurl) {
    NetMannager.new_maintenanceitemcheck(maintenanceitemid, verify, imageurl, new DataSource.Callback<new_routinginspectionline>() {

      @Override
      public void onDataNotAvailable(String tag, int errCode, String message) {
        dismissDialog();
        MyApplication.showToast(message);
      }

      @Override
      public void onDataLoaded(String tag, List<new_routinginspectionline> model) {
        dismissDialog();
        // Photos are queued only after the server has accepted the record. For example, three
        // images give three UploadPhoto rows tagged new_maintenanceitemImg, then one start of
        // UpFileService.
        List<String> images = takePhotoHelper.getImageList();
        if (images != null && images.size() > 0) {
          for (String item : images) {
            UploadPhoto photo = new UploadPhoto(item, "new_maintenanceitemImg", false);
            photo.save();
          }
          UpFileService.start(GcwbCheckQuestionActivity.this);
        }
        MyApplication.showToast("提交成功");
        finish();
      }
    });
  }


}
