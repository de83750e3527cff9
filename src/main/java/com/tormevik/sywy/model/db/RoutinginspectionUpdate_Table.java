/*
 * Maps RoutinginspectionUpdate objects to and from the SQLite table RoutinginspectionUpdate for
 * DBFlow, as three string columns keyed by new_routinginspectionid. The Property constants name
 * the columns, and the two SQL strings give the insert and create text. The bind methods fill the
 * insert placeholders in that order, and loadFromCursor writes a row back into a model. The bind
 * positions, ALL_COLUMN_PROPERTIES and both SQL column lists must stay aligned whenever a column
 * is added or reordered.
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

public final class RoutinginspectionUpdate_Table extends ModelAdapter<RoutinginspectionUpdate> {

    public static final Property<String> new_routinginspectionid = new Property<String>(RoutinginspectionUpdate.class, "new_routinginspectionid");

    public static final Property<String> new_appuserid = new Property<String>(RoutinginspectionUpdate.class, "new_appuserid");

    public static final Property<String> new_remark = new Property<String>(RoutinginspectionUpdate.class, "new_remark");

    /**
     * The order matches the columns of the INSERT and CREATE statements.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {new_routinginspectionid, new_appuserid, new_remark};

    public RoutinginspectionUpdate_Table(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        // The holder argument is ignored; only the definition reaches the base adapter.
        super(databaseDefinition);
    }

    @Override
    public final Class<RoutinginspectionUpdate> getModelClass() {
        return RoutinginspectionUpdate.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Input is backtick-quoted before matching, so quoted and unquoted names both resolve. An
        // unknown name throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`new_routinginspectionid`":
                return new_routinginspectionid;
            case "`new_appuserid`":
                return new_appuserid;
            case "`new_remark`":
                return new_remark;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final RoutinginspectionUpdate newInstance() {
        return new RoutinginspectionUpdate();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, RoutinginspectionUpdate routinginspectionUpdate) {
        // Backticked keys match the quoted column names, and a null getter result is stored as
        // null.
        contentValues.put("`new_routinginspectionid`", routinginspectionUpdate.getNew_routinginspectionid() != null ? routinginspectionUpdate.getNew_routinginspectionid() : null);
        contentValues.put("`new_appuserid`", routinginspectionUpdate.getNew_appuserid() != null ? routinginspectionUpdate.getNew_appuserid() : null);
        contentValues.put("`new_remark`", routinginspectionUpdate.getNew_remark() != null ? routinginspectionUpdate.getNew_remark() : null);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, RoutinginspectionUpdate routinginspectionUpdate, int startBindIndex) {
        // The nth column binds at n + startBindIndex. For example, with offset 0 the id goes to 1,
        // the user id to 2 and the remark to 3. A null value binds SQL NULL.
        String value=routinginspectionUpdate.getNew_routinginspectionid();
        if (value != null) {
            databaseStatement.bindString(1 + startBindIndex, value);
        } else {
            databaseStatement.bindNull(1 + startBindIndex);
        }
        value=routinginspectionUpdate.getNew_appuserid();
        if (value != null) {
            databaseStatement.bindString(2 + startBindIndex, value);
        } else {
            databaseStatement.bindNull(2 + startBindIndex);
        }
        value=routinginspectionUpdate.getNew_remark();
        if (value != null) {
            databaseStatement.bindString(3 + startBindIndex, value);
        } else {
            databaseStatement.bindNull(3 + startBindIndex);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, RoutinginspectionUpdate routinginspectionUpdate) {
        // Binds with offset 0, matching the placeholder order of getCompiledStatementQuery.
        bindToInsertStatement(databaseStatement, routinginspectionUpdate, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, RoutinginspectionUpdate routinginspectionUpdate) {
        // A column missing from the cursor (index -1) or holding SQL NULL sets the field to null,
        // so a partial projection clears the fields it does not include.
        int index_new_routinginspectionid = cursor.getColumnIndex("new_routinginspectionid");
        if (index_new_routinginspectionid != -1 && !cursor.isNull(index_new_routinginspectionid)) {
            routinginspectionUpdate.setNew_routinginspectionid(cursor.getString(index_new_routinginspectionid));
        } else {
            routinginspectionUpdate.setNew_routinginspectionid(null);
        }
        int index_new_appuserid = cursor.getColumnIndex("new_appuserid");
        if (index_new_appuserid != -1 && !cursor.isNull(index_new_appuserid)) {
            routinginspectionUpdate.setNew_appuserid(cursor.getString(index_new_appuserid));
        } else {
            routinginspectionUpdate.setNew_appuserid(null);
        }
        int index_new_remark = cursor.getColumnIndex("new_remark");
        if (index_new_remark != -1 && !cursor.isNull(index_new_remark)) {
            routinginspectionUpdate.setNew_remark(cursor.getString(index_new_remark));
        } else {
            routinginspectionUpdate.setNew_remark(null);
        }
    }

    @Override
    public final boolean exists(RoutinginspectionUpdate routinginspectionUpdate, DatabaseWrapper databaseWrapper) {
        // Runs a count query, filtered by the key clause, on the given wrapper to see whether a
        // row with this id is present.
        return SQLite.selectCountOf()
                .from(RoutinginspectionUpdate.class).where(getPrimaryConditionClause(routinginspectionUpdate)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(RoutinginspectionUpdate routinginspectionUpdate) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key is only new_routinginspectionid, the same column as the PRIMARY KEY in
        // getCreationQuery.
        clause.and(new_routinginspectionid.eq(routinginspectionUpdate.getNew_routinginspectionid()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `RoutinginspectionUpdate`(`new_routinginspectionid`,`new_appuserid`,`new_remark`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS keeps an already created table as it is, so later column changes here do
        // not reach existing databases.
        return "CREATE TABLE IF NOT EXISTS `RoutinginspectionUpdate`(`new_routinginspectionid` TEXT,`new_appuserid` TEXT,`new_remark` TEXT, PRIMARY KEY(`new_routinginspectionid`));";
    }

    @Override
    public final String getTableName() {
        return "`RoutinginspectionUpdate`";
    }
}
