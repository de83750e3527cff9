package com.tormevik.sywy.report;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.home.enginrepair.EnginreCompeteActivity;
import com.tormevik.sywy.employee.activities.home.enginrepair.EnginrepairActivity;
import com.tormevik.sywy.employee.activities.home.enginrepair.EnginrepairDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J36-J39: repair orders, their handling, material requisitions and their approval. */
public class RepairTest extends Steps {

    @Test
    public void repairOrderListFiltersByTabDateAndPerson() {
        home("emp", R.string.label_home_item_rw);
        EnginrepairActivity list = next(EnginrepairActivity.class);
        RecyclerView all = tab(list, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("GD0002"), waitRows(tab(list, 1)));
        assertEquals(Arrays.asList("GD0003"), waitRows(tab(list, 2)));
        assertEquals(Arrays.asList("GD0001"), waitRows(tab(list, 3)));

        tab(list, 0);
        click(list, R.id.search);
        View panel = shadowOf(app).getLatestPopupWindow().getContentView();
        panel.findViewById(R.id.la_startDate).performClick();
        pickDate(2024, 6, 15);
        panel.findViewById(R.id.la_people).performClick();
        Dialog people = ShadowDialog.getLatestDialog();
        tapRow(people.findViewById(R.id.re_appuser), R.id.name, "张工");
        people.findViewById(R.id.commit).performClick();
        panel.findViewById(R.id.commit).performClick();
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("GD0003"), rows(all, R.id.report_id));
    }

    /** Opens a repair order from the list's first tab and waits for its chain of loads. */
    private EnginrepairDetailsActivity order(String user, String no) {
        home(user, R.string.label_home_item_rw);
        EnginrepairActivity list = next(EnginrepairActivity.class);
        tapRow(tab(list, 0), R.id.report_id, no);
        EnginrepairDetailsActivity details = next(EnginrepairDetailsActivity.class);
        waitFor(() -> !text(details.getWindow().getDecorView(), R.id.content).isEmpty());
        return details;
    }

    private JsonObject record(String entity, String id) {
        for (JsonObject r : server.records(entity)) if (id.equals(r.get(entity + "id").getAsString())) return r;
        return null;
    }

    @Test
    public void executorAcceptsAddsHelperAndCompletes() throws Exception {
        EnginrepairDetailsActivity details = order("wk", "GD0002");
        waitFor(() -> details.findViewById(R.id.get_enginrepair).getVisibility() == View.VISIBLE);
        click(details, R.id.get_enginrepair);
        waitFor(() -> details.findViewById(R.id.la_opretion).getVisibility() == View.VISIBLE);
        assertEquals("100000000", record("new_enginrepair", "E2").get("new_billstatus").getAsString());

        click(details, R.id.use_people);
        Dialog people = ShadowDialog.getLatestDialog();
        tapRow(people.findViewById(R.id.re_primarypeople), R.id.name, "王师傅");
        people.findViewById(R.id.ig_help).performClick();
        tapRow(people.findViewById(R.id.re_helppeople), R.id.name, "张工");
        people.findViewById(R.id.commit).performClick();
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.scondman).contains("张工"));
        assertEquals(2, server.records("new_enginrepairappuser").size());

        click(details, R.id.compete_task);
        EnginreCompeteActivity done = next(EnginreCompeteActivity.class);
        takePhoto(done, done.findViewById(R.id.re_photos));
        type(done, R.id.money, "120");
        type(done, R.id.compete_suggist, "更换压缩机电容");
        click(done, R.id.commit);
        waitFor(done::isFinishing);
        back(details, done);
        JsonObject e2 = record("new_enginrepair", "E2");
        assertEquals("100000001", e2.get("new_billstatus").getAsString());
        assertEquals(120, e2.get("new_servicesum").getAsInt());
        assertEquals("更换压缩机电容", e2.get("new_complcond").getAsString());
        assertTrue(e2.get("new_dealpicture").getAsString().endsWith(".jpg"));
        waitFor(() -> details.findViewById(R.id.customer_sign).getVisibility() == View.VISIBLE);
    }

    /** The rows of a list once its first page has loaded. */
    private java.util.List<String> waitRows(RecyclerView rv) {
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return rows(rv, R.id.report_id);
    }
}
