// Stands in for DBFlow (com.raizlabs.android.dbflow); written from the app's calls, not from the library.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A typed column of a model's table, making the conditions of where(...), on(...) and the
 * adapters' primary-key clauses.
 */
public class Property<T> implements IProperty {

    private final Class<?> table;

    private final NameAlias nameAlias;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.nameAlias = new NameAlias(columnName);
    }

    public Class<?> getTable() {
        return table;
    }

    @Override
    public NameAlias getNameAlias() {
        return nameAlias;
    }

    /**
     * The value as stored in the column; converted properties override this.
     */
    protected Object toDbValue(Object value) {
        return value;
    }

    public Operator<T> eq(T value) {
        return operator("=", value);
    }

    /**
     * column = other column, as join conditions use it.
     */
    public Operator<T> eq(IProperty property) {
        return new Operator<>(nameAlias, "=", property);
    }

    public Operator<T> is(T value) {
        return operator("=", value);
    }

    public Operator<T> lessThan(T value) {
        return operator("<", value);
    }

    public Operator<T> lessThanOrEq(T value) {
        return operator("<=", value);
    }

    public Operator<T> greaterThan(T value) {
        return operator(">", value);
    }

    public Operator<T> greaterThanOrEq(T value) {
        return operator(">=", value);
    }

    public Operator<T> in(Collection<T> values) {
        List<Object> dbValues = new ArrayList<>();
        for (T value : values) {
            dbValues.add(toDbValue(value));
        }
        return new Operator<>(nameAlias, "IN", dbValues);
    }

    private Operator<T> operator(String operation, T value) {
        return new Operator<>(nameAlias, operation, toDbValue(value));
    }
}
