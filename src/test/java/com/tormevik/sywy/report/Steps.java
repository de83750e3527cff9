package com.tormevik.sywy.report;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.model.db.Commercialassets;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the report and repair-order tests, on the data of report.json. */
abstract class Steps extends AppTest {

    @Override
    protected void data(JsonObject data) {
        merge(data, "/report.json");
    }

    /** Logs in, waits for the base-data sync (the staff table the pickers read) and taps the home cell with this title. */
    protected void home(String user, int label) {
        MainActivity main = login(user, "123456", MainActivity.class);
        // The home screen's calls answer first: one of them shows the notification-access dialog.
        quiet();
        waitFor(() -> SQLite.select().from(Commercialassets.class).queryList().size() > 0);
        tapRow(main.findViewById(R.id.rv_common), R.id.txt_home_title, main.getString(label));
    }

    /** Taps the row whose text view holds this text (waits for it to be listed). */
    protected void tapRow(RecyclerView rv, int textId, String text) {
        waitFor(() -> rows(rv, textId).contains(text));
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView t = row.findViewById(textId);
            if (t != null && text.equals(t.getText().toString())) {
                tap(row);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The texts of a list's rows, in order. */
    protected static List<String> rows(RecyclerView rv, int textId) {
        layout(rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(textId);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** Searches a list through its panel: from the day, with the content where one is given, for 张工. */
    protected void search(AppCompatActivity list, int year, int month, int day, String content) {
        click(list, R.id.search);
        View panel = shadowOf(app).getLatestPopupWindow().getContentView();
        tap(panel.findViewById(R.id.la_startDate));
        pickDate(year, month, day);
        if (content != null) ((EditText) panel.findViewById(R.id.report_content)).setText(content);
        tap(panel.findViewById(R.id.la_people));
        Dialog people = shown(R.id.re_appuser);
        tapRow(people.findViewById(R.id.re_appuser), R.id.name, "张工");
        tap(people.findViewById(R.id.commit));
        tap(panel.findViewById(R.id.commit));
    }

    /** Sets a date picker the screen opened and confirms it. */
    protected void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) shown(android.R.id.button1);
        d.updateDate(year, month - 1, day);
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Hands the result of a finished screen back to the screen that opened it for a result. */
    protected void back(AppCompatActivity caller, AppCompatActivity callee) {
        assertTrue(callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
