/*
 * Shows one maintenance job and lets the user fill in and submit its check items. Loading is a
 * chain: getMeterreadingDetails fetches the job header and then calls maintenancesiteList with its
 * standard id. That fetches positions (table1) and items (table2), groups each item under the
 * position with the same new_pstandardlineid, and shows them in an always-expanded list. The
 * adapter calls checkPhoto or disCheckPhoto to edit an item in memory through GcwbQuestUpDialog. A
 * QR scan marks a position as signed in. submit flattens every item into JSON and posts it,
 * closing the screen on success. The visibility of tv_submit decides whether the job is still
 * editable.
 */
package com.tormevik.sywy.employee.activities.home.weibao;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.activities.WeChatCaptureActivity;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.common.app.ToolbarActivity;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.adapter.GcwbDetailsAdapter;
import com.tormevik.sywy.employee.dialog.GcwbQuestUpDialog;
import com.tormevik.sywy.employee.widget.MyExpandableListView;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.RspResult;
import com.tormevik.sywy.model.card.BaseQuestion;
import com.tormevik.sywy.model.card.GcwbDetailsBean;
import com.tormevik.sywy.model.card.GcwbPositionBean;
import com.tormevik.sywy.model.card.GcwbPositionItemBean;
import com.tormevik.sywy.model.card.GcwbUpdataBean;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.L;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter calls back into this activity with group and child positions whenever an item's
 * photo control is toggled.
 */
public class GcwbDetailsActivity extends ToolbarActivity implements GcwbDetailsAdapter.OnCheckPhotoListener {
  @BindView(R.id.tv_HeadName)
  TextView tvHeadName;
  @BindView(R.id.tv_Operation)
  TextView tvOperation;
  @BindView(R.id.tv_wbTitle)
  TextView tvWbTitle;
  @BindView(R.id.tv_submit)
  TextView tv_submit;
  @BindView(R.id.expandListView)
  MyExpandableListView expandListView;

  /**
   * One dialog instance is reused across taps until a commit clears it. onActivityResult forwards
   * photo results to it while it is showing.
   */
  GcwbQuestUpDialog baseQuestDialog;
  private GcwbPositionItemBean currentItemBean;

  private String new_maintenanceid;

  private GcwbDetailsAdapter adapter;
  /**
   * The adapter holds this same list instance, so it is refilled in place with clear and addAll
   * and must never be reassigned.
   */
  private List<GcwbPositionBean> gcwbPositionList = new ArrayList<>();

  public static void show(Activity context, String id, int requestCode) {
    Intent intent = new Intent(context, GcwbDetailsActivity.class);
    intent.putExtra("new_maintenanceid", id);
    // Started for a result so the caller can react when this screen finishes.
    context.startActivityForResult(intent, requestCode);
  }

  @Override
  protected int getContentLayoutId() {
    return R.layout.activity_gcwb_details;
  }

