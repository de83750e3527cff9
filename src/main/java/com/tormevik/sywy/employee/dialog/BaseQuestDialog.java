/*
 * Dialog for viewing or filling in one inspection question. It has two chained spinners of
 * question categories read from the local DBFlow tables, a result label, a point text, a report
 * checkbox and a photo strip handled by TakePhotoHelper. show() loads the categories for the given
 * inspection type and fills the controls from a BaseQuestion. Commit writes the controls back into
 * that same BaseQuestion, hands it and its position to the listener, stores each photo path as an
 * UploadPhoto row and starts UpFileService. The hosting Activity must forward its results to
 * onResultActivity for taken photos to reach the helper.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.model.card.BaseQuestion;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.sywy.model.db.new_questiontype1;
import com.tormevik.sywy.model.db.new_questiontype1_Table;
import com.tormevik.sywy.model.db.new_questiontype2;
import com.tormevik.sywy.model.db.new_questiontype2_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题查看或填报
 */
public class BaseQuestDialog {
    private Context context;
    private BaseQuestion baseQuestion;
    private Spinner spinner1;
    private Spinner spinner2;
    private AlertDialog mAlertDialog;
    private MySpinnerAdapter adapter;
    private MySpinnerAdapter adapter2;
    private TextView result;//结果
    private RecyclerView rcTakePhoto;
    private EditText tx_point;
    TextView commit;
    private OnClickCommitListener onClickCommitListener;
    /**
     * Stored with each UploadPhoto row on commit, so uploads can be grouped by it.
     */
    private String imgaPackage;
    /**
     * Not used here; it is passed back unchanged to the listener, so the caller can find the row
     * it came from.
     */
    private int mPosition;
    private CheckBox check_isreport;

    public BaseQuestDialog(Context context, String imgaPackage, OnClickCommitListener onClickCommitListener) {
        this.context = context;
        this.imgaPackage = imgaPackage;
        this.onClickCommitListener = onClickCommitListener;
        init();
    }

    public void dialogDiss() {
        mAlertDialog.dismiss();
    }

    /**
     * isAdd decides whether the point text is editable and blank, or locked and showing stored
     * content. isUpdata decides whether stored categories, report flag and photos are restored, or
     * cleared for a fresh entry.
     */
    public void show(BaseQuestion baseQuestion, String newInspectionTypeId, int position) {
        this.mPosition = position;
        this.baseQuestion = baseQuestion;
        if (this.baseQuestion.isAdd()) {//添加
            tx_point.setFocusable(true);
            tx_point.setFocusableInTouchMode(true);
            tx_point.setText("");
            // The report box is reset here and for every unanswered question; the isUpdata
            // branch below restores it for answered ones.
            check_isreport.setChecked(false);
        } else {
            tx_point.setFocusable(false);
            tx_point.setFocusableInTouchMode(false);
            tx_point.setText(this.baseQuestion.getContent());
        }
        result.setText(baseQuestion.getResult());
        // First-level categories belonging to the inspection type; an empty result leaves both
        // spinners empty.
        List<new_questiontype1> question1s = SQLite.select()
                .from(new_questiontype1.class)
                .where(new_questiontype1_Table.new_inspectiontypeid.eq(newInspectionTypeId))
                .queryList();
        // The lists are cleared and refilled in place because the adapters keep these exact list
        // objects.
        list.clear();
        list.addAll(question1s);
        adapter.notifyDataSetChanged();
        if (list.size() > 0)
            spinner1.setSelection(0);
        // Preloads second-level types for the first entry of spinner1, which is what spinner1
        // shows from here.
        String SID = list.size() > 0 ? list.get(0).getNew_questiontype1id() : "";
        List<new_questiontype2> questiontype2s = SQLite.select()
                .from(new_questiontype2.class)
                .where(new_questiontype2_Table.new_questiontype1id.eq(SID))
                .queryList();
        list2.clear();
        list2.addAll(questiontype2s);
        adapter2.notifyDataSetChanged();
        if (!baseQuestion.isUpdata()) {//新建
            commit.setText("提交");
            check_isreport.setChecked(false);
            // The helper is reused between shows, so photos from the previous question must be
            // cleared here.
            takePhotoHelper.clearImageList();
        } else {//修改
            commit.setText("修改");
            check_isreport.setChecked(baseQuestion.isReport());
            // Selecting in spinner1 also reloads list2 at once, so the second-level lookup
            // searches the children of the selected first-level type.
            setSpinnerItemSelectedByValue1(this.baseQuestion.getQuestionTypeId1());
            setSpinnerItemSelectedByValue2(this.baseQuestion.getQuestionTypeId2());
            // Photos are restored from the single string kept on the question, the same form
            // getImageListString produces on commit.
            takePhotoHelper.setImageListByString(baseQuestion.getPhotos());
        }
        mAlertDialog.show();
    }

