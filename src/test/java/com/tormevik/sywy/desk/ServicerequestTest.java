package com.tormevik.sywy.desk;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.customer.activities.home.servicerequest.CusServicerequestActivity;
import com.tormevik.sywy.customer.activities.home.servicerequest.CusServicerequestAddActivity;
import com.tormevik.sywy.customer.activities.home.servicerequest.CusServicerquestDetailsActivity;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportCustomerActivity;
import com.tormevik.sywy.employee.activities.home.servicerequest.ServicerequestActivity;
import com.tormevik.sywy.employee.activities.home.servicerequest.ServicerequestAddActivity;
import com.tormevik.sywy.employee.activities.home.servicerequest.ServicerquestDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J50-J52: the staff service request desk, a new request for a customer, and the customer's requests. */
public class ServicerequestTest extends DeskTest {

    private ServicerequestActivity desk() {
        MainActivity main = login("emp", "123456", MainActivity.class);
        homeCell(main, R.string.label_home_item_fw);
        return next(ServicerequestActivity.class);
    }

    private ServicerquestDetailsActivity open(ServicerequestActivity desk, int tab, int count, String customerOrType) {
        RecyclerView list = rows(tab(desk, tab), count);
        tapRow(list, () -> {
            for (int i = 0; i < count; i++) if (customerOrType.equals(text(row(list, i), R.id.descrition))) return i;
            return -1;
        });
        return next(ServicerquestDetailsActivity.class);
    }

    /** Picks the service type with this name in the type dialog (opened again until the types have come). */
    private void pickType(AppCompatActivity form, String name) {
        RecyclerView[] types = new RecyclerView[1];
        waitFor(() -> {
            click(form, R.id.tx_service_type);
            types[0] = dialog().findViewById(R.id.recycler);
            if (types[0].getAdapter().getItemCount() > 0) return true;
            dialogClick(R.id.close);
            return false;
        });
        tapRow(types[0], () -> {
            for (int i = 0; i < types[0].getAdapter().getItemCount(); i++) if (name.equals(text(row(types[0], i), R.id.type_name))) return i;
            return -1;
        });
    }

    /** Picks the start and end time as offered (now, and the same minute). */
    private void pickTimes(AppCompatActivity form) {
        click(form, R.id.ed_begian_time);
        dialogClick("确定");
        click(form, R.id.ed_end_time);
        dialogClick("确定");
    }

    @Test
    public void deskAgreesToARequestAndFeedsBack() {
        ServicerquestDetailsActivity details = open(desk(), 1, 2, "会议室");
        waitFor(() -> "需要投影仪".equals(text(details.getWindow().getDecorView(), R.id.ed_note)));
        assertEquals(View.VISIBLE, details.findViewById(R.id.la_opretion).getVisibility());
        click(details, R.id.agree);
        dialogClick(R.id.commit);
        waitFor(() -> details.findViewById(R.id.commit).getVisibility() == View.VISIBLE);
        assertEquals("100000002", field("new_servicerequest", "SR1", "new_billstatus"));
        assertEquals(View.GONE, details.findViewById(R.id.la_opretion).getVisibility());

        click(details, R.id.commit);
        ((EditText) dialog().findViewById(R.id.content)).setText("已开放三号会议室");
        dialogClick(R.id.commit);
        waitFor(details::isFinishing);
        assertEquals("100000003", field("new_servicerequest", "SR1", "new_billstatus"));
        assertEquals("已开放三号会议室", field("new_servicerequest", "SR1", "new_feedbackremark"));
    }

    @Test
    public void onlyTheApproverDecidesAndMayRefuse() {
        ServicerequestActivity desk = desk();
        RecyclerView pending = rows(tab(desk, 1), 2);
        int other = "SR2".equals(((com.tormevik.sywy.model.card.Servicerequest) ((com.chad.library.adapter.base.BaseQuickAdapter) pending.getAdapter()).getItem(0)).getNew_servicerequestid()) ? 0 : 1;
        tapRow(pending, other);
        ServicerquestDetailsActivity notMine = next(ServicerquestDetailsActivity.class);
        waitFor(() -> "李经理".equals(text(notMine.getWindow().getDecorView(), R.id.ed_applicant)));
        assertEquals(View.GONE, notMine.findViewById(R.id.la_opretion).getVisibility());

        tapRow(pending, 1 - other);
        ServicerquestDetailsActivity mine = next(ServicerquestDetailsActivity.class);
        waitFor(() -> mine.findViewById(R.id.la_opretion).getVisibility() == View.VISIBLE);
        click(mine, R.id.dissagree);
        dialogClick(R.id.commit);
        waitFor(() -> mine.findViewById(R.id.la_opretion).getVisibility() == View.GONE);
        assertEquals("100000000", field("new_servicerequest", "SR1", "new_billstatus"));
        assertEquals(View.GONE, mine.findViewById(R.id.commit).getVisibility());
    }

