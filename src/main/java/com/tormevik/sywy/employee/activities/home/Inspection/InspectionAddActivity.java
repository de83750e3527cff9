/*
 * Screen for carrying out one safety inspection. It receives an InspectionsafetyCard through the
 * launching intent and lists the card's check points in a RecyclerView. The user can mark each
 * point normal, or open one shared dialog to record a problem, and then submit the whole result to
 * the server. Points come from the network when the card uses a standard list; otherwise the user
 * types them in. The list inspectionsafetylineLists is shared by the adapter, the dialog and
 * commit(), and mPosition carries a row index from an adapter click to the dialog's confirm
 * button.
 */
package com.tormevik.sywy.employee.activities.home.Inspection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.acount.Account;
import com.tormevik.sywy.employee.activities.home.report.InspectionAddDetailsActivity;
import com.tormevik.sywy.helper.TakePhotoHelper;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.api.Table2;
import com.tormevik.sywy.model.api.baseData.InspectionLineModel;
import com.tormevik.sywy.model.api.baseData.InspectionModel;
import com.tormevik.sywy.model.card.InspectionsafetyCard;
import com.tormevik.sywy.model.card.InspectionsafetylineList;
import com.tormevik.sywy.model.db.new_questiontype1;
import com.tormevik.sywy.model.db.new_questiontype1_Table;
import com.tormevik.sywy.model.db.new_questiontype2;
import com.tormevik.sywy.model.db.new_questiontype2_Table;
import com.tormevik.utils.DateUtil;
import com.tormevik.utils.JsonUtil;
import com.tormevik.utils.StringUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InspectionAddActivity extends Activity {

    @BindView(R.id.location_name)
    TextView tvLocationName;
    @BindView(R.id.ed_point_add)
    TextView edPointAdd;
    @BindView(R.id.point_add)
    View lay_point_add;
    @BindView(R.id.inspection_point)
    RecyclerView mRecyclerView;
    @BindView(R.id.tx_new_genesis)
    TextView genesis;


    /**
     * Rows of the inspection. The network loader, addPoint, the dialog's confirm button and the
     * normal toggle all change this list and then notify the adapter; commit turns each row into
     * one submitted line.
     */
    private List<InspectionsafetylineList> inspectionsafetylineLists;

    private MyAdapter myAdapter;

    private MySpinnerAdapter adapter;
    private MySpinnerAdapter adapter2;
    private InspectionsafetyCard inspectionsafetyCard;

    /**
     * Index of the row whose dialog is open. The add-report and error clicks set it, and the
     * dialog's confirm button reads it to know which row to overwrite.
     */
    private int mPosition;

    /**
     * The dialog and its child views are built once in initDialog and reused for every row;
     * dialogShow refills them from the chosen row before each showing.
     */
    AlertDialog mAlertDialog;
    Spinner spinner1;
    Spinner spinner2;
    TextView result;
    CheckBox check_isreport;
    TextView txPoint;
    RecyclerView rcTakePhoto;

    /**
     * Photo picker shown inside the dialog, created with a limit of 5. dialogShow replaces its
     * image list every time the dialog opens.
     */
    private TakePhotoHelper mTakePhotoHelper;


    /**
     * Puts the card in the intent as a parcelable extra under the key that initWidget reads back.
     */
    public static void show(Context context, InspectionsafetyCard inspectionsafetyCard) {
        Intent intent = new Intent(context, InspectionAddActivity.class);
        intent.putExtra("inspectionsafetyCard", inspectionsafetyCard);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The card is a precondition for the whole screen: every later step reads it, starting
        // with the location name on the next line.
        inspectionsafetyCard = getIntent().getParcelableExtra("inspectionsafetyCard");
        tvLocationName.setText(inspectionsafetyCard.getNew_inspectionobject());
        genesis.setText(StringUtil.splitString(inspectionsafetyCard.getNew_genesis()));
        // initRecycler must run first so the shared list and adapter exist. initDialog must run
        // before initSpinner, because the spinners are views inside the dialog layout.
        initRecycler();
        initDialog();
        initSpinner();
    }

    @Override
    protected void initData() {
        super.initData();
        // Cards with a standard list get their points from the server and hide the manual add row.
        // Other cards start with an empty list, and the user adds points by hand.
        if (inspectionsafetyCard.isNew_usestandardid()) {
            getInspectionsafetylineList(inspectionsafetyCard.getNew_inspectionsafetyid());
            lay_point_add.setVisibility(View.GONE);
        } else {
            lay_point_add.setVisibility(View.VISIBLE);

        }


    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    @OnClick(R.id.add_baoshi)
    void addBaoshi() {
        InspectionAddDetailsActivity.show(this);
    }

    @OnClick(R.id.commit)
    void onCommit() {
        commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {
            // Each result gets a distinct file name from the user id plus the current time in
            // milliseconds, under the img folder on external storage. The request code, path and
            // intent are passed to the photo helper.
            String picPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/img/" + Account.getUserId() + System.currentTimeMillis() + ".jpg";
            mTakePhotoHelper.addPhoto(requestCode, picPath, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    void initDialog() {
        // requestWindowFeature has to be called before the dialog gets content, so the title bar
        // is removed before setView further down.
        mAlertDialog = new AlertDialog.Builder(this).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_qustion_put, null);
        spinner1 = view.findViewById(R.id.sp_question_1);
        spinner2 = view.findViewById(R.id.sp_question_2);
        result = view.findViewById(R.id.result);
        check_isreport = view.findViewById(R.id.check_isreport);
        txPoint = view.findViewById(R.id.point);
        rcTakePhoto = view.findViewById(R.id.take_photo);


        TextView dialog_commit = view.findViewById(R.id.dialog_commit);

        // Confirming turns the row at mPosition into a problem row. It clears the normal flag and
        // copies the note, the joined photo names, the report flag, both question types and the
        // result text into it.
        dialog_commit.setOnClickListener(v -> {


            InspectionsafetylineList inspectionsafetylineList = inspectionsafetylineLists.get(mPosition);
            inspectionsafetylineList.setNew_isnormal(false);
            inspectionsafetylineList.setNew_content(txPoint.getText().toString());
            inspectionsafetylineList.setNew_picture(mTakePhotoHelper.getImageListString());
            inspectionsafetylineList.setNew_whethernews(check_isreport.isChecked());
            new_questiontype1 new_questiontype1 = (com.tormevik.sywy.model.db.new_questiontype1) spinner1.getSelectedItem();
            // A spinner with no items returns null. In that case the type id is not set and the
            // row keeps its earlier value.
            if (new_questiontype1 != null)
                inspectionsafetylineList.setNew_questiontype1id(new_questiontype1.getNew_questiontype1id());
            new_questiontype2 new_questiontype2 = (com.tormevik.sywy.model.db.new_questiontype2) spinner2.getSelectedItem();
            if (new_questiontype2 != null)
                inspectionsafetylineList.setNew_questiontype2id(new_questiontype2.getNew_questiontype2id());
            inspectionsafetylineList.setNew_result(result.getText().toString());


            // Removing the object and re-inserting it at the same index keeps the list order. The
            // full refresh then redraws the row in its error state.
            inspectionsafetylineLists.remove(mPosition);
            inspectionsafetylineLists.add(mPosition, inspectionsafetylineList);
            myAdapter.notifyDataSetChanged();

            mAlertDialog.dismiss();

        });

        // The helper is created only after the dialog layout is inflated, because it draws into
        // the dialog's take_photo list.
        mTakePhotoHelper = new TakePhotoHelper(this, rcTakePhoto, 5);

        mAlertDialog.setView(view);
    }

    /**
     * Fills the shared dialog from one row and shows it. The stored picture value holds names
     * joined by a separator; each name is split out and prefixed with the same img folder that
     * onActivityResult uses. For example, "a.jpg" becomes that folder plus "a.jpg".
     */
    void dialogShow(InspectionsafetylineList inspectionsafetylineList) {
        txPoint.setText(inspectionsafetylineList.getNew_content());
        result.setText(inspectionsafetylineList.getNew_result());
        List<String> list = StringUtil.splitStringSharp(inspectionsafetylineList.getNew_picture());
        List<String> imageList = new ArrayList<>();
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Gemdale/img/";
        // A null split result leaves imageList empty, so photos from a previously opened row are
        // cleared.
        if (list != null) {
            for (String path : list) {
                imageList.add((filePath + path));
            }
        }
        mTakePhotoHelper.setImageList(imageList);
        check_isreport.setChecked(inspectionsafetylineList.isNew_whethernews());
        mAlertDialog.show();
    }

    @OnClick(R.id.point_add)
    void addPoint() {
        // An empty entry only shows a toast. Otherwise the new point is numbered one past the
        // current count, so with 3 rows it becomes number 4. It starts as normal, gets empty line
        // ids, and gets verify status "100000000". The adapter hides the normal/error choice only
        // for "100000001", so the new row stays editable.
        String string = edPointAdd.getText().toString();
        if (string.isEmpty()) MyApplication.showToast("请先填写注意事项");
        else {
            InspectionsafetylineList inspectionsafetylineList = new InspectionsafetylineList();
            inspectionsafetylineList.setNew_content(string);
            inspectionsafetylineList.setNew_no(inspectionsafetylineLists.size() + 1);
            inspectionsafetylineList.setNew_isnormal(true);
            inspectionsafetylineList.setNew_inspectionservicelineid("");
            inspectionsafetylineList.setNew_verifystatus(100000000 + "");
            inspectionsafetylineList.setNew_inspectionenvironmentlineid("");
            inspectionsafetylineList.setNew_inspectionsafetylineid("");
            inspectionsafetylineList.setNew_servicesupervisionlineid("");
            inspectionsafetylineList.setNew_reportformid("");

            myAdapter.addData(inspectionsafetylineList);
        }

    }


    void initRecycler() {
        inspectionsafetylineLists = new ArrayList<>();
        myAdapter = new MyAdapter(R.layout.cell_inspection_point, inspectionsafetylineLists);
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {


        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(myAdapter);

    }

    /**
     * Loads the standard points for the card id. Each loaded row has its picture and result
     * cleared before it is appended to the shared list, and the adapter is refreshed once at the
     * end. A null or empty result changes nothing. A failure shows the returned message as a
     * toast.
     */
    void getInspectionsafetylineList(String id) {
        NetMannager.new_inspectionsafetylineList(id, null, new DataSource.Callback<InspectionsafetylineList>() {
            @Override
            public void onDataNotAvailable(String tag, @StringRes int strRes, String object) {
                MyApplication.showToast(object);
            }

            @Override
            public void onDataLoaded(String tag, List<InspectionsafetylineList> list) {
                if (list != null && list.size() > 0) {
                    for (InspectionsafetylineList list1 : list) {

                        list1.setNew_picture(null);
                        list1.setNew_result(null);
                        inspectionsafetylineLists.add(list1);
                    }
                    myAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    /**
     * Fills both question-type spinners from the local database. The first spinner gets the types
     * for the card's inspection type, and the second gets the subtypes of the first type found.
     * When no types exist, the subtype query runs with an empty id.
     */
    void initSpinner() {
        List<new_questiontype1> list =
                SQLite.select().from(new_questiontype1.class)
                        .where(new_questiontype1_Table.new_inspectiontypeid.eq(inspectionsafetyCard.getNew_inspectiontypeid()))
                        .queryList();

        adapter = new MySpinnerAdapter(list);
        spinner1.setPrompt("请选择问题大类");
        spinner1.setAdapter(adapter);
        String id = list.size() > 0 ? list.get(0).getNew_questiontype1id() : "";
        List<new_questiontype2> list2 =
                SQLite.select().from(new_questiontype2.class)
                        .where(new_questiontype2_Table.new_questiontype1id.eq(id))
                        .queryList();
        adapter2 = new MySpinnerAdapter(list2);
        adapter2.notifyDataSetChanged();
        spinner2.setPrompt("请选择问题小类");
        spinner2.setAdapter(adapter2);
        // Picking a type re-queries its subtypes and refills list2 in place. adapter2 was
        // constructed on that same list, so the second spinner follows the first after the notify
        // call.
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                List<new_questiontype2> list1 =
                        SQLite.select().from(new_questiontype2.class)
                                .where(new_questiontype2_Table.new_questiontype1id.eq(list.get(position).getNew_questiontype1id()))
                                .queryList();
                list2.clear();
                list2.addAll(list1);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Builds the submission: a Table2 whose first table holds one header InspectionModel and whose
     * second holds one InspectionLineModel per row, in list order. Each line's remark comes from
     * the row's result text. The payload is sent as JSON; success does nothing here, and a failure
     * shows the message as a toast.
     */
    void commit() {
        List<Object> list = new ArrayList<>();

        //InspectionModel
        InspectionModel inspectionModel = new InspectionModel();

        // One timestamp is used for the header and every line, so they all carry the same finish
        // time.
        String data = DateUtil.date2Str(new Date(System.currentTimeMillis()));

        inspectionModel.setNew_inspectionsafety(inspectionsafetyCard.getNew_inspectionsafetyid());
        inspectionModel.setNew_finishtime(data);
        inspectionModel.setNew_appuserid(Account.getUserId());
        inspectionModel.setNew_remark("");
        inspectionModel.setNew_billstatus(100000001 + "");
        list.add(inspectionModel);

        //InspectionLineModel
        List<InspectionLineModel> list2 = new ArrayList<>();
        for (InspectionsafetylineList list1 : inspectionsafetylineLists) {
            InspectionLineModel inspectionLineModel = new InspectionLineModel();

            inspectionLineModel.setNew_picture(list1.getNew_picture());
            inspectionLineModel.setNew_content(list1.getNew_content());
            inspectionLineModel.setNew_finishtime(data);
            inspectionLineModel.setNew_inspectionsafetylineid(list1.getNew_inspectionsafetylineid());
            inspectionLineModel.setNew_inspectionenvironmentlineid(list1.getNew_inspectionenvironmentlineid());
            inspectionLineModel.setNew_inspectionservicelineid(list1.getNew_inspectionservicelineid());
            inspectionLineModel.setNew_servicesupervisionlineid(list1.getNew_servicesupervisionlineid());
            inspectionLineModel.setNew_questiontype1id(list1.getNew_questiontype1id());
            inspectionLineModel.setNew_questiontype2id(list1.getNew_questiontype2id());
            inspectionLineModel.setNew_remark(list1.getNew_result());
            inspectionLineModel.setNew_verifystatus(list1.getNew_verifystatus());
            inspectionLineModel.setNew_whethernews(list1.isNew_whethernews());
            list2.add(inspectionLineModel);
        }
        // Raw Table2, so the two tables can hold different element types.
        Table2 table = new Table2<>();
        table.setTable(list);
        table.setTable1(list2);

        NetMannager.new_inspectionsafetyUpdate(JsonUtil.toJson(table), new DataSource.Callback() {
            @Override
            public void onDataLoaded(String tag, List all) {

            }

            @Override
            public void onDataNotAvailable(String tag, @StringRes int strRes, String object) {
                MyApplication.showToast(object);
            }
        });


    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_inspection_add;
    }

    /**
     * Draws one row per point: its number and text, a normal/error toggle and an add-report
     * button. The click handlers write back into the outer activity's list and dialog.
     */
    class MyAdapter extends BaseQuickAdapter<InspectionsafetylineList, BaseViewHolder> {

        public MyAdapter(@LayoutRes int layoutResId, @Nullable List<InspectionsafetylineList> data) {

            super(layoutResId, data);


        }

        @Override
        protected void convert(BaseViewHolder holder, InspectionsafetylineList inspectionsafetylineList) {

            // The title joins the number and the content with a list separator. For example,
            // number 2 and "Exit clear" give "2、Exit clear".
            holder.setText(R.id.report_details, inspectionsafetylineList.getNew_no() + "、" + inspectionsafetylineList.getNew_content());
            holder.setBackgroundRes(R.id.contain_normal, R.drawable.cell_inspectionl_rectline);
            holder.addOnClickListener(R.id.contain_normal);
            holder.addOnClickListener(R.id.contain_error);
            View normal = holder.getView(R.id.contain_normal);
            View error = holder.getView(R.id.contain_error);
            View isNormal = holder.getView(R.id.image_normal);
            View isError = holder.getView(R.id.image_error);
            View add_report = holder.getView(R.id.add_report);
            View is_checking = holder.getView(R.id.is_verifystatus);

            boolean status;
            // Highlights the chosen side, grays the other, and shows only the matching check
            // image.
            if (inspectionsafetylineList.isNew_isnormal()) {
                normal.setBackgroundResource(R.drawable.cell_inspectionl_rectline);
                error.setBackgroundResource(R.drawable.cell_inspectionl_rectline_gray);
                isNormal.setVisibility(View.VISIBLE);
                isError.setVisibility(View.GONE);

            } else {
                normal.setBackgroundResource(R.drawable.cell_inspectionl_rectline_gray);
                error.setBackgroundResource(R.drawable.cell_inspectionl_rectline);
                isError.setVisibility(View.VISIBLE);
                isNormal.setVisibility(View.GONE);

            }

            // Verified items show only the verify marker, not the normal/error choice
            status = inspectionsafetylineList.getNew_verifystatus().equals(100000001 + "");
            holder.setVisible(R.id.is_verifystatus, status);
            holder.setVisible(R.id.contain_normal, !status);
            holder.setVisible(R.id.contain_error, !status);


            // Add-report and error both record the row's current layout position and open the
            // shared dialog; the dialog's confirm button then marks the row as a problem.
            add_report.setOnClickListener(v -> {
                outerActivity().mPosition = holder.getLayoutPosition();
                outerActivity().dialogShow(inspectionsafetylineList);

            });

            is_checking.setOnClickListener((v) -> {

            });
            // Setting the normal flag rewrites the same slot and refreshes only that row. Problem
            // details entered earlier stay on the row object, and commit still sends them.
            normal.setOnClickListener((v) -> {
                InspectionsafetylineList inspectionsafetylineList1 = inspectionsafetylineList;
                inspectionsafetylineList1.setNew_isnormal(true);

                outerActivity().inspectionsafetylineLists.remove(holder.getLayoutPosition());
                outerActivity().inspectionsafetylineLists.add(holder.getLayoutPosition(), inspectionsafetylineList1);
                myAdapter.notifyItemChanged(holder.getLayoutPosition());

            });
            error.setOnClickListener(v -> {
                outerActivity().mPosition = holder.getLayoutPosition();
                outerActivity().dialogShow(inspectionsafetylineList);


            });


        }

        private InspectionAddActivity outerActivity() {
            return InspectionAddActivity.this;
        }

    }


    /**
     * Spinner adapter that keeps the list it is given rather than copying it. Changes made to that
     * list followed by notifyDataSetChanged show up in the spinner. Item ids are the positions.
     */
    class MySpinnerAdapter<T> extends BaseAdapter {

        private List<T> quwstiontype1List;

        public MySpinnerAdapter(List<T> quwstiontype1List1) {
            this.quwstiontype1List = quwstiontype1List1;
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

        /**
         * Reuses row views through the ViewHolder kept in the view tag. The label comes from
         * getNew_name for either question-type class; any other element type leaves the label as
         * it was.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {


            ViewHolder viewHolder;

            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(InspectionAddActivity.this).inflate(R.layout.cell_spinner, null);
                viewHolder.text = view.findViewById(R.id.text);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            T quanwstiontype = quwstiontype1List.get(i);
            if (quanwstiontype instanceof new_questiontype1) {

                viewHolder.text.setText(((new_questiontype1) quanwstiontype).getNew_name());
            } else if (quanwstiontype instanceof new_questiontype2) {
                viewHolder.text.setText(((new_questiontype2) quanwstiontype).getNew_name());
            }


            return view;
        }

    }


    /**
     * Holds the single label of a spinner row, so a recycled view skips findViewById.
     */
    class ViewHolder {
        TextView text;

    }
}
