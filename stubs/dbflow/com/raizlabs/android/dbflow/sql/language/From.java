// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * SELECT ... FROM table or DELETE FROM table, with its inner joins.
 */
public class From<T> extends BaseModelQueriable<T> {

    /**
     * Builds SELECT, or DELETE when select is null, over the table and its joins; this stub binds
     * values as ? placeholders, while DBFlow writes escaped values into the SQL.
     */
    private final Select select;

    private final List<Join<T>> joins = new ArrayList<>();

    From(Select select, Class<T> table) {
        super(table);
        this.select = select;
    }

    public Join<T> innerJoin(Class<?> table) {
        Join<T> join = new Join<>(this, table);
        joins.add(join);
        return join;
    }

    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>(this);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return where().orderBy(property, ascending);
    }

    @Override
    boolean isCountQuery() {
        return select != null && select.isCount();
    }

    @Override
    String getQuery(List<Object> args) {
        String tableName = FlowManager.getModelAdapter(getTable()).getTableName();
        StringBuilder sql = new StringBuilder(select == null ? "DELETE" : select.getQuery(tableName, !joins.isEmpty()));
        sql.append(" FROM ").append(tableName);
        for (Join<T> join : joins) {
            join.appendTo(sql, args);
        }
        return sql.toString();
    }
}
