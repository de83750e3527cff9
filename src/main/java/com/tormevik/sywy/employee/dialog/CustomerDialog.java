/*
 * Dialog that lists every Customer row stored in the local database and returns the tapped one.
 * The rows are queried once, when the dialog is built, so records saved later appear only in a new
 * instance. A tap passes the customer to the listener and closes the dialog; the close button only
 * closes it.
 */
package com.tormevik.sywy.employee.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.widget.MyDialog;
import com.tormevik.sywy.model.db.Customer;
import com.tormevik.utils.UiTool;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

/**
 * 客户选择列表
 */
public class CustomerDialog {
    private Context context;
    private MyDialog myDialog;
    private RecyclerView customerRecycler;
    private CustomerAdapter customerAdapter;
    private OnItemClickListenner onItemClickListenner;
    /**
     * Loaded by the constructor through DBFlow and kept for the life of the dialog.
     */
    List<Customer> customerList;
    public CustomerDialog(Context context, OnItemClickListenner onItemClickListenner) {
        this.context=context;
        this.onItemClickListenner=onItemClickListenner;
        initWidget();
    }

    void initWidget(){
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_customer,null);
        customerRecycler=view.findViewById(R.id.customer_recycler);
        customerList=SQLite.select().from(Customer.class).queryList();
        customerAdapter=new CustomerAdapter(customerList);
        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Customer customer= (Customer) adapter.getItem(position);
                // The listener is called without a null check, so the constructor needs a non-null
                // one.
                onItemClickListenner.onClick(customer);
                myDialog.dismiss();
            }
        });
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        customerRecycler.setLayoutManager(new LinearLayoutManager(context));
        customerRecycler.setAdapter(customerAdapter);
        // The context is cast to Activity to read the screen size, so a context that is not an
        // Activity throws ClassCastException.
        int width= UiTool.getScreenWidth((Activity) context);
        int height=UiTool.getScreenHeight((Activity) context);
        // The dialog takes 70% of the screen width and 60% of its height, truncated. A 1080 by
        // 1920 screen gives 756 by 1152.
        myDialog=new MyDialog(context,(int)(width*0.7),(int)(height*0.6),view,R.style.dialog);
    }
    public void show(){
        myDialog.show();
    }
    public void dismiss(){
        myDialog.dismiss();
    }

    class CustomerAdapter extends BaseQuickAdapter<Customer,BaseViewHolder>{


        public CustomerAdapter(@Nullable List<Customer> data) {
            super(R.layout.cell_customer_dialog, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Customer item) {
            helper.setText(R.id.customer_name,item.getFullname());

        }
    }
    public interface OnItemClickListenner{
        void onClick(Customer customer);

    }
}
