/*
 * Maps NeedDownload objects to rows of the NeedDownload SQLite table for DBFlow, with id as an
 * AUTOINCREMENT primary key. There are two insert paths. getInsertStatementQuery and
 * bindToInsertStatement leave id out so SQLite assigns it, while getCompiledStatementQuery and
 * bindToStatement include it. updateAutoIncrement copies the generated key back into the model.
 * exists skips the query when id is not positive, so a fresh model is never looked up.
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

public final class NeedDownload_Table extends ModelAdapter<NeedDownload> {

    public static final Property<Integer> id = new Property<>(NeedDownload.class, "id");


    public static final Property<String> downName = new Property<>(NeedDownload.class, "downName");


    /**
     * Stored in a REAL column and read back with getDouble.
     */
    public static final Property<Double> size = new Property<>(NeedDownload.class, "size");


    public static final Property<Integer> currentProgress = new Property<>(NeedDownload.class, "currentProgress");


    public static final Property<Boolean> isStop = new Property<>(NeedDownload.class, "isStop");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, downName, size, currentProgress, isStop};

    @Override
    public final Class<NeedDownload> getModelClass() {
        return NeedDownload.class;
    }

    @Override
    public final Property getProperty(String name) {
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`id`": {
                return id;
            }
            case "`downName`": {
                return downName;
            }
            case "`size`": {
                return size;
            }
            case "`currentProgress`": {
                return currentProgress;
            }
            case "`isStop`": {
                return isStop;
            }
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }


    /**
     * Writes the key SQLite generated into the model after an insert, narrowing the Number to int.
     */
    @Override
    public final void updateAutoIncrement(NeedDownload model, Number id) {
        model.setId(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(NeedDownload model) {
        return model.getId();
    }

    /**
     * Must name the column declared AUTOINCREMENT in getCreationQuery.
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "id";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    public NeedDownload_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final NeedDownload newInstance() {
        return new NeedDownload();
    }

    /**
     * Leaves id out so the database assigns it; booleans are stored as integers, so isStop true
     * becomes 1.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, NeedDownload model) {
        String downName2 = model.getDownName();
        values.put("`downName`", downName2 != null ? downName2 : null);
        values.put("`size`", Double.valueOf(model.getSize()));
        values.put("`currentProgress`", Integer.valueOf(model.getCurrentProgress()));
        values.put("`isStop`", Integer.valueOf(model.isStop() ? 1 : 0));
    }

    /**
     * Puts id first, then the same four columns as bindToInsertValues, giving all five columns.
     */
    @Override
    public final void bindToContentValues(ContentValues values, NeedDownload model) {
        values.put("`id`", Integer.valueOf(model.getId()));
        bindToInsertValues(values, model);
    }

    /**
     * Fills positions start+1 to start+4. With start 0 they are the four parameters of
     * getInsertStatementQuery; with start 1 they follow the id in getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NeedDownload model, int start) {
        String downName2 = model.getDownName();
        if (downName2 != null) {
            statement.bindString(start + 1, downName2);
        } else {
            statement.bindNull(start + 1);
        }
        statement.bindDouble(start + 2, model.getSize());
        statement.bindLong(start + 3, (long) model.getCurrentProgress());
        statement.bindLong(start + 4, model.isStop() ? 1 : 0);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, NeedDownload model) {
        // Binding id at 1 and the rest from start 1 fills parameters 1 to 5 in the column order of
        // getCompiledStatementQuery.
        statement.bindLong(1, (long) model.getId());
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * Reads each column by name. A missing or NULL column resets the field to 0, null, 0.0 or
     * false, so a reused model does not keep an older row's values. Only a stored 1 makes isStop
     * true.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, NeedDownload model) {
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.setId(cursor.getInt(index_id));
        } else {
            model.setId(0);
        }
        int index_downName = cursor.getColumnIndex("downName");
        if (index_downName != -1 && !cursor.isNull(index_downName)) {
            model.setDownName(cursor.getString(index_downName));
        } else {
            model.setDownName(null);
        }
        int index_size = cursor.getColumnIndex("size");
        if (index_size != -1 && !cursor.isNull(index_size)) {
            model.setSize(cursor.getDouble(index_size));
        } else {
            model.setSize(0.0d);
        }
        int index_currentProgress = cursor.getColumnIndex("currentProgress");
        if (index_currentProgress != -1 && !cursor.isNull(index_currentProgress)) {
            model.setCurrentProgress(cursor.getInt(index_currentProgress));
        } else {
            model.setCurrentProgress(0);
        }
        int index_isStop = cursor.getColumnIndex("isStop");
        if (index_isStop != -1 && !cursor.isNull(index_isStop)) {
            model.setStop(cursor.getInt(index_isStop) == 1);
        } else {
            model.setStop(false);
        }
    }

    @Override
    public final boolean exists(NeedDownload model, DatabaseWrapper wrapper) {
        // An id of 0 or below counts as never saved and returns false without querying; for a
        // positive id it counts the rows with that id.
        return model.getId() > 0 && SQLite.selectCountOf().from(NeedDownload.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(NeedDownload model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(id.eq(Integer.valueOf(model.getId())));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `NeedDownload`(`id`,`downName`,`size`,`currentProgress`,`isStop`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `NeedDownload`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`downName` TEXT,`size` REAL,`currentProgress` INTEGER,`isStop` INTEGER);";
    }

    @Override
    public final String getTableName() {
        return "`NeedDownload`";
    }

    /**
     * id is absent from this column list, so each insert gets the next AUTOINCREMENT key.
     */
    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `NeedDownload`(`downName`,`size`,`currentProgress`,`isStop`) VALUES (?,?,?,?)";
    }
}
