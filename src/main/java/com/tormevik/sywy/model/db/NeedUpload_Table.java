/*
 * Maps NeedUpload objects to and from the SQLite table `NeedUpload` for DBFlow. The integer `id`
 * is assigned by the database through AUTOINCREMENT. Inserts go through getInsertStatementQuery or
 * bindToInsertValues, which leave `id` out, and updateAutoIncrement then writes the new row id
 * back into the model. Full writes use getCompiledStatementQuery or bindToContentValues, which put
 * `id` first and reuse the insert binders shifted by one position. loadFromCursor reads a row
 * back, and exists with getPrimaryConditionClause finds a row by `id`.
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

public final class NeedUpload_Table extends ModelAdapter<NeedUpload> {

    public static final Property<Integer> id = new Property<Integer>(NeedUpload.class, "id");

    public static final Property<String> workName = new Property<String>(NeedUpload.class, "workName");

    public static final Property<Integer> size = new Property<Integer>(NeedUpload.class, "size");

    /**
     * Holds the same three columns, in the same order, as the creation query and the compiled
     * insert.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, workName, size};

    public NeedUpload_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<NeedUpload> getModelClass() {
        return NeedUpload.class;
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so both "size" and "`size`" match the
        // cases below; any other name throws.
        final String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`id`": {
                return id;
            }
            case "`workName`": {
                return workName;
            }
            case "`size`": {
                return size;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final void updateAutoIncrement(NeedUpload model, Number id) {
        // Takes the row id SQLite assigned on insert; intValue narrows the Number to the model's
        // int id.
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(NeedUpload model) {
        return model.getId();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final NeedUpload newInstance() {
        return new NeedUpload();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, NeedUpload model) {
        String var_workName = model.getWorkName();
        // The id is not bound, so SQLite picks the next AUTOINCREMENT value; a null workName is
        // stored as SQL NULL.
        values.put("`workName`", var_workName == null ? null : var_workName);
        values.put("`size`", model.getSize());
    }

    @Override
    public final void bindToContentValues(ContentValues values, NeedUpload model) {
        // Puts the existing id ahead of the other columns, for writes that must reach a known row.
        values.put("`id`", model.getId());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NeedUpload model, int start) {
        String var_workName = model.getWorkName();
        if (var_workName != null) {
            // With start 0 these fill placeholders 1 and 2 of the insert statement; with start 1,
            // passed from bindToStatement, they fill 2 and 3 of the compiled statement.
            statement.bindString(start + 1, var_workName);
        } else {
            statement.bindNull(start + 1);
        }
        statement.bindLong(start + 2, model.getSize());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, NeedUpload model) {
        // Binds id to placeholder 1 of getCompiledStatementQuery, so the other two columns are
        // shifted by one.
        statement.bindLong(1, model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, NeedUpload model) {
        // getColumnIndex returns -1 when the cursor lacks the column, so a missing or NULL column
        // resets the field to 0 or null rather than failing.
        final int indexId = cursor.getColumnIndex("id");
        if (indexId != -1 && !cursor.isNull(indexId)) {
            model.setId(cursor.getInt(indexId));
        } else {
            model.setId(0);
        }
        final int indexWorkName = cursor.getColumnIndex("workName");
        if (indexWorkName != -1 && !cursor.isNull(indexWorkName)) {
            model.setWorkName(cursor.getString(indexWorkName));
        } else {
            model.setWorkName(null);
        }
        final int indexSize = cursor.getColumnIndex("size");
        if (indexSize != -1 && !cursor.isNull(indexSize)) {
            model.setSize(cursor.getInt(indexSize));
        } else {
            model.setSize(0);
        }
    }

    @Override
    public final boolean exists(NeedUpload model, DatabaseWrapper wrapper) {
        // An id of 0 or less marks a row not yet inserted, so the count query is skipped and false
        // is returned; 0 is also what loadFromCursor stores for a missing id.
        return ((model.getId() > 0) && SQLite.selectCountOf().from(NeedUpload.class).where(getPrimaryConditionClause(model)).hasData(wrapper));
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NeedUpload model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `NeedUpload`(`id`,`workName`,`size`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes the statement do nothing when the table is already there.
        return "CREATE TABLE IF NOT EXISTS `NeedUpload`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`workName` TEXT,`size` INTEGER);";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out id so that each insert gets a fresh key; the two placeholders match
        // bindToInsertStatement called with start 0.
        return "INSERT INTO `NeedUpload`(`workName`,`size`) VALUES (?,?)";
    }

    @Override
    public final String getTableName() {
        return "`NeedUpload`";
    }
}
