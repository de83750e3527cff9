// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.sql.language;

/**
 * The DELETE part of a query; without a where clause every row of the table goes.
 */
public class Delete {

    Delete() {
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(null, table);
    }
}
