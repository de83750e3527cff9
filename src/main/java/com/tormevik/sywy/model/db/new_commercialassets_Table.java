/*
 * Maps new_commercialassets objects to and from a SQLite table through DBFlow's ModelAdapter
 * contract. Static Property objects name the 17 columns for typed queries, getCreationQuery
 * defines the table, and the bind methods copy model fields into either ContentValues or the
 * compiled INSERT from getCompiledStatementQuery. loadFromCursor works the other way, filling a
 * model (such as one from newInstance) from a query row. getPrimaryConditionClause and exists find
 * a row by its text primary key. The column order in ALL_COLUMN_PROPERTIES, the INSERT text and
 * the bind indices 1 to 17 must stay the same, because values reach placeholders by position
 * alone.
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

public final class new_commercialassets_Table extends ModelAdapter<new_commercialassets> {
  /**
   * Primary Key
   */
  public static final Property<String> new_commercialassetsid = new Property<String>(new_commercialassets.class, "new_commercialassetsid");

  /**
   * Each Property names one column for DBFlow query building, for example new_projectid.eq(id)
   * inside a where clause. Its generic type matches the type the bind and load methods use for
   * that column.
   */
  public static final Property<String> new_projectid = new Property<String>(new_commercialassets.class, "new_projectid");

  public static final Property<String> new_projectidname = new Property<String>(new_commercialassets.class, "new_projectidname");

  public static final Property<String> new_servicecenterid = new Property<String>(new_commercialassets.class, "new_servicecenterid");

  public static final Property<String> new_servicecenteridname = new Property<String>(new_commercialassets.class, "new_servicecenteridname");

  public static final Property<String> new_itemcode = new Property<String>(new_commercialassets.class, "new_itemcode");

  public static final Property<String> new_itemname = new Property<String>(new_commercialassets.class, "new_itemname");

  /**
   * Stored as INTEGER and read back with getInt. A NULL or absent value loads as 0, so after a
   * reload a missing item type cannot be told apart from type 0.
   */
  public static final Property<Integer> new_itemtype = new Property<Integer>(new_commercialassets.class, "new_itemtype");

  public static final Property<String> new_itemtypename = new Property<String>(new_commercialassets.class, "new_itemtypename");

  public static final Property<String> new_model = new Property<String>(new_commercialassets.class, "new_model");

  public static final Property<String> new_uomid = new Property<String>(new_commercialassets.class, "new_uomid");

  public static final Property<String> new_uomidname = new Property<String>(new_commercialassets.class, "new_uomidname");

  public static final Property<String> new_assetnumber = new Property<String>(new_commercialassets.class, "new_assetnumber");

  /**
   * Stored as REAL. Unlike new_itemtype, it is boxed and stays null when the column is NULL, so
   * null and 0.0 remain distinct.
   */
  public static final Property<Double> new_quantity = new Property<Double>(new_commercialassets.class, "new_quantity");

  /**
   * This is the only column with mixed-case spelling. getProperty matches names case-sensitively,
   * so callers must pass "ModifiedOn" exactly.
   */
  public static final Property<String> ModifiedOn = new Property<String>(new_commercialassets.class, "ModifiedOn");

  public static final Property<String> new_remark = new Property<String>(new_commercialassets.class, "new_remark");

  public static final Property<String> new_name = new Property<String>(new_commercialassets.class, "new_name");

  /**
   * Holds 17 entries in the same order as the INSERT column list and the bind indices 1 to 17.
   * Reordering or inserting an entry here without changing those too would misalign values.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{new_commercialassetsid,new_projectid,new_projectidname,new_servicecenterid,new_servicecenteridname,new_itemcode,new_itemname,new_itemtype,new_itemtypename,new_model,new_uomid,new_uomidname,new_assetnumber,new_quantity,ModifiedOn,new_remark,new_name};

  public new_commercialassets_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<new_commercialassets> getModelClass() {
    return new_commercialassets.class;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so both "new_name" and "`new_name`" reach the
    // case "`new_name`" below.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`new_commercialassetsid`": {
        return new_commercialassetsid;
      }
      case "`new_projectid`": {
        return new_projectid;
      }
      case "`new_projectidname`": {
        return new_projectidname;
      }
      case "`new_servicecenterid`": {
        return new_servicecenterid;
      }
      case "`new_servicecenteridname`": {
        return new_servicecenteridname;
      }
      case "`new_itemcode`": {
        return new_itemcode;
      }
      case "`new_itemname`": {
        return new_itemname;
      }
      case "`new_itemtype`": {
        return new_itemtype;
      }
      case "`new_itemtypename`": {
        return new_itemtypename;
      }
      case "`new_model`": {
        return new_model;
      }
      case "`new_uomid`": {
        return new_uomid;
      }
      case "`new_uomidname`": {
        return new_uomidname;
      }
      case "`new_assetnumber`": {
        return new_assetnumber;
      }
      case "`new_quantity`": {
        return new_quantity;
      }
      case "`ModifiedOn`": {
        return ModifiedOn;
      }
      case "`new_remark`": {
        return new_remark;
      }
      case "`new_name`": {
        return new_name;
      }
      // Any name not listed throws, including a wrong-case spelling such as "modifiedon" or a
      // column from another table.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the shared static array itself, so a caller that writes into it changes the column
    // list for every later caller.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final new_commercialassets newInstance() {
    // Gives an empty model whose fields loadFromCursor then overwrites one by one.
    return new new_commercialassets();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, new_commercialassets model) {
    // Keys are backtick-quoted column names. A null field is put as null, so it is written as SQL
    // NULL rather than skipped.
    String new_commercialassetsid = model.getNew_commercialassetsid();
    values.put("`new_commercialassetsid`", new_commercialassetsid != null ? new_commercialassetsid :null);
    String new_projectid = model.getNew_projectid();
    values.put("`new_projectid`", new_projectid != null ? new_projectid :null);
    String new_projectidname = model.getNew_projectidname();
    values.put("`new_projectidname`", new_projectidname != null ? new_projectidname :null);
    String new_servicecenterid = model.getNew_servicecenterid();
    values.put("`new_servicecenterid`", new_servicecenterid != null ? new_servicecenterid :null);
    String new_servicecenteridname = model.getNew_servicecenteridname();
    values.put("`new_servicecenteridname`", new_servicecenteridname != null ? new_servicecenteridname :null);
    String new_itemcode = model.getNew_itemcode();
    values.put("`new_itemcode`", new_itemcode != null ? new_itemcode :null);
    String new_itemname = model.getNew_itemname();
    values.put("`new_itemname`", new_itemname != null ? new_itemname :null);
    // The item type is put with no null check, so the getter's value is stored as it is.
    values.put("`new_itemtype`", model.getNew_itemtype());
    String new_itemtypename = model.getNew_itemtypename();
    values.put("`new_itemtypename`", new_itemtypename != null ? new_itemtypename :null);
    String new_model = model.getNew_model();
    values.put("`new_model`", new_model != null ? new_model :null);
    String new_uomid = model.getNew_uomid();
    values.put("`new_uomid`", new_uomid != null ? new_uomid :null);
    String new_uomidname = model.getNew_uomidname();
    values.put("`new_uomidname`", new_uomidname != null ? new_uomidname :null);
    String new_assetnumber = model.getNew_assetnumber();
    values.put("`new_assetnumber`", new_assetnumber != null ? new_assetnumber :null);
    Double new_quantity = model.getNew_quantity();
    values.put("`new_quantity`", new_quantity != null ? new_quantity :null);
    String ModifiedOn = model.getModifiedOn();
    values.put("`ModifiedOn`", ModifiedOn != null ? ModifiedOn :null);
    String new_remark = model.getNew_remark();
    values.put("`new_remark`", new_remark != null ? new_remark :null);
    String new_name = model.getNew_name();
    values.put("`new_name`", new_name != null ? new_name :null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, new_commercialassets model,
      int start) {
    // Statement parameters are 1-based and shifted by start. With start 0 the id binds to ?1 and
    // new_name to ?17; with start 3 they bind to ?4 and ?20. This lets these values follow
    // parameters the caller has already bound.
    String new_commercialassetsid = model.getNew_commercialassetsid();
    if (new_commercialassetsid != null) {
      statement.bindString(1 + start, new_commercialassetsid);
    } else {
      statement.bindNull(1 + start);
    }
    String new_projectid = model.getNew_projectid();
    if (new_projectid != null) {
      statement.bindString(2 + start, new_projectid);
    } else {
      statement.bindNull(2 + start);
    }
    String new_projectidname = model.getNew_projectidname();
    if (new_projectidname != null) {
      statement.bindString(3 + start, new_projectidname);
    } else {
      statement.bindNull(3 + start);
    }
    String new_servicecenterid = model.getNew_servicecenterid();
    if (new_servicecenterid != null) {
      statement.bindString(4 + start, new_servicecenterid);
    } else {
      statement.bindNull(4 + start);
    }
    String new_servicecenteridname = model.getNew_servicecenteridname();
    if (new_servicecenteridname != null) {
      statement.bindString(5 + start, new_servicecenteridname);
    } else {
      statement.bindNull(5 + start);
    }
    String new_itemcode = model.getNew_itemcode();
    if (new_itemcode != null) {
      statement.bindString(6 + start, new_itemcode);
    } else {
      statement.bindNull(6 + start);
    }
    String new_itemname = model.getNew_itemname();
    if (new_itemname != null) {
      statement.bindString(7 + start, new_itemname);
    } else {
      statement.bindNull(7 + start);
    }
    // The item type always binds as a long with no NULL branch, matching its INTEGER column.
    statement.bindLong(8 + start, model.getNew_itemtype());
    String new_itemtypename = model.getNew_itemtypename();
    if (new_itemtypename != null) {
      statement.bindString(9 + start, new_itemtypename);
    } else {
      statement.bindNull(9 + start);
    }
    String new_model = model.getNew_model();
    if (new_model != null) {
      statement.bindString(10 + start, new_model);
    } else {
      statement.bindNull(10 + start);
    }
    String new_uomid = model.getNew_uomid();
    if (new_uomid != null) {
      statement.bindString(11 + start, new_uomid);
    } else {
      statement.bindNull(11 + start);
    }
    String new_uomidname = model.getNew_uomidname();
    if (new_uomidname != null) {
      statement.bindString(12 + start, new_uomidname);
    } else {
      statement.bindNull(12 + start);
    }
    String new_assetnumber = model.getNew_assetnumber();
    if (new_assetnumber != null) {
      statement.bindString(13 + start, new_assetnumber);
    } else {
      statement.bindNull(13 + start);
    }
    Double new_quantity = model.getNew_quantity();
    if (new_quantity != null) {
      // bindDouble gets the unboxed value only after the null check, so a null quantity binds NULL
      // instead of throwing on unboxing.
      statement.bindDouble(14 + start, new_quantity);
    } else {
      statement.bindNull(14 + start);
    }
    String ModifiedOn = model.getModifiedOn();
    if (ModifiedOn != null) {
      statement.bindString(15 + start, ModifiedOn);
    } else {
      statement.bindNull(15 + start);
    }
    String new_remark = model.getNew_remark();
    if (new_remark != null) {
      statement.bindString(16 + start, new_remark);
    } else {
      statement.bindNull(16 + start);
    }
    String new_name = model.getNew_name();
    if (new_name != null) {
      statement.bindString(17 + start, new_name);
    } else {
      statement.bindNull(17 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, new_commercialassets model) {
    // Passing 0 makes the indices line up with the 17 placeholders of getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, new_commercialassets model) {
    // Looks columns up by their unquoted names. getColumnIndex returns -1 when the query's
    // projection left the column out.
    int index_new_commercialassetsid = cursor.getColumnIndex("new_commercialassetsid");
    // An absent column and a NULL value are handled the same way. Because every field is set in
    // both branches, reusing a model instance never keeps a value from an earlier row.
    if (index_new_commercialassetsid != -1 && !cursor.isNull(index_new_commercialassetsid)) {
      model.setNew_commercialassetsid(cursor.getString(index_new_commercialassetsid));
    } else {
      model.setNew_commercialassetsid(null);
    }
    int index_new_projectid = cursor.getColumnIndex("new_projectid");
    if (index_new_projectid != -1 && !cursor.isNull(index_new_projectid)) {
      model.setNew_projectid(cursor.getString(index_new_projectid));
    } else {
      model.setNew_projectid(null);
    }
    int index_new_projectidname = cursor.getColumnIndex("new_projectidname");
    if (index_new_projectidname != -1 && !cursor.isNull(index_new_projectidname)) {
      model.setNew_projectidname(cursor.getString(index_new_projectidname));
    } else {
      model.setNew_projectidname(null);
    }
    int index_new_servicecenterid = cursor.getColumnIndex("new_servicecenterid");
    if (index_new_servicecenterid != -1 && !cursor.isNull(index_new_servicecenterid)) {
      model.setNew_servicecenterid(cursor.getString(index_new_servicecenterid));
    } else {
      model.setNew_servicecenterid(null);
    }
    int index_new_servicecenteridname = cursor.getColumnIndex("new_servicecenteridname");
    if (index_new_servicecenteridname != -1 && !cursor.isNull(index_new_servicecenteridname)) {
      model.setNew_servicecenteridname(cursor.getString(index_new_servicecenteridname));
    } else {
      model.setNew_servicecenteridname(null);
    }
    int index_new_itemcode = cursor.getColumnIndex("new_itemcode");
    if (index_new_itemcode != -1 && !cursor.isNull(index_new_itemcode)) {
      model.setNew_itemcode(cursor.getString(index_new_itemcode));
    } else {
      model.setNew_itemcode(null);
    }
    int index_new_itemname = cursor.getColumnIndex("new_itemname");
    if (index_new_itemname != -1 && !cursor.isNull(index_new_itemname)) {
      model.setNew_itemname(cursor.getString(index_new_itemname));
    } else {
      model.setNew_itemname(null);
    }
    int index_new_itemtype = cursor.getColumnIndex("new_itemtype");
    if (index_new_itemtype != -1 && !cursor.isNull(index_new_itemtype)) {
      model.setNew_itemtype(cursor.getInt(index_new_itemtype));
    } else {
      // Falls back to 0 because the item type has no null representation on this path.
      model.setNew_itemtype(0);
    }
    int index_new_itemtypename = cursor.getColumnIndex("new_itemtypename");
    if (index_new_itemtypename != -1 && !cursor.isNull(index_new_itemtypename)) {
      model.setNew_itemtypename(cursor.getString(index_new_itemtypename));
    } else {
      model.setNew_itemtypename(null);
    }
    int index_new_model = cursor.getColumnIndex("new_model");
    if (index_new_model != -1 && !cursor.isNull(index_new_model)) {
      model.setNew_model(cursor.getString(index_new_model));
    } else {
      model.setNew_model(null);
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
    int index_new_assetnumber = cursor.getColumnIndex("new_assetnumber");
    if (index_new_assetnumber != -1 && !cursor.isNull(index_new_assetnumber)) {
      model.setNew_assetnumber(cursor.getString(index_new_assetnumber));
    } else {
      model.setNew_assetnumber(null);
    }
    int index_new_quantity = cursor.getColumnIndex("new_quantity");
    if (index_new_quantity != -1 && !cursor.isNull(index_new_quantity)) {
      // Keeps null for a missing quantity instead of defaulting to 0.0.
      model.setNew_quantity(cursor.getDouble(index_new_quantity));
    } else {
      model.setNew_quantity(null);
    }
    int index_ModifiedOn = cursor.getColumnIndex("ModifiedOn");
    if (index_ModifiedOn != -1 && !cursor.isNull(index_ModifiedOn)) {
      model.setModifiedOn(cursor.getString(index_ModifiedOn));
    } else {
      model.setModifiedOn(null);
    }
    int index_new_remark = cursor.getColumnIndex("new_remark");
    if (index_new_remark != -1 && !cursor.isNull(index_new_remark)) {
      model.setNew_remark(cursor.getString(index_new_remark));
    } else {
      model.setNew_remark(null);
    }
    int index_new_name = cursor.getColumnIndex("new_name");
    if (index_new_name != -1 && !cursor.isNull(index_new_name)) {
      model.setNew_name(cursor.getString(index_new_name));
    } else {
      model.setNew_name(null);
    }
  }

  @Override
  public final boolean exists(new_commercialassets model, DatabaseWrapper wrapper) {
    // Counts rows of the table filtered by the primary-key clause below, so the check depends only
    // on the id.
    return SQLite.selectCountOf()
    .from(new_commercialassets.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(new_commercialassets model) {
    OperatorGroup clause = OperatorGroup.clause();
    // Matches on the id column alone. Two models with the same id refer to the same row no matter
    // how their other fields differ.
    clause.and(new_commercialassetsid.eq(model.getNew_commercialassetsid()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The 17 placeholders are filled positionally by bindToInsertStatement.
    return "INSERT INTO `new_commercialassets`(`new_commercialassetsid`,`new_projectid`,`new_projectidname`,`new_servicecenterid`,`new_servicecenteridname`,`new_itemcode`,`new_itemname`,`new_itemtype`,`new_itemtypename`,`new_model`,`new_uomid`,`new_uomidname`,`new_assetnumber`,`new_quantity`,`ModifiedOn`,`new_remark`,`new_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // If the table already exists, CREATE TABLE IF NOT EXISTS does nothing, so editing the column
    // list here does not change an existing table. Column types follow the binds: TEXT for
    // strings, INTEGER for item type and REAL for quantity.
    return "CREATE TABLE IF NOT EXISTS `new_commercialassets`(`new_commercialassetsid` TEXT,`new_projectid` TEXT,`new_projectidname` TEXT,`new_servicecenterid` TEXT,`new_servicecenteridname` TEXT,`new_itemcode` TEXT,`new_itemname` TEXT,`new_itemtype` INTEGER,`new_itemtypename` TEXT,`new_model` TEXT,`new_uomid` TEXT,`new_uomidname` TEXT,`new_assetnumber` TEXT,`new_quantity` REAL,`ModifiedOn` TEXT,`new_remark` TEXT,`new_name` TEXT, PRIMARY KEY(`new_commercialassetsid`));";
  }

  @Override
  public final String getTableName() {
    // The name is returned already backtick-quoted, ready to be put into SQL text.
    return "`new_commercialassets`";
  }
}
