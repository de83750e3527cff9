/*
 * Maps Projectstandard objects to and from the SQLite table `Projectstandard` for DBFlow. The
 * table has two text columns and is keyed by `new_projectstandardid`, which the caller sets. Every
 * write binds the key and the name together in one order, whether into ContentValues or into the
 * two placeholders of getCompiledStatementQuery. loadFromCursor reads the columns back, and exists
 * checks for a row with the same key.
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

public final class Projectstandard_Table extends ModelAdapter<Projectstandard> {

    public static final Property<String> new_projectstandardid = new Property<String>(Projectstandard.class, "new_projectstandardid");

    public static final Property<String> new_name = new Property<String>(Projectstandard.class, "new_name");

    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{new_projectstandardid, new_name};

    public Projectstandard_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Projectstandard> getModelClass() {
        return Projectstandard.class;
    }

    @Override
    public final Property getProperty(String name) {
        // Quoting first lets bare and backticked names match alike; an unknown name throws.
        final String quoted = QueryBuilder.quoteIfNeeded(name);
        switch (quoted) {
            case "`new_projectstandardid`": {
                return new_projectstandardid;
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
    public final Projectstandard newInstance() {
        return new Projectstandard();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Projectstandard model) {
        String var_new_projectstandardid = model.getNew_projectstandardid();
        // The key is written too, since the table does not generate it; null fields go in as SQL
        // NULL.
        values.put("`new_projectstandardid`", var_new_projectstandardid == null ? null : var_new_projectstandardid);
        String var_new_name = model.getNew_name();
        values.put("`new_name`", var_new_name == null ? null : var_new_name);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Projectstandard model, int start) {
        // Positions start+1 and start+2 follow the column order of getCompiledStatementQuery, so
        // both must change together.
        String var_new_projectstandardid = model.getNew_projectstandardid();
        if (var_new_projectstandardid != null) {
            statement.bindString(start + 1, var_new_projectstandardid);
        } else {
            statement.bindNull(start + 1);
        }
        String var_new_name = model.getNew_name();
        if (var_new_name != null) {
            statement.bindString(start + 2, var_new_name);
        } else {
            statement.bindNull(start + 2);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Projectstandard model) {
        // Start 0 puts the key in placeholder 1 and the name in placeholder 2, matching the
        // compiled insert.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Projectstandard model) {
        // A column the cursor lacks (index -1) or a NULL value sets the field to null rather than
        // failing.
        final int indexNewProjectstandardid = cursor.getColumnIndex("new_projectstandardid");
        if (indexNewProjectstandardid != -1 && !cursor.isNull(indexNewProjectstandardid)) {
            model.setNew_projectstandardid(cursor.getString(indexNewProjectstandardid));
        } else {
            model.setNew_projectstandardid(null);
        }
        final int indexNewName = cursor.getColumnIndex("new_name");
        if (indexNewName != -1 && !cursor.isNull(indexNewName)) {
            model.setNew_name(cursor.getString(indexNewName));
        } else {
            model.setNew_name(null);
        }
    }

    @Override
    public final boolean exists(Projectstandard model, DatabaseWrapper wrapper) {
        // The count query always runs; a key that matches no row gives false.
        return SQLite.selectCountOf().from(Projectstandard.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(Projectstandard model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Rows are identified by the text key only.
        clause.and(new_projectstandardid.eq(model.getNew_projectstandardid()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Two placeholders, the key and then the name, filled by bindToInsertStatement.
        return "INSERT INTO `Projectstandard`(`new_projectstandardid`,`new_name`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The table-level PRIMARY KEY on the TEXT key rejects a second row with the same non-null
        // key; IF NOT EXISTS makes the statement do nothing once the table exists.
        return "CREATE TABLE IF NOT EXISTS `Projectstandard`(`new_projectstandardid` TEXT,`new_name` TEXT, PRIMARY KEY(`new_projectstandardid`));";
    }

    @Override
    public final String getTableName() {
        return "`Projectstandard`";
    }
}
