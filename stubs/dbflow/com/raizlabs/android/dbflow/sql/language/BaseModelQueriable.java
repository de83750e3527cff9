// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The ways to run a query: rows come back as models built by the table's adapter
 * (newInstance, then loadFromCursor).
 */
public abstract class BaseModelQueriable<T> {

    private final Class<T> table;

    BaseModelQueriable(Class<T> table) {
        this.table = table;
    }

    public Class<T> getTable() {
        return table;
    }

    /**
     * The SQL with a ? for each value; the values are added to args in order.
     */
    abstract String getQuery(List<Object> args);

    abstract boolean isCountQuery();

    public List<T> queryList() {
        return load(false);
    }

    /**
     * The first row, or null when there is none.
     */
    public T querySingle() {
        List<T> list = load(true);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The number of rows the query matches (for selectCountOf, the count it selects).
     */
    public long count() {
        return count(database());
    }

    public boolean hasData(DatabaseWrapper databaseWrapper) {
        return count(databaseWrapper) > 0;
    }

    /**
     * Runs the statement (a delete) without reading rows.
     */
    public void execute() {
        List<Object> args = new ArrayList<>();
        String sql = getQuery(args);
        database().execSQL(sql, args.toArray());
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    private List<T> load(boolean single) {
        List<Object> args = new ArrayList<>();
        String sql = getQuery(args);
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> list = new ArrayList<>();
        Cursor cursor = database().rawQuery(sql, args.toArray());
        try {
            while ((!single || list.isEmpty()) && cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private long count(DatabaseWrapper db) {
        List<Object> args = new ArrayList<>();
        String sql = getQuery(args);
        if (!isCountQuery()) {
            sql = "SELECT COUNT(*) FROM (" + sql + ")";
        }
        Cursor cursor = db.rawQuery(sql, args.toArray());
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
