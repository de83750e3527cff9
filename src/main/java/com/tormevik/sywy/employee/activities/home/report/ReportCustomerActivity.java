/*
 * Lets the user pick one customer. showForResult starts the screen with a title, and initWidget
 * loads every Customer row from the local database and lists their full names. A tap puts the
 * chosen row into the result Intent under "Customer", sets RESULT_OK and closes the screen. The
 * back button closes without setting a result, so the caller receives RESULT_CANCELED with no
 * data.
 */
package com.tormevik.sywy.employee.activities.home.report;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.model.db.Customer;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

/**
 * Picks a customer (or company) from the synced Customer table and returns it with RESULT_OK as
 * the Parcelable extra "Customer". Backing out returns nothing.
 */
public class ReportCustomerActivity extends Activity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.customer_recycler)
    RecyclerView customerRecycler;
    private List<Customer> customerList;

    /**
     * The caller reads the choice in onActivityResult under the same requestCode.
     */
    public static void showForResult(Activity activity, int requestCode, String title) {
        Intent intent = new Intent(activity, ReportCustomerActivity.class);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_report_customer;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Callers that start it with a plain Intent give no title.
        String text = getIntent().getStringExtra("title");
        title.setText(TextUtils.isEmpty(text) ? "选择客户" : text);
        // The query runs on the main thread each time the screen opens; an empty table gives an
        // empty list, so no row can be chosen.
        customerList = SQLite.select().from(Customer.class).queryList();
        CustomerAdapter customerAdapter = new CustomerAdapter(customerList);
        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent data = new Intent();
                // position indexes customerList directly, which works because the adapter was
                // built from this same list.
                data.putExtra("Customer", customerList.get(position));
                setResult(RESULT_OK, data);
                finish();
            }
        });
        customerRecycler.setLayoutManager(new LinearLayoutManager(this));
        customerRecycler.setAdapter(customerAdapter);
    }

    @OnClick(R.id.back)
    void onBack() {
        super.onBackPressed();
    }

    /**
     * Each row shows only the customer's full name, using cell_customer_dialog.
     */
    class CustomerAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> {
        public CustomerAdapter(@Nullable List<Customer> data) {
            super(R.layout.cell_customer_dialog, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Customer item) {
            helper.setText(R.id.customer_name, item.getFullname());
        }
    }
}
