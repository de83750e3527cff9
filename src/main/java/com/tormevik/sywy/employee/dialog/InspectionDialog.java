/*
 * Shows a problem-report form for one inspection line item and hands the filled-in result back to
 * the caller. show() copies an InspectionsafetylineList bean into the widgets, and a commit tap
 * builds a new bean from them for OnClickCommitListener, together with the position passed to
 * show(). The two category spinners are filled from local SQLite tables: first-level types are
 * filtered by the inspection type id at construction, and second-level types are re-queried
 * whenever a first-level type is chosen. Photos go through TakePhotoHelper, so the host must
 * forward activity results to onResultActivity. After a commit, each photo path is stored as an
 * UploadPhoto row and the upload service is started.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.service.UpFileService;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.model.card.InspectionsafetylineList;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.sywy.model.db.new_business;
import com.tormevik.sywy.model.db.new_questiontype1;
import com.tormevik.sywy.model.db.new_questiontype1_Table;
import com.tormevik.sywy.model.db.new_questiontype2;
import com.tormevik.sywy.model.db.new_questiontype2_Table;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

/**
 * All widgets and lists are built once in init, and show() may be called again for other beans, so
 * each show() must reset every widget it cares about.
 */
public class InspectionDialog {

    private Context context;
    private AlertDialog mAlertDialog;
    TakePhotoHelper takePhotoHelper;
    private Spinner spinner1;
    private Spinner spinner2;
    private TextView business;

    private MySpinnerAdapter adapter;
    private MySpinnerAdapter adapter2;
    private TextView result;
    private TextView title;
    private TextView result_last;
    private EditText tx_point;
    private View type1;
    private View type2;
    private TextView tx_question_1;
    private TextView tx_question_2;
    private CheckBox check_isreport;
    private RecyclerView rcTakePhoto;
    private View la_new_business;
    private View la_report;

    /**
     * Backs spinner1: the queried first-level types plus one blank entry appended last, which
     * setDefoult falls back to.
     */
    List<new_questiontype1> list;
    /**
     * Backs spinner2 and is always the same instance, cleared and refilled in place, so adapter2
     * only needs notifyDataSetChanged to see new contents.
     */
    List<new_questiontype2> list2;
    private OnClickCommitListener onClickCommitListener;

    private RecyclerView photo;
    private List<String> photos;
    private PhotoAdapter photoAdapter;
    TextView commit;
    private AlertDialog alertDialog;

    /**
     * These ids are copied from the bean in show() and written unchanged into the committed bean,
     * so the caller can match the result to its line.
     */
    private String new_inspectionsafetylineid = "";
    private String new_inspectionenvironmentlineid = "";
    private String new_inspectionservicelineid = "";
    private String new_servicesupervisionlineid = "";
    private String getNew_reportformid = "";
    /**
     * new_no, mPosition and isAdd are also set in show() and echoed back on commit; mPosition is
     * passed to the listener rather than stored in the bean.
     */
    private int new_no;
    private int mPosition;
    private boolean isAdd = false;
    /**
     * Department id, taken from the bean in show() or from the department picker; commit rejects
     * an empty value while the department row is visible.
     */
    private String new_businessId;

    public interface OnClickCommitListener {
        public void onClicCommit(InspectionsafetylineList obj, int position);

    }

    /**
     * Limits which first-level question types initSpinner loads.
     */
    private String new_inspectiontypeid;
    /**
     * Tags the UploadPhoto rows saved on commit, and PhotoAdapter uses it to build image URLs.
     */
    private String imgpackage;

    /**
     * init() runs right away, so the context must be able to inflate views and the database must
     * be readable; nothing is displayed until show().
     */
    public InspectionDialog(Context context, String new_inspectiontypeid, String imgpackage, OnClickCommitListener onclickcommitlistener) {
        this.context = context;
        this.onClickCommitListener = onclickcommitlistener;
        this.new_inspectiontypeid = new_inspectiontypeid;
        this.imgpackage = imgpackage;
        this.init();
    }

