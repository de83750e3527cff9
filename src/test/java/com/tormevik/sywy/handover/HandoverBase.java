package com.tormevik.sywy.handover;

import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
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

import java.util.List;

/** Steps shared by the handover, house, decoration and plan tests. */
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

    protected int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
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
