package com.tormevik.sywy.stats;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.MainActivity;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The employee emp logged in on the data of stats.json; steps shared by the jobs of issues 14 and 6.
 * A tall screen lays out every row of the short lists.
 */
@Config(qualifiers = "h2000dp")
public abstract class EmployeeTest extends AppTest {

    @Override
    protected void data(JsonObject data) {
        merge(data, "/stats.json");
    }

    protected MainActivity main() {
        MainActivity main = login("emp", "123456", MainActivity.class);
        // The home screen's calls answer first: one of them shows the notification-access dialog.
        quiet();
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.rv_gongcheng)).getChildCount() > 0);
        return main;
    }

    /** Taps the home cell titled by the label and opens the screen it starts. */
    protected <T extends AppCompatActivity> T cell(MainActivity main, int label, Class<T> screen) {
        row(main.findViewById(R.id.la_conmon).getRootView(), R.id.txt_home_title, app.getString(label)).performClick();
        return next(screen);
    }

    /** The row of a list (or the view itself outside lists) that shows the text in the view id. */
    protected View row(View root, int id, String text) {
        View hit = find(root, id, text);
        assertNotNull("no row " + text, hit);
        for (View v = hit; v.getParent() instanceof View; v = (View) v.getParent())
            if (v.getParent() instanceof RecyclerView || v.getParent() instanceof AdapterView) return v;
        return hit;
    }

    private View find(View v, int id, String text) {
        if (v.getId() == id && v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), id, text);
                if (hit != null) return hit;
            }
        return null;
    }

    protected boolean shows(View root, int id, String text) {
        return find(root, id, text) != null;
    }


    /** The search panel of a list: the start date picked, the end left to today, then confirmed. */
    protected void range(AppCompatActivity screen, int year, int month, int day) {
        click(screen, R.id.search);
        View panel = shadowOf(app).getLatestPopupWindow().getContentView();
        panel.findViewById(R.id.la_startDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) shown(android.R.id.button1);
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        panel.findViewById(R.id.commit).performClick();
    }

    /** Opens the screen that the caller started for a result. */
    protected <T extends AppCompatActivity> T forResult(AppCompatActivity caller, Class<T> screen) {
        return open(screen, started(caller, screen.getName()));
    }

    /** Waits for the next screen started for a result to be of the class or action (earlier starts are passed over). */
    private Intent started(AppCompatActivity caller, String type) {
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (next[0] = shadowOf(caller).getNextStartedActivityForResult()) != null && (type.equals(next[0].intent.getAction())
                || next[0].intent.getComponent() != null && type.equals(next[0].intent.getComponent().getClassName())));
        return next[0].intent;
    }

    /** Waits for the screen to finish and hands its result to the caller. */
    protected void answer(AppCompatActivity caller, AppCompatActivity screen) {
        waitFor(screen::isFinishing);
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
