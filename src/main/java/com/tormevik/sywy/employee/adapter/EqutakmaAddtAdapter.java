/*
 * Editable list of rows, each a name and a quantity, shown under a grey header row. Rows live in
 * equtakmatList, which starts with two empty Equtakmat entries; addData appends more. Text
 * watchers attached in convert, and again when a field is clicked, write each edit back into the
 * matching list entry. getData returns the filled rows, or null when a row is half filled.
 */
package com.tormevik.sywy.employee.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.MyApplication;
import com.tormevik.sywy.R;
import com.tormevik.sywy.model.card.Equtakmat;
import com.tormevik.utils.UiTool;

import java.util.ArrayList;
import java.util.List;

public class EqutakmaAddtAdapter extends BaseQuickAdapter<Equtakmat, BaseViewHolder> {
    private Context context;
    /**
     * Backing list of rows without the header; list index i is adapter position i + 1.
     */
    private List<Equtakmat> equtakmatList;

    public EqutakmaAddtAdapter(Context context) {
        super(R.layout.cell_add_equtakmat);
        this.context=context;
        View head= LayoutInflater.from(context).inflate(R.layout.cell_equtakmat,null);
        head.setBackgroundColor(Color.parseColor("#FFF9F9F9"));
        this.setHeaderView(head);
        equtakmatList=new ArrayList<>();
        equtakmatList.add(new Equtakmat());
        equtakmatList.add(new Equtakmat());
        this.setNewData(equtakmatList);
        onClickListenner();
    }

    @Override
    protected void convert(BaseViewHolder helper, Equtakmat item) {
        helper.setVisible(R.id.top_line,false);
        EditText content= (EditText) helper.getView(R.id.content);
        EditText count= (EditText) helper.getView(R.id.count);
        // Registering both fields as child-click views routes taps on them to the listener set up
        // in onClickListenner.
        helper.addOnClickListener(R.id.content);
        helper.addOnClickListener(R.id.count);

        UiTool.replaceWatcher(content, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The header takes adapter position 0, so 1 is subtracted: the second data row
                // sits at adapter position 2 and list index 1.
                Equtakmat equtakmat=equtakmatList.get(helper.getAdapterPosition()-1);
                String text=s.toString();
                // Removing and re-adding the same object at the same index leaves the list's order
                // and size as they were; the net change is the new name on that entry.
                equtakmatList.remove(helper.getAdapterPosition()-1);
                equtakmat.setNew_name(text);
                equtakmatList.add(helper.getAdapterPosition()-1,equtakmat);
            }
        });
        UiTool.replaceWatcher(count, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text=s.toString();
                // Parsed before the entry is touched; text that is not a number becomes 0, which
                // getData treats like an empty quantity.
                Double  val=parseCount(text);
                Equtakmat equtakmat=equtakmatList.get(helper.getAdapterPosition()-1);
                equtakmatList.remove(helper.getAdapterPosition()-1);
                equtakmat.setNew_takenumber(val);
                equtakmatList.add(helper.getAdapterPosition()-1,equtakmat);
            }
        });

        helper.setText(R.id.content,item.getNew_name());
        // A null or zero quantity shows as an empty field rather than 0; 2.5 shows as "2.5".
        if(item.getNew_takenumber()==null||item.getNew_takenumber()==0)
            helper.setText(R.id.count,"");
        else
            helper.setText(R.id.count,""+item.getNew_takenumber());
    }

    public void addData() {
        // The new row is blank, so getData skips it unless it is filled in.
        equtakmatList.add(new Equtakmat());
        notifyDataSetChanged();
    }

    private static Double parseCount(String text) {
        try {
            // Empty text and unparsable text both give 0, e.g. "" gives 0, "abc" gives 0, "3.5"
            // gives 3.5.
            return TextUtils.isEmpty(text) ? 0d : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }


    void onClickListenner() {
        setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Here position is used directly as the list index, with no header offset
                // subtracted as in convert.
                if (view.getId() == R.id.content) {
                    UiTool.replaceWatcher((EditText)view, new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            Equtakmat equtakmat=equtakmatList.get(position);
                            String text=s.toString();
                            equtakmatList.remove(position);
                            equtakmat.setNew_name(text);
                            equtakmatList.add(position,equtakmat);
                        }
                    });
                } else if (view.getId() == R.id.count) {
                   UiTool.replaceWatcher((EditText)view, new TextWatcher() {
                       @Override
                       public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                       }

                       @Override
                       public void onTextChanged(CharSequence s, int start, int before, int count) {

                       }

                       @Override
                       public void afterTextChanged(Editable s) {
                           String text=s.toString();
                           Double  val=parseCount(text);
                           Equtakmat equtakmat=equtakmatList.get(position);
                           equtakmatList.remove(position);
                           equtakmat.setNew_takenumber(val);
                           equtakmatList.add(position,equtakmat);
                       }
                   });
                }
            }
        });
    }

    @Override
    public List<Equtakmat> getData() {
        List<Equtakmat>getList=new ArrayList<>();

        for (Equtakmat equtakmat:equtakmatList){
            // Each row falls into one of three cases: an empty name with a null or 0 quantity is
            // dropped, a row with both present is kept, and anything else aborts.
            if(TextUtils.isEmpty(equtakmat.getNew_name())&&(equtakmat.getNew_takenumber()==null||equtakmat.getNew_takenumber()==0)){}//名称数量都为空丢弃
            else if(!TextUtils.isEmpty(equtakmat.getNew_name())&&equtakmat.getNew_takenumber()!=null&&equtakmat.getNew_takenumber()!=0)getList.add(equtakmat);//名称和数量都不为空添加
            else {
                // Example: rows ("", 0) and ("bolt", 2.0) return just the second; a row ("bolt",
                // 0) shows the toast and makes the whole call return null, so callers must check
                // for null.
                MyApplication.showToast("请把领料单填写完整");
                return null;
            }
        }
        return getList;
    }
}
