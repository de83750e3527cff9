/*
 * Checks the stocktake screens on assets that the log-in sync stores locally. open() waits for
 * those assets before tapping the home cell, and start() opens a new stocktake from the list's add
 * button. One test reads a stored stocktake and its lines. The other counts one category, leaves,
 * and starts again to find the draft kept. It then scans an asset, uploads, and checks the header
 * and lines on the stub server and in the refreshed list.
 */
package com.tormevik.sywy.stats;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.home.commercialassetscheck.CommercialassetsActivity;
import com.tormevik.sywy.employee.activities.home.commercialassetscheck.CommercialassetsDetailsActivity;
import com.tormevik.sywy.employee.activities.home.commercialassetscheck.CommercialassetscheckActivity;
import com.tormevik.sywy.model.db.new_commercialassets;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Stocktake list and details, a stocktake of the synced assets: counted, resumed, scanned, uploaded. */
public class AssetsTest extends EmployeeTest {

    @Test
    public void stocktakeShowsItsCountedAssets() {
        CommercialassetsActivity list = open();
        View root = list.getWindow().getDecorView();
        waitFor(() -> shows(root, R.id.report_id, "PD001"));
        View header = row(root, R.id.report_id, "PD001");
        // The header row shows its period in descrition before it is opened.
        assertEquals("2024-03", text(header, R.id.descrition));
        header.performClick();
        CommercialassetsDetailsActivity details = next(CommercialassetsDetailsActivity.class);
        waitFor(() -> shows(details.getWindow().getDecorView(), R.id.no, "FA-002"));
        assertEquals("固定资产", text(details, R.id.type));
        // FA-002 is listed with a quantity of 0.0.
        assertEquals("0.0", text(row(details.getWindow().getDecorView(), R.id.no, "FA-002"), R.id.quantity));
    }

    @Test
    public void stocktakeIsCountedResumedAndUploaded() {
        CommercialassetsActivity list = open();
        CommercialassetscheckActivity check = start(list);
        waitFor(() -> shows(check.getWindow().getDecorView(), R.id.no, "FA-001"));
        click(check, R.id.choese_type);
        // Item 1 of the type dialog switches the list to the category that holds SG-001.
        choose(1);
        waitFor(() -> shows(check.getWindow().getDecorView(), R.id.no, "SG-001"));
        ((EditText) row(check.getWindow().getDecorView(), R.id.no, "SG-001").findViewById(R.id.quantity)).setText("8");
        click(check, R.id.chose_month);
        // Item 4 of the month dialog counts from zero, so the screen shows month 5; this is
        // checked after resuming and is stored as new_month.
        choose(4);
        // Leaving by back keeps the counted draft.
        check.onBackPressed();

        CommercialassetscheckActivity resumed = start(list);
        // Starting again shows a dialog with a commit view; tapping it brings back the quantity 8
        // and month 5.
        tap(shown(R.id.commit).findViewById(R.id.commit));
        View row = row(resumed.getWindow().getDecorView(), R.id.no, "SG-001");
        assertEquals("8", text(row, R.id.quantity));
        assertEquals("5", text(resumed, R.id.month));
        // Scanning SG-001 marks its row with the input flag.
        scan(resumed, R.id.ig_qrcode, "SG-001");
        assertEquals(View.VISIBLE, row.findViewById(R.id.input_flag).getVisibility());
        click(resumed, R.id.updata);
        waitFor(resumed::isFinishing);

        JsonObject head = server.records("new_commercialassetscheckheader").get(0);
        assertEquals("5", head.get("new_month").getAsString());
        assertEquals("100000001", head.get("new_itemtype").getAsString());
        // The year is the current calendar year when the upload runs, so the test reads it the
        // same way.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), head.get("new_year").getAsString());
        JsonObject line = server.records("new_commercialassetscheck").get(2);
        assertEquals(head.get("new_commercialassetscheckheaderid"), line.get("new_commercialassetscheckheaderid"));
        assertEquals(8, line.get("new_quantity").getAsInt());
        // The third stored line carries the entered count of 8 against 10 due.
        assertEquals(10, line.get("new_quantitydue").getAsInt());
        ((SmartRefreshLayout) list.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        String month = head.get("new_year").getAsString() + "-05";
        waitFor(() -> shows(list.getWindow().getDecorView(), R.id.descrition, month));
        assertEquals("标识标牌", text(row(list.getWindow().getDecorView(), R.id.descrition, month), R.id.customer));
    }

    /** Home cell, once the log-in's sync has brought the assets. */
    private CommercialassetsActivity open() {
        MainActivity main = main();
        // The cell is tapped only once exactly three assets are stored locally.
        waitFor(() -> SQLite.select().from(new_commercialassets.class).queryList().size() == 3);
        return cell(main, R.string.label_home_item_sy, CommercialassetsActivity.class);
    }

    private CommercialassetscheckActivity start(CommercialassetsActivity list) {
        click(list, R.id.add);
        return next(CommercialassetscheckActivity.class);
    }

    /** Picks a row of the open choice dialog and confirms it. */
    private void choose(int item) {
        AlertDialog dialog = (AlertDialog) shown(android.R.id.button1);
        shadowOf(dialog).clickOnItem(item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work posted by the choice before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
