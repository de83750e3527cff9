/*
 * Maps new_business rows between SQLite and model objects for the DBFlow library, with three text
 * columns and a composite primary key of value plus field. Writes go through bindToInsertValues or
 * bindToInsertStatement, whose bind positions follow getCompiledStatementQuery's column order.
 * Reads go through loadFromCursor. Existence checks build their WHERE clause from
 * getPrimaryConditionClause, which uses the same two key columns as getCreationQuery.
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

/**
 * 常量表（字典表）
 */
public final class new_business_Table extends ModelAdapter<new_business> {

    public static final Property<String> value = new Property<String>(new_business.class, "value");

    public static final Property<String> field = new Property<String>(new_business.class, "field");

    public static final Property<String> name = new Property<String>(new_business.class, "name");

    /**
     * Column order here is value, field, name, the same order used by the insert query and the
     * statement binding.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{value, field, name};

    public new_business_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    public final Class<new_business> getModelClass() {
        return new_business.class;
    }

    /**
     * quoteIfNeeded wraps a bare name in backticks, so "name" and "`name`" both resolve to the
     * name property. Any other string, including a wrong-case name, throws
     * IllegalArgumentException.
     */
    public final Property getProperty(String str) {
        switch (QueryBuilder.quoteIfNeeded(str)) {
            case "`field`": {
                return field;
            }
            case "`name`": {
                return name;
            }
            case "`value`": {
                return value;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
            }
        }
    }

    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public final new_business newInstance() {
        return new new_business();
    }

    /**
     * Keys are backtick-quoted like the insert query. A null getter result is stored as an
     * explicit null entry, since both branches of each conditional give the same value.
     */
    public final void bindToInsertValues(ContentValues contentValues, new_business new_business) {
        {
            String localValue = new_business.getValue();
            contentValues.put("`value`", localValue != null ? localValue : null);
        }
        {
            String localField = new_business.getField();
            contentValues.put("`field`", localField != null ? localField : null);
        }
        {
            String localName = new_business.getName();
            contentValues.put("`name`", localName != null ? localName : null);
        }
    }

    /**
     * id is an offset added to every position, so the three parameters land at id+1 through id+3
     * in value, field, name order. For example, id 0 binds value at 1, field at 2 and name at 3,
     * matching the three ? marks of getCompiledStatementQuery. A null field is bound with bindNull
     * rather than skipped, so positions never shift.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, new_business new_business, int id) {
        {
            String localValue = new_business.getValue();
            if (localValue != null) {
                statement.bindString(id + 1, localValue);
            } else {
                statement.bindNull(id + 1);
            }
        }
        {
            String localField = new_business.getField();
            if (localField != null) {
                statement.bindString(id + 2, localField);
            } else {
                statement.bindNull(id + 2);
            }
        }
        {
            String localName = new_business.getName();
            if (localName != null) {
                statement.bindString(id + 3, localName);
            } else {
                statement.bindNull(id + 3);
            }
        }
    }

    /**
     * Uses offset 0, so it fits a statement whose first three parameters are these columns.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, new_business new_business) {
        bindToInsertStatement(databaseStatement, new_business, 0);
    }

    /**
     * Columns are looked up by unquoted name. If a column is missing from the cursor (index -1) or
     * holds SQL NULL, the field is set to null rather than throwing, so a partial projection still
     * loads.
     */
    public final void loadFromCursor(Cursor cursor, new_business new_business) {
        {
            int intValue = cursor.getColumnIndex("value");
            new_business.setValue((intValue == -1 || cursor.isNull(intValue)) ? null : cursor.getString(intValue));
        }
        {
            int intValue2 = cursor.getColumnIndex("field");
            new_business.setField((intValue2 == -1 || cursor.isNull(intValue2)) ? null : cursor.getString(intValue2));
        }
        {
            int intValue3 = cursor.getColumnIndex("name");
            new_business.setName((intValue3 == -1 || cursor.isNull(intValue3)) ? null : cursor.getString(intValue3));
        }
    }

    /**
     * True when at least one row matches both key columns of the given object; the name column
     * plays no part in the match.
     */
    public final boolean exists(new_business new_business, DatabaseWrapper databaseWrapper) {
        return SQLite.selectCountOf().from(new_business.class).where(getPrimaryConditionClause(new_business)).hasData(databaseWrapper);
    }

    /**
     * Only value and field are compared, mirroring the PRIMARY KEY in getCreationQuery. Two
     * objects differing only in name therefore count as the same row.
     */
    public final OperatorGroup getPrimaryConditionClause(new_business new_business) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(value.eq(new_business.getValue()));
        clause.and(field.eq(new_business.getField()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `new_business`(`value`,`field`,`name`) VALUES (?,?,?)";
    }

    /**
     * IF NOT EXISTS makes repeated calls harmless on an existing table. Both key columns are
     * nullable TEXT.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `new_business`(`value` TEXT,`field` TEXT,`name` TEXT, PRIMARY KEY(`value`,`field`));";
    }

    @Override
    public final String getTableName() {
        return "`new_business`";
    }
}
