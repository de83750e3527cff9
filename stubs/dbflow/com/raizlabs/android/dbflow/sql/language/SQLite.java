// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * Starts the query chains: select(...).from(X.class)..., selectCountOf().from(X.class)...,
 * delete().from(X.class)....
 */
public class SQLite {

    /**
     * Selects the given columns, or all columns of the from-table when none are given.
     */
    public static Select select(IProperty... properties) {
        return new Select(false, properties);
    }

    public static Select selectCountOf(IProperty... properties) {
        return new Select(true, properties);
    }

    public static Delete delete() {
        return new Delete();
    }
}
