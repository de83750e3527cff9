// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.sql;

/**
 * Column types for the migrations' added columns.
 */
public enum SQLiteType {
    INTEGER,
    TEXT
}
