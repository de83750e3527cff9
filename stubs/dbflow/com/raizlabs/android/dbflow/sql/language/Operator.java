// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.Collection;
import java.util.List;

/**
 * column op value. The value is bound as a parameter; a property value (join conditions) is
 * written as its column, and a collection (in) as one parameter per element.
 */
public class Operator<T> implements SQLOperator {

    private final NameAlias column;

    private final String operation;

    private final Object value;

    public Operator(NameAlias column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendTo(StringBuilder sql, List<Object> args) {
        sql.append(column.getQuery()).append(' ').append(operation).append(' ');
        if (value instanceof IProperty) {
            sql.append(((IProperty) value).getNameAlias().getQuery());
        } else if (value instanceof Collection) {
            String separator = "";
            sql.append('(');
            for (Object element : (Collection<?>) value) {
                sql.append(separator).append('?');
                separator = ",";
                args.add(element);
            }
            sql.append(')');
        } else {
            sql.append('?');
            args.add(value);
        }
    }
}
