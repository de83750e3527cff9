// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.List;

/**
 * INNER JOIN table ON conditions; on(...) returns to the query.
 */
public class Join<T> {

    private final From<T> from;

    private final Class<?> table;

    private final OperatorGroup onGroup = OperatorGroup.clause();

    Join(From<T> from, Class<?> table) {
        this.from = from;
        this.table = table;
    }

    public From<T> on(SQLOperator... conditions) {
        for (SQLOperator condition : conditions) {
            onGroup.and(condition);
        }
        return from;
    }

    void appendTo(StringBuilder sql, List<Object> args) {
        sql.append(" INNER JOIN ").append(FlowManager.getModelAdapter(table).getTableName());
        if (!onGroup.isEmpty()) {
            sql.append(" ON ");
            onGroup.appendTo(sql, args);
        }
    }
}
