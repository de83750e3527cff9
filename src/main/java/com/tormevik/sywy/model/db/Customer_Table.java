/*
 * Converts Customer objects to and from rows of an eleven-column text table keyed on contactid,
 * acting as the DBFlow adapter for that model. The static Property fields name the columns for
 * queries, and getProperty maps a column name back to one of them. bindToInsertStatement fills the
 * placeholders of getCompiledStatementQuery by position, and loadFromCursor copies a result row
 * back into a model. exists uses the contactid condition from getPrimaryConditionClause, so a
 * lookup needs contactid set first. ALL_COLUMN_PROPERTIES, the INSERT text, the bind positions and
 * the creation query all share one column order.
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
 * Holds no per-row state of its own; every row's data passes in through the model arguments, so
 * one adapter instance serves every Customer.
 */
public final class Customer_Table extends ModelAdapter<Customer> {

    /**
     * Column handle; the string must match the column name in getCreationQuery and the name
     * loadFromCursor looks up.
     */
    public static final Property<String> contactid = new Property<>(Customer.class, "contactid");

    public static final Property<String> fullname = new Property<>(Customer.class, "fullname");

    public static final Property<String> new_houselistid = new Property<>(Customer.class, "new_houselistid");

    public static final Property<String> new_houselistidname = new Property<>(Customer.class, "new_houselistidname");

    public static final Property<String> new_storeyid = new Property<>(Customer.class, "new_storeyid");

    public static final Property<String> new_storeyidname = new Property<>(Customer.class, "new_storeyidname");

    public static final Property<String> new_homeno = new Property<>(Customer.class, "new_homeno");

    /**
     * These four follow new_homeno in every ordered list here; inserting a column before them
     * would shift the bind positions of everything after it.
     */
    public static final Property<String> new_appuserid = new Property<>(Customer.class, "new_appuserid");
    public static final Property<String> new_appuseridname = new Property<>(Customer.class, "new_appuseridname");
    public static final Property<String> new_mobile = new Property<>(Customer.class, "new_mobile");
    public static final Property<String> new_location = new Property<>(Customer.class, "new_location");

