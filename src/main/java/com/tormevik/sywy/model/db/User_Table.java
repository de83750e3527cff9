/*
 * Maps User objects to the `User` SQLite table for DBFlow. The table has sixteen columns: fifteen
 * TEXT columns and canchangepassword as INTEGER, with new_appuserid as the primary key. Writes
 * fill the placeholders of getCompiledStatementQuery through bindToInsertStatement, or fill
 * ContentValues through bindToInsertValues, in one fixed column order. Reads fill a model from
 * newInstance through loadFromCursor by column name, and exists and getPrimaryConditionClause
 * select by the key. The static Property fields are shared by getProperty, getAllColumnProperties
 * and the key clause. User's new_systemuserid has no column here, so it is neither written nor
 * read.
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
 * This is used internally by dbflow.
 */
public final class User_Table extends ModelAdapter<User> {

    /**
     * Primary Key
     */
    public final static Property<String> new_appuserid = new Property<String>(User.class, "new_appuserid");

    /**
     * Each Property names one column. Its string must match the quoted name used in getProperty,
     * in the insert query and in the creation query, or lookups and binds will disagree.
     */
    public final static Property<String> new_servicecenterid = new Property<String>(User.class, "new_servicecenterid");

    public final static Property<String> new_username = new Property<String>(User.class, "new_username");

    public final static Property<String> new_contactid = new Property<String>(User.class, "new_contactid");

    public final static Property<String> new_contactidname = new Property<String>(User.class, "new_contactidname");

    public final static Property<String> new_servicecenteridname = new Property<String>(User.class, "new_servicecenteridname");

    public final static Property<String> new_projectidname = new Property<String>(User.class, "new_projectidname");

    public final static Property<String> new_business = new Property<String>(User.class, "new_business");

    public final static Property<String> new_businessname = new Property<String>(User.class, "new_businessname");

    public final static Property<String> rolename = new Property<String>(User.class, "rolename");

    public final static Property<String> rolecode = new Property<String>(User.class, "rolecode");

    public final static Property<String> level = new Property<String>(User.class, "level");

    public final static Property<String> new_type = new Property<String>(User.class, "new_type");

    public final static Property<String> new_projectid = new Property<String>(User.class, "new_projectid");

    /**
     * new_mobile is the fifteenth column, so it binds at position 15 + start.
     */
    public final static Property<String> new_mobile = new Property<String>(User.class, "new_mobile");

    /**
     * Boolean column held as INTEGER: written as 1 or 0 and read as true only for 1.
     */
    public final static Property<Boolean> canchangepassword = new Property<Boolean>(User.class, "canchangepassword");

