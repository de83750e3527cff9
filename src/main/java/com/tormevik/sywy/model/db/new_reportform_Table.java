/*
 * Maps new_reportform objects to and from the SQLite table `new_reportform` for DBFlow, which
 * calls these overrides to create the table, insert rows, read rows back and check whether a row
 * exists. The table has eleven columns keyed on new_inspectionlineid, with new_reporttype as the
 * only INTEGER column. Writes go through bindToInsertValues, or through the compiled INSERT with
 * bindToInsertStatement; reads go through loadFromCursor; key lookups go through
 * getPrimaryConditionClause and exists. ALL_COLUMN_PROPERTIES, the INSERT column list and the bind
 * positions share one column order, so a column added to one needs the same place in the others.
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

public final class new_reportform_Table extends ModelAdapter<new_reportform> {
    /**
     * Primary Key
     */
    public static final Property<String> new_inspectionlineid = new Property<>(new_reportform.class, "new_inspectionlineid");

    public static final Property<String> reportformId = new Property<>(new_reportform.class, "reportformId");

    /**
     * This is the one Integer property; it is bound with bindLong and read with getInt, while
     * every other column goes through bindString and getString.
     */
    public static final Property<Integer> new_reporttype = new Property<>(new_reportform.class, "new_reporttype");

    public static final Property<String> new_contact = new Property<>(new_reportform.class, "new_contact");

    public static final Property<String> new_repairlocation = new Property<>(new_reportform.class, "new_repairlocation");

    public static final Property<String> new_reportcontent = new Property<>(new_reportform.class, "new_reportcontent");

    public static final Property<String> new_reporterinfo = new Property<>(new_reportform.class, "new_reporterinfo");

    public static final Property<String> new_reportornum = new Property<>(new_reportform.class, "new_reportornum");

    public static final Property<String> new_reporttime = new Property<>(new_reportform.class, "new_reporttime");

    public static final Property<String> new_picture = new Property<>(new_reportform.class, "new_picture");

    public static final Property<String> new_projectid = new Property<>(new_reportform.class, "new_projectid");

    /**
     * The order here matches the INSERT column list and the bind positions. getAllColumnProperties
     * returns this same array instance, so a change made through it is seen by every later caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{new_inspectionlineid, reportformId, new_reporttype, new_contact, new_repairlocation, new_reportcontent, new_reporterinfo, new_reportornum, new_reporttime, new_picture, new_projectid};

    public new_reportform_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<new_reportform> getModelClass() {
        return new_reportform.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // The case labels are backtick-quoted, so the name is quoted first and both new_contact
        // and `new_contact` reach the same case. Any name outside these eleven columns, including
        // a column of another table, falls through to the exception.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`new_inspectionlineid`":
                return new_inspectionlineid;
            case "`reportformId`":
                return reportformId;
            case "`new_reporttype`":
                return new_reporttype;
            case "`new_contact`":
                return new_contact;
            case "`new_repairlocation`":
                return new_repairlocation;
            case "`new_reportcontent`":
                return new_reportcontent;
            case "`new_reporterinfo`":
                return new_reporterinfo;
            case "`new_reportornum`":
                return new_reportornum;
            case "`new_reporttime`":
                return new_reporttime;
            case "`new_picture`":
                return new_picture;
            case "`new_projectid`":
                return new_projectid;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final new_reportform newInstance() {
        return new new_reportform();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, new_reportform model) {
        String o0_new_inspectionlineid = model.getNew_inspectionlineid();
        values.put("`new_inspectionlineid`", o0_new_inspectionlineid == null ? null : o0_new_inspectionlineid);
        String o1_reportformId = model.getReportformId();
        values.put("`reportformId`", o1_reportformId == null ? null : o1_reportformId);
        // new_reporttype has no null branch and is put straight from the getter.
        values.put("`new_reporttype`", model.getNew_reporttype());
        String o3_new_contact = model.getNew_contact();
        values.put("`new_contact`", o3_new_contact == null ? null : o3_new_contact);
        String o4_new_repairlocation = model.getNew_repairlocation();
        values.put("`new_repairlocation`", o4_new_repairlocation == null ? null : o4_new_repairlocation);
        String o5_new_reportcontent = model.getNew_reportcontent();
        values.put("`new_reportcontent`", o5_new_reportcontent == null ? null : o5_new_reportcontent);
        String o6_new_reporterinfo = model.getNew_reporterinfo();
        values.put("`new_reporterinfo`", o6_new_reporterinfo == null ? null : o6_new_reporterinfo);
        String o7_new_reportornum = model.getNew_reportornum();
        values.put("`new_reportornum`", o7_new_reportornum == null ? null : o7_new_reportornum);
        String o8_new_reporttime = model.getNew_reporttime();
        values.put("`new_reporttime`", o8_new_reporttime == null ? null : o8_new_reporttime);
        String o9_new_picture = model.getNew_picture();
        values.put("`new_picture`", o9_new_picture == null ? null : o9_new_picture);
        String o10_new_projectid = model.getNew_projectid();
        values.put("`new_projectid`", o10_new_projectid == null ? null : o10_new_projectid);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, new_reportform model, int start) {
        String o0_new_inspectionlineid = model.getNew_inspectionlineid();
        if (o0_new_inspectionlineid != null) {
            sqLiteStatement.bindString(start + 1, o0_new_inspectionlineid);
        } else {
            sqLiteStatement.bindNull(start + 1);
        }
        String o1_reportformId = model.getReportformId();
        if (o1_reportformId != null) {
            sqLiteStatement.bindString(start + 2, o1_reportformId);
        } else {
            sqLiteStatement.bindNull(start + 2);
        }
        // Unlike the String columns there is no null check here: the getter's value is bound as a
        // long.
        sqLiteStatement.bindLong(start + 3, model.getNew_reporttype());
        String o3_new_contact = model.getNew_contact();
        if (o3_new_contact != null) {
            sqLiteStatement.bindString(start + 4, o3_new_contact);
        } else {
            sqLiteStatement.bindNull(start + 4);
        }
        String o4_new_repairlocation = model.getNew_repairlocation();
        if (o4_new_repairlocation != null) {
            sqLiteStatement.bindString(start + 5, o4_new_repairlocation);
        } else {
            sqLiteStatement.bindNull(start + 5);
        }
        String o5_new_reportcontent = model.getNew_reportcontent();
        if (o5_new_reportcontent != null) {
            sqLiteStatement.bindString(start + 6, o5_new_reportcontent);
        } else {
            sqLiteStatement.bindNull(start + 6);
        }
        String o6_new_reporterinfo = model.getNew_reporterinfo();
        if (o6_new_reporterinfo != null) {
            sqLiteStatement.bindString(start + 7, o6_new_reporterinfo);
        } else {
            sqLiteStatement.bindNull(start + 7);
        }
        String o7_new_reportornum = model.getNew_reportornum();
        if (o7_new_reportornum != null) {
            sqLiteStatement.bindString(start + 8, o7_new_reportornum);
        } else {
            sqLiteStatement.bindNull(start + 8);
        }
        String o8_new_reporttime = model.getNew_reporttime();
        if (o8_new_reporttime != null) {
            sqLiteStatement.bindString(start + 9, o8_new_reporttime);
        } else {
            sqLiteStatement.bindNull(start + 9);
        }
        String o9_new_picture = model.getNew_picture();
        if (o9_new_picture != null) {
            sqLiteStatement.bindString(start + 10, o9_new_picture);
        } else {
            sqLiteStatement.bindNull(start + 10);
        }
        String o10_new_projectid = model.getNew_projectid();
        if (o10_new_projectid != null) {
            sqLiteStatement.bindString(start + 11, o10_new_projectid);
        } else {
            sqLiteStatement.bindNull(start + 11);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, new_reportform model) {
        // An offset of 0 fills the compiled INSERT's placeholders 1 to 11 directly.
        bindToInsertStatement(sqLiteStatement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, new_reportform model) {
        int index_new_inspectionlineid = cursor.getColumnIndex("new_inspectionlineid");
        if (index_new_inspectionlineid != -1 && !cursor.isNull(index_new_inspectionlineid)) {
            model.setNew_inspectionlineid(cursor.getString(index_new_inspectionlineid));
        } else {
            model.setNew_inspectionlineid(null);
        }
        int index_reportformId = cursor.getColumnIndex("reportformId");
        if (index_reportformId != -1 && !cursor.isNull(index_reportformId)) {
            model.setReportformId(cursor.getString(index_reportformId));
        } else {
            model.setReportformId(null);
        }
        int index_new_reporttype = cursor.getColumnIndex("new_reporttype");
        if (index_new_reporttype != -1 && !cursor.isNull(index_new_reporttype)) {
            model.setNew_reporttype(cursor.getInt(index_new_reporttype));
        } else {
            // A missing or NULL new_reporttype becomes 0, so after loading it cannot be told apart
            // from a stored 0.
            model.setNew_reporttype(0);
        }
        int index_new_contact = cursor.getColumnIndex("new_contact");
        if (index_new_contact != -1 && !cursor.isNull(index_new_contact)) {
            model.setNew_contact(cursor.getString(index_new_contact));
        } else {
            model.setNew_contact(null);
        }
        int index_new_repairlocation = cursor.getColumnIndex("new_repairlocation");
        if (index_new_repairlocation != -1 && !cursor.isNull(index_new_repairlocation)) {
            model.setNew_repairlocation(cursor.getString(index_new_repairlocation));
        } else {
            model.setNew_repairlocation(null);
        }
        int index_new_reportcontent = cursor.getColumnIndex("new_reportcontent");
        if (index_new_reportcontent != -1 && !cursor.isNull(index_new_reportcontent)) {
            model.setNew_reportcontent(cursor.getString(index_new_reportcontent));
        } else {
            model.setNew_reportcontent(null);
        }
        int index_new_reporterinfo = cursor.getColumnIndex("new_reporterinfo");
        if (index_new_reporterinfo != -1 && !cursor.isNull(index_new_reporterinfo)) {
            model.setNew_reporterinfo(cursor.getString(index_new_reporterinfo));
        } else {
            model.setNew_reporterinfo(null);
        }
        int index_new_reportornum = cursor.getColumnIndex("new_reportornum");
        if (index_new_reportornum != -1 && !cursor.isNull(index_new_reportornum)) {
            model.setNew_reportornum(cursor.getString(index_new_reportornum));
        } else {
            model.setNew_reportornum(null);
        }
        int index_new_reporttime = cursor.getColumnIndex("new_reporttime");
        if (index_new_reporttime != -1 && !cursor.isNull(index_new_reporttime)) {
            model.setNew_reporttime(cursor.getString(index_new_reporttime));
        } else {
            model.setNew_reporttime(null);
        }
        int index_new_picture = cursor.getColumnIndex("new_picture");
        if (index_new_picture != -1 && !cursor.isNull(index_new_picture)) {
            model.setNew_picture(cursor.getString(index_new_picture));
        } else {
            model.setNew_picture(null);
        }
        int index_new_projectid = cursor.getColumnIndex("new_projectid");
        if (index_new_projectid != -1 && !cursor.isNull(index_new_projectid)) {
            model.setNew_projectid(cursor.getString(index_new_projectid));
        } else {
            model.setNew_projectid(null);
        }
    }

    @Override
    public final boolean exists(new_reportform model, DatabaseWrapper wrapper) {
        // Runs a count query filtered by the primary-key clause, so the answer depends only on
        // whether a stored row has this model's new_inspectionlineid.
        return SQLite.selectCountOf().from(new_reportform.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(new_reportform model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(new_inspectionlineid.eq(model.getNew_inspectionlineid()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The column list and the placeholder count must match bindToInsertStatement exactly:
        // eleven columns and eleven ? marks, in the same order.
        return "INSERT INTO `new_reportform`(`new_inspectionlineid`,`reportformId`,`new_reporttype`,`new_contact`,`new_repairlocation`,`new_reportcontent`,`new_reporterinfo`,`new_reportornum`,`new_reporttime`,`new_picture`,`new_projectid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes this a no-op when the table already exists. Changing a column
        // definition here does not alter a table that was already created.
        return "CREATE TABLE IF NOT EXISTS `new_reportform`(`new_inspectionlineid` TEXT,`reportformId` TEXT,`new_reporttype` INTEGER,`new_contact` TEXT,`new_repairlocation` TEXT,`new_reportcontent` TEXT,`new_reporterinfo` TEXT,`new_reportornum` TEXT,`new_reporttime` TEXT,`new_picture` TEXT,`new_projectid` TEXT, PRIMARY KEY(`new_inspectionlineid`));";
    }

    @Override
    public final String getTableName() {
        // The name is backtick-quoted, in the same way as the names in the SQL strings and the
        // ContentValues keys.
        return "`new_reportform`";
    }
}
