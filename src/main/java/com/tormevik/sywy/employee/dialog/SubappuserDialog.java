/*
 * Lets the user check any number of main people and helpers for a sub work order, using two
 * collapsible lists that each hold all Commercialassets rows from the local database. A row tap
 * flips its ischeck flag, redraws the row and rebuilds the name label for that list, with names
 * joined by 、. A tap in the main list also refills list1 with the checked rows, and a tap in the
 * helper list refills list2. The caller supplies the commit listener and reads the result through
 * getList1 and getCheckList2. setList1ByEng and setList2ByEng preset the lists from
 * Enginrepairappuser records.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.sywy.R;
import com.tormevik.sywy.model.card.Enginrepairappuser;
import com.tormevik.sywy.model.db.Commercialassets;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

//选择子工单负责人的dialog
public class SubappuserDialog {

    private Context context;

    private TextView tx_primaryPeople,tx_helppeople,commit;
    private ImageView ig_primary,ig_help;
    private RecyclerView re_primarypeople,re_helppeople;
    private MyAdapter primaryAdapter,helperAdapter;
    private AlertDialog mAlertDialog;
    private List<Commercialassets>   helperList, primaryList;
    private View.OnClickListener commitOnClickListener;
    private View la_help;

    /**
     * These hold each list's expansion state; both start false, so the first tap on an arrow
     * expands its list.
     */
    private boolean isSpand_primary,isSpand_help;

    private List<Commercialassets>   list1 = new ArrayList<>();//选择的 工单主要负责人 列表
    private List<Commercialassets>   list2 = new ArrayList<>();//选择的 工单协助人 列表


    /**
     * init must run before initOnclick, because initOnclick attaches listeners to views that init
     * looks up.
     */
    public SubappuserDialog(Context context, View.OnClickListener commitOnClickListener) {
        this.context = context;
        this.commitOnClickListener=commitOnClickListener;
        init();
        initOnclick();
    }

    /**
     * Clears list1, refills it with the checked rows in list order and joins their names with 、,
     * dropping the trailing separator: checked rows A and B give A、B. With nothing checked it
     * returns an empty string and leaves list1 empty.
     */
    String getCheckPeople1(List<Commercialassets> list){
        list1.clear();
        String names="";
        for (int i = 0; i <list.size() ; i++) {
            Commercialassets appuser=list.get(i);
            if(appuser.ischeck()){
                names=names+appuser.getNew_name()+"、";
                list1.add(appuser);
            }
        }
        if(!TextUtils.isEmpty(names)){
            names=names.substring(0,names.length()-1);
        }
        return names;
    }

    /**
     * Same as getCheckPeople1 but refills list2; only the helper toggle calls it.
     */
    String getCheckPeople2(List<Commercialassets> list){
        list2.clear();
        String names="";
        for (int i = 0; i <list.size() ; i++) {
            Commercialassets appuser=list.get(i);
            if(appuser.ischeck()){
                names=names+appuser.getNew_name()+"、";
                list2.add(appuser);
            }
        }
        if(!TextUtils.isEmpty(names)){
            names=names.substring(0,names.length()-1);
        }
        return names;
    }

    void init(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_task_people, null);
            tx_primaryPeople=view.findViewById(R.id.tx_primaryPeople);
            tx_helppeople=view.findViewById(R.id.tx_helppeople);
        ig_primary=view.findViewById(R.id.ig_primary);
        ig_help=view.findViewById(R.id.ig_help);
        re_primarypeople=view.findViewById(R.id.re_primarypeople);
        re_helppeople=view.findViewById(R.id.re_helppeople);
        la_help=view.findViewById(R.id.la_help);
        commit=view.findViewById(R.id.commit);
        // The commit button is bound only when a listener was passed to the constructor.
        if(commitOnClickListener!=null)
                commit.setOnClickListener(commitOnClickListener);

        // The table is read twice, giving one result list for each of the two lists.
        List<Commercialassets> list=SQLite.select().from(Commercialassets.class).queryList();

        List<Commercialassets> list1=SQLite.select().from(Commercialassets.class).queryList();
        primaryList=new ArrayList<>();
        helperList=new ArrayList<>();
        primaryList.addAll(list);
        helperList.addAll(list1);

        // Each adapter is built on its own list, so a change to primaryList or helperList followed
        // by a notify shows up without new data.
        primaryAdapter=new MyAdapter(primaryList);
        helperAdapter=new MyAdapter(helperList);
        re_primarypeople.setLayoutManager(new LinearLayoutManager(context));
        re_helppeople.setLayoutManager(new LinearLayoutManager(context));
        re_primarypeople.setAdapter(primaryAdapter);
        re_helppeople.setAdapter(helperAdapter);

        helperAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Helper rows are toggled in place on the same object; the set call puts that
                // object back at its own index.
                Commercialassets appuser=helperList.get(i);
                appuser.setIscheck(!appuser.ischeck());
                helperList.set(i,appuser);
                helperAdapter.notifyItemChanged(i);
                tx_helppeople.setText(getCheckPeople2(helperList));
            }
        });
        primaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Commercialassets appuser=primaryList.get(i);
                // Main rows are toggled on the object returned by Commercialassets.copy, which
                // replaces the row at the same index before list1 and the label are rebuilt.
                Commercialassets appuser_new=Commercialassets.copy(appuser);
                appuser_new.setIscheck(!appuser_new.ischeck());
                primaryList.remove(i);
                primaryList.add(i,appuser_new);
                primaryAdapter.notifyItemChanged(i);
                tx_primaryPeople.setText(getCheckPeople1(primaryList));
            }
        });
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAlertDialog.setView(view);
    }

    /**
     * Holds the checked main rows as of the last toggle or setList1ByEng call; it is empty until
     * then.
     */
    public List<Commercialassets> getList1() {
        return list1;
    }

    /**
     * The passed list becomes list1, and the next toggle or setList1ByEng call clears and refills
     * that same list.
     */
    public void setList1(List<Commercialassets> list1) {
        this.list1 = list1;
    }

    /**
     * Returns every helper row, checked or not; getCheckList2 gives only the checked ones.
     */
    public List<Commercialassets> getList2() {
        return helperList;
    }

    /**
     * Built fresh from helperList on each call, so it reflects the current flags even if list2 has
     * not been rebuilt.
     */
    public List<Commercialassets> getCheckList2() {
        List<Commercialassets> checkList2=new ArrayList<>();
        for (Commercialassets appuser:helperList){
            if(appuser.ischeck()){
                checkList2.add(appuser);
            }
        }
        return checkList2;
    }

    /**
     * The new list replaces both the field and the adapter data, so item clicks index into the
     * same list the adapter shows.
     */
    public void setList2(List<Commercialassets> list2) {
        this.helperList = list2;
        helperAdapter.setNewData(list2);
    }

    /**
     * Replaces the helper rows with rows built from engList; a null list leaves them unchanged.
     * The helper label and list2 are not rebuilt here.
     */
    public void setList2ByEng( List<Enginrepairappuser>   engList){
        if(engList!=null){
            helperList.clear();
            for (Enginrepairappuser enginrepairappuser:engList){
                Commercialassets appuser=new Commercialassets();
                appuser.setNew_appuserid(enginrepairappuser.getNew_appuserid());
                appuser.setNew_appuseridname(enginrepairappuser.getNew_appuseridname());
                appuser.setNew_enginrepairappuserid(enginrepairappuser.getNew_enginrepairappuserid());
                appuser.setNew_name(enginrepairappuser.getNew_appuseridname());
                // The count is turned into a string, the form the adapter parses back to show the
                // pending-task count.
                appuser.setNew_tasknum(""+enginrepairappuser.getNew_tasknum());
                helperList.add(appuser);
            }
            helperAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks the given main people in primaryList, which is what the adapter shows, and rebuilds
     * list1 and the label from the checked rows, as a toggle does. A null list leaves list1
     * unchanged.
     */
    public void setList1ByEng( List<Enginrepairappuser>   engList){
        if(engList!=null){
            list1.clear();
            for (Enginrepairappuser enginrepairappuser:engList){
                Commercialassets appuser=new Commercialassets();
                appuser.setNew_appuserid(enginrepairappuser.getNew_appuserid());
                appuser.setNew_appuseridname(enginrepairappuser.getNew_appuseridname());
                appuser.setNew_enginrepairappuserid(enginrepairappuser.getNew_enginrepairappuserid());
                appuser.setNew_name(enginrepairappuser.getNew_appuseridname());
                appuser.setNew_tasknum(""+enginrepairappuser.getNew_tasknum());
                list1.add(appuser);
            }
            // Every main row is first unchecked, then checked if its new_appuserid matches any
            // preset. With presets a and c and rows a, b and c, rows a and c end up checked.
            for (Commercialassets row : primaryList) {
                row.setIscheck(false);
                for (Commercialassets preset : list1) {
                    if (TextUtils.equals(row.getNew_appuserid(), preset.getNew_appuserid())) row.setIscheck(true);
                }
            }
            // getCheckPeople1 clears list1 again and refills it with the matching primaryList
            // rows, so the objects built above are replaced by the rows the adapter shows.
            tx_primaryPeople.setText(getCheckPeople1(primaryList));
            primaryAdapter.notifyDataSetChanged();
        }
    }


    public void show() {
        mAlertDialog.show();
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    void initOnclick(){
        // Expanding the main list collapses the helper list, while expanding the helper list
        // leaves the main list as it is.
        ig_primary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isSpand_primary){
                    re_primarypeople.setVisibility(View.VISIBLE);
                    isSpand_primary=true;
                    ig_primary.setImageResource(R.mipmap.uparrow);
                    isSpand_help=false;
                    re_helppeople.setVisibility(View.GONE);
                    ig_help.setImageResource(R.mipmap.downarrow);
                }else {
                    isSpand_primary=false;
                    re_primarypeople.setVisibility(View.GONE);
                    ig_primary.setImageResource(R.mipmap.downarrow);
                }
                showCommit();
            }
        });
        ig_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isSpand_help){
                    re_helppeople.setVisibility(View.VISIBLE);
                    isSpand_help=true;
                    ig_help.setImageResource(R.mipmap.uparrow);
                }else {
                    isSpand_help=false;
                    re_helppeople.setVisibility(View.GONE);
                    ig_help.setImageResource(R.mipmap.downarrow);
                }
                showCommit();
            }
        });
    }

    public void setCommitOnClickListener(View.OnClickListener commitOnClickListener){
        this.commitOnClickListener=commitOnClickListener;
    }

    public void showCommit(){
    }


    private class MyAdapter extends BaseQuickAdapter<Commercialassets,BaseViewHolder>{

        public MyAdapter(@Nullable List<Commercialassets> data) {
            super(R.layout.cell_dialog_task, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Commercialassets item) {
            helper.setText(R.id.name,item.getNew_name());
            int count=0;
            // A non-empty task count that is not a whole number makes parseInt throw
            // NumberFormatException here.
            if(!TextUtils.isEmpty(item.getNew_tasknum())){
                count=Integer.parseInt(item.getNew_tasknum());
            }
            // A count of 3 shows · 3个待完成任务; zero or an empty value hides the label.
            if(count>0){
                helper.setVisible(R.id.number,true);
                helper.setText(R.id.number," · "+count+"个待完成任务");
            }else {
                helper.setVisible(R.id.number,false);
            }
            // Checked rows show the check mark and blue text, and unchecked rows show grey text.
            if(item.ischeck()){
                helper.setVisible(R.id.ischeck,true);
                helper.setTextColor(R.id.number, Color.parseColor("#2996d7"));
                helper.setTextColor(R.id.name, Color.parseColor("#2996d7"));
            }else {
                helper.setVisible(R.id.ischeck,false);
                helper.setTextColor(R.id.number,Color.parseColor("#5a5b5b"));
                helper.setTextColor(R.id.name,Color.parseColor("#5a5b5b"));
            }
        }
    }
}
