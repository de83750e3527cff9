// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * A condition: it writes its SQL with ? placeholders and adds the values to bind to args.
 */
public interface SQLOperator {
    void appendTo(StringBuilder sql, List<Object> args);
}
