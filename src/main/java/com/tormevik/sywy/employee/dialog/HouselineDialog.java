/*
 * Collects a problem report for one inspection entry and hands a filled QethouselineList to the
 * caller. The report is built from two linked spinners loaded from the local SQLite question-type
 * tables, a feedback text, a report checkbox and photos taken through TakePhotoHelper. The
 * constructor runs init, which inflates the layout and wires the photo helper, the spinners and
 * the commit button. show resets every input, loads the first-level types for the given inspection
 * type id and opens the dialog. Choosing a first-level type reloads list2 with its second-level
 * types. On commit the chosen ids and inputs are copied into a new QethouselineList, the listener
 * is called, and each taken photo is queued as an UploadPhoto row for UpFileService. With a
 * listener set, closing after a commit is left to the caller through dialogDiss.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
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
import com.tormevik.sywy.model.card.QethouselineList;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.sywy.model.db.new_questiontype1;
import com.tormevik.sywy.model.db.new_questiontype1_Table;
import com.tormevik.sywy.model.db.new_questiontype2;
import com.tormevik.sywy.model.db.new_questiontype2_Table;
import com.tormevik.sywy.net.uploadfile.UpLoadFileUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class HouselineDialog {
    private Context context;
    private AlertDialog mAlertDialog;
    private OnClickCommitListener onClickCommitListener;
    private Spinner spinner1, spinner2;
    TakePhotoHelper takePhotoHelper;
    private TextView result, title, result_last;
    TextView commit;
    /**
     * Row position given to show and returned unchanged to the listener, so the caller can find
     * the entry being reported.
     */
    private int mPosition;

    /**
     * Report form id copied from the entry in show and written back unchanged onto the committed
     * object.
     */
    private String getNew_reportformid = "";
    // 客户上报ID
    private String new_gethouselineid = "";
    private String inspectionlineid = "";

    public void dialogDiss() {
        mAlertDialog.dismiss();
    }

    public interface OnClickCommitListener {
        void onClicCommit(QethouselineList list, int position);
    }

    private RecyclerView rcTakePhoto;
    private EditText tx_point;
    private View type1, type2;
    private CheckBox check_isreport;
    /**
     * list and list2 back spinner1 and spinner2; they are cleared and refilled in place so both
     * adapters keep the same references.
     */
    List<new_questiontype1> list;
    private MySpinnerAdapter adapter;
    private MySpinnerAdapter adapter2;
    List<new_questiontype2> list2;

    public HouselineDialog(Context context, OnClickCommitListener listener) {
        this.context = context;
        this.onClickCommitListener = listener;
        init();
    }

    /**
     * 显示
     *
     * @param qethouselineList 上报数据
     * @param namejsonstr      巡检类型Id
     */
    public void show(QethouselineList qethouselineList, String namejsonstr, int position) {
        this.mPosition = position;
        // The point field only displays the inspection id and is made non-focusable so it can't be
        // edited; commit reads the id back from it.
        tx_point.setFocusable(false);
        tx_point.setFocusableInTouchMode(false);
        tx_point.setText(qethouselineList.getNew_inspectionid());
        title.setText("问题上报");
        type2.setVisibility(View.GONE);
        type1.setVisibility(View.VISIBLE);
        result_last.setVisibility(View.GONE);
        // The list of stored pictures is hidden in this report mode, so only the take-photo row is
        // visible.
        photo.setVisibility(View.GONE);
        commit.setText("提交");
        this.new_gethouselineid = qethouselineList.getNew_gethouselineid();
        this.inspectionlineid = qethouselineList.getNew_inspectionid();
        this.getNew_reportformid = qethouselineList.getNew_reportformid();
        // First-level types are the ones linked to the inspection type passed as namejsonstr; an
        // id with no match leaves spinner1 empty.
        List<new_questiontype1> list = SQLite.select().from(new_questiontype1.class).where(new_questiontype1_Table.new_inspectiontypeid.eq(namejsonstr)).queryList();
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
        check_isreport.setChecked(false);
        // Second-level types for the first entry are loaded here directly, because setSelection(0)
        // does not fire spinner1's selection listener when position 0 is already selected.
        String new_questiontype1id = "";
        if (this.list.size() > 0) {
            new_questiontype1id = this.list.get(0).getNew_questiontype1id();
            spinner1.setSelection(0);
        }
        List<new_questiontype2> list2 = SQLite.select().from(new_questiontype2.class).
                where(new_questiontype2_Table.new_questiontype1id.eq(new_questiontype1id)).queryList();
        this.list2.clear();
        this.list2.addAll(list2);
        adapter2.notifyDataSetChanged();
        // Clears photos and feedback left from the previous report, so each show starts blank.
        takePhotoHelper.clearImageList();
        result.setText("");
        mAlertDialog.show();

    }

    private RecyclerView photo;
    private PhotoAdapter photoAdapter;
    private List<String> photos;

    void init() {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_qustion_put2, null);
        spinner1 = view.findViewById(R.id.sp_question_1);
        spinner2 = view.findViewById(R.id.sp_question_2);
        result = view.findViewById(R.id.result);
        check_isreport = view.findViewById(R.id.check_isreport);
        rcTakePhoto = view.findViewById(R.id.take_photo);//拍照
        tx_point = view.findViewById(R.id.tx_point);
        commit = view.findViewById(R.id.dialog_commit);
        type1 = view.findViewById(R.id.type1);
        type2 = view.findViewById(R.id.type2);
        title = view.findViewById(R.id.textView6);
        result_last = view.findViewById(R.id.result_last);
        photo = view.findViewById(R.id.photo);
        // The helper drives the take-photo RecyclerView; its images become the picture string and
        // the upload queue at commit.
        takePhotoHelper = new TakePhotoHelper(context, rcTakePhoto, 5);

        view.findViewById(R.id.close).setOnClickListener((v) -> mAlertDialog.dismiss());

        photo.setLayoutManager(new LinearLayoutManager(context));
        photos = new ArrayList<>();
        photoAdapter = new PhotoAdapter(R.layout.cell_photo, photos, context);
        photo.setAdapter(photoAdapter);


        list = new ArrayList<>();
        list2 = new ArrayList<>();
        initSpinner();
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //new_inspectionid   问题单编号
                //new_questiontype2id   问题细类Id
                //new_questiontype1id 问题大类id
                //new_feedback   问题反馈
                //new_picture   图片信息

                QethouselineList list = new QethouselineList();
                list.setNew_gethouselineid(new_gethouselineid);
                // The inspection id is read back from the read-only point field that show filled
                // from the entry.
                list.setNew_inspectionid(tx_point.getText().toString());
                // Selections are cast to the row types the spinner adapters hold; with no
                // selection, that id is left unset.
                if (spinner2.getSelectedItem() != null) {
                    // 非空判断
                    if (((new_questiontype2) spinner2.getSelectedItem()).getNew_questiontype2id() != null)
                        list.setNew_questiontype2id(((new_questiontype2) spinner2.getSelectedItem()).getNew_questiontype2id());
                }
                if (spinner1.getSelectedItem() != null) {

                    // The first-level id is copied only when the selected type's name is non-null;
                    // the id itself is not checked.
                    if (((new_questiontype1) spinner1.getSelectedItem()).getNew_name() != null)
                        list.setNew_questiontype1id(((new_questiontype1) spinner1.getSelectedItem()).getNew_questiontype1id());
                }
                list.setNew_feedback(result.getText().toString());
                list.setNew_picture(takePhotoHelper.getImageListString());
                list.setNew_isreport(check_isreport.isChecked());
                list.setNew_reportformid(getNew_reportformid);
                // Without a first-level id the report is refused with a toast and the dialog stays
                // open.
                if (TextUtils.isEmpty(list.getNew_questiontype1id())) {
                    MyApplication.showToast("请选择类别");
                    return;
                }
                // The listener runs before photos are queued. Each image path becomes one
                // UploadPhoto row tagged with the folder key and the report flag, and
                // UpFileService is started once to send them.
                if (onClickCommitListener != null) {
                    onClickCommitListener.onClicCommit(list, mPosition);

                    List<String> imageList = takePhotoHelper.getImageList();
                    if (imageList != null && imageList.size() > 0) {
                        for (String s : imageList) {
                            new UploadPhoto(s, "new_gethouselineImg", list.isNew_isreport()).save();
                        }
                        UpFileService.start(context);
                    }
                } else {
                    // With no listener the dialog just closes and no photos are queued.
                    mAlertDialog.dismiss();
                }
            }
        });
        mAlertDialog.setView(view);

    }

    void initSpinner() {
        adapter = new MySpinnerAdapter(list);
        spinner1.setPrompt("请选择问题大类");
        spinner1.setAdapter(adapter);
        adapter2 = new MySpinnerAdapter(list2);
        adapter2.notifyDataSetChanged();
        spinner2.setPrompt("请选择问题小类");
        spinner2.setAdapter(adapter2);
        // Each first-level choice replaces list2 with the second-level types whose parent id
        // matches list.get(i), keeping the two spinners in step.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                List<new_questiontype2> list = SQLite.select().from(new_questiontype2.class).
                        where(new_questiontype2_Table.new_questiontype1id.eq(HouselineDialog.this.list.get(i).getNew_questiontype1id())).queryList();
                HouselineDialog.this.list2.clear();
                HouselineDialog.this.list2.addAll(list);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Passes a successful camera or picker result to TakePhotoHelper together with a new target
     * file path; results other than RESULT_OK are ignored.
     */
    public void onResultActivity(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // User id and millis are joined with no separator, e.g. user "u1" at 1000 ms gives
            // ".../Gemdale/img/u11000.jpg".
            String imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/img/" + Account.getUserId() + System.currentTimeMillis() + ".jpg";
            takePhotoHelper.addPhoto(requestCode, imagePath, data);
        }
    }

    /**
     * Serves both spinners by picking each row's label through instanceof, so the one class
     * handles both new_questiontype1 and new_questiontype2 items.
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
            // The position doubles as the item id, since the rows have no numeric key here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            ViewHolder holder;
            // Inflates cell_spinner only when no recycled view is offered; otherwise it reuses the
            // ViewHolder stored in the view's tag and skips findViewById.
            if (v == null) {
                holder = new ViewHolder();
                v = LayoutInflater.from(context).inflate(R.layout.cell_spinner, null);
                holder.text = v.findViewById(R.id.text);
                v.setTag(holder);
            } else {
                holder = (ViewHolder) v.getTag();
            }
            Object o = quwstiontype1List.get(position);
            if (o instanceof new_questiontype1) {
                holder.text.setText(((new_questiontype1) o).getNew_name());
            } else if (o instanceof new_questiontype2) {
                holder.text.setText(((new_questiontype2) o).getNew_name());
            }
            return v;
        }
    }

    class ViewHolder {
        TextView text;
    }


    /**
     * Each item is an image name that UpLoadFileUtil turns into a URL under the same folder key
     * used for uploads; Glide centre-crops it and shows the error drawable if loading fails.
     */
    class PhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private Context context;

        public PhotoAdapter(@LayoutRes int layoutResId, @Nullable List<String> data, Context context) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            String imageUrl = UpLoadFileUtil.getImageUrl("new_gethouselineImg", item);
            ImageView photo = helper.getView(R.id.photo);
            Glide.with(context).load(imageUrl)
                    .apply(new RequestOptions().centerCrop().error(R.drawable.error))
                    .into(photo);
        }
    }
}
