/*
 * Drives the visitor screens: the staff desk lets a visitor out after a scan and a typed pass
 * code, and the customer agrees to a visitor who is waiting. Each check waits for the details
 * screen to change, then reads new_billstatus and other fields of the new_lobbyvisitor record on
 * the fake server.
 */
package com.tormevik.sywy.desk;

import android.support.v7.widget.RecyclerView;

import com.tormevik.sywy.R;
import com.tormevik.sywy.customer.activities.MainActivityCustomer;
import com.tormevik.sywy.customer.activities.home.visitor.CusVisitorActivity;
import com.tormevik.sywy.customer.activities.home.visitor.CusVisitorDetailsActivity;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.home.visitor.VisitorActivity;
import com.tormevik.sywy.employee.activities.home.visitor.VisitorDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The staff visitor desk and the customer's visitor approval. */
public class VisitorTest extends DeskTest {

    private VisitorActivity desk() {
        homeCell(login("emp", "123456", MainActivity.class), R.string.label_home_item_fk);
        return next(VisitorActivity.class);
    }

    @Test
    public void deskLetsAScannedAgreedVisitorOutWithAPassCode() {
        VisitorActivity desk = desk();
        // Tab 0 is loaded with its two rows before tab 2 is read, and tab 2's one row is the
        // agreed visitor.
        rows(tab(desk, 0), 2);
        assertEquals("陈先生", text(row(rows(tab(desk, 2), 1), 0), R.id.new_visito));
        // Scanning LV1 opens its details straight away.
        scan(desk, R.id.qr_code, "LV1");
        VisitorDetailsActivity details = next(VisitorDetailsActivity.class);
        assertEquals("来访科技", text(details, R.id.new_mobile2));
        type(details, R.id.release_code, "PC001");
        // Once la_isrelease shows, the typed pass code and the releasing staff name are on screen,
        // and a release time is stored.
        click(details, R.id.release);
        waitFor(() -> visible(details, R.id.la_isrelease));
        assertEquals("PC001", text(details, R.id.new_trafficpermitcode));
        assertEquals("张工", text(details, R.id.new_appuserid));
        assertFalse(visible(details, R.id.la_opretion));
        assertEquals("100000003", field("new_lobbyvisitor", "LV1", "new_billstatus"));
        assertNotNull(field("new_lobbyvisitor", "LV1", "new_releasetime"));
    }

    @Test
    public void deskCannotLetOutAPendingOrUnknownVisitor() {
        VisitorActivity desk = desk();
        // LV9 is not in the data, so the scan only shows the not-found toast and opens nothing.
        scan(desk, R.id.qr_code, "LV9");
        waitFor(() -> "没有找到该记录".equals(toast()));
        tapRow(rows(tab(desk, 0), 2), 0);
        VisitorDetailsActivity details = next(VisitorDetailsActivity.class);
        // For the pending visitor in tab 0, the operation bar stays hidden after the name loads,
        // so no release action is offered.
        waitFor(() -> !text(details, R.id.new_visitor).isEmpty());
        assertFalse(visible(details, R.id.la_opretion));
    }

    @Test
    public void customerAgreesToHerVisitor() {
        tile(login("cus", "123456", MainActivityCustomer.class), "访客");
        // The customer's tab 0 holds the one visitor waiting for confirmation.
        RecyclerView pending = rows(tab(next(CusVisitorActivity.class), 0), 1);
        assertEquals("刘女士", text(row(pending, 0), R.id.new_visito));
        tapRow(pending, 0);
        CusVisitorDetailsActivity details = next(CusVisitorDetailsActivity.class);
        waitFor(() -> "待确认".equals(text(details, R.id.new_visit_status)));
        // On the customer screen the release tap agrees to the visit. The label turns to 已同意, the
        // status becomes 100000002 and new_isvisitor becomes true.
        click(details, R.id.release);
        waitFor(() -> "已同意".equals(text(details, R.id.new_visit_status)));
        assertFalse(visible(details, R.id.la_opretion));
        assertEquals("100000002", field("new_lobbyvisitor", "LV2", "new_billstatus"));
        assertEquals("true", field("new_lobbyvisitor", "LV2", "new_isvisitor"));
    }
}