    TakePhotoHelper takePhotoHelper;

    /**
     * Runs once from the constructor. The lists are created before initSpinner because the
     * adapters capture these references.
     */
    void init() {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qustion_put3, null);
        spinner1 = (Spinner) view.findViewById(R.id.sp_question_1);
        spinner2 = (Spinner) view.findViewById(R.id.sp_question_2);
        result = (TextView) view.findViewById(R.id.result);
        check_isreport = (CheckBox) view.findViewById(R.id.check_isreport);
        rcTakePhoto = (RecyclerView) view.findViewById(R.id.take_photo);
        tx_point = (EditText) view.findViewById(R.id.tx_point);
        commit = (TextView) view.findViewById(R.id.dialog_commit);
        takePhotoHelper = new TakePhotoHelper(context, rcTakePhoto, 5);
        view.findViewById(R.id.close).setOnClickListener((View v) -> {
            mAlertDialog.dismiss();
        });
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        initSpinner();
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marking the question as updated makes the next show() restore these values
                // instead of clearing them.
                baseQuestion.setUpdata(true);
                baseQuestion.setContent(tx_point.getText().toString());
                // The second-level category is copied only when the selected item has an id;
                // otherwise the question keeps its earlier values.
                if (spinner2.getSelectedItem() != null && ((new_questiontype2) spinner2.getSelectedItem()).getNew_questiontype2id() != null) {
                    baseQuestion.setQuestionTypeId2(((new_questiontype2) spinner2.getSelectedItem()).getNew_questiontype2id());
                    baseQuestion.setQuestionTypeName2(((new_questiontype2) spinner2.getSelectedItem()).getNew_name());
                }
                if (spinner1.getSelectedItem() != null && ((new_questiontype1) spinner1.getSelectedItem()).getNew_name() != null) {
                    baseQuestion.setQuestionTypeId1(((new_questiontype1) spinner1.getSelectedItem()).getNew_questiontype1id());
                    baseQuestion.setQuestionTypeName1(((new_questiontype1) spinner1.getSelectedItem()).getNew_name());
                }
                // Every field is written into baseQuestion before the category check, so a
                // rejected commit still leaves the edits on the object while the dialog stays
                // open.
                baseQuestion.setResult(result.getText().toString());
                baseQuestion.setPhotos(takePhotoHelper.getImageListString());
                baseQuestion.setReport(check_isreport.isChecked());
                // A question without a first-level category is refused with a toast and the dialog
                // stays open.
                if (TextUtils.isEmpty(baseQuestion.getQuestionTypeId1())) {
                    MyApplication.showToast("请选择类别");
                } else {
                    if (onClickCommitListener != null) {
                        onClickCommitListener.onClicCommit(baseQuestion, mPosition);
                        //保存图片路径
                        List<String> imgaList = takePhotoHelper.getImageList();
                        // Each photo path becomes its own UploadPhoto row carrying the package and
                        // report flag, then the upload service is started once for all of them.
                        if (imgaList != null && imgaList.size() > 0) {
                            for (String s :
                                    imgaList) {
                                new UploadPhoto(s, imgaPackage, baseQuestion.isReport()).save();
                            }
                            UpFileService.start(context);
                        }
                        mAlertDialog.dismiss();
                    } else {
                        // Without a listener the dialog closes without saving photo rows or
                        // starting uploads.
                        mAlertDialog.dismiss();
                    }
                }
            }
        });
        mAlertDialog.setView(view);
    }

    public boolean isShowing() {
        return mAlertDialog.isShowing();
    }


    void initSpinner() {
        adapter = new MySpinnerAdapter<new_questiontype1>(list);
        spinner1.setPrompt("请选择问题大类");
        spinner1.setAdapter(adapter);
        adapter2 = new MySpinnerAdapter<new_questiontype2>(list2);
        adapter2.notifyDataSetChanged();
        spinner2.setPrompt("请选择问题小类");
        spinner2.setAdapter(adapter2);

        // Every first-level selection, whether made by the user or by setSelection, reloads list2
        // with the children of the category at that position.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {//第一类目被选中后加载第二类目
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<new_questiontype2> question2s = SQLite.select()
                        .from(new_questiontype2.class)
                        .where(new_questiontype2_Table.new_questiontype1id.eq(list.get(position).getNew_questiontype1id()))
                        .queryList();
                list2.clear();
                list2.addAll(question2s);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    List<new_questiontype1> list;
    List<new_questiontype2> list2;

    public interface OnClickCommitListener {
        void onClicCommit(BaseQuestion baseQuestion, int position);
    }


    /**
     * Looks up the position by id and reloads list2 directly, so the second-level lookup that
     * follows sees the right children. If no id matches, nothing changes: spinner1 stays on entry
     * 0 and list2 holds that entry's children.
     */
    public void setSpinnerItemSelectedByValue1(String questionTypeId1) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getNew_questiontype1id().equals(questionTypeId1)) {
                spinner1.setSelection(i, true);
                list2.clear();
                list2.addAll(SQLite.select()
                        .from(new_questiontype2.class)
                        .where(new_questiontype2_Table.new_questiontype1id.eq(questionTypeId1))
                        .queryList());
                adapter2.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Searches only the children currently in list2. If no id matches, spinner2 keeps its current
     * position.
     */
    public void setSpinnerItemSelectedByValue2(String questionTypeId2) {
        for (int i = 0; i < list2.size(); i++) {
            if (list2.get(i).getNew_questiontype2id().equals(questionTypeId2)) {
                spinner2.setSelection(i, true);
                return;
            }
        }
    }

    /**
     * One adapter class serves both spinners. getView checks each item's runtime type to read its
     * name, and getItemId is just the position.
     */
    class MySpinnerAdapter<T> extends BaseAdapter {
        private List<T> quwstiontype1List;

        public MySpinnerAdapter(List<T> quwstiontype1List) {
            this.quwstiontype1List = quwstiontype1List;
        }

        @Override
        public int getCount() {
            return quwstiontype1List.size();
        }

        @Override
        public Object getItem(int i) {
            return quwstiontype1List.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A row is inflated only when there is no view to reuse; reused rows get their holder
            // back from the view tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.cell_spinner, null);
                holder = new ViewHolder();
                holder.text = (TextView) convertView.findViewById(R.id.text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag(); // 复用已缓存的ViewHolder
            }
            Object obj = quwstiontype1List.get(i);
            if (obj instanceof new_questiontype1) {
                holder.text.setText(((new_questiontype1) quwstiontype1List.get(i)).getNew_name());
            }else  if (obj instanceof new_questiontype2){
                holder.text.setText(((new_questiontype2) quwstiontype1List.get(i)).getNew_name());
            }
            return convertView;
        }
    }

    class ViewHolder {
        TextView text;
    }

    //Activity返回后执行的方法
    public void onResultActivity(int requestCode, int resultCode, Intent data) {
        // Only successful results are used. The file name joins the user id and the current time
        // in milliseconds with no separator, so user "u1" at time 5000 gets "u15000.jpg". Captures
        // in different milliseconds therefore get different names.
        if (resultCode == Activity.RESULT_OK) {
            String imgaPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/img/" + Account.getUserId() + System.currentTimeMillis() + ".jpg";
            takePhotoHelper.addPhoto(requestCode, imgaPath, data);
        }
    }
}
