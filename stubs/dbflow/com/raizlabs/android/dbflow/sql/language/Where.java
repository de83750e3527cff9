// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The WHERE, ORDER BY and LIMIT of a query. Conditions join in the order given, so
 * where(a).or(b).and(c) reads "a OR b AND c", with SQL's precedence (AND before OR).
 */
public class Where<T> extends BaseModelQueriable<T> {

    private final From<T> from;

    private final OperatorGroup group = OperatorGroup.clause();

    private final List<OrderBy> orderBys = new ArrayList<>();

    private int limit = -1;

    Where(From<T> from) {
        super(from.getTable());
        this.from = from;
    }

    public Where<T> and(SQLOperator condition) {
        group.and(condition);
        return this;
    }

    public Where<T> or(SQLOperator condition) {
        group.or(condition);
        return this;
    }

    public Where<T> orderBy(OrderBy orderBy) {
        orderBys.add(orderBy);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        OrderBy orderBy = OrderBy.fromProperty(property);
        return orderBy(ascending ? orderBy.ascending() : orderBy.descending());
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    @Override
    boolean isCountQuery() {
        return from.isCountQuery();
    }

    @Override
    String getQuery(List<Object> args) {
        StringBuilder sql = new StringBuilder(from.getQuery(args));
        if (!group.isEmpty()) {
            sql.append(" WHERE ");
            group.appendTo(sql, args);
        }
        for (int i = 0; i < orderBys.size(); i++) {
            sql.append(i == 0 ? " ORDER BY " : ",").append(orderBys.get(i).getQuery());
        }
        if (limit >= 0) {
            sql.append(" LIMIT ?");
            args.add(limit);
        }
        return sql.toString();
    }
}
