/*
 * Maps new_routinginspection objects to and from an SQLite table of 18 columns through the DBFlow
 * ModelAdapter contract. The static Property fields name each column for query building, and
 * ALL_COLUMN_PROPERTIES and getProperty expose them by position and by name. Writes go either
 * through bindToInsertValues into ContentValues or through bindToInsertStatement against the
 * INSERT text from getCompiledStatementQuery, so the binding indices and that statement's column
 * order must stay in step. Reads go through loadFromCursor onto an instance from newInstance. A
 * row's identity is the new_routinginspectionid column alone, which getPrimaryConditionClause and
 * exists rely on.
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
 * new_routinginspection 表的模型适配器
 */
public final class new_routinginspection_Table extends ModelAdapter<new_routinginspection> {

  /**
   * Primary Key
   */
  public static final Property<String> new_routinginspectionid = new Property<>(new_routinginspection.class, "new_routinginspectionid");

  public static final Property<String> new_inspectionid = new Property<>(new_routinginspection.class, "new_inspectionid");

  public static final Property<String> new_appuserid = new Property<>(new_routinginspection.class, "new_appuserid");

  public static final Property<String> new_appuseridname = new Property<>(new_routinginspection.class, "new_appuseridname");

  public static final Property<String> new_date = new Property<>(new_routinginspection.class, "new_date");

  public static final Property<String> new_todate = new Property<>(new_routinginspection.class, "new_todate");

  public static final Property<String> new_begintime = new Property<>(new_routinginspection.class, "new_begintime");

  public static final Property<String> new_begintimename = new Property<>(new_routinginspection.class, "new_begintimename");

  public static final Property<String> new_endtime = new Property<>(new_routinginspection.class, "new_endtime");

  public static final Property<String> new_endtimename = new Property<>(new_routinginspection.class, "new_endtimename");

  public static final Property<String> new_genesisfield = new Property<>(new_routinginspection.class, "new_genesisfield");

  public static final Property<String> new_num1 = new Property<>(new_routinginspection.class, "new_num1");

  public static final Property<String> new_num2 = new Property<>(new_routinginspection.class, "new_num2");

  public static final Property<String> new_num3 = new Property<>(new_routinginspection.class, "new_num3");

  public static final Property<String> new_num4 = new Property<>(new_routinginspection.class, "new_num4");

  public static final Property<String> new_num5 = new Property<>(new_routinginspection.class, "new_num5");

  /**
   * The only column stored as INTEGER (see getCreationQuery); every other property is a TEXT
   * column.
   */
  public static final Property<Integer> new_type = new Property<Integer>(new_routinginspection.class, "new_type");

  public static final Property<String> new_typename = new Property<>(new_routinginspection.class, "new_typename");

