/*
 * Screen that shows a RecyclerView list. initWidget runs with the layout from getContentLayoutId
 * in place and attaches a FullyLinearLayoutManager and an EqutakmatAdapter over a new, empty
 * ArrayList.
 */
package com.tormevik.sywy.employee.activities.home.enginrepair;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.tormevik.common.app.Activity;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.adapter.EqutakmatAdapter;
import com.tormevik.sywy.mannager.FullyLinearLayoutManager;
import com.tormevik.sywy.model.card.Equtakmat;

import java.util.ArrayList;

public class EnginrepaircompeteDetailsActivity extends Activity {
    @BindView(R.id.la_equtakmat)
    View la_equtakmat;
    @BindView(R.id.recyclerview_equtakmat)
    RecyclerView equtakmatRecyclerView;
    /**
     * Created empty in initWidget and handed to the adapter; this class never fills it.
     */
    private ArrayList<Equtakmat> equtakmatList;
    private EqutakmatAdapter equtakmatAdapter;

    @Override
    protected void initWidget() {
        super.initWidget();
        // The layout manager is set before the adapter, so the list can lay out as soon as the
        // adapter is attached.
        equtakmatRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        equtakmatList = new ArrayList<>();
        equtakmatAdapter = new EqutakmatAdapter(this, equtakmatList);
        equtakmatRecyclerView.setAdapter(equtakmatAdapter);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_enginrepaircompete_details;
    }
}
