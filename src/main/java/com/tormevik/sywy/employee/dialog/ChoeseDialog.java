/*
 * Shows a single-choice list of strings in an AlertDialog and, when the commit button is pressed,
 * passes the selected string to an OnClickListener. Instances come only from Bulider, which
 * collects the title, the items and the listener and copies them into a new dialog in onCreate().
 * The TypeAdapter is built over the dialog's own mList, so any change to mList followed by
 * notifyDataSetChanged shows up in the list. Selection is kept as the selected string, not its
 * position.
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
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.sywy.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChoeseDialog {
    private OnClickListener onClickListener;
    private Context context;
    private AlertDialog mAlertDialog;
    private TextView tv_title, commit;
    private RecyclerView re_appuser;
    private TypeAdapter typeAdapter;
    /**
     * This list is the data list handed to TypeAdapter, so the list is filled only by changing
     * this one list in place.
     */
    private List<String> mList = new ArrayList<>();

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_appuser, null);
        tv_title = view.findViewById(R.id.title);
        re_appuser = view.findViewById(R.id.re_appuser);
        commit = view.findViewById(R.id.commit);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, commit does nothing, not even dismiss. With one, it receives
                // getSelect(), which is null until an item has been tapped.
                if (onClickListener != null) {
                    onClickListener.onClick(typeAdapter.getSelect());
                    mAlertDialog.dismiss();
                }
            }
        });
        re_appuser.setLayoutManager(new LinearLayoutManager(context));
        typeAdapter = new TypeAdapter(mList);
        re_appuser.setAdapter(typeAdapter);
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAlertDialog.setView(view);
    }

    private ChoeseDialog(Context context) {
        this.context = context;
        init();
    }

    /**
     * Each setDatas call adds to the items gathered so far; null or empty input is skipped.
     */
    public static class Bulider {
        private Context context;
        private String title;
        private List<String> datas = new ArrayList<>();
        private OnClickListener onClickListener;

        public Bulider(Context context) {
            this.context = context;
        }

        public Bulider setTitle(String title) {
            this.title = title;
            return this;
        }

        public Bulider setDatas(String[] strings) {
            if (strings != null && strings.length > 0)
                datas.addAll(Arrays.asList(strings));
            return this;
        }

        public Bulider setDatas(List<String> strings) {
            if (strings != null && strings.size() > 0)
                datas.addAll(strings);
            return this;
        }

        public Bulider setOnCommitClickLister(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        /**
         * Copies the collected values into a new dialog; an empty title leaves the layout's own
         * title text unchanged.
         */
        public ChoeseDialog onCreate() {
            ChoeseDialog choeseDialog = new ChoeseDialog(context);
            if (!TextUtils.isEmpty(title))
                choeseDialog.tv_title.setText(title);
            choeseDialog.mList.addAll(datas);
            choeseDialog.typeAdapter.notifyDataSetChanged();
            if (onClickListener != null)
                choeseDialog.onClickListener = onClickListener;
            return choeseDialog;
        }

        public ChoeseDialog show() {
            ChoeseDialog choeseDialog = onCreate();
            choeseDialog.show();
            return choeseDialog;
        }
    }

    /**
     * Replaces the items in place but keeps the current selection string; if the new items contain
     * an equal string, it shows as checked.
     */
    public void setDatas(List<String> strings) {
        mList.clear();
        mList.addAll(strings);
        typeAdapter.notifyDataSetChanged();
    }
    public void setDatas(String[] strings){
        setDatas(Arrays.asList(strings));
    }
    public void setTitle(String title){
        tv_title.setText(title);
    }

    public void show() {
        mAlertDialog.show();
    }
    public void dismiss(){
        mAlertDialog.dismiss();
    }

    public class TypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * The selected item, matched by equals, so equal strings in the list are all shown as
         * checked.
         */
        private String select;

        public TypeAdapter(@Nullable List<String> data) {
            super(R.layout.item_dialog_choese, data);
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping the already selected item changes nothing, and items can't be
                    // deselected; a new pick redraws every row to move the check mark.
                    if (!data.get(position).equals(select)) {
                        select = data.get(position);
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_content, item);
            if (item.equals(select)) {
                helper.setVisible(R.id.ischeck, true);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#2996d7"));
            } else {
                helper.setVisible(R.id.ischeck, false);
                helper.setTextColor(R.id.tv_content, Color.parseColor("#5a5b5b"));
            }
        }

        /**
         * Does not refresh the rows, so the check mark only moves on the next redraw.
         */
        public void setSelect(String select) {
            this.select = select;
        }

        public String getSelect() {
            return select;
        }
    }

    public interface OnClickListener {
        public abstract void onClick(String type);
    }
}
