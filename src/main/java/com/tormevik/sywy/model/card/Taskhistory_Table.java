/*
 * Maps Taskhistory to the SQLite table `Taskhistory` for DBFlow. Static Property objects name each
 * column for query building. The binding methods copy model fields into ContentValues or into the
 * positional placeholders of the compiled INSERT, and loadFromCursor copies a row back into a
 * model. ALL_COLUMN_PROPERTIES, getCompiledStatementQuery, getCreationQuery and the bind indices
 * all share one column order, so adding or moving a column means changing all of them together.
 * Rows are identified by the pair activityid and userId. isCheckRead has no column here.
 */
package com.tormevik.sywy.model.card;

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
 * Every query, insert and load for Taskhistory goes through this adapter, so its column names must
 * match the field accessors it calls.
 */
public final class Taskhistory_Table
        extends ModelAdapter<Taskhistory> {
    /**
     * Primary Key
     */
    public static final Property<String> activityid = new Property<String>(Taskhistory.class, "activityid");

    /**
     * Second half of the composite primary key; getPrimaryConditionClause matches on it together
     * with activityid.
     */
    public static final Property<String> userId = new Property<String>(Taskhistory.class, "userId");

    public static final Property<String> new_taskcategory = new Property<String>(Taskhistory.class, "new_taskcategory");

    public static final Property<String> subject = new Property<String>(Taskhistory.class, "subject");

    public static final Property<String> description = new Property<String>(Taskhistory.class, "description");

    public static final Property<String> regardingobjectid = new Property<String>(Taskhistory.class, "regardingobjectid");

    public static final Property<String> regardingobjectidname = new Property<String>(Taskhistory.class, "regardingobjectidname");

    public static final Property<String> tablename = new Property<String>(Taskhistory.class, "tablename");

    public static final Property<String> createdon = new Property<String>(Taskhistory.class, "createdon");

    /**
     * The only non-text column: the boolean is stored as INTEGER 1 or 0.
     */
    public static final Property<Boolean> isRead = new Property<Boolean>(Taskhistory.class, "isRead");

    public static final Property<String> new_read = new Property<String>(Taskhistory.class, "new_read");

    public static final Property<String> new_readtime = new Property<String>(Taskhistory.class, "new_readtime");

    public static final Property<String> new_sendtime = new Property<String>(Taskhistory.class, "new_sendtime");

    public static final Property<String> num = new Property<String>(Taskhistory.class, "num");

    /**
     * Lists the fourteen columns in the same order as the INSERT and CREATE statements.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{activityid, userId, new_taskcategory, subject, description, regardingobjectid, regardingobjectidname, tablename, createdon, isRead, new_read, new_readtime, new_sendtime, num};

    /**
     * The holder argument is not used; only the database definition is passed to the superclass.
     */
    public Taskhistory_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Taskhistory> getModelClass() {
        return Taskhistory.class;
    }

    /**
     * Normalises the name with quoteIfNeeded, so "subject" and "`subject`" both resolve to the
     * same Property. Matching is case-sensitive, so "Subject" falls through to the exception.
     */
    @Override
    public final Property getProperty(String name) {
        final String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`activityid`": {
                return activityid;
            }
            case "`userId`": {
                return userId;
            }
            case "`new_taskcategory`": {
                return new_taskcategory;
            }
            case "`subject`": {
                return subject;
            }
            case "`description`": {
                return description;
            }
            case "`regardingobjectid`": {
                return regardingobjectid;
            }
            case "`regardingobjectidname`": {
                return regardingobjectidname;
            }
            case "`tablename`": {
                return tablename;
            }
            case "`createdon`": {
                return createdon;
            }
            case "`isRead`": {
                return isRead;
            }
            case "`new_read`": {
                return new_read;
            }
            case "`new_readtime`": {
                return new_readtime;
            }
            case "`new_sendtime`": {
                return new_sendtime;
            }
            case "`num`": {
                return num;
            }

        }
        // Reached for any name not among the fourteen columns, including isCheckRead.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Gives an instance with every string null and both flags false, which loadFromCursor then
     * fills.
     */
    @Override
    public final Taskhistory newInstance() {
        return new Taskhistory();
    }

    /**
     * Keys are backtick-quoted column names. A null field is put as null rather than skipped, so
     * the column is written as NULL. isRead becomes integer 1 or 0.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Taskhistory model) {

        String activityid_ = model.getActivityid();
        values.put("`activityid`", activityid_ != null ? activityid_ : null);

        String userId_ = model.getUserId();
        values.put("`userId`", userId_ != null ? userId_ : null);

        String new_taskcategory_ = model.getNew_taskcategory();
        values.put("`new_taskcategory`", new_taskcategory_ != null ? new_taskcategory_ : null);

        String subject_ = model.getSubject();
        values.put("`subject`", subject_ != null ? subject_ : null);

        String description_ = model.getDescription();
        values.put("`description`", description_ != null ? description_ : null);

        String regardingobjectid_ = model.getRegardingobjectid();
        values.put("`regardingobjectid`", regardingobjectid_ != null ? regardingobjectid_ : null);

        String regardingobjectidname_ = model.getRegardingobjectidname();
        values.put("`regardingobjectidname`", regardingobjectidname_ != null ? regardingobjectidname_ : null);

        String tablename_ = model.getTablename();
        values.put("`tablename`", tablename_ != null ? tablename_ : null);


        String createdon_ = model.getCreatedon();
        values.put("`createdon`", createdon_ != null ? createdon_ : null);

        values.put("`isRead`", model.isRead() ? 1 : 0);
        String new_read_ = model.getNew_read();
        values.put("`new_read`", new_read_ != null ? new_read_ : null);

        String new_readtime_ = model.getNew_readtime();
        values.put("`new_readtime`", new_readtime_ != null ? new_readtime_ : null);

        String new_sendtime_ = model.getNew_sendtime();
        values.put("`new_sendtime`", new_sendtime_ != null ? new_sendtime_ : null);

        String num_ = model.getNum();
        values.put("`num`", num_ != null ? num_ : null);
    }

    /**
     * Binds to 1-based placeholder positions offset by start, in the column order of
     * getCompiledStatementQuery. With start 0, activityid goes to position 1, isRead to 10 and num
     * to 14, the last of the fourteen placeholders. Null strings are bound with bindNull so the
     * position is never left unbound.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Taskhistory model, int start) {

        String activityid_ = model.getActivityid();
        if (activityid_ != null)
            statement.bindString(1 + start, activityid_);
        else
            statement.bindNull(1 + start);

        String userId_ = model.getUserId();
        if (userId_ != null)
            statement.bindString(2 + start, userId_);
        else
            statement.bindNull(2 + start);

        String new_taskcategory_ = model.getNew_taskcategory();
        if (new_taskcategory_ != null)
            statement.bindString(3 + start, new_taskcategory_);
        else
            statement.bindNull(3 + start);

        String subject_ = model.getSubject();
        if (subject_ != null)
            statement.bindString(4 + start, subject_);
        else
            statement.bindNull(4 + start);

        String description_ = model.getDescription();
        if (description_ != null)
            statement.bindString(5 + start, description_);
        else
            statement.bindNull(5 + start);

        String regardingobjectid_ = model.getRegardingobjectid();
        if (regardingobjectid_ != null)
            statement.bindString(6 + start, regardingobjectid_);
        else
            statement.bindNull(6 + start);

        String regardingobjectidname_ = model.getRegardingobjectidname();
        if (regardingobjectidname_ != null)
            statement.bindString(7 + start, regardingobjectidname_);
        else
            statement.bindNull(7 + start);

        String tablename_ = model.getTablename();
        if (tablename_ != null)
            statement.bindString(8 + start, tablename_);
        else
            statement.bindNull(8 + start);

        String createdon_ = model.getCreatedon();
        if (createdon_ != null)
            statement.bindString(9 + start, createdon_);
        else
            statement.bindNull(9 + start);

        // Bound as a long, 1 for true and 0 for false. There is no null case because the field is
        // a primitive.
        statement.bindLong(10 + start, model.isRead() ? 1L : 0L);
        String new_read_ = model.getNew_read();
        if (new_read_ != null)
            statement.bindString(11 + start, new_read_);
        else
            statement.bindNull(11 + start);

        String new_readtime_ = model.getNew_readtime();
        if (new_readtime_ != null)
            statement.bindString(12 + start, new_readtime_);
        else
            statement.bindNull(12 + start);

        String new_sendtime_ = model.getNew_sendtime();
        if (new_sendtime_ != null)
            statement.bindString(13 + start, new_sendtime_);
        else
            statement.bindNull(13 + start);

        String num_ = model.getNum();
        if (num_ != null)
            statement.bindString(14 + start, num_);
        else
            statement.bindNull(14 + start);
    }

    /**
     * Uses offset 0, so positions line up directly with the INSERT placeholders.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, Taskhistory model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Looks up each column by its unquoted name. When the cursor lacks the column (index -1) or
     * holds NULL, the field is reset to null, so a reused model never keeps a stale value from an
     * earlier row. isCheckRead is not touched.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, Taskhistory model) {

        int activityidIndex = cursor.getColumnIndex("activityid");
        if (activityidIndex != -1 && !cursor.isNull(activityidIndex)) {
            model.setActivityid(cursor.getString(activityidIndex));
        } else {
            model.setActivityid(null);
        }

        int userIdIndex = cursor.getColumnIndex("userId");
        if (userIdIndex != -1 && !cursor.isNull(userIdIndex)) {
            model.setUserId(cursor.getString(userIdIndex));
        } else {
            model.setUserId(null);
        }

        int new_taskcategoryIndex = cursor.getColumnIndex("new_taskcategory");
        if (new_taskcategoryIndex != -1 && !cursor.isNull(new_taskcategoryIndex)) {
            model.setNew_taskcategory(cursor.getString(new_taskcategoryIndex));
        } else {
            model.setNew_taskcategory(null);
        }

        int subjectIndex = cursor.getColumnIndex("subject");
        if (subjectIndex != -1 && !cursor.isNull(subjectIndex)) {
            model.setSubject(cursor.getString(subjectIndex));
        } else {
            model.setSubject(null);
        }

        int descriptionIndex = cursor.getColumnIndex("description");
        if (descriptionIndex != -1 && !cursor.isNull(descriptionIndex)) {
            model.setDescription(cursor.getString(descriptionIndex));
        } else {
            model.setDescription(null);
        }

        int regardingobjectidIndex = cursor.getColumnIndex("regardingobjectid");
        if (regardingobjectidIndex != -1 && !cursor.isNull(regardingobjectidIndex)) {
            model.setRegardingobjectid(cursor.getString(regardingobjectidIndex));
        } else {
            model.setRegardingobjectid(null);
        }

        int regardingobjectidnameIndex = cursor.getColumnIndex("regardingobjectidname");
        if (regardingobjectidnameIndex != -1 && !cursor.isNull(regardingobjectidnameIndex)) {
            model.setRegardingobjectidname(cursor.getString(regardingobjectidnameIndex));
        } else {
            model.setRegardingobjectidname(null);
        }

        int tablenameIndex = cursor.getColumnIndex("tablename");
        if (tablenameIndex != -1 && !cursor.isNull(tablenameIndex)) {
            model.setTablename(cursor.getString(tablenameIndex));
        } else {
            model.setTablename(null);
        }

        int createdonIndex = cursor.getColumnIndex("createdon");
        if (createdonIndex != -1 && !cursor.isNull(createdonIndex)) {
            model.setCreatedon(cursor.getString(createdonIndex));
        } else {
            model.setCreatedon(null);
        }

        // Only an integer value of exactly 1 becomes true. A 0, any other number, a NULL or a
        // missing column all give false.
        int isReadIndex = cursor.getColumnIndex("isRead");
        if (isReadIndex != -1 && !cursor.isNull(isReadIndex)) {
            model.setRead(cursor.getInt(isReadIndex) == 1);
        } else {
            model.setRead(false);
        }

        int new_readIndex = cursor.getColumnIndex("new_read");
        if (new_readIndex != -1 && !cursor.isNull(new_readIndex)) {
            model.setNew_read(cursor.getString(new_readIndex));
        } else {
            model.setNew_read(null);
        }

        int new_readtimeIndex = cursor.getColumnIndex("new_readtime");
        if (new_readtimeIndex != -1 && !cursor.isNull(new_readtimeIndex)) {
            model.setNew_readtime(cursor.getString(new_readtimeIndex));
        } else {
            model.setNew_readtime(null);
        }

        int new_sendtimeIndex = cursor.getColumnIndex("new_sendtime");
        if (new_sendtimeIndex != -1 && !cursor.isNull(new_sendtimeIndex)) {
            model.setNew_sendtime(cursor.getString(new_sendtimeIndex));
        } else {
            model.setNew_sendtime(null);
        }

        int numIndex = cursor.getColumnIndex("num");
        if (numIndex != -1 && !cursor.isNull(numIndex)) {
            model.setNum(cursor.getString(numIndex));
        } else {
            model.setNum(null);
        }
    }

    /**
     * Runs a SELECT COUNT over rows matching the model's composite key and reports whether any
     * such row is present.
     */
    @Override
    public final boolean exists(Taskhistory model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf()
                .from(Taskhistory.class)
                .where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    /**
     * Builds activityid = value AND userId = value from the model. Both halves are needed because
     * neither column alone is unique.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(Taskhistory model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(activityid.eq(model.getActivityid()));
        clause.and(userId.eq(model.getUserId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The fourteen placeholders are filled by bindToInsertStatement in this order; renaming or
        // moving a column here without changing the bind positions puts values into the wrong
        // columns.
        return "INSERT INTO `Taskhistory`(`activityid`,`userId`,`new_taskcategory`,`subject`,`description`,`regardingobjectid`,`regardingobjectidname`,`tablename`,`createdon`,`isRead`,`new_read`,`new_readtime`,`new_sendtime`,`num`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * IF NOT EXISTS means this statement does nothing on a database that already has the table. A
     * column added here will therefore not appear in an existing table through this statement
     * alone. The primary key spans activityid and userId, so the same pair cannot be inserted
     * twice.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Taskhistory`(`activityid` TEXT,`userId` TEXT,`new_taskcategory` TEXT,`subject` TEXT,`description` TEXT,`regardingobjectid` TEXT,`regardingobjectidname` TEXT,`tablename` TEXT,`createdon` TEXT,`isRead` INTEGER,`new_read` TEXT,`new_readtime` TEXT,`new_sendtime` TEXT,`num` TEXT, PRIMARY KEY(`activityid`,`userId`));";
    }

    /**
     * Returned with backticks, matching the quoting used in the SQL strings above.
     */
    @Override
    public final String getTableName() {
        return "`Taskhistory`";
    }
}
