/*
 * Shows a caller-supplied list of Repairtype entries as a single-choice list in a title-less
 * AlertDialog. The list starts empty and is filled by setList. Tapping a row records both the
 * object to return and its id for highlighting. Commit passes the recorded object to the listener,
 * or shows a toast if nothing has been chosen. Commit does not dismiss the dialog, so the caller
 * must close it, and the choice survives later calls to show.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.R;
import com.tormevik.sywy.model.card.Repairtype;

import java.util.ArrayList;
import java.util.List;

public class QuestionTypeDialog {
    private AlertDialog mAlertDialog;
    private RecyclerView mRecycler;
    private QuestionTypeDialog.OnClickListener onClickListener;
    private QuestionTypeDialog.MyAdapter myAdapter;
    private Context context;
    /**
     * Id of the chosen row, compared in convert. Because the highlight matches by id, it still
     * applies after setList swaps in new objects with the same id.
     */
    private String checkquestionid;
    private Repairtype questiontype;


    public interface OnClickListener {
        void onClick(Repairtype questionId);
    }

    /**
     * Package-private backing list for myAdapter. It is refilled in place rather than replaced, so
     * the adapter stays bound to it.
     */
    List<Repairtype> questiontype1List;

    public QuestionTypeDialog(Context context, OnClickListener listener) {
        this.context = context;
        this.onClickListener = listener;
        initDialog();
    }

    private void initDialog() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qeustion_type, null);
        View commit = view.findViewById(R.id.commit);
        mRecycler = view.findViewById(R.id.re_appuser);

        questiontype1List = new ArrayList<>();
        myAdapter = new MyAdapter(questiontype1List);
        mRecycler.setAdapter(myAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(context));

        myAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                questiontype = questiontype1List.get(position);
                checkquestionid = questiontype.getNew_repairtype1id();
                myAdapter.notifyDataSetChanged();
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a tap, questiontype is null, so the user is asked to pick a category and
                // the listener is not called.
                if (questiontype == null) {
                    MyApplication.showToast("请先选择问题大类");
                    return;
                }
                if (onClickListener != null) {

                    onClickListener.onClick(questiontype);
                }
            }
        });
        myAdapter.notifyDataSetChanged();

        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAlertDialog.setView(view);
    }


    /**
     * A null list is ignored and the old rows stay. A non-null list replaces the rows but keeps
     * the current choice, so a previously chosen id stays highlighted if it appears in the new
     * list.
     */
    public void setList(List<Repairtype> list) {
        if (list != null) {
            questiontype1List.clear();
            questiontype1List.addAll(list);
            myAdapter.notifyDataSetChanged();
        }
    }

    public void show() {
        mAlertDialog.show();
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    public class MyAdapter extends BaseQuickAdapter<Repairtype, BaseViewHolder> {

        public MyAdapter(@Nullable List<Repairtype> data) {
            super(R.layout.cell_dialog_task, data);

        }

        @Override
        protected void convert(BaseViewHolder holder, Repairtype dataBean) {

            holder.setText(R.id.name, dataBean.getNew_name());
            holder.setVisible(R.id.number, false);
            // An empty or null id means nothing has been chosen yet, so every row uses the default
            // style. The hidden number view is recolored in both branches so recycled holders
            // never keep the other state's color.
            if (!TextUtils.isEmpty(checkquestionid) && checkquestionid.equals(dataBean.getNew_repairtype1id())) {
                holder.setVisible(R.id.ischeck, true);
                holder.setTextColor(R.id.number, Color.parseColor("#2996d7"));
                holder.setTextColor(R.id.name, Color.parseColor("#2996d7"));
            } else {
                holder.setVisible(R.id.ischeck, false);
                holder.setTextColor(R.id.number, Color.parseColor("#5a5b5b"));
                holder.setTextColor(R.id.name, Color.parseColor("#5a5b5b"));
            }
        }

    }
}
