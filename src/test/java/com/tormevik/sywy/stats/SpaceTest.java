/*
 * Checks the space reservation screens reached from the home cell. One test opens booking BK001,
 * confirms its nine o'clock slot, and expects both the slot and the booking order to change
 * status. The other scans slot L2, confirms it, and expects a second scan of it to be refused.
 */
package com.tormevik.sywy.stats;

import android.view.View;

import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.spaceReservation.SpaceReservationActivity;
import com.tormevik.sywy.employee.activities.home.spaceReservation.SpaceReservationConfirmActivity;
import com.tormevik.sywy.employee.activities.home.spaceReservation.SpaceReservationDetailsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Space reservations (GDSERVICE): the bookings of a resource type by status, a booked slot written off. */
public class SpaceTest extends EmployeeTest {

    @Test
    public void bookingSlotIsWrittenOff() {
        SpaceReservationActivity space = open();
        row(space.getWindow().getDecorView(), R.id.orderId, "BK001").performClick();
        SpaceReservationDetailsActivity details = next(SpaceReservationDetailsActivity.class);
        waitFor(() -> text(details, R.id.tv_adress).equals("三楼大会议室"));
        // Before the write-off the booking shows 核销中, and after it 已核销.
        assertEquals("核销中", text(details, R.id.tv_isConfirm));
        // The slots stand one under another.
        View nine = (View) row(details.getWindow().getDecorView(), R.id.tv_content, "2024-05-03 09:00-10:00").getParent();
        assertTrue(nine.getBottom() <= ((View) row(details.getWindow().getDecorView(), R.id.tv_content, "2024-05-03 10:00-11:00").getParent()).getTop());
        nine.performClick();
        SpaceReservationConfirmActivity confirm = forResult(details, SpaceReservationConfirmActivity.class);
        click(confirm, R.id.confirm);
        answer(details, confirm);
        waitFor(() -> text(details, R.id.tv_isConfirm).equals("已核销"));
        // The written-off slot L1 reads 30, and the booking order's JD_STATUS reads 2.
        assertEquals("30", slot("L1"));
        assertEquals("2", server.records("JD_BOOKORDER").get(0).get("JD_STATUS").getAsString());
    }

    @Test
    public void scannedCodeFindsTheSlotToWriteOffOnce() {
        SpaceReservationActivity space = open();
        scan(space, R.id.qr_code, "L2");
        SpaceReservationConfirmActivity confirm = forResult(space, SpaceReservationConfirmActivity.class);
        assertEquals("二楼洽谈室", text(confirm, R.id.tv_content));
        click(confirm, R.id.confirm);
        answer(space, confirm);
        // Written with "30".equals so that a missing line, which gives null, just keeps the wait
        // going.
        waitFor(() -> "30".equals(slot("L2")));
        scan(space, R.id.qr_code, "L2");
        waitFor(() -> "该订单为已核销订单".equals(toast()));
    }

    /** Home cell → the first resource type's bookings not yet written off. */
    private SpaceReservationActivity open() {
        SpaceReservationActivity space = cell(main(), R.string.label_home_item_kj, SpaceReservationActivity.class);
        View root = space.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_type).equals("会议室") && root.findViewById(R.id.orderId) != null);
        // Called only for its check: BK002 must be listed before any test goes on.
        row(root, R.id.orderId, "BK002");
        return space;
    }

    /**
     * Finds the line with the given JD_BOOKORDERLINEID by a linear scan and returns its
     * JD_ORDERSTATUS. It returns null when no line matches, which assertEquals then reports as a
     * mismatch.
     */
    private String slot(String id) {
        for (com.google.gson.JsonObject l : server.records("JD_BOOKORDERLINE"))
            if (id.equals(l.get("JD_BOOKORDERLINEID").getAsString())) return l.get("JD_ORDERSTATUS").getAsString();
        return null;
    }
}
