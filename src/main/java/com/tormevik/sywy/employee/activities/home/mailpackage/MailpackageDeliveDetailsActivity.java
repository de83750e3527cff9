/*
 * Shows a parcel's tracking history. The carrier name, the waybill code and a list of trace
 * entries all come from the intent that show builds. Each trace row is drawn as a timeline: the
 * first row is highlighted, and connecting lines are hidden at the start and end of the list.
 */
package com.tormevik.sywy.employee.activities.home.mailpackage;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.adapter.MyViewHolder;
import com.tormevik.sywy.model.card.KdniaoDelively;
import com.tormevik.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MailpackageDeliveDetailsActivity extends Activity {
    @BindView(R.id.rv_delively)
    RecyclerView rv_delively;
    @BindView(R.id.tv_expCode)
    TextView tv_expCode;
    @BindView(R.id.tv_deliverCompany)
    TextView tv_deliverCompany;
    private DeliverAdapter deliverAdapter;

    /**
     * Traces travel as a Parcelable list extra under "tracesBeans", and initData reads them back
     * under the same key.
     */
    public static void show(Context context, String expName, String expCode, ArrayList<KdniaoDelively.TracesBean> tracesBeans) {
        Intent intent = new Intent(context, MailpackageDeliveDetailsActivity.class);
        intent.putExtra("expName", expName);
        intent.putExtra("expCode", expCode);
        intent.putParcelableArrayListExtra("tracesBeans", tracesBeans);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_mailpackage_delive_details;
    }

    @Override
    protected void initData() {
        super.initData();
        // Read before the adapter is built, because the adapter takes this list as its data.
        tracesBeans = getIntent().getParcelableArrayListExtra("tracesBeans");
        rv_delively.setLayoutManager(new LinearLayoutManager(this));
        deliverAdapter = new DeliverAdapter(tracesBeans);
        rv_delively.setAdapter(deliverAdapter);
        tv_deliverCompany.setText(getIntent().getStringExtra("expName"));
        tv_expCode.setText(getIntent().getStringExtra("expCode"));
    }

    @OnClick(R.id.back)
    void back() {
        super.onBackPressed();
    }

    private ArrayList<KdniaoDelively.TracesBean> tracesBeans;

    private class DeliverAdapter extends BaseQuickAdapter<KdniaoDelively.TracesBean, MyViewHolder> {
        public DeliverAdapter(@Nullable List<KdniaoDelively.TracesBean> data) {
            super(R.layout.item_deliverly, data);
        }

        @Override
        protected void convert(MyViewHolder helper, KdniaoDelively.TracesBean item) {
            // Row 0 gets the primary colour and the first-point icon, and hides the line above it;
            // every other row uses the setting colour and the regular icon.
            if (helper.getAdapterPosition() == 0) {
                helper.setInVisible(R.id.line_top, false);
                helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.colorPrimary));
                helper.setTextColor(R.id.tv_time, getResources().getColor(R.color.colorPrimary));
                helper.setImageResource(R.id.iv_point, R.mipmap.icon_item_deliver_frist);
            } else {
                helper.setInVisible(R.id.line_top, true);
                helper.setTextColor(R.id.tv_content, getResources().getColor(R.color.textSetting));
                helper.setTextColor(R.id.tv_time, getResources().getColor(R.color.textSetting));
                helper.setImageResource(R.id.iv_point, R.mipmap.icon_item_deliver);
            }
            TextView textView = helper.getView(R.id.tv_content);
            // Link movement lets clickable spans in the text from callPhoneInString respond to
            // taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(StringUtil.callPhoneInString(MailpackageDeliveDetailsActivity.this, item.getAcceptStation()));
            helper.setText(R.id.tv_time, item.getAcceptTime());

            // The last row hides the lines below and beside it. A one-entry list is both first and
            // last, so all three lines are hidden on that row.
            if (helper.getAdapterPosition() == mData.size() - 1) {
                helper.setInVisible(R.id.line_botton, false);
                helper.setInVisible(R.id.line_hor, false);
            } else {
                helper.setInVisible(R.id.line_botton, true);
                helper.setInVisible(R.id.line_hor, true);
            }
        }
    }


}
