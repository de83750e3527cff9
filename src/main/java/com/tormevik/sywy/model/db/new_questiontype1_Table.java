/*
 * Maps new_questiontype1 objects to and from the `new_questiontype1` SQLite table for the DBFlow
 * library: four TEXT columns, keyed by new_questiontype1id. Writes go either through
 * bindToInsertValues into ContentValues, or through bindToInsertStatement onto the four
 * placeholders of getCompiledStatementQuery. Reads go through loadFromCursor, which finds each
 * column by name. The column order in ALL_COLUMN_PROPERTIES, the INSERT column list and bind
 * indexes 1 to 4 all agree, so a column added or moved must be changed in all three and in
 * getCreationQuery.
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

public final class new_questiontype1_Table extends ModelAdapter<new_questiontype1> {

    /**
     * Primary key column.
     */
    public static final Property<String> new_questiontype1id = new Property<String>(new_questiontype1.class, "new_questiontype1id");

    public static final Property<String> new_name = new Property<String>(new_questiontype1.class, "new_name");

    public static final Property<String> new_inspectiontypeid = new Property<String>(new_questiontype1.class, "new_inspectiontypeid");

    public static final Property<String> new_inspectiontypeidname = new Property<String>(new_questiontype1.class, "new_inspectiontypeidname");

    /**
     * Kept in the same order as the INSERT columns and the bind indexes. getAllColumnProperties
     * returns this shared array itself, so a caller that writes into it changes it for every later
     * caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {new_questiontype1id, new_name, new_inspectiontypeid, new_inspectiontypeidname};

    public new_questiontype1_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<new_questiontype1> getModelClass() {
        return new_questiontype1.class;
    }

    @Override
    public final Property getProperty(String name) {
        // quoteIfNeeded wraps a bare name in backticks, so both "new_name" and "`new_name`" reach
        // the "`new_name`" case. The match is exact and case-sensitive, so "NEW_NAME" or another
        // table's column falls through to the exception.
        String columnName = QueryBuilder.quoteIfNeeded(name);
        switch (columnName) {
            case "`new_questiontype1id`": {
                return new_questiontype1id;
            }
            case "`new_name`": {
                return new_name;
            }
            case "`new_inspectiontypeid`": {
                return new_inspectiontypeid;
            }
            case "`new_inspectiontypeidname`": {
                return new_inspectiontypeidname;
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
        return "`new_questiontype1`";
    }

    @Override
    public final new_questiontype1 newInstance() {
        return new new_questiontype1();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, new_questiontype1 model) {
        // Each ternary yields the getter's value in both branches, so a null field is stored as an
        // explicit null entry for its column rather than being left out of the ContentValues.
        values.put("`new_questiontype1id`", model.getNew_questiontype1id() != null ? model.getNew_questiontype1id() : null);
        values.put("`new_name`", model.getNew_name() != null ? model.getNew_name() : null);
        values.put("`new_inspectiontypeid`", model.getNew_inspectiontypeid() != null ? model.getNew_inspectiontypeid() : null);
        values.put("`new_inspectiontypeidname`", model.getNew_inspectiontypeidname() != null ? model.getNew_inspectiontypeidname() : null);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, new_questiontype1 model, int start) {
        // Indexes are shifted by start so these four values can follow parameters already bound by
        // the caller. With start 0 they fill placeholders 1 to 4 of getCompiledStatementQuery. A
        // null field goes through bindNull, so bindString is only ever given a non-null value.
        if (model.getNew_questiontype1id() != null) {
            statement.bindString(1 + start, model.getNew_questiontype1id());
        } else {
            statement.bindNull(1 + start);
        }
        if (model.getNew_name() != null) {
            statement.bindString(2 + start, model.getNew_name());
        } else {
            statement.bindNull(2 + start);
        }
        if (model.getNew_inspectiontypeid() != null) {
            statement.bindString(3 + start, model.getNew_inspectiontypeid());
        } else {
            statement.bindNull(3 + start);
        }
        if (model.getNew_inspectiontypeidname() != null) {
            statement.bindString(4 + start, model.getNew_inspectiontypeidname());
        } else {
            statement.bindNull(4 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, new_questiontype1 model) {
        // Reuses the insert binding at offset 0, so the statement passed here must have the four
        // columns as its first placeholders, in insert order.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, new_questiontype1 model) {
        // getColumnIndex returns -1 when the cursor does not contain the column. That case and a
        // SQL NULL both set the field to null, so a query selecting only some columns clears the
        // others on a reused model rather than keeping their old values.
        int columnIndex = cursor.getColumnIndex("new_questiontype1id");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setNew_questiontype1id(cursor.getString(columnIndex));
        } else {
            model.setNew_questiontype1id(null);
        }
        columnIndex = cursor.getColumnIndex("new_name");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setNew_name(cursor.getString(columnIndex));
        } else {
            model.setNew_name(null);
        }
        columnIndex = cursor.getColumnIndex("new_inspectiontypeid");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setNew_inspectiontypeid(cursor.getString(columnIndex));
        } else {
            model.setNew_inspectiontypeid(null);
        }
        columnIndex = cursor.getColumnIndex("new_inspectiontypeidname");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            model.setNew_inspectiontypeidname(cursor.getString(columnIndex));
        } else {
            model.setNew_inspectiontypeidname(null);
        }
    }

    @Override
    public final boolean exists(new_questiontype1 model, DatabaseWrapper wrapper) {
        // Builds a count query over this table, filtered by the key clause from
        // getPrimaryConditionClause, and asks hasData on it through the given wrapper.
        return SQLite.selectCountOf()
                .from(new_questiontype1.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(new_questiontype1 model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only the id column identifies a row, matching the PRIMARY KEY in getCreationQuery. Two
        // models that differ only in name or inspection type fields therefore count as the same
        // row.
        clause.and(new_questiontype1id.eq(model.getNew_questiontype1id()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `new_questiontype1`(`new_questiontype1id`,`new_name`,`new_inspectiontypeid`,`new_inspectiontypeidname`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS means running this again on a database that already has the table does
        // nothing. Every column is TEXT, and the key is declared as a table constraint rather than
        // on the column itself.
        return "CREATE TABLE IF NOT EXISTS `new_questiontype1`(`new_questiontype1id` TEXT,`new_name` TEXT,`new_inspectiontypeid` TEXT,`new_inspectiontypeidname` TEXT, PRIMARY KEY(`new_questiontype1id`));";
    }
}
