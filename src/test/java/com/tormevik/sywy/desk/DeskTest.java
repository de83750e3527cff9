package com.tormevik.sywy.desk;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.tormevik.common.widget.dialog.LoadingDialog2;
import com.tormevik.sywy.AppTest;
import com.tormevik.sywy.R;
import com.tormevik.sywy.model.db.HotCell;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;


/** Shared steps of the desk tests: their data, and taps on home cells, tabs, rows, dialogs, the scanner and the photo picker. */
abstract class DeskTest extends AppTest {

    @Override
    protected void data(JsonObject data) {
        merge(data, "/desk.json");
    }

    /** Staff home: taps the 客服 cell with this label, once the base data sync has let go of the screen. */
    protected void homeCell(AppCompatActivity main, int label) {
        // The home screen's calls answer first: one of them shows the notification-access dialog.
        quiet();
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog2 && d.isShowing()));
        RecyclerView grid = main.findViewById(R.id.rv_kefu);
        tapRow(grid, () -> titled(grid, app.getString(label)));
    }

    /** Customer home: taps the tile with this name. */
    protected void tile(AppCompatActivity main, String name) {
        RecyclerView grid = main.findViewById(R.id.recycler);
        tapRow(grid, () -> titled(grid, name));
    }

    private static int titled(RecyclerView grid, String title) {
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++)
            if (title.equals(((HotCell) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(i)).getTitles())) return i;
        return -1;
    }

    protected RecyclerView rows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Taps the row the supplier finds (-1 until it is there). */
    protected void tapRow(RecyclerView list, IntSupplier find) {
        waitFor(() -> find.getAsInt() >= 0);
        row(list, find.getAsInt()).performClick();
        idle();
    }

    protected void tapRow(RecyclerView list, int position) {
        tapRow(list, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position ? position : -1);
    }

    /** Taps the row whose view of this id shows the text. */
    protected void tapRow(RecyclerView list, int id, String shows) {
        tapRow(list, () -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++)
                if (shows.equals(text(row(list, i), id))) return i;
            return -1;
        });
    }

    protected static boolean visible(AppCompatActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The intent a started this screen type with for a result (answering it fails if there is none). */
    protected static Intent started(AppCompatActivity a, Class<?> type) {
        return new Intent(a, type);
    }

    /** Taps the view that shows this text in the newest showing dialog that has one. */
    protected void dialogClick(String text) {
        ArrayList<View> found = new ArrayList<>();
        waitFor(() -> {
            List<Dialog> all = ShadowDialog.getShownDialogs();
            for (int i = all.size() - 1; i >= 0 && found.isEmpty(); i--)
                if (all.get(i).isShowing()) all.get(i).getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        found.get(0).performClick();
        idle();
    }

    protected String field(String entity, String id, String field) {
        return s(record(entity, id), field);
    }

    protected long lines(String entity, String parent, String id) {
        return server.records(entity).stream().filter(l -> id.equals(l.get(parent).getAsString())).count();
    }
}
