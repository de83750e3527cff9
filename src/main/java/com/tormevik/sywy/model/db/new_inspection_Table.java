/*
 * Maps new_inspection objects to and from the SQLite table `new_inspection` for DBFlow. The static
 * Property fields name its eleven columns. getProperty, getAllColumnProperties and both SQL
 * strings list those columns in the same order, and the position-based binding in
 * bindToInsertStatement depends on that order. Writes go either through a compiled INSERT bound by
 * position or through ContentValues keyed by quoted column name. Reads go through loadFromCursor,
 * which looks columns up by their bare names. Row identity rests only on new_inspectionid, which
 * getPrimaryConditionClause uses and exists uses through it.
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

public final class new_inspection_Table extends ModelAdapter<new_inspection> {
    /**
     * Typed column handles for building queries, such as the key equality in
     * getPrimaryConditionClause; the name given to each is the bare column name, without
     * backticks.
     */
    public static final Property<String> new_inspectionid = new Property<String>(new_inspection.class, "new_inspectionid");

    public static final Property<String> userId = new Property<String>(new_inspection.class, "userId");

    public static final Property<String> new_name = new Property<String>(new_inspection.class, "new_name");

    public static final Property<String> new_projectid = new Property<String>(new_inspection.class, "new_projectid");

    public static final Property<String> new_projectidname = new Property<String>(new_inspection.class, "new_projectidname");

    public static final Property<String> new_servicecenterid = new Property<String>(new_inspection.class, "new_servicecenterid");

    public static final Property<String> new_servicecenteridname = new Property<String>(new_inspection.class, "new_servicecenteridname");

    public static final Property<String> new_inspectiontypeid = new Property<String>(new_inspection.class, "new_inspectiontypeid");

    public static final Property<String> new_inspectiontypeidname = new Property<String>(new_inspection.class, "new_inspectiontypeidname");

    public static final Property<String> modifiedon = new Property<String>(new_inspection.class, "modifiedon");

    /**
     * Stored as INTEGER in the creation query, bound as 1 or 0, and read back as true only when
     * the stored value is 1.
     */
    public static final Property<Boolean> new_whethersequence = new Property<Boolean>(new_inspection.class, "new_whethersequence");

    /**
     * Lists the eleven columns in the same order as getCreationQuery and
     * getCompiledStatementQuery; getAllColumnProperties hands out this same array.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{new_inspectionid, userId, new_name, new_projectid, new_projectidname, new_servicecenterid, new_servicecenteridname, new_inspectiontypeid, new_inspectiontypeidname, modifiedon, new_whethersequence};

    public new_inspection_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<new_inspection> getModelClass() {
        return new_inspection.class;
    }

    @Override
    public final String getTableName() {
        // The name is already wrapped in backticks, the same form used in the SQL strings and
        // ContentValues keys below.
        return "`new_inspection`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // quoteIfNeeded normalizes the argument so that bare and backtick-quoted names both match
        // the quoted case labels: "new_name" and "`new_name`" both resolve to the new_name
        // property.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`new_inspectionid`":
                return new_inspectionid;

            case "`userId`":
                return userId;

            case "`new_name`":
                return new_name;

            case "`new_projectid`":
                return new_projectid;

            case "`new_projectidname`":
                return new_projectidname;

            case "`new_servicecenterid`":
                return new_servicecenterid;

            case "`new_servicecenteridname`":
                return new_servicecenteridname;

            case "`new_inspectiontypeid`":
                return new_inspectiontypeid;

            case "`new_inspectiontypeidname`":
                return new_inspectiontypeidname;

            case "`modifiedon`":
                return modifiedon;

            case "`new_whethersequence`":
                return new_whethersequence;

            default:
                // Any name that is not one of the eleven columns ends here, including a
                // differently cased name such as "userid", because a string switch is
                // case-sensitive.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getCreationQuery() {
        // No column is declared NOT NULL, and new_inspectionid is the primary key. The boolean is
        // stored as INTEGER because SQLite has no boolean type. With IF NOT EXISTS the statement
        // does nothing when the table is already present, so editing the column list here does not
        // change an existing table.
        return "CREATE TABLE IF NOT EXISTS `new_inspection`(`new_inspectionid` TEXT,`userId` TEXT,`new_name` TEXT,`new_projectid` TEXT,`new_projectidname` TEXT,`new_servicecenterid` TEXT,`new_servicecenteridname` TEXT,`new_inspectiontypeid` TEXT,`new_inspectiontypeidname` TEXT,`modifiedon` TEXT,`new_whethersequence` INTEGER, PRIMARY KEY(`new_inspectionid`));";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, new_inspection model, int start) {
        // Placeholders are 1-based and shifted by start. With start 0, the id goes to index 1 and
        // new_whethersequence to index 11, matching the column order of getCompiledStatementQuery.
        // A null String is bound as NULL rather than skipped, so every placeholder receives a
        // value.
        if (model.getNew_inspectionid() != null) {
            databaseStatement.bindString(start + 1, model.getNew_inspectionid());
        } else {
            databaseStatement.bindNull(start + 1);
        }

        if (model.getUserId() != null) {
            databaseStatement.bindString(start + 2, model.getUserId());
        } else {
            databaseStatement.bindNull(start + 2);
        }

        if (model.getNew_name() != null) {
            databaseStatement.bindString(start + 3, model.getNew_name());
        } else {
            databaseStatement.bindNull(start + 3);
        }

        if (model.getNew_projectid() != null) {
            databaseStatement.bindString(start + 4, model.getNew_projectid());
        } else {
            databaseStatement.bindNull(start + 4);
        }

        if (model.getNew_projectidname() != null) {
            databaseStatement.bindString(start + 5, model.getNew_projectidname());
        } else {
            databaseStatement.bindNull(start + 5);
        }

        if (model.getNew_servicecenterid() != null) {
            databaseStatement.bindString(start + 6, model.getNew_servicecenterid());
        } else {
            databaseStatement.bindNull(start + 6);
        }

        if (model.getNew_servicecenteridname() != null) {
            databaseStatement.bindString(start + 7, model.getNew_servicecenteridname());
        } else {
            databaseStatement.bindNull(start + 7);
        }

        if (model.getNew_inspectiontypeid() != null) {
            databaseStatement.bindString(start + 8, model.getNew_inspectiontypeid());
        } else {
            databaseStatement.bindNull(start + 8);
        }

        if (model.getNew_inspectiontypeidname() != null) {
            databaseStatement.bindString(start + 9, model.getNew_inspectiontypeidname());
        } else {
            databaseStatement.bindNull(start + 9);
        }

        if (model.getModifiedon() != null) {
            databaseStatement.bindString(start + 10, model.getModifiedon());
        } else {
            databaseStatement.bindNull(start + 10);
        }
        // The primitive boolean cannot be null, so it is bound on every call, as 1 for true and 0
        // for false.
        databaseStatement.bindLong(start + 11, model.isNew_whethersequence() ? 1L : 0L);
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, new_inspection model) {

        // Passes start 0, so the statement's first eleven placeholders must follow the insert
        // column order.
        bindToInsertStatement(databaseStatement, model, 0);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, new_inspection model) {
        // Keys carry backticks to match the quoted column names. A null field is written with
        // putNull, so the key is still present in the values.
        if (model.getNew_inspectionid() != null) {
            contentValues.put("`new_inspectionid`", model.getNew_inspectionid());
        } else {
            contentValues.putNull("`new_inspectionid`");
        }

        if (model.getUserId() != null) {
            contentValues.put("`userId`", model.getUserId());
        } else {
            contentValues.putNull("`userId`");
        }

        if (model.getNew_name() != null) {
            contentValues.put("`new_name`", model.getNew_name());
        } else {
            contentValues.putNull("`new_name`");
        }

        if (model.getNew_projectid() != null) {
            contentValues.put("`new_projectid`", model.getNew_projectid());
        } else {
            contentValues.putNull("`new_projectid`");
        }

        if (model.getNew_projectidname() != null) {
            contentValues.put("`new_projectidname`", model.getNew_projectidname());
        } else {
            contentValues.putNull("`new_projectidname`");
        }

        if (model.getNew_servicecenterid() != null) {
            contentValues.put("`new_servicecenterid`", model.getNew_servicecenterid());
        } else {
            contentValues.putNull("`new_servicecenterid`");
        }

        if (model.getNew_servicecenteridname() != null) {
            contentValues.put("`new_servicecenteridname`", model.getNew_servicecenteridname());
        } else {
            contentValues.putNull("`new_servicecenteridname`");
        }

        if (model.getNew_inspectiontypeid() != null) {
            contentValues.put("`new_inspectiontypeid`", model.getNew_inspectiontypeid());
        } else {
            contentValues.putNull("`new_inspectiontypeid`");
        }

        if (model.getNew_inspectiontypeidname() != null) {
            contentValues.put("`new_inspectiontypeidname`", model.getNew_inspectiontypeidname());
        } else {
            contentValues.putNull("`new_inspectiontypeidname`");
        }

        if (model.getModifiedon() != null) {
            contentValues.put("`modifiedon`", model.getModifiedon());
        } else {
            contentValues.putNull("`modifiedon`");
        }
        // Stored as the integer 1 or 0, the same encoding that bindToInsertStatement uses.
        contentValues.put("`new_whethersequence`", model.isNew_whethersequence() ? 1 : 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, new_inspection model) {
        // Lookups use the bare column name. getColumnIndex returns -1 when the cursor lacks the
        // column, and that case is treated like SQL NULL. Every field is assigned on each call, so
        // values left in a reused model are overwritten.
        int index_new_inspectionid = cursor.getColumnIndex("new_inspectionid");
        if (index_new_inspectionid != -1 && !cursor.isNull(index_new_inspectionid)) {
            model.setNew_inspectionid(cursor.getString(index_new_inspectionid));
        } else {
            model.setNew_inspectionid(null);
        }

        int index_userId = cursor.getColumnIndex("userId");
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            model.setUserId(cursor.getString(index_userId));
        } else {
            model.setUserId(null);
        }

        int index_new_name = cursor.getColumnIndex("new_name");
        if (index_new_name != -1 && !cursor.isNull(index_new_name)) {
            model.setNew_name(cursor.getString(index_new_name));
        } else {
            model.setNew_name(null);
        }

        int index_new_projectid = cursor.getColumnIndex("new_projectid");
        if (index_new_projectid != -1 && !cursor.isNull(index_new_projectid)) {
            model.setNew_projectid(cursor.getString(index_new_projectid));
        } else {
            model.setNew_projectid(null);
        }

        int index_new_projectidname = cursor.getColumnIndex("new_projectidname");
        if (index_new_projectidname != -1 && !cursor.isNull(index_new_projectidname)) {
            model.setNew_projectidname(cursor.getString(index_new_projectidname));
        } else {
            model.setNew_projectidname(null);
        }

        int index_new_servicecenterid = cursor.getColumnIndex("new_servicecenterid");
        if (index_new_servicecenterid != -1 && !cursor.isNull(index_new_servicecenterid)) {
            model.setNew_servicecenterid(cursor.getString(index_new_servicecenterid));
        } else {
            model.setNew_servicecenterid(null);
        }

        int index_new_servicecenteridname = cursor.getColumnIndex("new_servicecenteridname");
        if (index_new_servicecenteridname != -1 && !cursor.isNull(index_new_servicecenteridname)) {
            model.setNew_servicecenteridname(cursor.getString(index_new_servicecenteridname));
        } else {
            model.setNew_servicecenteridname(null);
        }

        int index_new_inspectiontypeid = cursor.getColumnIndex("new_inspectiontypeid");
        if (index_new_inspectiontypeid != -1 && !cursor.isNull(index_new_inspectiontypeid)) {
            model.setNew_inspectiontypeid(cursor.getString(index_new_inspectiontypeid));
        } else {
            model.setNew_inspectiontypeid(null);
        }

        int index_new_inspectiontypeidname = cursor.getColumnIndex("new_inspectiontypeidname");
        if (index_new_inspectiontypeidname != -1 && !cursor.isNull(index_new_inspectiontypeidname)) {
            model.setNew_inspectiontypeidname(cursor.getString(index_new_inspectiontypeidname));
        } else {
            model.setNew_inspectiontypeidname(null);
        }

        int index_modifiedon = cursor.getColumnIndex("modifiedon");
        if (index_modifiedon != -1 && !cursor.isNull(index_modifiedon)) {
            model.setModifiedon(cursor.getString(index_modifiedon));
        } else {
            model.setModifiedon(null);
        }

        int index_new_whethersequence = cursor.getColumnIndex("new_whethersequence");
        if (index_new_whethersequence != -1 && !cursor.isNull(index_new_whethersequence)) {
            // Only a stored 1 reads as true; any other integer, such as 2, reads as false.
            model.setNew_whethersequence(cursor.getInt(index_new_whethersequence) == 1);
        } else {
            // A missing or NULL column gives false, because the primitive field cannot hold null.
            model.setNew_whethersequence(false);
        }
    }

    @Override
    public final boolean exists(new_inspection model, DatabaseWrapper wrapper) {
        // Runs a SELECT COUNT on the table filtered by the primary-key clause and reports whether
        // it finds data, so the answer depends only on new_inspectionid and not on the model's
        // other fields.
        return SQLite.selectCountOf()
                .from(new_inspection.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(new_inspection model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The clause holds a single equality on new_inspectionid, and exists relies on it to find
        // this model's row.
        clause.and(new_inspection_Table.new_inspectionid.eq(model.getNew_inspectionid()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The eleven placeholders line up with the bindToInsertStatement positions start + 1 to
        // start + 11 when start is 0.
        return "INSERT INTO `new_inspection`(`new_inspectionid`,`userId`,`new_name`,`new_projectid`,`new_projectidname`,`new_servicecenterid`,`new_servicecenteridname`,`new_inspectiontypeid`,`new_inspectiontypeidname`,`modifiedon`,`new_whethersequence`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final new_inspection newInstance() {
        // Returns an empty model. When loadFromCursor fills it, every mapped field is set, so the
        // constructor's defaults do not survive a load.
        return new new_inspection();
    }
}
