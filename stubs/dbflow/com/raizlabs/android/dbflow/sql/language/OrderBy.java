// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * One ORDER BY term: a column, ascending or descending.
 */
public class OrderBy {

    private final NameAlias column;

    private String direction = "";

    private OrderBy(NameAlias column) {
        this.column = column;
    }

    public static OrderBy fromProperty(IProperty property) {
        return new OrderBy(property.getNameAlias());
    }

    public OrderBy ascending() {
        direction = " ASC";
        return this;
    }

    public OrderBy descending() {
        direction = " DESC";
        return this;
    }

    String getQuery() {
        return column.getQuery() + direction;
    }
}
