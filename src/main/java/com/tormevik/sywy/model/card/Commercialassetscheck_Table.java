/*
 * Maps Commercialassetscheck objects to and from a SQLite table through DBFlow's ModelAdapter
 * contract. The static Property fields name the eleven columns. ALL_COLUMN_PROPERTIES,
 * getCompiledStatementQuery and the 1-based bind indexes in bindToInsertStatement all list those
 * columns in the same order. Writes go through bindToInsertValues (ContentValues) or
 * bindToInsertStatement (positional "?" slots). Reads go through loadFromCursor, which looks up
 * each column by name. Row identity is new_commercialassetsid alone: it is the primary key in
 * getCreationQuery and the only term in getPrimaryConditionClause, which exists() relies on.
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

public final class Commercialassetscheck_Table extends ModelAdapter<Commercialassetscheck> {

    /**
     * Primary-key column; getPrimaryConditionClause and exists() match rows on it.
     */
    public static final Property<String> new_commercialassetsid = new Property<String>(Commercialassetscheck.class, "new_commercialassetsid");

    public static final Property<String> new_commercialassetsidname = new Property<String>(Commercialassetscheck.class, "new_commercialassetsidname");

    public static final Property<String> new_itemname = new Property<String>(Commercialassetscheck.class, "new_itemname");

    /**
     * One of three REAL columns. Unlike new_quantity, the binders give it no null branch, and a
     * NULL column loads back as 0.0.
     */
    public static final Property<Double> new_quantitydue = new Property<Double>(Commercialassetscheck.class, "new_quantitydue");

    public static final Property<String> new_itemcode = new Property<String>(Commercialassetscheck.class, "new_itemcode");

    public static final Property<Double> new_quantity = new Property<Double>(Commercialassetscheck.class, "new_quantity");

    public static final Property<String> new_model = new Property<String>(Commercialassetscheck.class, "new_model");

    /**
     * Handled like new_quantitydue: bound with no null check and read back as 0.0 when the column
     * is NULL or missing.
     */
    public static final Property<Double> new_quantitydiff = new Property<Double>(Commercialassetscheck.class, "new_quantitydiff");

    public static final Property<String> new_uomid = new Property<String>(Commercialassetscheck.class, "new_uomid");

    public static final Property<String> new_uomidname = new Property<String>(Commercialassetscheck.class, "new_uomidname");

    public static final Property<String> new_remark = new Property<String>(Commercialassetscheck.class, "new_remark");

    /**
     * Order matters: it matches the column list in getCompiledStatementQuery and the
     * start+1..start+11 slots in bindToInsertStatement, so add, remove or reorder columns in all
     * three together.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{new_commercialassetsid, new_commercialassetsidname, new_itemname, new_quantitydue, new_itemcode, new_quantity, new_model, new_quantitydiff, new_uomid, new_uomidname, new_remark};

    /**
     * The holder argument is not stored or read here; only databaseDefinition is passed to the
     * superclass.
     */
    public Commercialassetscheck_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Commercialassetscheck> getModelClass() {
        return Commercialassetscheck.class;
    }

    @Override
    public final Property getProperty(String name) {
        String quoteIfNeeded = QueryBuilder.quoteIfNeeded(name);
        switch (quoteIfNeeded) {
            case "`new_commercialassetsid`":
                return new_commercialassetsid;
            case "`new_commercialassetsidname`":
                return new_commercialassetsidname;
            case "`new_itemname`":
                return new_itemname;
            case "`new_quantitydue`":
                return new_quantitydue;
            case "`new_itemcode`":
                return new_itemcode;
            case "`new_quantity`":
                return new_quantity;
            case "`new_model`":
                return new_model;
            case "`new_quantitydiff`":
                return new_quantitydiff;
            case "`new_uomid`":
                return new_uomid;
            case "`new_uomidname`":
                return new_uomidname;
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
    public final Commercialassetscheck newInstance() {
        return new Commercialassetscheck();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Commercialassetscheck model) {
        String new_commercialassetsid = model.getNew_commercialassetsid();
        values.put("`new_commercialassetsid`", new_commercialassetsid != null ? new_commercialassetsid : null);
        String new_commercialassetsidname = model.getNew_commercialassetsidname();
        values.put("`new_commercialassetsidname`", new_commercialassetsidname != null ? new_commercialassetsidname : null);
        String new_itemname = model.getNew_itemname();
        values.put("`new_itemname`", new_itemname != null ? new_itemname : null);
        // The getter result goes straight into put with no null branch, unlike the String fields
        // and new_quantity.
        values.put("`new_quantitydue`", model.getNew_quantitydue());
        String new_itemcode = model.getNew_itemcode();
        values.put("`new_itemcode`", new_itemcode != null ? new_itemcode : null);
        Double new_quantity = model.getNew_quantity();
        values.put("`new_quantity`", new_quantity != null ? new_quantity : null);
        String new_model = model.getNew_model();
        values.put("`new_model`", new_model != null ? new_model : null);
        values.put("`new_quantitydiff`", model.getNew_quantitydiff());
        String new_uomid = model.getNew_uomid();
        values.put("`new_uomid`", new_uomid != null ? new_uomid : null);
        String new_uomidname = model.getNew_uomidname();
        values.put("`new_uomidname`", new_uomidname != null ? new_uomidname : null);
        String new_remark = model.getNew_remark();
        values.put("`new_remark`", new_remark != null ? new_remark : null);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Commercialassetscheck model, int start) {
        String new_commercialassetsid = model.getNew_commercialassetsid();
        if (new_commercialassetsid != null) {
            statement.bindString(start + 1, new_commercialassetsid);
        } else {
            statement.bindNull(start + 1);
        }
        String new_commercialassetsidname = model.getNew_commercialassetsidname();
        if (new_commercialassetsidname != null) {
            statement.bindString(start + 2, new_commercialassetsidname);
        } else {
            statement.bindNull(start + 2);
        }
        String new_itemname = model.getNew_itemname();
        if (new_itemname != null) {
            statement.bindString(start + 3, new_itemname);
        } else {
            statement.bindNull(start + 3);
        }
        // bindDouble takes a double, so the value is bound with no null check; new_quantitydiff at
        // slot 8 works the same way.
        statement.bindDouble(start + 4, model.getNew_quantitydue());
        String new_itemcode = model.getNew_itemcode();
        if (new_itemcode != null) {
            statement.bindString(start + 5, new_itemcode);
        } else {
            statement.bindNull(start + 5);
        }
        // new_quantity is read as a Double, so it alone among the REAL columns can be bound as
        // NULL.
        Double new_quantity = model.getNew_quantity();
        if (new_quantity != null) {
            statement.bindDouble(start + 6, new_quantity);
        } else {
            statement.bindNull(start + 6);
        }
        String new_model = model.getNew_model();
        if (new_model != null) {
            statement.bindString(start + 7, new_model);
        } else {
            statement.bindNull(start + 7);
        }
        statement.bindDouble(start + 8, model.getNew_quantitydiff());
        String new_uomid = model.getNew_uomid();
        if (new_uomid != null) {
            statement.bindString(start + 9, new_uomid);
        } else {
            statement.bindNull(start + 9);
        }
        String new_uomidname = model.getNew_uomidname();
        if (new_uomidname != null) {
            statement.bindString(start + 10, new_uomidname);
        } else {
            statement.bindNull(start + 10);
        }
        String new_remark = model.getNew_remark();
        if (new_remark != null) {
            statement.bindString(start + 11, new_remark);
        } else {
            statement.bindNull(start + 11);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Commercialassetscheck model) {
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Commercialassetscheck model) {
        int index_new_commercialassetsid = cursor.getColumnIndex("new_commercialassetsid");
        if (index_new_commercialassetsid != -1 && !cursor.isNull(index_new_commercialassetsid)) {
            model.setNew_commercialassetsid(cursor.getString(index_new_commercialassetsid));
        } else {
            model.setNew_commercialassetsid(null);
        }
        int index_new_commercialassetsidname = cursor.getColumnIndex("new_commercialassetsidname");
        if (index_new_commercialassetsidname != -1 && !cursor.isNull(index_new_commercialassetsidname)) {
            model.setNew_commercialassetsidname(cursor.getString(index_new_commercialassetsidname));
        } else {
            model.setNew_commercialassetsidname(null);
        }
        int index_new_itemname = cursor.getColumnIndex("new_itemname");
        if (index_new_itemname != -1 && !cursor.isNull(index_new_itemname)) {
            model.setNew_itemname(cursor.getString(index_new_itemname));
        } else {
            model.setNew_itemname(null);
        }
        int index_new_quantitydue = cursor.getColumnIndex("new_quantitydue");
        if (index_new_quantitydue != -1 && !cursor.isNull(index_new_quantitydue)) {
            model.setNew_quantitydue(cursor.getDouble(index_new_quantitydue));
        } else {
            // Here a NULL or missing quantitydue becomes 0.0, not null, so a loaded model cannot
            // tell "zero" from "absent".
            model.setNew_quantitydue(0.0);
        }
        int index_new_itemcode = cursor.getColumnIndex("new_itemcode");
        if (index_new_itemcode != -1 && !cursor.isNull(index_new_itemcode)) {
            model.setNew_itemcode(cursor.getString(index_new_itemcode));
        } else {
            model.setNew_itemcode(null);
        }
        int index_new_quantity = cursor.getColumnIndex("new_quantity");
        if (index_new_quantity != -1 && !cursor.isNull(index_new_quantity)) {
            model.setNew_quantity(cursor.getDouble(index_new_quantity));
        } else {
            // new_quantity differs from the other two REAL columns: it keeps null when the column
            // is NULL or absent.
            model.setNew_quantity(null);
        }
        int index_new_model = cursor.getColumnIndex("new_model");
        if (index_new_model != -1 && !cursor.isNull(index_new_model)) {
            model.setNew_model(cursor.getString(index_new_model));
        } else {
            model.setNew_model(null);
        }
        int index_new_quantitydiff = cursor.getColumnIndex("new_quantitydiff");
        if (index_new_quantitydiff != -1 && !cursor.isNull(index_new_quantitydiff)) {
            model.setNew_quantitydiff(cursor.getDouble(index_new_quantitydiff));
        } else {
            model.setNew_quantitydiff(0.0);
        }
        int index_new_uomid = cursor.getColumnIndex("new_uomid");
        if (index_new_uomid != -1 && !cursor.isNull(index_new_uomid)) {
            model.setNew_uomid(cursor.getString(index_new_uomid));
        } else {
            model.setNew_uomid(null);
        }
        int index_new_uomidname = cursor.getColumnIndex("new_uomidname");
        if (index_new_uomidname != -1 && !cursor.isNull(index_new_uomidname)) {
            model.setNew_uomidname(cursor.getString(index_new_uomidname));
        } else {
            model.setNew_uomidname(null);
        }
        int index_new_remark = cursor.getColumnIndex("new_remark");
        if (index_new_remark != -1 && !cursor.isNull(index_new_remark)) {
            model.setNew_remark(cursor.getString(index_new_remark));
        } else {
            model.setNew_remark(null);
        }
    }

    @Override
    public final boolean exists(Commercialassetscheck model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(Commercialassetscheck.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Commercialassetscheck model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(new_commercialassetsid.eq(model.getNew_commercialassetsid()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Commercialassetscheck`(`new_commercialassetsid`,`new_commercialassetsidname`,`new_itemname`,`new_quantitydue`,`new_itemcode`,`new_quantity`,`new_model`,`new_quantitydiff`,`new_uomid`,`new_uomidname`,`new_remark`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Commercialassetscheck`(`new_commercialassetsid` TEXT,`new_commercialassetsidname` TEXT,`new_itemname` TEXT,`new_quantitydue` REAL,`new_itemcode` TEXT,`new_quantity` REAL,`new_model` TEXT,`new_quantitydiff` REAL,`new_uomid` TEXT,`new_uomidname` TEXT,`new_remark` TEXT, PRIMARY KEY(`new_commercialassetsid`));";
    }

    @Override
    public final String getTableName() {
        return "`Commercialassetscheck`";
    }
}
