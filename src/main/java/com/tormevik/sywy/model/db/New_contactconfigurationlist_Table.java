/*
 * Maps New_contactconfigurationlist objects to and from the SQLite table of the same name for
 * DBFlow. The key `new_contactconfigurationlistid` is a text column that the caller sets, so no
 * auto-increment step exists, and every write binds all six columns in one order.
 * bindToInsertValues fills ContentValues, while bindToInsertStatement and bindToStatement fill the
 * placeholders of getCompiledStatementQuery. loadFromCursor copies a row back into a model, and
 * exists uses getPrimaryConditionClause to test for a row with the same key.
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

public final class New_contactconfigurationlist_Table extends ModelAdapter<New_contactconfigurationlist> {

    public static final Property<String> new_contactconfigurationlistid = new Property<String>(New_contactconfigurationlist.class, "new_contactconfigurationlistid");

    public static final Property<String> new_projectid = new Property<String>(New_contactconfigurationlist.class, "new_projectid");

    public static final Property<String> new_projectidname = new Property<String>(New_contactconfigurationlist.class, "new_projectidname");

    public static final Property<Integer> new_no = new Property<Integer>(New_contactconfigurationlist.class, "new_no");

    public static final Property<String> new_coding = new Property<String>(New_contactconfigurationlist.class, "new_coding");

    public static final Property<String> new_name = new Property<String>(New_contactconfigurationlist.class, "new_name");

    /**
     * Lists the six columns in the same order as the creation query and the compiled insert.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{new_contactconfigurationlistid, new_projectid, new_projectidname, new_no, new_coding, new_name};

    public New_contactconfigurationlist_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<New_contactconfigurationlist> getModelClass() {
        return New_contactconfigurationlist.class;
    }

    @Override
    public final Property getProperty(String name) {
        // Names are quoted first, so "new_no" and "`new_no`" both resolve; a name from another
        // table throws IllegalArgumentException.
        final String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`new_contactconfigurationlistid`": {
                return new_contactconfigurationlistid;
            }
            case "`new_projectid`": {
                return new_projectid;
            }
            case "`new_projectidname`": {
                return new_projectidname;
            }
            case "`new_no`": {
                return new_no;
            }
            case "`new_coding`": {
                return new_coding;
            }
            case "`new_name`": {
                return new_name;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final New_contactconfigurationlist newInstance() {
        return new New_contactconfigurationlist();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, New_contactconfigurationlist model) {
        String var_new_contactconfigurationlistid = model.getNew_contactconfigurationlistid();
        // The key is written together with the other columns because the database never generates
        // it. Each null field is put as null and stored as SQL NULL.
        values.put("`new_contactconfigurationlistid`", var_new_contactconfigurationlistid == null ? null : var_new_contactconfigurationlistid);
        String var_new_projectid = model.getNew_projectid();
        values.put("`new_projectid`", var_new_projectid == null ? null : var_new_projectid);
        String var_new_projectidname = model.getNew_projectidname();
        values.put("`new_projectidname`", var_new_projectidname == null ? null : var_new_projectidname);
        Integer var_new_no = model.getNew_no();
        // new_no is an Integer, so it goes in as an integer value, or as NULL when unset.
        values.put("`new_no`", var_new_no == null ? null : var_new_no);
        String var_new_coding = model.getNew_coding();
        values.put("`new_coding`", var_new_coding == null ? null : var_new_coding);
        String var_new_name = model.getNew_name();
        values.put("`new_name`", var_new_name == null ? null : var_new_name);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, New_contactconfigurationlist model, int start) {
        // Positions start+1 to start+6 follow the column order of getCompiledStatementQuery;
        // reordering one side alone would write values into the wrong columns.
        String var_new_contactconfigurationlistid = model.getNew_contactconfigurationlistid();
        if (var_new_contactconfigurationlistid != null) {
            statement.bindString(start + 1, var_new_contactconfigurationlistid);
        } else {
            statement.bindNull(start + 1);
        }
        String var_new_projectid = model.getNew_projectid();
        if (var_new_projectid != null) {
            statement.bindString(start + 2, var_new_projectid);
        } else {
            statement.bindNull(start + 2);
        }
        String var_new_projectidname = model.getNew_projectidname();
        if (var_new_projectidname != null) {
            statement.bindString(start + 3, var_new_projectidname);
        } else {
            statement.bindNull(start + 3);
        }
        Integer var_new_no = model.getNew_no();
        if (var_new_no != null) {
            // The Integer is unboxed and widened to long for bindLong; the null check above keeps
            // a null from being unboxed, which would throw NullPointerException.
            statement.bindLong(start + 4, var_new_no);
        } else {
            statement.bindNull(start + 4);
        }
        String var_new_coding = model.getNew_coding();
        if (var_new_coding != null) {
            statement.bindString(start + 5, var_new_coding);
        } else {
            statement.bindNull(start + 5);
        }
        String var_new_name = model.getNew_name();
        if (var_new_name != null) {
            statement.bindString(start + 6, var_new_name);
        } else {
            statement.bindNull(start + 6);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, New_contactconfigurationlist model) {
        // Start 0 because no column is bound ahead of the others, so the key takes placeholder 1
        // like any other column.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, New_contactconfigurationlist model) {
        // A column missing from the cursor (index -1) or holding NULL sets its field to null, so a
        // partial select leaves the unselected fields null.
        final int indexNewContactconfigurationlistid = cursor.getColumnIndex("new_contactconfigurationlistid");
        if (indexNewContactconfigurationlistid != -1 && !cursor.isNull(indexNewContactconfigurationlistid)) {
            model.setNew_contactconfigurationlistid(cursor.getString(indexNewContactconfigurationlistid));
        } else {
            model.setNew_contactconfigurationlistid(null);
        }
        final int indexNewProjectid = cursor.getColumnIndex("new_projectid");
        if (indexNewProjectid != -1 && !cursor.isNull(indexNewProjectid)) {
            model.setNew_projectid(cursor.getString(indexNewProjectid));
        } else {
            model.setNew_projectid(null);
        }
        final int indexNewProjectidname = cursor.getColumnIndex("new_projectidname");
        if (indexNewProjectidname != -1 && !cursor.isNull(indexNewProjectidname)) {
            model.setNew_projectidname(cursor.getString(indexNewProjectidname));
        } else {
            model.setNew_projectidname(null);
        }
        final int indexNewNo = cursor.getColumnIndex("new_no");
        if (indexNewNo != -1 && !cursor.isNull(indexNewNo)) {
            // new_no comes back as null rather than 0 when it is missing, which keeps it apart
            // from a stored 0.
            model.setNew_no(cursor.getInt(indexNewNo));
        } else {
            model.setNew_no(null);
        }
        final int indexNewCoding = cursor.getColumnIndex("new_coding");
        if (indexNewCoding != -1 && !cursor.isNull(indexNewCoding)) {
            model.setNew_coding(cursor.getString(indexNewCoding));
        } else {
            model.setNew_coding(null);
        }
        final int indexNewName = cursor.getColumnIndex("new_name");
        if (indexNewName != -1 && !cursor.isNull(indexNewName)) {
            model.setNew_name(cursor.getString(indexNewName));
        } else {
            model.setNew_name(null);
        }
    }

    @Override
    public final boolean exists(New_contactconfigurationlist model, DatabaseWrapper wrapper) {
        // The key is not checked first, so the count query always runs; a key that matches no row
        // gives false.
        return SQLite.selectCountOf().from(New_contactconfigurationlist.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(New_contactconfigurationlist model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Matches on the text key alone, so two models with the same key refer to the same row.
        clause.and(new_contactconfigurationlistid.eq(model.getNew_contactconfigurationlistid()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `New_contactconfigurationlist`(`new_contactconfigurationlistid`,`new_projectid`,`new_projectidname`,`new_no`,`new_coding`,`new_name`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The table-level PRIMARY KEY on a TEXT column means SQLite assigns nothing to the key and
        // rejects a second row with the same non-null key; IF NOT EXISTS makes the statement do
        // nothing when the table is already there.
        return "CREATE TABLE IF NOT EXISTS `New_contactconfigurationlist`(`new_contactconfigurationlistid` TEXT,`new_projectid` TEXT,`new_projectidname` TEXT,`new_no` INTEGER,`new_coding` TEXT,`new_name` TEXT, PRIMARY KEY(`new_contactconfigurationlistid`));";
    }

    @Override
    public final String getTableName() {
        return "`New_contactconfigurationlist`";
    }
}
