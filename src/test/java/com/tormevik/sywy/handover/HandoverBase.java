package com.tormevik.sywy.handover;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.R;
import com.tormevik.sywy.employee.activities.MainActivity;
import com.tormevik.sywy.model.db.HotCell;
import com.tormevik.sywy.model.db.Projectstandardline;
import com.tormevik.sywy.model.db.new_questiontype1;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps shared by the handover, house, decoration and plan tests (issue 13). */
abstract class HandoverBase extends AppTest {

    @Override
    protected void data(JsonObject data) {
        merge(data, "/handover.json");
    }

    /** The employee logs in; answers once the base-data sync has filled the local tables these jobs read. */
    protected MainActivity employee() {
        MainActivity main = login("emp", "123456", MainActivity.class);
        // The home screen's calls answer first: one of them shows the notification-access dialog.
        quiet();
        waitFor(() -> SQLite.select().from(Projectstandardline.class).queryList().size() > 0
                && SQLite.select().from(new_questiontype1.class).queryList().size() > 0);
        return main;
    }

    /** Logs in and taps the home grid cell with this label. */
    @SuppressWarnings("unchecked")
    protected <T extends AppCompatActivity> T home(int label, Class<T> screen) {
        MainActivity main = employee();
        String title = app.getString(label);
        for (int grid : new int[]{R.id.rv_common, R.id.rv_gongcheng}) {
            RecyclerView rv = main.findViewById(grid);
            List<HotCell> cells = ((BaseQuickAdapter<HotCell, ?>) rv.getAdapter()).getData();
            for (int i = 0; i < cells.size(); i++)
                if (title.equals(cells.get(i).getTitles())) {
                    row(rv, i).performClick();
                    return next(screen);
                }
        }
        throw new AssertionError("no home cell " + title);
    }

    /** The row view at an adapter position, once the list holds it. */
    protected View row(RecyclerView rv, int position) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    protected int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Adds a picture from the album through a photo grid (TakePhotoHelper) of this screen. */
    protected void pickPhoto(AppCompatActivity screen, RecyclerView photos) throws IOException {
        int before = count(photos);
        row(photos, before - 1).findViewById(R.id.photo).performClick();
        shadowOf((AlertDialog) shown(android.R.id.button1)).clickOnItem(1);
        answerPicture(screen, shadowOf(screen).getNextStartedActivityForResult().intent);
        waitFor(() -> count(photos) == before + 1);
    }

    /** Whether the server keeps a file under this path (it serves what it keeps). */
    protected boolean stored(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        try {
            return c.getResponseCode() == 200;
        } finally {
            c.disconnect();
        }
    }

    /** The server's record of an entity with this id. */
    protected JsonObject record(String entity, String id) {
        for (JsonObject r : server.records(entity)) if (id.equals(r.get(entity + "id").getAsString())) return r;
        throw new AssertionError(entity + " " + id);
    }

    protected String text(AppCompatActivity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    protected void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    protected void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        waitFor(() -> true);
    }
}