    /**
     * Sixteen entries in the same order as the insert query's columns and as bind positions 1 to
     * 16. A new column must be placed identically in all three lists and also added to
     * getProperty, loadFromCursor and the creation query.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{new_appuserid, new_servicecenterid, new_username, new_contactid, new_contactidname, new_servicecenteridname, new_projectidname, new_business, new_businessname, rolename, rolecode, level, new_type, new_projectid, new_mobile, canchangepassword};

    public User_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<User> getModelClass() {
        return User.class;
    }

    @Override
    public final String getTableName() {
        // Returned already quoted with backticks, matching the name used in the insert and
        // creation queries.
        return "`User`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets plain and quoted names share one case, so both "new_mobile" and
        // "`new_mobile`" return new_mobile.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`new_appuserid`": {
                return new_appuserid;
            }
            case "`new_servicecenterid`": {
                return new_servicecenterid;
            }
            case "`new_username`": {
                return new_username;
            }
            case "`new_contactid`": {
                return new_contactid;
            }
            case "`new_contactidname`": {
                return new_contactidname;
            }
            case "`new_servicecenteridname`": {
                return new_servicecenteridname;
            }
            case "`new_projectidname`": {
                return new_projectidname;
            }
            case "`new_business`": {
                return new_business;
            }
            case "`new_businessname`": {
                return new_businessname;
            }
            case "`rolename`": {
                return rolename;
            }
            case "`rolecode`": {
                return rolecode;
            }
            case "`level`": {
                return level;
            }
            case "`new_type`": {
                return new_type;
            }
            case "`new_projectid`": {
                return new_projectid;
            }
            case "`new_mobile`": {
                return new_mobile;
            }
            case "`canchangepassword`": {
                return canchangepassword;
            }
            default: {
                // Any name outside the sixteen columns ends here with an exception. That includes
                // new_systemuserid, which exists on User but not in this table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final User newInstance() {
        // A fresh User has every text field null and canchangepassword false, and loadFromCursor
        // then sets each column's field in turn.
        return new User();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, User model) {
        // Each text value is put under its backtick-quoted column name, and a null value is stored
        // as SQL NULL. The key goes in like any other column, so a null new_appuserid is written
        // as a null key.
        String appuserid = model.getNew_appuserid();
        values.put("`new_appuserid`", appuserid == null ? null : appuserid);
        String servicecenterid = model.getNew_servicecenterid();
        values.put("`new_servicecenterid`", servicecenterid == null ? null : servicecenterid);
        String username = model.getNew_username();
        values.put("`new_username`", username == null ? null : username);
        String contactid = model.getNew_contactid();
        values.put("`new_contactid`", contactid == null ? null : contactid);
        String contactidname = model.getNew_contactidname();
        values.put("`new_contactidname`", contactidname == null ? null : contactidname);
        String servicecenteridname = model.getNew_servicecenteridname();
        values.put("`new_servicecenteridname`", servicecenteridname == null ? null : servicecenteridname);
        String projectidname = model.getNew_projectidname();
        values.put("`new_projectidname`", projectidname == null ? null : projectidname);
        String business = model.getNew_business();
        values.put("`new_business`", business == null ? null : business);
        String businessname = model.getNew_businessname();
        values.put("`new_businessname`", businessname == null ? null : businessname);
        // The local names differ in case from the columns, but the values still go under rolename
        // and rolecode.
        String roleName = model.getRolename();
        values.put("`rolename`", roleName == null ? null : roleName);
        String roleCode = model.getRolecode();
        values.put("`rolecode`", roleCode == null ? null : roleCode);
        String levelValue = model.getLevel();
        values.put("`level`", levelValue == null ? null : levelValue);
        String type = model.getNew_type();
        values.put("`new_type`", type == null ? null : type);
        String projectid = model.getNew_projectid();
        values.put("`new_projectid`", projectid == null ? null : projectid);
        String mobile = model.getNew_mobile();
        values.put("`new_mobile`", mobile == null ? null : mobile);
        // true is stored as 1 and false as 0, matching the INTEGER column type.
        values.put("`canchangepassword`", model.isCanchangepassword() ? 1 : 0);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, User model, int start) {
        // Bind positions are 1-based and shifted by start. With start 0, new_appuserid goes to 1
        // and canchangepassword to 16; with start 5 they go to 6 and 21. Each value's position
        // must equal its column's place in getCompiledStatementQuery, or values land in the wrong
        // columns.
        String appuserid = model.getNew_appuserid();
        if (appuserid != null) {
            statement.bindString(1 + start, appuserid);
        } else {
            statement.bindNull(1 + start);
        }
        // Each later field takes the next position, so new_servicecenterid binds at 2 + start. A
        // null value binds SQL NULL instead of a string.
        String servicecenterid = model.getNew_servicecenterid();
        if (servicecenterid != null) {
            statement.bindString(2 + start, servicecenterid);
        } else {
            statement.bindNull(2 + start);
        }
        String username = model.getNew_username();
        if (username != null) {
            statement.bindString(3 + start, username);
        } else {
            statement.bindNull(3 + start);
        }
        String contactid = model.getNew_contactid();
        if (contactid != null) {
            statement.bindString(4 + start, contactid);
        } else {
            statement.bindNull(4 + start);
        }
        String contactidname = model.getNew_contactidname();
        if (contactidname != null) {
            statement.bindString(5 + start, contactidname);
        } else {
            statement.bindNull(5 + start);
        }
        String servicecenteridname = model.getNew_servicecenteridname();
        if (servicecenteridname != null) {
            statement.bindString(6 + start, servicecenteridname);
        } else {
            statement.bindNull(6 + start);
        }
        String projectidname = model.getNew_projectidname();
        if (projectidname != null) {
            statement.bindString(7 + start, projectidname);
        } else {
            statement.bindNull(7 + start);
        }
        String business = model.getNew_business();
        if (business != null) {
            statement.bindString(8 + start, business);
        } else {
            statement.bindNull(8 + start);
        }
        String businessname = model.getNew_businessname();
        if (businessname != null) {
            statement.bindString(9 + start, businessname);
        } else {
            statement.bindNull(9 + start);
        }
        // rolename and rolecode take positions 10 and 11 after the offset, matching their order in
        // the insert query.
        String roleName = model.getRolename();
        if (roleName != null) {
            statement.bindString(10 + start, roleName);
        } else {
            statement.bindNull(10 + start);
        }
        String roleCode = model.getRolecode();
        if (roleCode != null) {
            statement.bindString(11 + start, roleCode);
        } else {
            statement.bindNull(11 + start);
        }
        // level binds at 12 + start.
        String levelValue = model.getLevel();
        if (levelValue != null) {
            statement.bindString(12 + start, levelValue);
        } else {
            statement.bindNull(12 + start);
        }
        String type = model.getNew_type();
        if (type != null) {
            statement.bindString(13 + start, type);
        } else {
            statement.bindNull(13 + start);
        }
        String projectid = model.getNew_projectid();
        if (projectid != null) {
            statement.bindString(14 + start, projectid);
        } else {
            statement.bindNull(14 + start);
        }
        // new_mobile is the last text value, at 15 + start.
        String mobile = model.getNew_mobile();
        if (mobile != null) {
            statement.bindString(15 + start, mobile);
        } else {
            statement.bindNull(15 + start);
        }
        // The flag is bound as a long 1 or 0 in the last position, 16 + start.
        statement.bindLong(16 + start, (long) (model.isCanchangepassword() ? 1 : 0));
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, User model) {
        // Binds at offset 0, so the sixteen values fill placeholders 1 to 16.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, User model) {
        // Columns are found by unquoted name. getColumnIndex gives -1 when the cursor lacks a
        // column, and that case is handled like a NULL value, so a partial projection still loads
        // and leaves the absent fields null.
        int index_new_appuserid = cursor.getColumnIndex("new_appuserid");
        if (index_new_appuserid != -1 && !cursor.isNull(index_new_appuserid)) {
            model.setNew_appuserid(cursor.getString(index_new_appuserid));
        } else {
            // Setting null rather than skipping means a value already on a reused model does not
            // survive a load from a row where this column is NULL or absent.
            model.setNew_appuserid(null);
        }
        int index_new_servicecenterid = cursor.getColumnIndex("new_servicecenterid");
        if (index_new_servicecenterid != -1 && !cursor.isNull(index_new_servicecenterid)) {
            model.setNew_servicecenterid(cursor.getString(index_new_servicecenterid));
        } else {
            model.setNew_servicecenterid(null);
        }
        int index_new_username = cursor.getColumnIndex("new_username");
        if (index_new_username != -1 && !cursor.isNull(index_new_username)) {
            model.setNew_username(cursor.getString(index_new_username));
        } else {
            model.setNew_username(null);
        }
        int index_new_contactid = cursor.getColumnIndex("new_contactid");
        if (index_new_contactid != -1 && !cursor.isNull(index_new_contactid)) {
            model.setNew_contactid(cursor.getString(index_new_contactid));
        } else {
            model.setNew_contactid(null);
        }
        int index_new_contactidname = cursor.getColumnIndex("new_contactidname");
        if (index_new_contactidname != -1 && !cursor.isNull(index_new_contactidname)) {
            model.setNew_contactidname(cursor.getString(index_new_contactidname));
        } else {
            model.setNew_contactidname(null);
        }
        int index_new_servicecenteridname = cursor.getColumnIndex("new_servicecenteridname");
        if (index_new_servicecenteridname != -1 && !cursor.isNull(index_new_servicecenteridname)) {
            model.setNew_servicecenteridname(cursor.getString(index_new_servicecenteridname));
        } else {
            model.setNew_servicecenteridname(null);
        }
        int index_new_projectidname = cursor.getColumnIndex("new_projectidname");
        if (index_new_projectidname != -1 && !cursor.isNull(index_new_projectidname)) {
            model.setNew_projectidname(cursor.getString(index_new_projectidname));
        } else {
            model.setNew_projectidname(null);
        }
        int index_new_business = cursor.getColumnIndex("new_business");
        if (index_new_business != -1 && !cursor.isNull(index_new_business)) {
            model.setNew_business(cursor.getString(index_new_business));
        } else {
            model.setNew_business(null);
        }
        int index_new_businessname = cursor.getColumnIndex("new_businessname");
        if (index_new_businessname != -1 && !cursor.isNull(index_new_businessname)) {
            model.setNew_businessname(cursor.getString(index_new_businessname));
        } else {
            model.setNew_businessname(null);
        }
        // The role and level columns follow the same pattern, reading text as-is and setting null
        // when the column is NULL or missing.
        int index_rolename = cursor.getColumnIndex("rolename");
        if (index_rolename != -1 && !cursor.isNull(index_rolename)) {
            model.setRolename(cursor.getString(index_rolename));
        } else {
            model.setRolename(null);
        }
        int index_rolecode = cursor.getColumnIndex("rolecode");
        if (index_rolecode != -1 && !cursor.isNull(index_rolecode)) {
            model.setRolecode(cursor.getString(index_rolecode));
        } else {
            model.setRolecode(null);
        }
        int index_level = cursor.getColumnIndex("level");
        if (index_level != -1 && !cursor.isNull(index_level)) {
            model.setLevel(cursor.getString(index_level));
        } else {
            model.setLevel(null);
        }
        int index_new_type = cursor.getColumnIndex("new_type");
        if (index_new_type != -1 && !cursor.isNull(index_new_type)) {
            model.setNew_type(cursor.getString(index_new_type));
        } else {
            model.setNew_type(null);
        }
        int index_new_projectid = cursor.getColumnIndex("new_projectid");
        if (index_new_projectid != -1 && !cursor.isNull(index_new_projectid)) {
            model.setNew_projectid(cursor.getString(index_new_projectid));
        } else {
            model.setNew_projectid(null);
        }
        // new_mobile is the last text column read. new_systemuserid is never set here, so a model
        // keeps whatever value it already had, which is null for one from newInstance.
        int index_new_mobile = cursor.getColumnIndex("new_mobile");
        if (index_new_mobile != -1 && !cursor.isNull(index_new_mobile)) {
            model.setNew_mobile(cursor.getString(index_new_mobile));
        } else {
            model.setNew_mobile(null);
        }
        int index_canchangepassword = cursor.getColumnIndex("canchangepassword");
        if (index_canchangepassword != -1 && !cursor.isNull(index_canchangepassword)) {
            // Only an integer 1 reads as true; 0 or any other stored number reads as false.
            model.setCanchangepassword(cursor.getInt(index_canchangepassword) == 1);
        } else {
            // A missing or NULL column gives false rather than the model's previous value.
            model.setCanchangepassword(false);
        }
    }

    @Override
    public final boolean exists(User model, DatabaseWrapper wrapper) {
        // Counts rows with the model's new_appuserid, so a stored row with that id counts as
        // existing even when every other column differs.
        return SQLite.selectCountOf()
                .from(User.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(User model) {
        OperatorGroup clause = OperatorGroup.clause();
        // new_appuserid is the only key column, so the clause holds this single equality.
        clause.and(new_appuserid.eq(model.getNew_appuserid()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The sixteen placeholders are filled in this column order by bindToInsertStatement. The
        // statement has no conflict clause, so inserting an id already present violates the
        // primary key.
        return "INSERT INTO `User`(`new_appuserid`,`new_servicecenterid`,`new_username`,`new_contactid`,`new_contactidname`,`new_servicecenteridname`,`new_projectidname`,`new_business`,`new_businessname`,`rolename`,`rolecode`,`level`,`new_type`,`new_projectid`,`new_mobile`,`canchangepassword`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets the statement run again on a database that already has the table
        // without raising an error. Every value column but the INTEGER canchangepassword is TEXT,
        // and the key is new_appuserid alone.
        return "CREATE TABLE IF NOT EXISTS `User`(`new_appuserid` TEXT,`new_servicecenterid` TEXT,`new_username` TEXT,`new_contactid` TEXT,`new_contactidname` TEXT,`new_servicecenteridname` TEXT,`new_projectidname` TEXT,`new_business` TEXT,`new_businessname` TEXT,`rolename` TEXT,`rolecode` TEXT,`level` TEXT,`new_type` TEXT,`new_projectid` TEXT,`new_mobile` TEXT,`canchangepassword` INTEGER, PRIMARY KEY(`new_appuserid`));";
    }

}