    /**
     * Same order as the INSERT column list, so entry i here corresponds to placeholder i + 1 when
     * start is 0.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {contactid,
            fullname,
            new_houselistid,
            new_houselistidname,
            new_storeyid,
            new_storeyidname,
            new_homeno,
            new_appuserid,
            new_appuseridname,
            new_mobile,
            new_location};

    public Customer_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Customer> getModelClass() {
        return Customer.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets a bare name such as fullname match the label `fullname`; a misspelled
        // name or one from another table reaches the default branch and throws.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`contactid`": {
                return contactid;
            }
            case "`fullname`": {
                return fullname;
            }
            case "`new_houselistid`": {
                return new_houselistid;
            }
            case "`new_houselistidname`": {
                return new_houselistidname;
            }
            case "`new_storeyid`": {
                return new_storeyid;
            }
            case "`new_storeyidname`": {
                return new_storeyidname;
            }
            case "`new_homeno`": {
                return new_homeno;
            }
            case "`new_appuserid`": {
                return new_appuserid;
            }
            case "`new_appuseridname`": {
                return new_appuseridname;
            }
            case "`new_mobile`": {
                return new_mobile;
            }
            case "`new_location`": {
                return new_location;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final Customer newInstance() {
        return new Customer();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Customer model) {
        // Keys keep the backticks of the SQL identifiers; a null getter result is put as an
        // explicit null, so that column is written as SQL NULL.
        values.put("`contactid`", model.getContactid() != null ? model.getContactid() : null);
        values.put("`fullname`", model.getFullname() != null ? model.getFullname() : null);
        values.put("`new_houselistid`", model.getNew_houselistid() != null ? model.getNew_houselistid() : null);
        values.put("`new_houselistidname`", model.getNew_houselistidname() != null ? model.getNew_houselistidname() : null);
        values.put("`new_storeyid`", model.getNew_storeyid() != null ? model.getNew_storeyid() : null);
        values.put("`new_storeyidname`", model.getNew_storeyidname() != null ? model.getNew_storeyidname() : null);
        values.put("`new_homeno`", model.getNew_homeno() != null ? model.getNew_homeno() : null);
        values.put("`new_appuserid`", model.getNew_appuserid() != null ? model.getNew_appuserid() : null);
        values.put("`new_appuseridname`", model.getNew_appuseridname() != null ? model.getNew_appuseridname() : null);
        values.put("`new_mobile`", model.getNew_mobile() != null ? model.getNew_mobile() : null);
        values.put("`new_location`", model.getNew_location() != null ? model.getNew_location() : null);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sql, Customer model, int start) {
        if (model.getContactid() != null) {
            sql.bindString(start + 1, model.getContactid());
        } else {
            sql.bindNull(start + 1);
        }
        if (model.getFullname() != null) {
            sql.bindString(start + 2, model.getFullname());
        } else {
            sql.bindNull(start + 2);
        }
        if (model.getNew_houselistid() != null) {
            sql.bindString(start + 3, model.getNew_houselistid());
        } else {
            sql.bindNull(start + 3);
        }
        if (model.getNew_houselistidname() != null) {
            sql.bindString(start + 4, model.getNew_houselistidname());
        } else {
            sql.bindNull(start + 4);
        }
        if (model.getNew_storeyid() != null) {
            sql.bindString(start + 5, model.getNew_storeyid());
        } else {
            sql.bindNull(start + 5);
        }
        if (model.getNew_storeyidname() != null) {
            sql.bindString(start + 6, model.getNew_storeyidname());
        } else {
            sql.bindNull(start + 6);
        }
        if (model.getNew_homeno() != null) {
            sql.bindString(start + 7, model.getNew_homeno());
        } else {
            sql.bindNull(start + 7);
        }
        // Position 8 follows new_homeno at 7, as in the INSERT text and ALL_COLUMN_PROPERTIES.
        if (model.getNew_appuserid() != null) {
            sql.bindString(start + 8, model.getNew_appuserid());
        } else {
            sql.bindNull(start + 8);
        }
        if (model.getNew_appuseridname() != null) {
            sql.bindString(start + 9, model.getNew_appuseridname());
        } else {
            sql.bindNull(start + 9);
        }
        if (model.getNew_mobile() != null) {
            sql.bindString(start + 10, model.getNew_mobile());
        } else {
            sql.bindNull(start + 10);
        }
        if (model.getNew_location() != null) {
            sql.bindString(start + 11, model.getNew_location());
        } else {
            sql.bindNull(start + 11);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement sql, Customer model) {
        // Offset 0 assumes the statement begins with the eleven Customer placeholders, as the text
        // from getCompiledStatementQuery does.
        bindToInsertStatement(sql, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Customer model) {
        // Each column is found by its unquoted name; an absent column (-1) and SQL NULL both leave
        // the field null, so a query selecting only some columns loads without error and a reused
        // model holds no stale value.
        int index_contactid = cursor.getColumnIndex("contactid");
        if (index_contactid != -1 && !cursor.isNull(index_contactid)) {
            model.setContactid(cursor.getString(index_contactid));
        } else {
            model.setContactid(null);
        }
        int index_fullname = cursor.getColumnIndex("fullname");
        if (index_fullname != -1 && !cursor.isNull(index_fullname)) {
            model.setFullname(cursor.getString(index_fullname));
        } else {
            model.setFullname(null);
        }
        int index_new_houselistid = cursor.getColumnIndex("new_houselistid");
        if (index_new_houselistid != -1 && !cursor.isNull(index_new_houselistid)) {
            model.setNew_houselistid(cursor.getString(index_new_houselistid));
        } else {
            model.setNew_houselistid(null);
        }
        int index_new_houselistidname = cursor.getColumnIndex("new_houselistidname");
        if (index_new_houselistidname != -1 && !cursor.isNull(index_new_houselistidname)) {
            model.setNew_houselistidname(cursor.getString(index_new_houselistidname));
        } else {
            model.setNew_houselistidname(null);
        }
        int index_new_storeyid = cursor.getColumnIndex("new_storeyid");
        if (index_new_storeyid != -1 && !cursor.isNull(index_new_storeyid)) {
            model.setNew_storeyid(cursor.getString(index_new_storeyid));
        } else {
            model.setNew_storeyid(null);
        }
        int index_new_storeyidname = cursor.getColumnIndex("new_storeyidname");
        if (index_new_storeyidname != -1 && !cursor.isNull(index_new_storeyidname)) {
            model.setNew_storeyidname(cursor.getString(index_new_storeyidname));
        } else {
            model.setNew_storeyidname(null);
        }
        int index_new_homeno = cursor.getColumnIndex("new_homeno");
        if (index_new_homeno != -1 && !cursor.isNull(index_new_homeno)) {
            model.setNew_homeno(cursor.getString(index_new_homeno));
        } else {
            model.setNew_homeno(null);
        }

        // The last four columns follow the same absent-or-null rule as the ones above.
        int index_new_appuserid = cursor.getColumnIndex("new_appuserid");
        if (index_new_appuserid != -1 && !cursor.isNull(index_new_appuserid)) {
            model.setNew_appuserid(cursor.getString(index_new_appuserid));
        } else {
            model.setNew_appuserid(null);
        }

        int index_new_appuseridname = cursor.getColumnIndex("new_appuseridname");
        if (index_new_appuseridname != -1 && !cursor.isNull(index_new_appuseridname)) {
            model.setNew_appuseridname(cursor.getString(index_new_appuseridname));
        } else {
            model.setNew_appuseridname(null);
        }

        int index_new_mobile = cursor.getColumnIndex("new_mobile");
        if (index_new_mobile != -1 && !cursor.isNull(index_new_mobile)) {
            model.setNew_mobile(cursor.getString(index_new_mobile));
        } else {
            model.setNew_mobile(null);
        }

        int index_new_location = cursor.getColumnIndex("new_location");
        if (index_new_location != -1 && !cursor.isNull(index_new_location)) {
            model.setNew_location(cursor.getString(index_new_location));
        } else {
            model.setNew_location(null);
        }
    }

    @Override
    public final boolean exists(Customer model, DatabaseWrapper wrapper) {
        // Counts rows whose contactid equals the model's; hasData is true when that count is above
        // zero, regardless of the other fields.
        return SQLite.selectCountOf()
                .from(Customer.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Customer model) {
        OperatorGroup clause = OperatorGroup.clause();
        // contactid alone is the key, matching the PRIMARY KEY in getCreationQuery; a model that
        // differs only in other fields still matches the same row.
        clause.and(contactid.eq(model.getContactid()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Eleven placeholders, one per column in ALL_COLUMN_PROPERTIES order; their count must
        // match the eleven binds in bindToInsertStatement.
        return "INSERT INTO `Customer`(`contactid`,`fullname`,`new_houselistid`,`new_houselistidname`,`new_storeyid`,`new_storeyidname`,`new_homeno`,`new_appuserid`,`new_appuseridname`,`new_mobile`,`new_location`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation harmless, but it also means a column added here
        // never reaches a table that already exists.
        return "CREATE TABLE IF NOT EXISTS `Customer`(`contactid` TEXT,`fullname` TEXT,`new_houselistid` TEXT,`new_houselistidname` TEXT,`new_storeyid` TEXT,`new_storeyidname` TEXT,`new_homeno` TEXT,`new_appuserid` TEXT,`new_appuseridname` TEXT,`new_mobile` TEXT,`new_location` TEXT, PRIMARY KEY(`contactid`));";
    }

    @Override
    public final String getTableName() {
        // The backticks match the quoting used in the other SQL strings here.
        return "`Customer`";
    }

}
