/*
 * Maps Servicetype model objects to and from a three-column SQLite table for the DBFlow library.
 * Each column is a typed Property, and the same column order is used by the property array, the
 * insert SQL and the bind positions. DBFlow writes a model through bindToInsertValues or
 * bindToInsertStatement and reads one back through loadFromCursor. It finds a row through
 * getPrimaryConditionClause, which exists uses, by matching the text key new_servicetypeid that
 * the creation query declares as primary key.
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

public final class Servicetype_Table extends ModelAdapter<Servicetype> {

    /**
     * Primary key
     */
    public static final Property<String> new_servicetypeid = new Property<String>(Servicetype.class, "new_servicetypeid");
    public static final Property<String> new_code = new Property<String>(Servicetype.class, "new_code");
    public static final Property<String> new_servicetypeidname = new Property<String>(Servicetype.class, "new_servicetypeidname");
    /**
     * This order is what getAllColumnProperties returns, and it matches the column list of the
     * insert query.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{new_servicetypeid, new_code,new_servicetypeidname};

    /**
     * The holder argument is not used; only the database definition is passed on to the
     * superclass.
     */
    public Servicetype_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Servicetype> getModelClass() {
        return Servicetype.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        int interval;
        // Quoting turns new_code into `new_code`, so both plain and backticked column names reach
        // the cases below in one form.
        String name = QueryBuilder.quoteIfNeeded(columnName);
        // The hash only picks a candidate case, and equals then confirms it; if a hash matches but
        // the text does not, control falls through the later cases into default, giving -1.
        switch (name.hashCode()) {
            case -1953378220:
                if (name.equals("`new_code`")) {
                    interval = 1;
                    break;
                }
            case -1925172811:
                if (name.equals("`new_servicetypeid`")) {
                    interval = 0;
                    break;
                }
            case -1431742966:
                if (name.equals("`new_servicetypeidname`")) {
                    interval = 2;
                    break;
                }
            default:
                interval = -1;
                break;
        }
        // For example, new_servicetypeidname is quoted, matched, sets 2 and returns the
        // new_servicetypeidname property; any name that matches no column throws instead of
        // returning null.
        switch (interval) {
            case 0:
                return new_servicetypeid;
            case 1:
                return new_code;
            case 2:
                return new_servicetypeidname;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Servicetype newInstance() {
        return new Servicetype();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Servicetype model) {
        String new_servicetypeid = model.getNew_servicetypeid();
        if (new_servicetypeid == null) {
            new_servicetypeid = null;
        }
        // Keys carry backticks to match the quoted column names, and a null getter result is
        // stored as a NULL value.
        values.put("`new_servicetypeid`", new_servicetypeid);
        String new_code = model.getNew_code();
        if (new_code == null) {
            new_code = null;
        }
        values.put("`new_code`", new_code);
        String new_servicetypeidname = model.getNew_servicetypeidname();
        if (new_servicetypeidname == null) {
            new_servicetypeidname = null;
        }
        values.put("`new_servicetypeidname`", new_servicetypeidname);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Servicetype model, int start) {
        // Statement parameters are 1-based: with start 0 the three values bind to positions 1, 2
        // and 3, the order of the VALUES list in getCompiledStatementQuery, and null fields bind
        // as NULL.
        String new_servicetypeid = model.getNew_servicetypeid();
        if (new_servicetypeid != null) {
            statement.bindString(start + 1, new_servicetypeid);
        } else {
            statement.bindNull(start + 1);
        }
        String new_code = model.getNew_code();
        if (new_code != null) {
            statement.bindString(start + 2, new_code);
        } else {
            statement.bindNull(start + 2);
        }

        String new_servicetypeidname = model.getNew_servicetypeidname();
        if (new_servicetypeidname != null) {
            statement.bindString(start + 3, new_servicetypeidname);
        } else {
            statement.bindNull(start + 3);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Servicetype model) {
        // Reuses the insert binding with offset 0, so this path keeps the same column order.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Servicetype model) {
        // Cursor lookups use unquoted names; a column missing from the cursor (index -1) or
        // holding NULL sets the field to null rather than leaving its old value.
        int index_new_servicetypeid = cursor.getColumnIndex("new_servicetypeid");
        if (index_new_servicetypeid != -1 && !cursor.isNull(index_new_servicetypeid)) {
            model.setNew_servicetypeid(cursor.getString(index_new_servicetypeid));
        } else {
            model.setNew_servicetypeid(null);
        }

        int index_new_code = cursor.getColumnIndex("new_code");
        if (index_new_code != -1 && !cursor.isNull(index_new_code)) {
            model.setNew_code(cursor.getString(index_new_code));
        } else {
            model.setNew_code(null);
        }

        int index_new_servicetypeidname = cursor.getColumnIndex("new_servicetypeidname");
        if (index_new_servicetypeidname != -1 && !cursor.isNull(index_new_servicetypeidname)) {
            model.setNew_servicetypeidname(cursor.getString(index_new_servicetypeidname));
        } else {
            model.setNew_servicetypeidname(null);
        }
    }

    @Override
    public final boolean exists(Servicetype model, DatabaseWrapper wrapper) {
        // Reports whether a row with this model's key is present, by counting rows that match the
        // primary condition.
        return SQLite.selectCountOf().from(Servicetype.class).where(getPrimaryConditionClause(model)).hasData(wrapper); }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Servicetype model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only the key column is compared; new_code and new_servicetypeidname play no part in
        // identifying a row.
        clause.and(new_servicetypeid.eq(model.getNew_servicetypeid()));
        return clause;
    }

    /**
     * 编译成SQL命令
     */
    @Override
    public final String getCompiledStatementQuery() {
        // The three placeholders are filled in this order by bindToInsertStatement.
        return "INSERT INTO `Servicetype`(`new_servicetypeid`,`new_code`,`new_servicetypeidname`) VALUES (?,?,?)";
    }

    /**
     * 创建表格SQL语句
     */
    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again against an existing table without failing.
        return "CREATE TABLE IF NOT EXISTS `Servicetype`(`new_servicetypeid` TEXT,`new_code` TEXT,`new_servicetypeidname` TEXT, PRIMARY KEY(`new_servicetypeid`));";
    }

    /**
     * 数据库表格名称
     */
    @Override
    public final String getTableName() {
        // Backticks are part of the name, as in the other queries.
        return "`Servicetype`";
    }
}