  @OnClick(R.id.back)
  void onBack() {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // GONE means the job is read-only, so back leaves directly. Otherwise "cancel" leaves without
    // saving, and "confirm" calls submit, which finishes only after the server accepts.
    if (tv_submit.getVisibility() == View.GONE) {
      super.onBackPressed();
    } else {
      new AlertDialog.Builder(this, R.style.AppTheme_Dialog_Alert_Light)
              .setTitle("提示")
              .setMessage("是否保存当前数据")
              .setCancelable(false)
              .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  finish();
                }
              })
              .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  submit();
                }
              })
              .show();
    }
  }

  @Override
  protected void initWidget() {
    super.initWidget();
    new_maintenanceid = getIntent().getStringExtra("new_maintenanceid");
    expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
      @Override
      public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes group clicks, so groups cannot collapse after being expanded on
        // load.
        return true;
      }
    });
    adapter = new GcwbDetailsAdapter(this, gcwbPositionList, this);
    expandListView.setAdapter(adapter);
  }

  @Override
  protected void initData() {
    super.initData();
    getMeterreadingDetails();
  }

  @OnClick(R.id.llay_scanCode)
  void llayScanCode() {
    Intent intent = new Intent(this, WeChatCaptureActivity.class);
    // 10001 is the request code that onActivityResult treats as a scan result.
    startActivityForResult(intent, 10001);
  }

  @OnClick(R.id.tv_submit)
  void submit() {
    // Builds one UpdataBean per item across all groups. For example, positions holding 3 and 1
    // items give a table of 4 entries, and no positions give an empty table that is still posted.
    GcwbUpdataBean gcwbUpdataBean = new GcwbUpdataBean();
    if (gcwbPositionList != null) {
      List<GcwbUpdataBean.UpdataBean> list = new ArrayList<>();
      for (GcwbPositionBean gcwbPositionBean : gcwbPositionList) {
        List<GcwbPositionItemBean> listdatas = gcwbPositionBean.getListdatas();
        if (listdatas != null) {
          for (GcwbPositionItemBean itemBean : listdatas) {
            GcwbUpdataBean.UpdataBean updataBean = new GcwbUpdataBean.UpdataBean();
            updataBean.setNew_maintenanceitemid(itemBean.getNew_maintenanceitemid());
            updataBean.setNew_pstandardlineid(itemBean.getNew_pstandardlineid());
            updataBean.setNew_reportformid(itemBean.getNew_reportformid());
            updataBean.setNew_item(itemBean.getNew_item());
            updataBean.setNew_picture(itemBean.getNew_picture());
            updataBean.setNew_verifypicture(itemBean.getNew_picture());
            updataBean.setNew_verify(itemBean.getNew_item());
            updataBean.setNew_problem(itemBean.getNew_problem());
            updataBean.setNew_isreport(itemBean.isNew_isreport());
            updataBean.setNew_ispic(itemBean.isNew_ispic());
            list.add(updataBean);
          }
        }
      }
      gcwbUpdataBean.setTable(list);
    }
    maintenanceitemUpdate(JsonUtil.toJson(gcwbUpdataBean));
  }

  @Override
  public void checkPhoto(int groupPosition, int childPosition, String content) {
    L.e("groupPosition=" + groupPosition + " childPosition=" + childPosition);
    // Positions that are out of range, such as after a reload shrinks the list, are ignored rather
    // than indexing past the end.
    if (gcwbPositionList != null && gcwbPositionList.size() > groupPosition
            && gcwbPositionList.get(groupPosition).getListdatas() != null
            && gcwbPositionList.get(groupPosition).getListdatas().size() > childPosition) {
      final GcwbPositionItemBean gcwbPositionItemBean = gcwbPositionList.get(groupPosition).getListdatas().get(childPosition);
      // The commit listener writes into the item tapped most recently. The dialog field is
      // cleared after a commit, so the next tap builds a new dialog.
      currentItemBean = gcwbPositionItemBean;
      if (baseQuestDialog == null) {
        baseQuestDialog = new GcwbQuestUpDialog(this, "new_maintenanceitemImg", new GcwbQuestUpDialog.OnClickCommitListener() {
          @Override
          public void onClicCommit(BaseQuestion answer) {
            // Maps the dialog answer back onto the item: content goes to new_item, result to
            // new_problem, photos to new_picture, and the report flag to new_isreport. new_ispic
            // is set so the row shows as filled.
            currentItemBean.setNew_ispic(true);
            currentItemBean.setNew_item(answer.getContent());
            currentItemBean.setNew_problem(answer.getResult());
            currentItemBean.setNew_isreport(answer.isReport());
            currentItemBean.setNew_picture(answer.getPhotos());

            adapter.notifyDataSetChanged();

            baseQuestDialog = null;
          }
        });
      }
      // Seeds the dialog from the item's current values, but the content text comes from the
      // adapter's argument rather than from the item.
      BaseQuestion baseQuestion = new BaseQuestion();
      baseQuestion.setUpdata(gcwbPositionItemBean.isNew_ispic());
      baseQuestion.setContent(content);
      baseQuestion.setResult(gcwbPositionItemBean.getNew_problem());
      baseQuestion.setReport(gcwbPositionItemBean.isNew_isreport());
      baseQuestion.setPhotos(gcwbPositionItemBean.getNew_picture());
      baseQuestDialog.show(baseQuestion);
    }
  }

  @Override
  public void disCheckPhoto(int groupPosition, int childPosition) {
    if (gcwbPositionList != null && gcwbPositionList.size() > groupPosition
            && gcwbPositionList.get(groupPosition).getListdatas() != null
            && gcwbPositionList.get(groupPosition).getListdatas().size() > childPosition) {
      GcwbPositionItemBean gcwbPositionItemBean = gcwbPositionList.get(groupPosition).getListdatas().get(childPosition);
      // Only the photo flag is cleared, and the item's text, problem and pictures stay as they
      // were.
      gcwbPositionItemBean.setNew_ispic(false);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void onDestroy() {
    // The open dialog is closed before the activity is torn down.
    if (baseQuestDialog != null) {
      baseQuestDialog.dialogDiss();
      baseQuestDialog = null;
    }
    super.onDestroy();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The scanned "code" extra is compared with each position's new_code, and only the first match
    // is marked signed in. A code with no match changes nothing.
    if (requestCode == 10001 && resultCode == RESULT_OK) {
      if (data != null) {
        String extra = data.getStringExtra("code");
        if (adapter != null && gcwbPositionList != null) {
          for (GcwbPositionBean bean : gcwbPositionList) {
            if (bean.getNew_code().equals(extra)) {
              bean.setNew_signin(true);
              adapter.notifyDataSetChanged();
              break;
            }
          }
        }
      }
    } else {
      // Any other result, such as a photo pick started from inside the dialog, is forwarded only
      // while the dialog is showing.
      if (baseQuestDialog != null && baseQuestDialog.isShowing()) {
        baseQuestDialog.onResultActivity(requestCode, resultCode, data);
      }
    }
  }

  void getMeterreadingDetails() {
    // The loading dialog shown here is dismissed in both callbacks.
    show("");
    NetMannager.maintenanceDetails(new_maintenanceid, new DataSource.Callback<GcwbDetailsBean>() {
      @Override
      public void onDataNotAvailable(String tag, int errCode, String message) {
        dismissDialog();
        MyApplication.showToast(message);
      }

      @Override
      public void onDataLoaded(String tag, List<GcwbDetailsBean> model) {
        // Only the first returned record is used. An empty result dismisses the dialog and loads
        // no positions.
        if (model != null && model.size() > 0) {
          GcwbDetailsBean gcwbDetailsBean = model.get(0);
          tvWbTitle.setText(gcwbDetailsBean.getNew_maintenancetypename());
          tvHeadName.setText(gcwbDetailsBean.getNew_appusername());
          tvOperation.setText(gcwbDetailsBean.getNew_instructions());

          // The constant goes first so that a null status compares unequal, which leaves submit
          // visible and the job editable.
          if ("100000002".equals(gcwbDetailsBean.getNew_billstatus())) {
            tv_submit.setVisibility(View.GONE);
          } else {
            tv_submit.setVisibility(View.VISIBLE);
          }

          // The second request runs only after the header has loaded, and no progress dialog
          // covers it.
          maintenancesiteList(gcwbDetailsBean.getNew_pstandardid());
        }
        dismissDialog();
      }
    });
  }

  void maintenancesiteList(String pstandardid) {
    getmaintenancesiteList(pstandardid);
  }

  void getmaintenancesiteList(String pstandardid) {
    NetMannager.pstandardlineList(pstandardid, new DataSource.Callback2() {
      @Override
      public void onDataLoaded(String tag, Object model) {
        if (model != null) {
          RspResult rspResult = (RspResult) model;
          List<GcwbPositionBean> table1 = rspResult.getTable1();
          List<GcwbPositionItemBean> table2 = rspResult.getTable2();
          // Groups items by line id. For example, positions A and B with items whose ids are A, A,
          // B give A two items and B one, and items matching no position are dropped. An empty
          // table1 leaves the previous list untouched.
          if (table1 != null && table1.size() > 0) {
            for (GcwbPositionBean positionBean : table1) {
              List<GcwbPositionItemBean> datas = new ArrayList<>();
              for (GcwbPositionItemBean itemBean : table2) {
                if (positionBean.getNew_pstandardlineid().equals(itemBean.getNew_pstandardlineid())){
                  datas.add(itemBean);
                }
              }
              positionBean.setListdatas(datas);
            }
            gcwbPositionList.clear();
            gcwbPositionList.addAll(table1);
            adapter.setStandard(true);
            adapter.notifyDataSetChanged();
            // Expanding runs after notifyDataSetChanged so that the adapter already reports every
            // group.
            for (int i = 0; i < gcwbPositionList.size(); i++) {
              expandListView.expandGroup(i);
            }
          }
        }
      }

      @Override
      public void onDataNotAvailable(String tag, int errCode, String message) {
        MyApplication.showToast(message);
      }
    });
  }


  /**
   * Posts the JSON together with the job id. On failure the screen stays open with its edits so
   * the user can retry.
   */
  void maintenanceitemUpdate(String table) {
    L.e("table==" + table);
    show("提交中...");
    NetMannager.maintenanceitemUpdate(table, new_maintenanceid, new DataSource.Callback<GcwbDetailsBean>() {

      @Override
      public void onDataNotAvailable(String tag, int errCode, String message) {
        dismissDialog();
        MyApplication.showToast(message);
      }

      @Override
      public void onDataLoaded(String tag, List<GcwbDetailsBean> model) {
        dismissDialog();
        MyApplication.showToast("提交成功");
        finish();
      }
    });

  }


}
