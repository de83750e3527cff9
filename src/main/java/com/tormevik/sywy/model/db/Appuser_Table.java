/*
 * Moves Appuser objects to and from the Appuser table, covering five TEXT columns with
 * new_appuserid as the key. It turns column names into properties, writes models through
 * ContentValues or positional binding of the prepared insert, reads cursor rows back field by
 * field, and checks whether a row exists by key. The ischeck flag has no column here, so it is
 * neither written nor read.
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

public final class Appuser_Table extends ModelAdapter<Appuser> {


  /**
   * Static handles shared by every query on this table; the key handle also backs
   * getPrimaryConditionClause.
   */
  public static final Property<String> new_appuserid = new Property<String>(Appuser.class, "new_appuserid");

  public static final Property<String> new_appuseridname = new Property<String>(Appuser.class, "new_appuseridname");

  public static final Property<String> new_tasknum = new Property<String>(Appuser.class, "new_tasknum");

  public static final Property<String> new_name = new Property<String>(Appuser.class, "new_name");

  public static final Property<String> new_enginrepairappuserid = new Property<String>(Appuser.class, "new_enginrepairappuserid");

  /**
   * The order here matches the insert query and bindToInsertStatement: new_appuserid,
   * new_appuseridname, new_tasknum, new_name, new_enginrepairappuserid.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{new_appuserid,new_appuseridname,new_tasknum,new_name,new_enginrepairappuserid};

  public Appuser_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Appuser> getModelClass() {
    return Appuser.class;
  }

  @Override
  public final Property getProperty(String name) {
    // Accepts the name with or without backticks, because quoteIfNeeded adds them when missing;
    // unknown names throw IllegalArgumentException rather than returning null.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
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
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final Appuser newInstance() {
    // Returns a fresh object with every field null and ischeck false, ready for loadFromCursor to
    // fill.
    return new Appuser();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Appuser model) {
    // Each value goes under its backticked column key, and a null value stays null, so that column
    // is written as NULL.
    values.put("`new_appuserid`", model.getNew_appuserid() != null ? model.getNew_appuserid() : null);
    values.put("`new_appuseridname`", model.getNew_appuseridname() != null ? model.getNew_appuseridname() : null);
    values.put("`new_tasknum`", model.getNew_tasknum() != null ? model.getNew_tasknum() : null);
    values.put("`new_name`", model.getNew_name() != null ? model.getNew_name() : null);
    values.put("`new_enginrepairappuserid`", model.getNew_enginrepairappuserid() != null ? model.getNew_enginrepairappuserid() : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Appuser model, int start) {
    // Each field is checked for null first, because a null string must go through bindNull instead
    // of bindString.
    if (model.getNew_appuserid() != null) {
      statement.bindString(1 + start, model.getNew_appuserid());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getNew_appuseridname() != null) {
      statement.bindString(2 + start, model.getNew_appuseridname());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getNew_tasknum() != null) {
      statement.bindString(3 + start, model.getNew_tasknum());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getNew_name() != null) {
      statement.bindString(4 + start, model.getNew_name());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getNew_enginrepairappuserid() != null) {
      statement.bindString(5 + start, model.getNew_enginrepairappuserid());
    } else {
      statement.bindNull(5 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Appuser model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Appuser model) {
    // getColumnIndex returns -1 when the cursor lacks the column, for example when a query
    // selected only some columns. Such fields, and SQL NULL values, become null on the model.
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
  public final boolean exists(Appuser model, DatabaseWrapper wrapper) {
    // Runs a count query limited by the key clause, and returns true when a row with this
    // new_appuserid is present.
    return SQLite.selectCountOf()
    .from(Appuser.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(Appuser model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Only new_appuserid is matched, so two objects with the same id but different names count as
    // the same row.
    clause.and(new_appuserid.eq(model.getNew_appuserid()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Appuser`(`new_appuserid`,`new_appuseridname`,`new_tasknum`,`new_name`,`new_enginrepairappuserid`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Creates all five columns as TEXT with new_appuserid as the primary key. Because of IF NOT
    // EXISTS it does nothing on an existing table, so added columns need a migration.
    return "CREATE TABLE IF NOT EXISTS `Appuser`(`new_appuserid` TEXT,`new_appuseridname` TEXT,`new_tasknum` TEXT,`new_name` TEXT,`new_enginrepairappuserid` TEXT, PRIMARY KEY(`new_appuserid`));";
  }

  @Override
  public final String getTableName() {
    return "`Appuser`";
  }
}
