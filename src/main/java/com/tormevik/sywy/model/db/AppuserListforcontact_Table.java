/*
 * Moves AppuserListforcontact objects to and from SQLite. It lists the three columns as query
 * properties, binds a model into ContentValues or a prepared insert, fills a model from a cursor,
 * and builds the key condition used by exists. The column order in ALL_COLUMN_PROPERTIES,
 * getCompiledStatementQuery and bindToInsertStatement is the same, so changing one requires
 * changing the others.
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

public final class AppuserListforcontact_Table extends ModelAdapter<AppuserListforcontact> {


  /**
   * Typed column handles used to build where clauses, such as the key match in
   * getPrimaryConditionClause.
   */
  public static final Property<String> new_appuserid = new Property<String>(AppuserListforcontact.class, "new_appuserid");

  public static final Property<String> new_name = new Property<String>(AppuserListforcontact.class, "new_name");

  public static final Property<String> new_mobile = new Property<String>(AppuserListforcontact.class, "new_mobile");

  /**
   * getAllColumnProperties returns this shared array itself, so callers must not modify it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{new_appuserid,new_name,new_mobile};

  public AppuserListforcontact_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AppuserListforcontact> getModelClass() {
    return AppuserListforcontact.class;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks when they are missing, so "new_name" and "`new_name`" match the
    // same case; any other name, including another table's column, throws.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`new_appuserid`": {
        return new_appuserid;
      }
      case "`new_name`": {
        return new_name;
      }
      case "`new_mobile`": {
        return new_mobile;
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
  public final AppuserListforcontact newInstance() {
    return new AppuserListforcontact();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AppuserListforcontact model) {
    // Keys carry backticks to match the quoted column names, and a null getter result is put as a
    // null value.
    values.put("`new_appuserid`", model.getNew_appuserid() != null ? model.getNew_appuserid() : null);
    values.put("`new_name`", model.getNew_name() != null ? model.getNew_name() : null);
    values.put("`new_mobile`", model.getNew_mobile() != null ? model.getNew_mobile() : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AppuserListforcontact model, int start) {
    if (model.getNew_appuserid() != null) {
      statement.bindString(1 + start, model.getNew_appuserid());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getNew_name() != null) {
      statement.bindString(2 + start, model.getNew_name());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getNew_mobile() != null) {
      statement.bindString(3 + start, model.getNew_mobile());
    } else {
      statement.bindNull(3 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AppuserListforcontact model) {
    // Uses offset 0, so the three fields fill placeholders 1 to 3 of the insert query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AppuserListforcontact model) {
    // Columns are looked up by name, so the cursor may hold them in any order. A missing column
    // (index -1) or a NULL value sets the field to null rather than leaving its old value.
    int index_new_appuserid = cursor.getColumnIndex("new_appuserid");
    if (index_new_appuserid != -1 && !cursor.isNull(index_new_appuserid)) {
      model.setNew_appuserid(cursor.getString(index_new_appuserid));
    } else {
      model.setNew_appuserid(null);
    }
    int index_new_name = cursor.getColumnIndex("new_name");
    if (index_new_name != -1 && !cursor.isNull(index_new_name)) {
      model.setNew_name(cursor.getString(index_new_name));
    } else {
      model.setNew_name(null);
    }
    int index_new_mobile = cursor.getColumnIndex("new_mobile");
    if (index_new_mobile != -1 && !cursor.isNull(index_new_mobile)) {
      model.setNew_mobile(cursor.getString(index_new_mobile));
    } else {
      model.setNew_mobile(null);
    }
  }

  @Override
  public final boolean exists(AppuserListforcontact model, DatabaseWrapper wrapper) {
    // Counts rows whose new_appuserid equals the model's id, and returns true when at least one
    // such row is found.
    return SQLite.selectCountOf()
    .from(AppuserListforcontact.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(AppuserListforcontact model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(new_appuserid.eq(model.getNew_appuserid()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AppuserListforcontact`(`new_appuserid`,`new_name`,`new_mobile`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so any later column change needs a
    // migration in AppDatabase.
    return "CREATE TABLE IF NOT EXISTS `AppuserListforcontact`(`new_appuserid` TEXT,`new_name` TEXT,`new_mobile` TEXT, PRIMARY KEY(`new_appuserid`));";
  }

  @Override
  public final String getTableName() {
    return "`AppuserListforcontact`";
  }
}