    public void dialogDiss() {
        mAlertDialog.dismiss();
    }

    public void show(InspectionsafetylineList bean, int position) {
        this.mPosition = position;
        this.new_no = bean.getNew_no();
        isAdd = bean.isAdd();
        // Only beans flagged as added let the user edit the item text; for all others the field is
        // locked against editing and focus.
        if (!bean.isAdd()) {
            tx_point.setEnabled(false);
            tx_point.setFocusable(false);
            tx_point.setFocusableInTouchMode(false);
        } else {
            tx_point.setEnabled(true);
            tx_point.setFocusable(true);
            tx_point.setFocusableInTouchMode(true);
        }
        tx_point.setText(bean.getNew_content());
        title.setText("问题上报");
        type2.setVisibility(View.GONE);
        type1.setVisibility(View.VISIBLE);
        result_last.setVisibility(View.GONE);
        photo.setVisibility(View.GONE);
        commit.setText("提交");

        new_inspectionsafetylineid = bean.getNew_inspectionsafetylineid();
        new_inspectionenvironmentlineid = bean.getNew_inspectionenvironmentlineid();
        new_inspectionservicelineid = bean.getNew_inspectionservicelineid();
        new_servicesupervisionlineid = bean.getNew_servicesupervisionlineid();
        getNew_reportformid = bean.getNew_reportformid();
        // setDefoult selects the bean's first-level type, or the blank last entry if there is no
        // match. It returns the matched id or "", so an unknown stored id makes the next query
        // look up subtypes of "".
        String id = bean.getNew_questiontype1id();
        id = setDefoult(id);
        // list2 is refilled here directly, not left to the spinner listener, so that setDefoult2
        // can search the subtypes of the selected category straight away.
        List questionTypeList = SQLite.select().from(new_questiontype2.class).where(new_questiontype2_Table.new_questiontype1id.eq(id)).queryList();
        list2.clear();
        list2.addAll(questionTypeList);
        adapter2.notifyDataSetChanged();
        id = bean.getNew_questiontype2id();
        setDefoult2(id);

        // Clears images left from a previous bean before any stored pictures are restored.
        takePhotoHelper.clearImageList();
        // A bean already committed once (commit sets update to true) gets back its pictures,
        // feedback and department. If it was marked for reporting, the checkbox is locked on so
        // the report flag can't be withdrawn.
        if (bean.isUpdate()) {
            takePhotoHelper.setImageListByString(bean.getNew_picture());
            result.setText(bean.getNew_result());
            if (bean.isNew_whethernews()) {
                check_isreport.setChecked(true);
                check_isreport.setEnabled(false);
                la_new_business.setVisibility(View.VISIBLE);
                business.setText(bean.getNew_businessname());
                new_businessId = bean.getNew_business();
            } else {
                business.setText("");
                new_businessId = "";
                check_isreport.setChecked(false);
                check_isreport.setEnabled(true);
                la_new_business.setVisibility(View.GONE);
            }
        } else {
            check_isreport.setChecked(false);
            check_isreport.setEnabled(true);
            la_new_business.setVisibility(View.GONE);
            business.setText("");
            new_businessId = "";
            result.setText("");
            check_isreport.setChecked(false);
        }
        // Environment-line items hide the report row and the department row. Because the
        // department row is hidden, commit then skips the department check.
        if (!TextUtils.isEmpty(bean.getNew_inspectionenvironmentlineid())) {
            la_new_business.setVisibility(View.GONE);
            la_report.setVisibility(View.GONE);
        } else {
            la_report.setVisibility(View.VISIBLE);
        }
        mAlertDialog.show();
    }