    @Test
    public void deskFilesARequestForACustomer() {
        ServicerequestActivity desk = desk();
        click(desk, R.id.add);
        ServicerequestAddActivity add = next(ServicerequestAddActivity.class);
        click(add, R.id.ed_customer);
        ReportCustomerActivity picker = next(ReportCustomerActivity.class);
        RecyclerView customers = picker.findViewById(R.id.customer_recycler);
        tapRow(customers, () -> {
            for (int i = 0; i < customers.getAdapter().getItemCount(); i++)
                if ("示例科技有限公司".equals(text(row(customers, i), R.id.customer_name))) return i;
            return -1;
        });
        shadowOf(add).receiveResult(started(add, ReportCustomerActivity.class), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("示例科技有限公司", text(add.getWindow().getDecorView(), R.id.ed_customer));
        type(add, R.id.ed_phone, "13800000002");
        type(add, R.id.ed_applicant, "李经理");
        pickType(add, "会议室");
        pickTimes(add);
        type(add, R.id.ed_note, "周五上午开会");
        click(add, R.id.commit);
        waitFor(add::isFinishing);

        JsonObject request = server.records("new_servicerequest").get(0);
        assertEquals("C1", request.get("new_contactid").getAsString());
        assertEquals("ST2", request.get("new_servicetypeid").getAsString());
        assertEquals("周五上午开会", request.get("new_remark").getAsString());
        assertEquals("100000001", request.get("new_billstatus").getAsString());
        assertEquals(text(add.getWindow().getDecorView(), R.id.ed_begian_time), request.get("new_begindate").getAsString());
    }

    @Test
    public void newRequestNeedsACustomerAndAStartTime() {
        ServicerequestActivity desk = desk();
        click(desk, R.id.add);
        ServicerequestAddActivity add = next(ServicerequestAddActivity.class);
        click(add, R.id.commit);
        idle();
        assertEquals("请选择公司", toast());
        click(add, R.id.ed_end_time);
        idle();
        assertEquals("请先选择开始时间", toast());
        assertEquals(3, server.records("new_servicerequest").size());
    }

    @Test
    public void customerAppliesForUnloadingAndFollowsHerRequests() {
        MainActivityCustomer main = login("cus", "123456", MainActivityCustomer.class);
        tile(main, "服务申请");
        CusServicerequestActivity mine = next(CusServicerequestActivity.class);
        rows(tab(mine, 0), 3);
        click(mine, R.id.add);
        CusServicerequestAddActivity add = next(CusServicerequestAddActivity.class);
        assertEquals("示例科技有限公司", text(add.getWindow().getDecorView(), R.id.ed_customer));
        assertEquals("13800000002", text(add.getWindow().getDecorView(), R.id.ed_phone));
        pickType(add, "卸货平台");
        assertEquals(View.VISIBLE, add.findViewById(R.id.la_downgoods_company).getVisibility());
        pickTimes(add);
        click(add, R.id.commit);
        idle();
        assertEquals("请把信息补充完整", toast());
        type(add, R.id.tx_downgoods_company, "顺达物流");
        type(add, R.id.ed_downgoods_location, "北门卸货区");
        click(add, R.id.commit);
        waitFor(add::isFinishing);
        JsonObject request = server.records("new_servicerequest").get(0);
        assertEquals("北门卸货区", request.get("new_unloadaddress").getAsString());
        assertEquals("卸货平台", request.get("new_descrition").getAsString());
        shadowOf(mine).receiveResult(started(mine, CusServicerequestAddActivity.class), shadowOf(add).getResultCode(), null);
        rows(tab(mine, 0), 4);

        RecyclerView done = rows(tab(mine, 2), 1);
        tapRow(done, 0);
        CusServicerquestDetailsActivity details = next(CusServicerquestDetailsActivity.class);
        waitFor(() -> "已安排保安引导".equals(text(details.getWindow().getDecorView(), R.id.deal_note)));
        assertEquals("张工", text(details.getWindow().getDecorView(), R.id.deal_man));
        assertTrue(details.findViewById(R.id.la_deal_man).getVisibility() == View.VISIBLE);
    }
}
