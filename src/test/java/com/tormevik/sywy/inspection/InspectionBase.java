package com.tormevik.sywy.inspection;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.employee.activities.home.report.ReportDetailsActivity;
import com.tormevik.sywy.employee.service.UpFileService;


import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the inspection, patrol and engineering inspection tests. */
abstract class InspectionBase extends AppTest {

    /** Logs in, waits for the base-data sync and taps the home cell of the label. */
    protected <T extends AppCompatActivity> T home(int label, Class<T> screen) {
        MainActivity main = login("emp", "123456", MainActivity.class);
        waitFor(() -> shadowOf(app).getAllStartedServices().stream()
                .anyMatch(i -> UpFileService.class.getName().equals(i.getComponent().getClassName())));
        quiet();
        String title = app.getString(label);
        waitFor(() -> find(main.getWindow().getDecorView(), title) != null);
        View cell = find(main.getWindow().getDecorView(), title);
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        tap(cell);
        return next(screen);
    }

    /** The row of a list that shows the text, scrolled to. */
    protected View row(RecyclerView list, String text) {
        waitFor(() -> {
            for (int i = 0; find(list, text) == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle();
            }
            return find(list, text) != null;
        });
        View v = find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** The values of these fields of the server's record, joined by spaces. */
    protected String values(String entity, String id, String... fields) {
        JsonObject r = record(entity, id);
        StringBuilder b = new StringBuilder();
        for (String f : fields) b.append(b.length() > 0 ? " " : "").append(r.get(f).getAsString());
        return b.toString();
    }

    /** The screen opened last is the details of this report. */
    protected void report(String id) {
        assertTrue(started(ReportDetailsActivity.class).getExtras().toString().contains(id));
    }
}
