// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * The SELECT part of a query.
 */
public class Select {

    private final boolean count;

    private final IProperty[] properties;

    private boolean distinct;

    Select(boolean count, IProperty[] properties) {
        this.count = count;
        this.properties = properties;
    }

    public Select distinct() {
        distinct = true;
        return this;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    boolean isCount() {
        return count;
    }

    /**
     * With a join and no columns named, only the from-table's columns are selected, so rows load
     * into its model as they would without the join.
     */
    String getQuery(String tableName, boolean joined) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            columns.append(columns.length() > 0 ? "," : "").append(property.getNameAlias().getQuery());
        }
        if (columns.length() == 0) {
            columns.append(count ? "*" : joined ? tableName + ".*" : "*");
        }
        return "SELECT " + (distinct ? "DISTINCT " : "") + (count ? "COUNT(" + columns + ")" : columns);
    }
}
