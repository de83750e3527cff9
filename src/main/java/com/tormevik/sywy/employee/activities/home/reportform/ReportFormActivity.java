/*
 * Shows a report of counts by report type, with a date filter. initWidget builds an empty list
 * shared with a multi-item adapter, plus a date popup whose callback reruns getData; initData then
 * loads once with empty start and end dates. Each successful response rebuilds that shared list in
 * place as sections of header, title, detail and total rows, writes grand totals into the four
 * header TextViews, and refreshes the adapter. The adapter picks a layout from each row's item
 * type, so the numbers passed to ReportFormDetails constructors here have to match the types
 * registered in ReportAdapter.
 */
package com.tormevik.sywy.employee.activities.home.reportform;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.common.app.MyApplication;
import com.tormevik.factory.data.DataSource;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.dialog.ChoeseDatePopu;
import com.tormevik.sywy.mannager.NetMannager;
import com.tormevik.sywy.model.card.ReportFormDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReportFormActivity extends Activity {
    @BindView(R.id.recycler_report)
    RecyclerView recycler_report;
    @BindView(R.id.new_num1)
    TextView new_num1;
    @BindView(R.id.new_num2)
    TextView new_num2;
    @BindView(R.id.new_num3)
    TextView new_num3;
    @BindView(R.id.new_num4)
    TextView new_num4;
    private ReportAdapter reportAdapter;
    private List<ReportFormDetails> reportformDatailsList;
    /**
     * Grand totals across all sections; this object is reused for every load and zeroed at the
     * start of each successful response.
     */
    private ReportFormDetails formTotal=new ReportFormDetails();
    /**
     * Created in initWidget; its getDate override is how user-picked dates reach getData.
     */
    private ChoeseDatePopu choeseDatePopu;

    public static void show(Context context) {
        context.startActivity(new Intent(context, ReportFormActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_report_form;
    }

    @OnClick(R.id.search)
    void search() {
        choeseDatePopu.show();
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        reportformDatailsList = new ArrayList<>();
        // The adapter keeps this same list object, which is why onDataLoaded clears and refills it
        // instead of assigning a new list.
        reportAdapter = new ReportAdapter(reportformDatailsList);
        recycler_report.setAdapter(reportAdapter);
        recycler_report.setLayoutManager(new LinearLayoutManager(this));
        reportAdapter.expandAll();
        choeseDatePopu = new ChoeseDatePopu(this, recycler_report) {
            @Override
            public void getDate(String startDate, String endDate) {
                getData(startDate, endDate);
            }
        };
    }

    @Override
    protected void initData() {
        super.initData();
        // On first load, empty start and end dates are passed straight through to NetMannager.
        getData("","");
    }

    public void getData(String startDate,String endDate){
        NetMannager.new_reportformReport(startDate,endDate,new DataSource.Callback<ReportFormDetails>() {
            @Override
            public void onDataNotAvailable(String strRes,int code,  String msg) {
                // On failure only the message is shown; the rows and totals keep whatever the
                // previous response left.
                MyApplication.showToast(msg);
            }

            @Override
            public void onDataLoaded(String strRes, List<ReportFormDetails> tList) {


                reportformDatailsList.clear();

                formTotal.setNew_num1(0);
                formTotal.setNew_num2(0);
                formTotal.setNew_num3(0);
                formTotal.setNew_num4(0);

                // With a null or empty response the rows stay cleared and the header shows the
                // four zeros set just above.
                if(tList!=null&&tList.size()>0) {
                    // Per-section totals, built with 3, the number ReportAdapter maps to its
                    // total-row layout.
                    ReportFormDetails tsTotal=new ReportFormDetails(3);
                    ReportFormDetails zxTotal=new ReportFormDetails(3);
                    ReportFormDetails bxTotal=new ReportFormDetails(3);
                    List<ReportFormDetails> ts=new ArrayList<>();
                    List<ReportFormDetails> zx=new ArrayList<>();
                    List<ReportFormDetails> bx=new ArrayList<>();
                    for(ReportFormDetails details:tList){

                        // Types 3 and 4 share one section; a row with any other value is dropped
                        // from both the rows and the totals.
                        switch (details.getNew_reporttype()){
                            case 1://1投诉
                                tsTotal.add(details);
                                ts.add(details);
                                break;
                            case 2://2咨询
                                zxTotal.add(details);
                                zx.add(details);
                                break;
                            case 3://3报事
                            case 4://4报修
                                bxTotal.add(details);
                                bx.add(details);
                                break;
                        }

                    }

                    // This section's detail rows are first replaced by listGroup's output, one row
                    // per repair type id. They are then framed as header, title, grouped rows and
                    // section total; the two add(0, ...) calls run title first and header second,
                    // so the header ends up at the top.
                    if(bx.size()>0){
                        List<ReportFormDetails> list=listGroup(bx);
                        bx.clear();
                        bx.addAll(list);
                        ReportFormDetails bxbs=new ReportFormDetails(1);
                        bxbs.setNew_reporttypename("报事报修");
                        ReportFormDetails bxtitle=new ReportFormDetails(2);
                        bx.add(bxTotal);
                        bx.add(0,bxtitle);
                        bx.add(0,bxbs);
                        reportformDatailsList.addAll(bx);
                    }


                    // The ts and zx sections keep their rows ungrouped, are framed the same way,
                    // and are appended after the bx section in that order.
                    if(ts.size()>0){
                        ReportFormDetails tstype=new ReportFormDetails(1);
                        tstype.setNew_reporttypename("投诉");

                        ReportFormDetails ttitle=new ReportFormDetails(2);
                        ts.add(tsTotal);
                        ts.add(0,ttitle);
                        ts.add(0, tstype);
                        reportformDatailsList.addAll(ts);
                    }
                    if(zx.size()>0){
                        ReportFormDetails zxtype=new ReportFormDetails(1);
                        zxtype.setNew_reporttypename("咨询");

                        ReportFormDetails zxtitle=new ReportFormDetails(2);
                        zx.add(zxTotal);
                        zx.add(0,zxtitle);
                        zx.add(0, zxtype);
                        reportformDatailsList.addAll(zx);
                    }
                    // Grand totals are the sum of the three section totals, so rows of a dropped
                    // type never reach them.
                    formTotal.setNew_num1(tsTotal.getNew_num1()+zxTotal.getNew_num1()+bxTotal.getNew_num1());
                    formTotal.setNew_num2(tsTotal.getNew_num2()+zxTotal.getNew_num2()+bxTotal.getNew_num2());
                    formTotal.setNew_num3(tsTotal.getNew_num3()+zxTotal.getNew_num3()+bxTotal.getNew_num3());
                    formTotal.setNew_num4(tsTotal.getNew_num4()+zxTotal.getNew_num4()+bxTotal.getNew_num4());

                }
                new_num1.setText(String.valueOf(formTotal.getNew_num1()));
                new_num2.setText(String.valueOf(formTotal.getNew_num2()));
                new_num3.setText(String.valueOf(formTotal.getNew_num3()));
                new_num4.setText(String.valueOf(formTotal.getNew_num4()));
                // The adapter is notified only after the shared list is refilled; expandAll then
                // runs on the new rows.
                reportAdapter.notifyDataSetChanged();
                reportAdapter.expandAll();
            }
        });
    }

    /**
     * Buckets rows by getNew_repairtype1id and returns one row per bucket. Every row except the
     * last is passed to add on a fresh total, and the last row then receives that total through
     * its own add, so it is the only row returned. For rows A, B, C with id X the calls are
     * total.add(A), total.add(B), C.add(total), and the result is [C]. A bucket with a single row
     * gets an empty total added.
     */
    List<ReportFormDetails> listGroup(List<ReportFormDetails> tList){
        List<ReportFormDetails> newList=new ArrayList<>();
        Map<String,List<ReportFormDetails>> map=new HashMap<>();
        for(ReportFormDetails details:tList) {
            List<ReportFormDetails> list=map.get(details.getNew_repairtype1id());
            if(list==null){
                list=new ArrayList<>();
                list.add(details);
                map.put(details.getNew_repairtype1id(),list);
            }else {
                list.add(details);
            }
        }
        // HashMap key order is unspecified, so grouped rows can appear in a different order
        // between loads.
        Set<String> strings=map.keySet();
        for(String key:strings) {
            List<ReportFormDetails> list=map.get(key);
            ReportFormDetails total=new ReportFormDetails();
            for(int i=0;i<list.size();i++){
                ReportFormDetails details=list.get(i);
                if(i==list.size()-1){
                    details.add(total);
                    newList.add(details);
                }else {
                    total.add(details);
                }
            }
        }
        return newList;
    }

    @OnClick(R.id.back)
    void back() {
        super.onBackPressed();
    }

    public class ReportAdapter extends BaseMultiItemQuickAdapter<ReportFormDetails,BaseViewHolder> {

        /**
         * Layouts are registered per item type: 1 for the section header, 0 for a detail row, 2
         * for the column title and 3 for a total row.
         */
        public ReportAdapter(List<ReportFormDetails> data) {
            super(data);
            addItemType(1,R.layout.report_form_type_item);
            addItemType(0,R.layout.report_form_content_item);
            addItemType(2,R.layout.report_form_title_item);
            addItemType(3,R.layout.report_form_all_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReportFormDetails item) {
            // Type 1 rows show the section label, type 0 rows show a name plus the counts, and
            // type 3 rows show only the counts; type 2 rows have a layout but nothing is bound.
            switch (item.getItemType()){
                case 1:
                helper.setText(R.id.typeName,item.getNew_reporttypename());
                    break;
                case 0:
                    helper.setText(R.id.new_repairtype2idname,item.getNew_repairtype1idname());
                    // content rows also show their counts
                case 3:
                    helper.setText(R.id.new_num1,item.getNew_num1()+"");
                    helper.setText(R.id.new_num2,item.getNew_num2()+"");
                    helper.setText(R.id.new_num3,item.getNew_num3()+"");
                    helper.setText(R.id.new_num4,item.getNew_num4()+"");
                    break;
            }
        }
    }
}
