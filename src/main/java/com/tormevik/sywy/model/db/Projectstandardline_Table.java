/*
 * Maps Projectstandardline objects to and from the SQLite table Projectstandardline for DBFlow, as
 * four string columns keyed by new_projectstandardlineid. The Property constants name the columns
 * for queries, and getCompiledStatementQuery and getCreationQuery supply the SQL text. The bind
 * methods fill the insert placeholders in that same column order, and loadFromCursor copies a
 * result row back into a model. Bind positions 1 to 4, the order of ALL_COLUMN_PROPERTIES and the
 * column lists in both SQL strings must stay aligned, so persisting a new field needs a matching
 * change in each of them.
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

public final class Projectstandardline_Table extends ModelAdapter<Projectstandardline> {

    public static final Property<String> new_projectstandardlineid = new Property<String>(Projectstandardline.class, "new_projectstandardlineid");

    public static final Property<String> new_projectstandardid = new Property<String>(Projectstandardline.class, "new_projectstandardid");

    public static final Property<String> new_no = new Property<String>(Projectstandardline.class, "new_no");

    public static final Property<String> new_content = new Property<String>(Projectstandardline.class, "new_content");

    /**
     * The order here matches the column order of the INSERT and CREATE statements below.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {new_projectstandardlineid, new_projectstandardid, new_no, new_content};

    public Projectstandardline_Table(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        // The holder argument is not used; only the database definition is passed to the base
        // adapter.
        super(databaseDefinition);
    }

    @Override
    public final Class<Projectstandardline> getModelClass() {
        return Projectstandardline.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Names are compared in backtick-quoted form, so both new_no and `new_no` resolve to the
        // same Property. Any name not in the switch throws IllegalArgumentException.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`new_projectstandardlineid`":
                return new_projectstandardlineid;
            case "`new_projectstandardid`":
                return new_projectstandardid;
            case "`new_no`":
                return new_no;
            case "`new_content`":
                return new_content;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Projectstandardline newInstance() {
        return new Projectstandardline();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Projectstandardline projectstandardline) {
        // The keys keep their backticks so they match the quoted column names. A null getter
        // result is put as a null value for that column.
        contentValues.put("`new_projectstandardlineid`", projectstandardline.getNew_projectstandardlineid() != null ? projectstandardline.getNew_projectstandardlineid() : null);
        contentValues.put("`new_projectstandardid`", projectstandardline.getNew_projectstandardid() != null ? projectstandardline.getNew_projectstandardid() : null);
        contentValues.put("`new_no`", projectstandardline.getNew_no() != null ? projectstandardline.getNew_no() : null);
        contentValues.put("`new_content`", projectstandardline.getNew_content() != null ? projectstandardline.getNew_content() : null);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Projectstandardline projectstandardline, int startBindIndex) {
        // The nth column of getCompiledStatementQuery binds at position n + startBindIndex. With
        // startBindIndex 0, the id binds at 1 and new_content at 4. A null getter result binds SQL
        // NULL instead of a string.
        String value=projectstandardline.getNew_projectstandardlineid();
        if (value != null) {
            databaseStatement.bindString(1 + startBindIndex, value);
        } else {
            databaseStatement.bindNull(1 + startBindIndex);
        }
        value=projectstandardline.getNew_projectstandardid();
        if (value != null) {
            databaseStatement.bindString(2 + startBindIndex, value);
        } else {
            databaseStatement.bindNull(2 + startBindIndex);
        }
        value=projectstandardline.getNew_no();
        if (value != null) {
            databaseStatement.bindString(3 + startBindIndex, value);
        } else {
            databaseStatement.bindNull(3 + startBindIndex);
        }
        value=projectstandardline.getNew_content();
        if (value != null) {
            databaseStatement.bindString(4 + startBindIndex, value);
        } else {
            databaseStatement.bindNull(4 + startBindIndex);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, Projectstandardline projectstandardline) {
        // Reuses the insert binding with offset 0, so the statement must list the four columns in
        // insert order.
        bindToInsertStatement(databaseStatement, projectstandardline, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Projectstandardline projectstandardline) {
        // getColumnIndex returns -1 when the cursor lacks a column. That case and a SQL NULL both
        // set the field to null, so a narrower projection clears fields instead of keeping earlier
        // values. Fields that are not columns are left untouched.
        int index_new_projectstandardlineid = cursor.getColumnIndex("new_projectstandardlineid");
        if (index_new_projectstandardlineid != -1 && !cursor.isNull(index_new_projectstandardlineid)) {
            projectstandardline.setNew_projectstandardlineid(cursor.getString(index_new_projectstandardlineid));
        } else {
            projectstandardline.setNew_projectstandardlineid(null);
        }
        int index_new_projectstandardid = cursor.getColumnIndex("new_projectstandardid");
        if (index_new_projectstandardid != -1 && !cursor.isNull(index_new_projectstandardid)) {
            projectstandardline.setNew_projectstandardid(cursor.getString(index_new_projectstandardid));
        } else {
            projectstandardline.setNew_projectstandardid(null);
        }
        int index_new_no = cursor.getColumnIndex("new_no");
        if (index_new_no != -1 && !cursor.isNull(index_new_no)) {
            projectstandardline.setNew_no(cursor.getString(index_new_no));
        } else {
            projectstandardline.setNew_no(null);
        }
        int index_new_content = cursor.getColumnIndex("new_content");
        if (index_new_content != -1 && !cursor.isNull(index_new_content)) {
            projectstandardline.setNew_content(cursor.getString(index_new_content));
        } else {
            projectstandardline.setNew_content(null);
        }
    }

    @Override
    public final boolean exists(Projectstandardline projectstandardline, DatabaseWrapper databaseWrapper) {
        // Runs a count query, filtered by the key clause from getPrimaryConditionClause, against
        // the given database wrapper.
        return SQLite.selectCountOf()
                .from(Projectstandardline.class).where(getPrimaryConditionClause(projectstandardline)).hasData(databaseWrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Projectstandardline projectstandardline) {
        // The key is the single column new_projectstandardlineid, matching the PRIMARY KEY in
        // getCreationQuery.
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(new_projectstandardlineid.eq(projectstandardline.getNew_projectstandardlineid()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Projectstandardline`(`new_projectstandardlineid`,`new_projectstandardid`,`new_no`,`new_content`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Every column is TEXT. IF NOT EXISTS leaves an existing table as it is, so editing the
        // column list here does not change a table already created on a device.
        return "CREATE TABLE IF NOT EXISTS `Projectstandardline`(`new_projectstandardlineid` TEXT,`new_projectstandardid` TEXT,`new_no` TEXT,`new_content` TEXT, PRIMARY KEY(`new_projectstandardlineid`));";
    }

    @Override
    public final String getTableName() {
        return "`Projectstandardline`";
    }
}
