// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
// In the library's place this class is what its annotation processor writes beside the
// generated AppDatabasegemdale_Database; FlowManager.init loads it by name.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.DateConverter;

import java.util.Date;

/**
 * Registers the app's one database, AppDatabase (AppDatabasegemdale_Database), and the Date
 * converter that its HotCell adapter asks for while it is built.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        typeConverters.put(Date.class, new DateConverter());
        new AppDatabasegemdale_Database(this);
    }
}