    /**
     * Inflates the form, wires every listener and loads the spinner and department data. It runs
     * once per dialog instance.
     */
    void init() {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(1);
        View diallyView = LayoutInflater.from(context).inflate(R.layout.dialog_qustion_put2, null);
        spinner1 = (Spinner) diallyView.findViewById(R.id.sp_question_1);
        spinner2 = (Spinner) diallyView.findViewById(R.id.sp_question_2);
        result = (TextView) diallyView.findViewById(R.id.result);

        this.check_isreport = (CheckBox) diallyView.findViewById(R.id.check_isreport);
        rcTakePhoto = (RecyclerView) diallyView.findViewById(R.id.take_photo);
        tx_point = (EditText) diallyView.findViewById(R.id.tx_point);
        commit = (TextView) diallyView.findViewById(R.id.dialog_commit);
        type1 = diallyView.findViewById(R.id.type1);
        type2 = diallyView.findViewById(R.id.type2);
        title = (TextView) diallyView.findViewById(R.id.textView6);
        result_last = (TextView) diallyView.findViewById(R.id.result_last);
        photo = (RecyclerView) diallyView.findViewById(R.id.photo);
        tx_question_1 = (TextView) diallyView.findViewById(R.id.tx_question_1);
        tx_question_2 = (TextView) diallyView.findViewById(R.id.tx_question_2);
        la_new_business = diallyView.findViewById(R.id.la_new_business);
        la_report = diallyView.findViewById(R.id.la_report);
        business = (TextView) diallyView.findViewById(R.id.new_business);

        // The helper keeps the picked image list that commit reads through getImageList and
        // getImageListString.
        takePhotoHelper = new TakePhotoHelper(context, rcTakePhoto, 5);
        diallyView.findViewById(R.id.close).setOnClickListener(v -> {
            mAlertDialog.dismiss();
        });


        photo.setLayoutManager(new LinearLayoutManager(context));

        photos = new ArrayList<>();
        photoAdapter = new PhotoAdapter(R.layout.cell_photo, photos, context);
        photo.setAdapter(photoAdapter);

        list = new ArrayList<>();
        list2 = new ArrayList<>();
        // The checkbox only toggles the department row. Commit reads that row's visibility to
        // decide whether a department is required.
        check_isreport.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    la_new_business.setVisibility(View.VISIBLE);
                } else {
                    la_new_business.setVisibility(View.GONE);
                }
            }
        });
        initSpinner();

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh bean is built on each tap, so the caller never gets the instance that
                // was passed to show().
                InspectionsafetylineList obj = new InspectionsafetylineList();
                obj.setNew_isnormal(false);
                obj.setNew_content(tx_point.getText().toString());
                obj.setNew_picture(takePhotoHelper.getImageListString());
                obj.setNew_whethernews(check_isreport.isChecked());
                obj.setNew_no(new_no);
                obj.setNew_reportformid(getNew_reportformid);
                obj.setNew_result(result.getText().toString());

                // Checks run in this order: item text, feedback, first-level category, then
                // department. The first failure shows a toast and returns, leaving the dialog
                // open.
                if (TextUtils.isEmpty(tx_point.getText())) {
                    tx_point.requestFocus();
                    MyApplication.showToast("检查项为空");
                    return;
                }

                if (TextUtils.isEmpty(result.getText().toString())) {
                    MyApplication.showToast("请输入反馈内容");
                    return;
                }

                obj.setNew_verifystatus("100000001");
                obj.setNew_inspectionenvironmentlineid(new_inspectionenvironmentlineid);
                obj.setNew_inspectionsafetylineid(new_inspectionsafetylineid);
                obj.setNew_servicesupervisionlineid(new_servicesupervisionlineid);
                obj.setNew_inspectionservicelineid(new_inspectionservicelineid);
                obj.setAdd(isAdd);

                // Second-level fields are copied only when the selected subtype has an id;
                // otherwise they keep the new bean's defaults.
                if (spinner2.getSelectedItem() != null && ((new_questiontype2) spinner2.getSelectedItem()).getNew_questiontype2id() != null) {
                    obj.setNew_questiontype2id(((new_questiontype2) spinner2.getSelectedItem()).getNew_questiontype2id());
                    obj.setNew_questiontype2idname(((new_questiontype2) spinner2.getSelectedItem()).getNew_name());
                }
                // If the selected first-level entry has no name, no ids are copied. The
                // first-level id then stays empty and the check below rejects the commit.
                if (spinner1.getSelectedItem() != null && ((new_questiontype1) spinner1.getSelectedItem()).getNew_name() != null) {
                    obj.setNew_questiontype1id(((new_questiontype1) spinner1.getSelectedItem()).getNew_questiontype1id());
                    obj.setNew_questiontype1idname(((new_questiontype1) spinner1.getSelectedItem()).getNew_name());
                }

                // Marking the bean as updated makes a later show() of it restore pictures,
                // feedback and department.
                obj.setUpdate(true);

                if (TextUtils.isEmpty(obj.getNew_questiontype1id())) {
                    MyApplication.showToast("请选择类别");
                    return;
                }

                // The department is required and copied only while its row is visible, that is,
                // when reporting is checked and the item is not an environment line.
                if (la_new_business.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(new_businessId) || TextUtils.isEmpty(business.getText())) {
                        MyApplication.showToast("请选择处理部门");
                        return;
                    }
                    obj.setNew_business(new_businessId);
                    obj.setNew_businessname(business.getText().toString());
                }


                // The listener receives the bean before the photos are queued. Each path is saved
                // as its own UploadPhoto row with imgpackage and the report flag, and the service
                // is started once for the batch. With no listener set, the dialog just closes and
                // nothing is saved.
                if (onClickCommitListener != null) {
                    onClickCommitListener.onClicCommit(obj, mPosition);
                    List<String> list = takePhotoHelper.getImageList();
                    if (list != null && list.size() > 0) {
                        for (String str :
                                list) {
                            UploadPhoto uploadPhoto = new UploadPhoto(str, imgpackage, obj.isNew_whethernews());
                            uploadPhoto.save();
                        }
                        UpFileService.start(InspectionDialog.this.context);
                    }
                    InspectionDialog.this.mAlertDialog.dismiss();
                } else {
                    InspectionDialog.this.mAlertDialog.dismiss();
                }
            }
        });
        // Departments are read once here, so rows added to the table later appear only in a newly
        // built dialog. stringItems keeps the same order as businessList, so a picker index maps
        // straight back to a department.
        businessList = SQLite.select().from(new_business.class).queryList();
        String[] stringItems = new String[businessList.size()];

        for (int i = 0; i < businessList.size(); i++) {
            new_business business = businessList.get(i);
            stringItems[i] = business.getName();
        }
        mAlertDialog.setView(diallyView);

        // Picking an entry stores both the shown name and the department value in new_businessId.
        // The extra button has no listener and only closes the picker.
        alertDialog = new AlertDialog.Builder(context, 5).setTitle("选择处理部门")
                .setItems(stringItems, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        business.setText(businessList.get(item).getName());
                        new_businessId = businessList.get(item).getValue();
                        dialog.dismiss();
                    }
                }).setPositiveButton("取消", null).create();

        // Tapping the department row opens the picker built above.
        la_new_business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.show();
            }
        });
    }

    List<new_business> businessList;

    /**
     * Falls back to the last index, which is the blank entry initSpinner appends. For example,
     * with three queried types and stored id X absent, the list has four entries, index 3 is
     * selected and "" is returned. A match at index 1 selects 1 and returns its id.
     */
    private String setDefoult(String id) {
        int index = list.size() - 1;
        String value = "";
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < list.size(); i++) {
                new_questiontype1 questionType = list.get(i);
                if (id.equals(questionType.getNew_questiontype1id())) {
                    value = questionType.getNew_questiontype1id();
                    index = i;
                    break;
                }
            }
        }
        spinner1.setSelection(index);
        return value;
    }

    /**
     * Same lookup for subtypes, but list2 has no blank entry, so an unmatched or empty id selects
     * the last real subtype. show() ignores the returned value.
     */
    private String setDefoult2(String id) {
        int index = list2.size() - 1;
        String value = "";
        if (!TextUtils.isEmpty(id)) {
            for (int i = 0; i < list2.size(); i++) {
                new_questiontype2 questionType = list2.get(i);
                if (id.equals(questionType.getNew_questiontype2id())) {
                    value = questionType.getNew_questiontype2id();
                    index = i;
                    break;
                }
            }
        }
        spinner2.setSelection(index);
        return value;
    }

    /**
     * Loads first-level types for new_inspectiontypeid, appends the blank default and attaches
     * both adapters. list2 stays empty until show() or a spinner1 selection fills it.
     */
    private void initSpinner() {
        List questionTypeList = SQLite.select().from(new_questiontype1.class).where(new_questiontype1_Table.new_inspectiontypeid.eq(new_inspectiontypeid)).queryList();
        list.clear();
        list.addAll(questionTypeList);
        // empty entry at the end serves as the default selection
        new_questiontype1 questionType = new new_questiontype1();
        list.add(questionType);
        adapter = new MySpinnerAdapter(list);
        spinner1.setPrompt("请选择问题大类");
        spinner1.setAdapter(adapter);

        adapter2 = new MySpinnerAdapter(list2);
        adapter2.notifyDataSetChanged();
        spinner2.setPrompt("请选择问题小类");
        spinner2.setAdapter(adapter2);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each first-level selection replaces all subtypes with those whose parent id
                // matches the selected entry.
                List questionTypeList = SQLite.select().from(new_questiontype2.class).where(new_questiontype2_Table.new_questiontype1id.eq(list.get(position).getNew_questiontype1id())).queryList();
                list2.clear();
                list2.addAll(questionTypeList);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shares the list it is given rather than copying it, so getCount and getView follow changes
     * to list or list2 once notifyDataSetChanged is called.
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
        public Object getItem(int position) {
            return quwstiontype1List.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Recycled row views keep their ViewHolder in the tag, which avoids a findViewById
            // call for every row.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.cell_spinner, null);
                viewHolder.text = (TextView) convertView.findViewById(R.id.text);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            T obj = quwstiontype1List.get(position);
            // Only the two question types set the text; an item of any other type leaves whatever
            // text a recycled row already showed.
            if (obj instanceof new_questiontype1) {
                new_questiontype1 questionType = (new_questiontype1) obj;
                viewHolder.text.setText(questionType.getNew_name());
            } else if (obj instanceof new_questiontype2) {

                new_questiontype2 questionType = (new_questiontype2) obj;
                viewHolder.text.setText(questionType.getNew_name());
            }

            return convertView;
        }
    }

    class ViewHolder {
        TextView text;
    }

    /**
     * Shows images in the photo list; each item string is turned into a URL with imgpackage.
     */
    class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context context;

        public PhotoAdapter(@LayoutRes int layoutResId, @Nullable List<String> data, Context context) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            String url = UpLoadFileUtil.getImageUrl(imgpackage, item);

            ImageView photo = helper.getView(R.id.photo);
            // Glide center-crops each image and shows the error drawable if loading fails.
            Glide.with(context).load(url).apply(new RequestOptions().centerCrop().error(R.drawable.error)).into(photo);
        }
    }

    /**
     * Results other than RESULT_OK are ignored. The file name joins the user id and the current
     * millis, so user u1 at 123456 ms gives .../Gemdale/img/u1123456.jpg.
     */
    public void onResultActivity(int requestCode, int resultCode, Intent data) {
        // The host activity must pass its results here; the requestCode goes to the helper
        // unchanged, together with the target file path.
        if (resultCode == Activity.RESULT_OK) {
            String file = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/img/" + Account.getUserId() + System.currentTimeMillis() + ".jpg";
            takePhotoHelper.addPhoto(requestCode, file, data);
        }
    }

}
