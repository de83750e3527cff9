/*
 * Shows an alert dialog with no title bar that lists HelpPeople in a RecyclerView, where a tap
 * toggles a row's selected flag and the commit button hands the selected rows to the subclass. A
 * caller subclasses it to implement onGetHelpPeople, fills the list with setHelpPeopleList, then
 * calls show. The adapter and both click handlers share the one helpPeopleList, so selection state
 * lives on the HelpPeople objects themselves. Each row shows its name, hides the number view, and
 * gets a check mark and a different text colour when selected.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.sywy.R;
import com.tormevik.sywy.model.card.HelpPeople;

import java.util.ArrayList;
import java.util.List;

/**
 * 辅助负责人选择对话框
 */
public abstract class HelpPeopleDialog {

    private Context context;
    private TextView commit;
    private AlertDialog mAlertDialog;
    private RecyclerView re_appuser;
    /**
     * Backing list shared by the adapter and both click handlers; it is created once in init and
     * never replaced, so the adapter always sees its current contents.
     */
    private List<HelpPeople> helpPeopleList;
    private MyAdapter myAdapter;

    public HelpPeopleDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_appuser, null);
        re_appuser = view.findViewById(R.id.re_appuser);
        TextView title = view.findViewById(R.id.title);
        title.setText("辅助负责人");
        commit = view.findViewById(R.id.commit);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects selected rows in list order; if none are selected, onGetHelpPeople
                // still receives an empty list before the dialog closes.
                List<HelpPeople> list = new ArrayList<>();
                for (HelpPeople help : helpPeopleList) {
                    if (help.isSelected()) {
                        list.add(help);
                    }
                }
                onGetHelpPeople(list);
                mAlertDialog.dismiss();
            }
        });
        helpPeopleList = new ArrayList<>();
        myAdapter = new MyAdapter(helpPeopleList);
        re_appuser.setAdapter(myAdapter);
        re_appuser.setLayoutManager(new LinearLayoutManager(context));
        myAdapter.notifyDataSetChanged();
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAlertDialog.setView(view);
        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles selected; tapping a selected row deselects it.
                HelpPeople people = helpPeopleList.get(position);
                people.setSelected(!people.isSelected());
                myAdapter.notifyItemChanged(position);
            }
        });
    }

    public void show() {
        mAlertDialog.show();
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    public void setHelpPeopleList(List<HelpPeople> list) {
        // Appends to the shared list rather than replacing it, so two calls show both batches;
        // null or empty input is ignored.
        if (list != null && list.size() > 0) {
            helpPeopleList.addAll(list);
        }
    }

    private class MyAdapter extends BaseQuickAdapter<HelpPeople, BaseViewHolder> {

        public MyAdapter(@Nullable List<HelpPeople> data) {
            super(R.layout.cell_dialog_task, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HelpPeople item) {
            helper.setText(R.id.name, item.getNew_appuseridname());
            helper.setVisible(R.id.number, false);
            // The look comes from the HelpPeople object's selected flag, so a row keeps its state
            // when its view is recycled and across later shows.
            if (item.isSelected()) {
                helper.setVisible(R.id.ischeck, true);
                helper.setTextColor(R.id.name, Color.parseColor("#2996d7"));
            } else {
                helper.setVisible(R.id.ischeck, false);
                helper.setTextColor(R.id.name, Color.parseColor("#5a5b5b"));
            }
        }
    }

    /**
     * Receives the rows whose selected flag is set at the moment commit is tapped.
     */
    public abstract void onGetHelpPeople(List<HelpPeople> helpPeople);

}
