/*
 * Maps Commercialassets objects to and from rows of a SQLite table with five text columns keyed on
 * new_appuserid, acting as the DBFlow adapter for that model. The static Property fields name the
 * columns for query building, and getProperty resolves a column name back to one of them.
 * bindToInsertStatement fills the placeholders of getCompiledStatementQuery in column order, while
 * loadFromCursor copies a result row back into a model. exists relies on the key condition from
 * getPrimaryConditionClause, so a lookup only finds a row when the model's new_appuserid is set
 * beforehand.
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

public final class Commercialassets_Table extends ModelAdapter<Commercialassets> {

    /**
     * Column handles used in where clauses and lookups; each string must equal the column name in
     * getCreationQuery and the name loadFromCursor asks the cursor for.
     */
    public static final Property<String> new_appuserid = new Property<>(Commercialassets.class, "new_appuserid");

    public static final Property<String> new_appuseridname = new Property<>(Commercialassets.class, "new_appuseridname");

    public static final Property<String> new_tasknum = new Property<>(Commercialassets.class, "new_tasknum");

    public static final Property<String> new_name = new Property<>(Commercialassets.class, "new_name");

    public static final Property<String> new_enginrepairappuserid = new Property<>(Commercialassets.class, "new_enginrepairappuserid");

    /**
     * Kept in the same order as the INSERT column list and the bind positions, so a column added
     * here needs the matching change in those places too.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {new_appuserid,
            new_appuseridname,
            new_tasknum,
            new_name,
            new_enginrepairappuserid};

    public Commercialassets_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Commercialassets> getModelClass() {
        return Commercialassets.class;
    }

    @Override
    public final Property getProperty(String columnName) {
        // The name is quoted first, so both new_name and `new_name` reach the backtick-quoted
        // labels; any other name, including a column of another table, falls to the exception.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`new_appuserid`": {
                return new_appuserid;
            }
            case "`new_appuseridname`": {
                return new_appuseridname;
            }
            case "`new_tasknum`": {
                return new_tasknum;
            }
            case "`new_name`": {
                return new_name;
            }
            case "`new_enginrepairappuserid`": {
                return new_enginrepairappuserid;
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
    public final Commercialassets newInstance() {
        return new Commercialassets();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Commercialassets model) {
        // ContentValues keys carry backticks to match the quoted identifiers in the SQL strings; a
        // null field is put as an explicit null, so the column is written as SQL NULL rather than
        // left out.
        values.put("`new_appuserid`", model.getNew_appuserid() != null ? model.getNew_appuserid() : null);
        values.put("`new_appuseridname`", model.getNew_appuseridname() != null ? model.getNew_appuseridname() : null);
        values.put("`new_tasknum`", model.getNew_tasknum() != null ? model.getNew_tasknum() : null);
        values.put("`new_name`", model.getNew_name() != null ? model.getNew_name() : null);
        values.put("`new_enginrepairappuserid`", model.getNew_enginrepairappuserid() != null ? model.getNew_enginrepairappuserid() : null);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sql, Commercialassets model, int start) {
        if (model.getNew_appuserid() != null) {
            sql.bindString(start + 1, model.getNew_appuserid());
        } else {
            sql.bindNull(start + 1);
        }
        if (model.getNew_appuseridname() != null) {
            sql.bindString(start + 2, model.getNew_appuseridname());
        } else {
            sql.bindNull(start + 2);
        }
        if (model.getNew_tasknum() != null) {
            sql.bindString(start + 3, model.getNew_tasknum());
        } else {
            sql.bindNull(start + 3);
        }
        if (model.getNew_name() != null) {
            sql.bindString(start + 4, model.getNew_name());
        } else {
            sql.bindNull(start + 4);
        }
        if (model.getNew_enginrepairappuserid() != null) {
            sql.bindString(start + 5, model.getNew_enginrepairappuserid());
        } else {
            sql.bindNull(start + 5);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement sql, Commercialassets model) {
        // Passes offset 0, which assumes the statement opens with these five placeholders, as the
        // INSERT text does.
        bindToInsertStatement(sql, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Commercialassets model) {
        // Columns are found by plain name; when the cursor lacks the column (index -1) or holds
        // NULL, the field is set to null, so a reused model keeps no stale value and a query
        // selecting fewer columns still loads.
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
        int index_new_tasknum = cursor.getColumnIndex("new_tasknum");
        if (index_new_tasknum != -1 && !cursor.isNull(index_new_tasknum)) {
            model.setNew_tasknum(cursor.getString(index_new_tasknum));
        } else {
            model.setNew_tasknum(null);
        }
        int index_new_name = cursor.getColumnIndex("new_name");
        if (index_new_name != -1 && !cursor.isNull(index_new_name)) {
            model.setNew_name(cursor.getString(index_new_name));
        } else {
            model.setNew_name(null);
        }
        int index_new_enginrepairappuserid = cursor.getColumnIndex("new_enginrepairappuserid");
        if (index_new_enginrepairappuserid != -1 && !cursor.isNull(index_new_enginrepairappuserid)) {
            model.setNew_enginrepairappuserid(cursor.getString(index_new_enginrepairappuserid));
        } else {
            model.setNew_enginrepairappuserid(null);
        }
    }

    @Override
    public final boolean exists(Commercialassets model, DatabaseWrapper wrapper) {
        // Counts rows matching the key condition; hasData is true when at least one exists, so a
        // model is reported as present whatever its non-key fields hold.
        return SQLite.selectCountOf()
                .from(Commercialassets.class).where(getPrimaryConditionClause(model))
                .hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Commercialassets model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only new_appuserid forms the condition, matching the PRIMARY KEY in getCreationQuery.
        clause.and(new_appuserid.eq(model.getNew_appuserid()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Commercialassets`(`new_appuserid`,`new_appuseridname`,`new_tasknum`,`new_name`,`new_enginrepairappuserid`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run on every open without failing once the table is there; it
        // also means a column changed here never reaches a table that already exists.
        return "CREATE TABLE IF NOT EXISTS `Commercialassets`(`new_appuserid` TEXT,`new_appuseridname` TEXT,`new_tasknum` TEXT,`new_name` TEXT,`new_enginrepairappuserid` TEXT, PRIMARY KEY(`new_appuserid`));";
    }

    @Override
    public final String getTableName() {
        return "`Commercialassets`";
    }

}
