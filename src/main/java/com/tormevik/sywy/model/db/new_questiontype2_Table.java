/*
 * Maps new_questiontype2 objects to and from the `new_questiontype2` SQLite table for DBFlow,
 * using four TEXT columns keyed by new_questiontype2id. It follows the same pattern as the
 * question type 1 adapter, except that its third and fourth columns carry new_questiontype1id and
 * new_questiontype1idname. ContentValues and prepared statements both take values in one fixed
 * column order. That same order appears in ALL_COLUMN_PROPERTIES, in the INSERT text and in bind
 * indexes 1 to 4, so all of them must change together, along with the CREATE statement.
 */
package com.tormevik.sywy.model.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class new_questiontype2_Table extends ModelAdapter<new_questiontype2> {

    /**
     * Primary key column.
     */
    public static final Property<String> new_questiontype2id = new Property<String>(new_questiontype2.class, "new_questiontype2id");

    public static final Property<String> new_name = new Property<String>(new_questiontype2.class, "new_name");

    public static final Property<String> new_questiontype1id = new Property<String>(new_questiontype2.class, "new_questiontype1id");

    public static final Property<String> new_questiontype1idname = new Property<String>(new_questiontype2.class, "new_questiontype1idname");

    /**
     * Its order matches the INSERT columns and the bind positions. getAllColumnProperties returns
     * this very array rather than a copy, so writes into it are shared.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {new_questiontype2id, new_name, new_questiontype1id, new_questiontype1idname};

    public new_questiontype2_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<new_questiontype2> getModelClass() {
        return new_questiontype2.class;
    }

    @Override
    public final Property getProperty(String name) {
        // A bare name is quoted before matching, so "new_questiontype1id" and
        // "`new_questiontype1id`" both return the same Property. A name with different case, or
        // one that belongs to another table, reaches the exception.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`new_questiontype2id`": {
                return new_questiontype2id;
            }
            case "`new_name`": {
                return new_name;
            }
            case "`new_questiontype1id`": {
                return new_questiontype1id;
            }
            case "`new_questiontype1idname`": {
                return new_questiontype1idname;
            } default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        return "`new_questiontype2`";
    }

    @Override
    public final new_questiontype2 newInstance() {
        return new new_questiontype2();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, new_questiontype2 model) {
        // Both branches of each ternary give the getter's result, so null fields become explicit
        // null entries under their backtick-quoted column keys.
        values.put("`new_questiontype2id`", model.getNew_questiontype2id() != null ? model.getNew_questiontype2id() : null);
        values.put("`new_name`", model.getNew_name() != null ? model.getNew_name() : null);
        values.put("`new_questiontype1id`", model.getNew_questiontype1id() != null ? model.getNew_questiontype1id() : null);
        values.put("`new_questiontype1idname`", model.getNew_questiontype1idname() != null ? model.getNew_questiontype1idname() : null);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, new_questiontype2 model, int start) {
        // start shifts all four positions. For example, start 0 binds the id at 1 and the name at
        // 2, while start 4 would bind them at 5 and 6. Nulls are bound with bindNull, and non-null
        // values with bindString.
        if (model.getNew_questiontype2id() != null) {
            statement.bindString(1 + start, model.getNew_questiontype2id());
        } else {
            statement.bindNull(1 + start);
        }
        if (model.getNew_name() != null) {
            statement.bindString(2 + start, model.getNew_name());
        } else {
            statement.bindNull(2 + start);
        }
        if (model.getNew_questiontype1id() != null) {
            statement.bindString(3 + start, model.getNew_questiontype1id());
        } else {
            statement.bindNull(3 + start);
        }
        if (model.getNew_questiontype1idname() != null) {
            statement.bindString(4 + start, model.getNew_questiontype1idname());
        } else {
            statement.bindNull(4 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, new_questiontype2 model) {
        // Delegates with offset 0, so the statement's first four placeholders must be these
        // columns in insert order.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, new_questiontype2 model) {
        // A column missing from the cursor (index -1) or holding SQL NULL sets the field to null.
        // Loading into an existing model from a partial projection therefore wipes the fields that
        // were not selected.
        int columnIndex = cursor.getColumnIndex("new_questiontype2id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setNew_questiontype2id(cursor.getString(columnIndex));
        } else {
            model.setNew_questiontype2id(null);
        }
        columnIndex = cursor.getColumnIndex("new_name");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setNew_name(cursor.getString(columnIndex));
        } else {
            model.setNew_name(null);
        }
        columnIndex = cursor.getColumnIndex("new_questiontype1id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setNew_questiontype1id(cursor.getString(columnIndex));
        } else {
            model.setNew_questiontype1id(null);
        }
        columnIndex = cursor.getColumnIndex("new_questiontype1idname");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setNew_questiontype1idname(cursor.getString(columnIndex));
        } else {
            model.setNew_questiontype1idname(null);
        }
    }

    @Override
    public final boolean exists(new_questiontype2 model, DatabaseWrapper wrapper) {
        // Existence is decided only by rows matching the key clause from
        // getPrimaryConditionClause, counted through the wrapper passed in.
        return SQLite.selectCountOf()
                .from(new_questiontype2.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(new_questiontype2 model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The clause holds one equality on new_questiontype2id. The other three fields are never
        // part of row identity, which matches the PRIMARY KEY in getCreationQuery.
        clause.and(new_questiontype2id.eq(model.getNew_questiontype2id()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `new_questiontype2`(`new_questiontype2id`,`new_name`,`new_questiontype1id`,`new_questiontype1idname`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Thanks to IF NOT EXISTS, this is harmless to run when the table already exists. It also
        // does not alter an existing table whose columns differ from these.
        return "CREATE TABLE IF NOT EXISTS `new_questiontype2`(`new_questiontype2id` TEXT,`new_name` TEXT,`new_questiontype1id` TEXT,`new_questiontype1idname` TEXT, PRIMARY KEY(`new_questiontype2id`));";
    }
}