  /**
   * Order here matches the column order of the INSERT statement and the 1-based placeholder
   * indices used in bindToInsertStatement, so a new column must be added in the same position in
   * all three places.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = {new_routinginspectionid, new_inspectionid, new_appuserid, new_appuseridname, new_date, new_todate, new_begintime, new_begintimename, new_endtime, new_endtimename, new_genesisfield, new_num1, new_num2, new_num3, new_num4, new_num5, new_type, new_typename};

  @Override
  public final Class<new_routinginspection> getModelClass() {
    return new_routinginspection.class;
  }

  /**
   * Column names are quoted with backticks first if needed, so both new_date and `new_date`
   * resolve to new_date; matching is an exact, case-sensitive string switch.
   */
  @Override
  public final Property getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`new_routinginspectionid`": {
        return new_routinginspectionid;
      }
      case "`new_inspectionid`": {
        return new_inspectionid;
      }
      case "`new_appuserid`": {
        return new_appuserid;
      }
      case "`new_appuseridname`": {
        return new_appuseridname;
      }
      case "`new_date`": {
        return new_date;
      }
      case "`new_todate`": {
        return new_todate;
      }
      case "`new_begintime`": {
        return new_begintime;
      }
      case "`new_begintimename`": {
        return new_begintimename;
      }
      case "`new_endtime`": {
        return new_endtime;
      }
      case "`new_endtimename`": {
        return new_endtimename;
      }
      case "`new_genesisfield`": {
        return new_genesisfield;
      }
      case "`new_num1`": {
        return new_num1;
      }
      case "`new_num2`": {
        return new_num2;
      }
      case "`new_num3`": {
        return new_num3;
      }
      case "`new_num4`": {
        return new_num4;
      }
      case "`new_num5`": {
        return new_num5;
      }
      case "`new_type`": {
        return new_type;
      }
      case "`new_typename`": {
        return new_typename;
      }
      // Any name that is not one of this table's columns, including one that differs only in
      // letter case, ends here with an IllegalArgumentException.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Returns the shared static array itself, so a caller that writes into it changes the column
   * list for every later caller.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  public new_routinginspection_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Yields an empty model whose fields keep their defaults until loadFromCursor or the caller sets
   * them.
   */
  @Override
  public final new_routinginspection newInstance() {
    return new new_routinginspection();
  }

  /**
   * Every column gets a backtick-quoted key even when its value is null, so a ContentValues write
   * sets the column to NULL instead of leaving it out.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, new_routinginspection model) {
    String new_routinginspectionid = model.getNew_routinginspectionid();
    values.put("`new_routinginspectionid`", new_routinginspectionid != null ? new_routinginspectionid: null);

    String new_inspectionid = model.getNew_inspectionid();
    values.put("`new_inspectionid`", new_inspectionid != null ? new_inspectionid: null);

    String new_appuserid = model.getNew_appuserid();
    values.put("`new_appuserid`", new_appuserid != null ? new_appuserid: null);

    String new_appuseridname = model.getNew_appuseridname();
    values.put("`new_appuseridname`", new_appuseridname != null ? new_appuseridname: null);

    String new_date = model.getNew_date();
    values.put("`new_date`", new_date != null ? new_date: null);

    String new_todate = model.getNew_todate();
    values.put("`new_todate`", new_todate != null ? new_todate: null);

    String new_begintime = model.getNew_begintime();
    values.put("`new_begintime`", new_begintime != null ? new_begintime: null);

    String new_begintimename = model.getNew_begintimename();
    values.put("`new_begintimename`", new_begintimename != null ? new_begintimename: null);

    String new_endtime = model.getNew_endtime();
    values.put("`new_endtime`", new_endtime != null ? new_endtime: null);

    String new_endtimename = model.getNew_endtimename();
    values.put("`new_endtimename`", new_endtimename != null ? new_endtimename: null);

    String new_genesisfield = model.getNew_genesisfield();
    values.put("`new_genesisfield`", new_genesisfield != null ? new_genesisfield: null);

    String new_num1 = model.getNew_num1();
    values.put("`new_num1`", new_num1 != null ? new_num1: null);

    String new_num2 = model.getNew_num2();
    values.put("`new_num2`", new_num2 != null ? new_num2: null);

    String new_num3 = model.getNew_num3();
    values.put("`new_num3`", new_num3 != null ? new_num3: null);

    String new_num4 = model.getNew_num4();
    values.put("`new_num4`", new_num4 != null ? new_num4: null);

    String new_num5 = model.getNew_num5();
    values.put("`new_num5`", new_num5 != null ? new_num5: null);

    // The type value is put directly from the getter, without the null check the string columns
    // have.
    values.put("`new_type`", model.getNew_type());

    String new_typename = model.getNew_typename();
    values.put("`new_typename`", new_typename != null ? new_typename: null);

  }

  /**
   * Placeholders are 1-based and each column's index is its ordinal plus start; with start 0 the
   * id binds to placeholder 1 and new_typename to 18, while start 2 would move them to 3 and 20.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, new_routinginspection model, int start) {
    String new_routinginspectionid = model.getNew_routinginspectionid();
    // Each string column is bound with bindString or, when null, with bindNull, so every
    // placeholder receives a value.
    if (new_routinginspectionid != null) {
      statement.bindString(1 + start, new_routinginspectionid);
    } else {
      statement.bindNull(1 + start);
    }

    String new_inspectionid = model.getNew_inspectionid();
    if (new_inspectionid != null) {
      statement.bindString(2 + start, new_inspectionid);
    } else {
      statement.bindNull(2 + start);
    }

    String new_appuserid = model.getNew_appuserid();
    if (new_appuserid != null) {
      statement.bindString(3 + start, new_appuserid);
    } else {
      statement.bindNull(3 + start);
    }

    String new_appuseridname = model.getNew_appuseridname();
    if (new_appuseridname != null) {
      statement.bindString(4 + start, new_appuseridname);
    } else {
      statement.bindNull(4 + start);
    }

    String new_date = model.getNew_date();
    if (new_date != null) {
      statement.bindString(5 + start, new_date);
    } else {
      statement.bindNull(5 + start);
    }

    String new_todate = model.getNew_todate();
    if (new_todate != null) {
      statement.bindString(6 + start, new_todate);
    } else {
      statement.bindNull(6 + start);
    }

    String new_begintime = model.getNew_begintime();
    if (new_begintime != null) {
      statement.bindString(7 + start, new_begintime);
    } else {
      statement.bindNull(7 + start);
    }

    String new_begintimename = model.getNew_begintimename();
    if (new_begintimename != null) {
      statement.bindString(8 + start, new_begintimename);
    } else {
      statement.bindNull(8 + start);
    }

    String new_endtime = model.getNew_endtime();
    if (new_endtime != null) {
      statement.bindString(9 + start, new_endtime);
    } else {
      statement.bindNull(9 + start);
    }

    String new_endtimename = model.getNew_endtimename();
    if (new_endtimename != null) {
      statement.bindString(10 + start, new_endtimename);
    } else {
      statement.bindNull(10 + start);
    }

    String new_genesisfield = model.getNew_genesisfield();
    if (new_genesisfield != null) {
      statement.bindString(11 + start, new_genesisfield);
    } else {
      statement.bindNull(11 + start);
    }

    String new_num1 = model.getNew_num1();
    if (new_num1 != null) {
      statement.bindString(12 + start, new_num1);
    } else {
      statement.bindNull(12 + start);
    }

    String new_num2 = model.getNew_num2();
    if (new_num2 != null) {
      statement.bindString(13 + start, new_num2);
    } else {
      statement.bindNull(13 + start);
    }

    String new_num3 = model.getNew_num3();
    if (new_num3 != null) {
      statement.bindString(14 + start, new_num3);
    } else {
      statement.bindNull(14 + start);
    }

    String new_num4 = model.getNew_num4();
    if (new_num4 != null) {
      statement.bindString(15 + start, new_num4);
    } else {
      statement.bindNull(15 + start);
    }

    String new_num5 = model.getNew_num5();
    if (new_num5 != null) {
      statement.bindString(16 + start, new_num5);
    } else {
      statement.bindNull(16 + start);
    }

    // Placeholder 17 takes the integer type through bindLong; it is the one column bound without a
    // null branch.
    statement.bindLong(17 + start, model.getNew_type());
    String new_typename = model.getNew_typename();
    if (new_typename != null) {
      statement.bindString(18 + start, new_typename);
    } else {
      statement.bindNull(18 + start);
    }

  }

  /**
   * Delegates with an offset of 0, so the statement must list the 18 columns in the same order as
   * the compiled INSERT.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, new_routinginspection model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Each column is looked up by its unquoted name; getColumnIndex gives -1 when the cursor lacks
   * it, for instance when only some columns were selected. In that case, or when the value is SQL
   * NULL, the field is reset to null, so a reused model keeps no stale values from an earlier row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, new_routinginspection model) {
    int index_new_routinginspectionid = cursor.getColumnIndex("new_routinginspectionid");
    if (index_new_routinginspectionid != -1 && !cursor.isNull(index_new_routinginspectionid)) {
      model.setNew_routinginspectionid(cursor.getString(index_new_routinginspectionid));
    } else {
      model.setNew_routinginspectionid(null);
    }

    int index_new_inspectionid = cursor.getColumnIndex("new_inspectionid");
    if (index_new_inspectionid != -1 && !cursor.isNull(index_new_inspectionid)) {
      model.setNew_inspectionid(cursor.getString(index_new_inspectionid));
    } else {
      model.setNew_inspectionid(null);
    }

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

    int index_new_date = cursor.getColumnIndex("new_date");
    if (index_new_date != -1 && !cursor.isNull(index_new_date)) {
      model.setNew_date(cursor.getString(index_new_date));
    } else {
      model.setNew_date(null);
    }

    int index_new_todate = cursor.getColumnIndex("new_todate");
    if (index_new_todate != -1 && !cursor.isNull(index_new_todate)) {
      model.setNew_todate(cursor.getString(index_new_todate));
    } else {
      model.setNew_todate(null);
    }

    int index_new_begintime = cursor.getColumnIndex("new_begintime");
    if (index_new_begintime != -1 && !cursor.isNull(index_new_begintime)) {
      model.setNew_begintime(cursor.getString(index_new_begintime));
    } else {
      model.setNew_begintime(null);
    }

    int index_new_begintimename = cursor.getColumnIndex("new_begintimename");
    if (index_new_begintimename != -1 && !cursor.isNull(index_new_begintimename)) {
      model.setNew_begintimename(cursor.getString(index_new_begintimename));
    } else {
      model.setNew_begintimename(null);
    }

    int index_new_endtime = cursor.getColumnIndex("new_endtime");
    if (index_new_endtime != -1 && !cursor.isNull(index_new_endtime)) {
      model.setNew_endtime(cursor.getString(index_new_endtime));
    } else {
      model.setNew_endtime(null);
    }

    int index_new_endtimename = cursor.getColumnIndex("new_endtimename");
    if (index_new_endtimename != -1 && !cursor.isNull(index_new_endtimename)) {
      model.setNew_endtimename(cursor.getString(index_new_endtimename));
    } else {
      model.setNew_endtimename(null);
    }

    int index_new_genesisfield = cursor.getColumnIndex("new_genesisfield");
    if (index_new_genesisfield != -1 && !cursor.isNull(index_new_genesisfield)) {
      model.setNew_genesisfield(cursor.getString(index_new_genesisfield));
    } else {
      model.setNew_genesisfield(null);
    }

    int index_new_num1 = cursor.getColumnIndex("new_num1");
    if (index_new_num1 != -1 && !cursor.isNull(index_new_num1)) {
      model.setNew_num1(cursor.getString(index_new_num1));
    } else {
      model.setNew_num1(null);
    }

    int index_new_num2 = cursor.getColumnIndex("new_num2");
    if (index_new_num2 != -1 && !cursor.isNull(index_new_num2)) {
      model.setNew_num2(cursor.getString(index_new_num2));
    } else {
      model.setNew_num2(null);
    }

    int index_new_num3 = cursor.getColumnIndex("new_num3");
    if (index_new_num3 != -1 && !cursor.isNull(index_new_num3)) {
      model.setNew_num3(cursor.getString(index_new_num3));
    } else {
      model.setNew_num3(null);
    }

    int index_new_num4 = cursor.getColumnIndex("new_num4");
    if (index_new_num4 != -1 && !cursor.isNull(index_new_num4)) {
      model.setNew_num4(cursor.getString(index_new_num4));
    } else {
      model.setNew_num4(null);
    }

    int index_new_num5 = cursor.getColumnIndex("new_num5");
    if (index_new_num5 != -1 && !cursor.isNull(index_new_num5)) {
      model.setNew_num5(cursor.getString(index_new_num5));
    } else {
      model.setNew_num5(null);
    }

    // An absent column or a NULL new_type both load as 0, so after loading they cannot be told
    // apart from a stored 0.
    int index_new_type = cursor.getColumnIndex("new_type");
    if (index_new_type != -1 && !cursor.isNull(index_new_type)) {
      model.setNew_type(cursor.getInt(index_new_type));
    } else {
      model.setNew_type(0);
    }

    int index_new_typename = cursor.getColumnIndex("new_typename");
    if (index_new_typename != -1 && !cursor.isNull(index_new_typename)) {
      model.setNew_typename(cursor.getString(index_new_typename));
    } else {
      model.setNew_typename(null);
    }

  }

  /**
   * Runs a count query on this table filtered by getPrimaryConditionClause, so existence depends
   * only on the model's new_routinginspectionid.
   */
  @Override
  public final boolean exists(new_routinginspection model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(new_routinginspection.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The condition holds the id column alone; two models with the same id and different other
   * fields count as the same row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(new_routinginspection model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(new_routinginspectionid.eq(model.getNew_routinginspectionid()));
    return clause;
  }

  /**
   * Column list and the 18 ? placeholders follow the same order as the indices in
   * bindToInsertStatement; reordering one without the other would write values into the wrong
   * columns.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `new_routinginspection`(`new_routinginspectionid`,`new_inspectionid`,`new_appuserid`,`new_appuseridname`,`new_date`,`new_todate`,`new_begintime`,`new_begintimename`,`new_endtime`,`new_endtimename`,`new_genesisfield`,`new_num1`,`new_num2`,`new_num3`,`new_num4`,`new_num5`,`new_type`,`new_typename`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Because of IF NOT EXISTS, a table already on the device is left as it is, so a column added
   * here does not reach an existing table through this statement. The primary key is on
   * new_routinginspectionid.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `new_routinginspection`(`new_routinginspectionid` TEXT,`new_inspectionid` TEXT,`new_appuserid` TEXT,`new_appuseridname` TEXT,`new_date` TEXT,`new_todate` TEXT,`new_begintime` TEXT,`new_begintimename` TEXT,`new_endtime` TEXT,`new_endtimename` TEXT,`new_genesisfield` TEXT,`new_num1` TEXT,`new_num2` TEXT,`new_num3` TEXT,`new_num4` TEXT,`new_num5` TEXT,`new_type` INTEGER,`new_typename` TEXT, PRIMARY KEY(`new_routinginspectionid`));";
  }

  /**
   * Returned with backticks, matching the quoting used for the column keys and in the SQL strings
   * above.
   */
  @Override
  public final String getTableName() {
    return "`new_routinginspection`";
  }
}
