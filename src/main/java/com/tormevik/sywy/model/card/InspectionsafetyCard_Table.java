/*
 * Maps InspectionsafetyCard objects to and from one SQLite table of thirty columns for the DBFlow
 * library. The static Property fields name each column so queries can be built from them.
 * ALL_COLUMN_PROPERTIES, the INSERT text, the CREATE TABLE text and the binding methods all list
 * the columns in the same order. Writes go through bindToInsertValues, which fills ContentValues
 * by column name, or through bindToInsertStatement and bindToStatement, which fill the positional
 * placeholders of getCompiledStatementQuery. Reads go through loadFromCursor, and exists and
 * getPrimaryConditionClause find a row by its ID. Adding, removing or moving a column means
 * changing every one of these lists together, or values land in the wrong column.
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

/**
 * Adapter between InspectionsafetyCard and its table, built on DBFlow's ModelAdapter. It keeps no
 * per-model state, because every column handle is a static field and every method works only on
 * the model passed in. One instance can therefore serve every row of the table.
 */
public final class InspectionsafetyCard_Table extends ModelAdapter<InspectionsafetyCard> {
  /**
   * Primary Key
   */
  public static final Property<String> ID = new Property<>(InspectionsafetyCard.class, "ID");

  public static final Property<String> new_inspectionserviceid = new Property<>(InspectionsafetyCard.class, "new_inspectionserviceid");

  public static final Property<String> new_inspectionenvironmentid = new Property<>(InspectionsafetyCard.class, "new_inspectionenvironmentid");

  public static final Property<String> new_servicesupervisionid = new Property<>(InspectionsafetyCard.class, "new_servicesupervisionid");

  public static final Property<String> new_inspectionsafetyid = new Property<>(InspectionsafetyCard.class, "new_inspectionsafetyid");

  public static final Property<String> new_billno = new Property<>(InspectionsafetyCard.class, "new_billno");

  public static final Property<String> new_appuserid = new Property<>(InspectionsafetyCard.class, "new_appuserid");

  public static final Property<String> new_appuseridname = new Property<>(InspectionsafetyCard.class, "new_appuseridname");

  /**
   * Integer column. loadFromCursor reads it with getInt and turns a missing or NULL value into 0,
   * so a stored NULL and a stored 0 look the same to callers.
   */
  public static final Property<Integer> new_billstatus = new Property<>(InspectionsafetyCard.class, "new_billstatus");

  public static final Property<String> new_billstatusname = new Property<>(InspectionsafetyCard.class, "new_billstatusname");

  public static final Property<String> new_finishtime = new Property<>(InspectionsafetyCard.class, "new_finishtime");

  public static final Property<String> new_inspectionobject = new Property<>(InspectionsafetyCard.class, "new_inspectionobject");

  public static final Property<String> new_genesis = new Property<>(InspectionsafetyCard.class, "new_genesis");

  public static final Property<String> createdon = new Property<>(InspectionsafetyCard.class, "createdon");

  public static final Property<String> modifiedon = new Property<>(InspectionsafetyCard.class, "modifiedon");

  /**
   * Boolean held in an INTEGER column as 1 or 0. Reading maps exactly 1 to true and anything else
   * to false, so a stored 2 comes back as false.
   */
  public static final Property<Boolean> new_usestandardid = new Property<>(InspectionsafetyCard.class, "new_usestandardid");

  public static final Property<String> new_inspectiontypeid = new Property<>(InspectionsafetyCard.class, "new_inspectiontypeid");

  public static final Property<String> new_inspectiontypeidname = new Property<>(InspectionsafetyCard.class, "new_inspectiontypeidname");

  public static final Property<String> new_verifystatus = new Property<>(InspectionsafetyCard.class, "new_verifystatus");

  public static final Property<String> new_verifystatusname = new Property<>(InspectionsafetyCard.class, "new_verifystatusname");

  public static final Property<String> new_validation = new Property<>(InspectionsafetyCard.class, "new_validation");

  public static final Property<String> new_validationpicture = new Property<>(InspectionsafetyCard.class, "new_validationpicture");

  public static final Property<String> new_validationer = new Property<>(InspectionsafetyCard.class, "new_validationer");

  public static final Property<String> new_validationtime = new Property<>(InspectionsafetyCard.class, "new_validationtime");

  public static final Property<String> new_appuser1id = new Property<>(InspectionsafetyCard.class, "new_appuser1id");

  public static final Property<String> new_appuser1idname = new Property<>(InspectionsafetyCard.class, "new_appuser1idname");

  /**
   * Integer column handled like new_billstatus. It is written with bindLong, and a missing or NULL
   * value reads back as 0.
   */
  public static final Property<Integer> new_isabarbeitung = new Property<>(InspectionsafetyCard.class, "new_isabarbeitung");

  public static final Property<String> new_isabarbeitungname = new Property<>(InspectionsafetyCard.class, "new_isabarbeitungname");

  public static final Property<String> new_remark = new Property<>(InspectionsafetyCard.class, "new_remark");

  public static final Property<String> new_estimatefinishtime = new Property<>(InspectionsafetyCard.class, "new_estimatefinishtime");

  /**
   * Ordered like the INSERT column list and the CREATE TABLE columns, with ID first and
   * new_estimatefinishtime thirtieth. Positions 1 to 30 here match placeholders 1 to 30 in
   * getCompiledStatementQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID,new_inspectionserviceid,new_inspectionenvironmentid,new_servicesupervisionid,new_inspectionsafetyid,new_billno,new_appuserid,new_appuseridname,new_billstatus,new_billstatusname,new_finishtime,new_inspectionobject,new_genesis,createdon,modifiedon,new_usestandardid,new_inspectiontypeid,new_inspectiontypeidname,new_verifystatus,new_verifystatusname,new_validation,new_validationpicture,new_validationer,new_validationtime,new_appuser1id,new_appuser1idname,new_isabarbeitung,new_isabarbeitungname,new_remark,new_estimatefinishtime};

  @Override
  public final Class<InspectionsafetyCard> getModelClass() {
    return InspectionsafetyCard.class;
  }

  /**
   * Resolves a column name to its Property. QueryBuilder.quoteIfNeeded wraps a bare name in
   * backticks, so "new_billno" and "`new_billno`" both match the same case. Matching is exact and
   * case-sensitive, so "id" does not match "`ID`". Any name not in this table throws
   * IllegalArgumentException instead of returning null, which exposes a column taken from the
   * wrong table right away.
   */
  @Override
  public final Property getProperty(String name) {
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`ID`": {
        return ID;
      }
      case "`new_inspectionserviceid`": {
        return new_inspectionserviceid;
      }
      case "`new_inspectionenvironmentid`": {
        return new_inspectionenvironmentid;
      }
      case "`new_servicesupervisionid`": {
        return new_servicesupervisionid;
      }
      case "`new_inspectionsafetyid`": {
        return new_inspectionsafetyid;
      }
      case "`new_billno`": {
        return new_billno;
      }
      case "`new_appuserid`": {
        return new_appuserid;
      }
      case "`new_appuseridname`": {
        return new_appuseridname;
      }
      case "`new_billstatus`": {
        return new_billstatus;
      }
      case "`new_billstatusname`": {
        return new_billstatusname;
      }
      case "`new_finishtime`": {
        return new_finishtime;
      }
      case "`new_inspectionobject`": {
        return new_inspectionobject;
      }
      case "`new_genesis`": {
        return new_genesis;
      }
      case "`createdon`": {
        return createdon;
      }
      case "`modifiedon`": {
        return modifiedon;
      }
      case "`new_usestandardid`": {
        return new_usestandardid;
      }
      case "`new_inspectiontypeid`": {
        return new_inspectiontypeid;
      }
      case "`new_inspectiontypeidname`": {
        return new_inspectiontypeidname;
      }
      case "`new_verifystatus`": {
        return new_verifystatus;
      }
      case "`new_verifystatusname`": {
        return new_verifystatusname;
      }
      case "`new_validation`": {
        return new_validation;
      }
      case "`new_validationpicture`": {
        return new_validationpicture;
      }
      case "`new_validationer`": {
        return new_validationer;
      }
      case "`new_validationtime`": {
        return new_validationtime;
      }
      case "`new_appuser1id`": {
        return new_appuser1id;
      }
      case "`new_appuser1idname`": {
        return new_appuser1idname;
      }
      case "`new_isabarbeitung`": {
        return new_isabarbeitung;
      }
      case "`new_isabarbeitungname`": {
        return new_isabarbeitungname;
      }
      case "`new_remark`": {
        return new_remark;
      }
      case "`new_estimatefinishtime`": {
        return new_estimatefinishtime;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Hands the database definition to ModelAdapter, which ties this adapter to that database.
   */
  public InspectionsafetyCard_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final InspectionsafetyCard newInstance() {
    return new InspectionsafetyCard();
  }

  /**
   * Fills ContentValues for an insert by column name. The keys keep their backticks, matching the
   * quoted names in the table's SQL. A null string is put as null, so the column receives SQL
   * NULL. The two int columns are put as they are, and the boolean becomes 1 or 0.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, InspectionsafetyCard model) {
    values.put("`ID`", (model.getID())!= null? model.getID(): null);
    values.put("`new_inspectionserviceid`", model.getNew_inspectionserviceid()!= null ? model.getNew_inspectionserviceid() : null);
    values.put("`new_inspectionenvironmentid`", model.getNew_inspectionenvironmentid()!= null ? model.getNew_inspectionenvironmentid() : null);
    values.put("`new_servicesupervisionid`", model.getNew_servicesupervisionid()!= null ? model.getNew_servicesupervisionid() : null);
    values.put("`new_inspectionsafetyid`", model.getNew_inspectionsafetyid()!= null ? model.getNew_inspectionsafetyid() : null);
    values.put("`new_billno`", model.getNew_billno()!= null ? model.getNew_billno() : null);
    values.put("`new_appuserid`", model.getNew_appuserid()!= null ? model.getNew_appuserid() : null);
    values.put("`new_appuseridname`", model.getNew_appuseridname()!= null ? model.getNew_appuseridname() : null);
    // Put without a null test, because it is an int column like new_isabarbeitung further down.
    values.put("`new_billstatus`", model.getNew_billstatus());
    values.put("`new_billstatusname`", model.getNew_billstatusname()!= null ? model.getNew_billstatusname() : null);
    values.put("`new_finishtime`", model.getNew_finishtime()!= null ? model.getNew_finishtime() : null);
    values.put("`new_inspectionobject`", model.getNew_inspectionobject()!= null ? model.getNew_inspectionobject() : null);
    values.put("`new_genesis`", model.getNew_genesis()!= null ? model.getNew_genesis() : null);
    values.put("`createdon`", model.getCreatedon()!= null ? model.getCreatedon() : null);
    values.put("`modifiedon`", model.getModifiedon()!= null ? model.getModifiedon() : null);
    // Saved as 1 or 0 so it fits the INTEGER column and the == 1 test in loadFromCursor.
    values.put("`new_usestandardid`", model.isNew_usestandardid() ? 1 : 0);
    values.put("`new_inspectiontypeid`", model.getNew_inspectiontypeid()!= null ? model.getNew_inspectiontypeid() : null);
    values.put("`new_inspectiontypeidname`", model.getNew_inspectiontypeidname()!= null ? model.getNew_inspectiontypeidname() : null);
    values.put("`new_verifystatus`", model.getNew_verifystatus()!= null ? model.getNew_verifystatus() : null);
    values.put("`new_verifystatusname`", model.getNew_verifystatusname()!= null ? model.getNew_verifystatusname() : null);
    values.put("`new_validation`", model.getNew_validation()!= null ? model.getNew_validation() : null);
    values.put("`new_validationpicture`", model.getNew_validationpicture()!= null ? model.getNew_validationpicture() : null);
    values.put("`new_validationer`", model.getNew_validationer()!= null ? model.getNew_validationer() : null);
    values.put("`new_validationtime`", model.getNew_validationtime()!= null ? model.getNew_validationtime() : null);
    values.put("`new_appuser1id`", model.getNew_appuser1id()!= null ? model.getNew_appuser1id() : null);
    values.put("`new_appuser1idname`", model.getNew_appuser1idname()!= null ? model.getNew_appuser1idname() : null);
    values.put("`new_isabarbeitung`", model.getNew_isabarbeitung());
    values.put("`new_isabarbeitungname`", model.getNew_isabarbeitungname()!= null ? model.getNew_isabarbeitungname() : null);
    values.put("`new_remark`", model.getNew_remark()!= null ? model.getNew_remark() : null);
    values.put("`new_estimatefinishtime`", model.getNew_estimatefinishtime()!= null ? model.getNew_estimatefinishtime() : null);
  }

  /**
   * Binds the thirty columns to placeholders numbered column position plus start. With start 0, ID
   * goes to placeholder 1 and new_estimatefinishtime to 30. With start 5, they go to 6 and 35,
   * which lets a caller place these values after five earlier placeholders in a longer statement.
   * Each string field becomes bindString, or bindNull when it is null. The int and boolean fields
   * always bind a number.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, InspectionsafetyCard model, int start) {
    if (model.getID()!= null) {
      statement.bindString(1 + start, model.getID());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getNew_inspectionserviceid()!= null) {
      statement.bindString(2 + start, model.getNew_inspectionserviceid());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getNew_inspectionenvironmentid()!= null) {
      statement.bindString(3 + start, model.getNew_inspectionenvironmentid());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getNew_servicesupervisionid()!= null) {
      statement.bindString(4 + start, model.getNew_servicesupervisionid());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getNew_inspectionsafetyid()!= null) {
      statement.bindString(5 + start, model.getNew_inspectionsafetyid());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getNew_billno()!= null) {
      statement.bindString(6 + start, model.getNew_billno());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getNew_appuserid()!= null) {
      statement.bindString(7 + start, model.getNew_appuserid());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getNew_appuseridname()!= null) {
      statement.bindString(8 + start, model.getNew_appuseridname());
    } else {
      statement.bindNull(8 + start);
    }
    // Position 9 matches new_billstatus, the ninth entry of ALL_COLUMN_PROPERTIES and the ninth
    // name in the INSERT list.
    statement.bindLong(9 + start, model.getNew_billstatus());
    if (model.getNew_billstatusname()!= null) {
      statement.bindString(10 + start, model.getNew_billstatusname());
    } else {
      statement.bindNull(10 + start);
    }
    if (model.getNew_finishtime()!= null) {
      statement.bindString(11 + start, model.getNew_finishtime());
    } else {
      statement.bindNull(11 + start);
    }
    if (model.getNew_inspectionobject()!= null) {
      statement.bindString(12 + start, model.getNew_inspectionobject());
    } else {
      statement.bindNull(12 + start);
    }
    if (model.getNew_genesis()!= null) {
      statement.bindString(13 + start, model.getNew_genesis());
    } else {
      statement.bindNull(13 + start);
    }
    if (model.getCreatedon()!= null) {
      statement.bindString(14 + start, model.getCreatedon());
    } else {
      statement.bindNull(14 + start);
    }
    if (model.getModifiedon()!= null) {
      statement.bindString(15 + start, model.getModifiedon());
    } else {
      statement.bindNull(15 + start);
    }
    // Position 16 holds the boolean as 1 or 0, the same encoding bindToInsertValues uses.
    statement.bindLong(16 + start, model.isNew_usestandardid() ? 1 : 0);
    if (model.getNew_inspectiontypeid()!= null) {
      statement.bindString(17 + start, model.getNew_inspectiontypeid());
    } else {
      statement.bindNull(17 + start);
    }
    if (model.getNew_inspectiontypeidname()!= null) {
      statement.bindString(18 + start, model.getNew_inspectiontypeidname());
    } else {
      statement.bindNull(18 + start);
    }
    if (model.getNew_verifystatus()!= null) {
      statement.bindString(19 + start, model.getNew_verifystatus());
    } else {
      statement.bindNull(19 + start);
    }
    if (model.getNew_verifystatusname()!= null) {
      statement.bindString(20 + start, model.getNew_verifystatusname());
    } else {
      statement.bindNull(20 + start);
    }
    if (model.getNew_validation()!= null) {
      statement.bindString(21 + start, model.getNew_validation());
    } else {
      statement.bindNull(21 + start);
    }
    if (model.getNew_validationpicture()!= null) {
      statement.bindString(22 + start, model.getNew_validationpicture());
    } else {
      statement.bindNull(22 + start);
    }
    if (model.getNew_validationer()!= null) {
      statement.bindString(23 + start, model.getNew_validationer());
    } else {
      statement.bindNull(23 + start);
    }
    if (model.getNew_validationtime()!= null) {
      statement.bindString(24 + start, model.getNew_validationtime());
    } else {
      statement.bindNull(24 + start);
    }
    if (model.getNew_appuser1id()!= null) {
      statement.bindString(25 + start, model.getNew_appuser1id());
    } else {
      statement.bindNull(25 + start);
    }
    if (model.getNew_appuser1idname()!= null) {
      statement.bindString(26 + start, model.getNew_appuser1idname());
    } else {
      statement.bindNull(26 + start);
    }
    // Position 27 is the second int column. Like position 9, it is bound with bindLong and never
    // bound as NULL.
    statement.bindLong(27 + start, model.getNew_isabarbeitung());
    if (model.getNew_isabarbeitungname()!= null) {
      statement.bindString(28 + start, model.getNew_isabarbeitungname());
    } else {
      statement.bindNull(28 + start);
    }
    if (model.getNew_remark()!= null) {
      statement.bindString(29 + start, model.getNew_remark());
    } else {
      statement.bindNull(29 + start);
    }
    // Position 30 is the last placeholder. The INSERT text has exactly thirty question marks, so
    // no column may be bound past this one.
    if (model.getNew_estimatefinishtime()!= null) {
      statement.bindString(30 + start, model.getNew_estimatefinishtime());
    } else {
      statement.bindNull(30 + start);
    }
  }

  /**
   * Binds with start 0, so the values fill placeholders 1 to 30 of getCompiledStatementQuery in
   * order.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, InspectionsafetyCard model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Copies one cursor row into the model, finding each column by its bare name, without backticks,
   * rather than by position. A cursor from a narrower SELECT still works. Any column that is
   * absent (getColumnIndex returns -1) or NULL in this row resets its field to null, 0 or false.
   * It does not keep the old value, so reusing a model object never carries values over from an
   * earlier row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor,
      InspectionsafetyCard model) {
    int index_ID = cursor.getColumnIndex("ID");
    if(index_ID != -1 && !cursor.isNull(index_ID)) {
      model.setID(cursor.getString(index_ID));
    } else {
      model.setID(null);
    }
    int index_new_inspectionserviceid = cursor.getColumnIndex("new_inspectionserviceid");
    if(index_new_inspectionserviceid != -1 && !cursor.isNull(index_new_inspectionserviceid)) {
      model.setNew_inspectionserviceid(cursor.getString(index_new_inspectionserviceid));
    } else {
      model.setNew_inspectionserviceid(null);
    }
    int index_new_inspectionenvironmentid = cursor.getColumnIndex("new_inspectionenvironmentid");
    if(index_new_inspectionenvironmentid != -1 && !cursor.isNull(index_new_inspectionenvironmentid)) {
      model.setNew_inspectionenvironmentid(cursor.getString(index_new_inspectionenvironmentid));
    } else {
      model.setNew_inspectionenvironmentid(null);
    }
    int index_new_servicesupervisionid = cursor.getColumnIndex("new_servicesupervisionid");
    if(index_new_servicesupervisionid != -1 && !cursor.isNull(index_new_servicesupervisionid)) {
      model.setNew_servicesupervisionid(cursor.getString(index_new_servicesupervisionid));
    } else {
      model.setNew_servicesupervisionid(null);
    }
    int index_new_inspectionsafetyid = cursor.getColumnIndex("new_inspectionsafetyid");
    if(index_new_inspectionsafetyid != -1 && !cursor.isNull(index_new_inspectionsafetyid)) {
      model.setNew_inspectionsafetyid(cursor.getString(index_new_inspectionsafetyid));
    } else {
      model.setNew_inspectionsafetyid(null);
    }
    int index_new_billno = cursor.getColumnIndex("new_billno");
    if(index_new_billno != -1 && !cursor.isNull(index_new_billno)) {
      model.setNew_billno(cursor.getString(index_new_billno));
    } else {
      model.setNew_billno(null);
    }
    int index_new_appuserid = cursor.getColumnIndex("new_appuserid");
    if(index_new_appuserid != -1 && !cursor.isNull(index_new_appuserid)) {
      model.setNew_appuserid(cursor.getString(index_new_appuserid));
    } else {
      model.setNew_appuserid(null);
    }
    int index_new_appuseridname = cursor.getColumnIndex("new_appuseridname");
    if(index_new_appuseridname != -1 && !cursor.isNull(index_new_appuseridname)) {
      model.setNew_appuseridname(cursor.getString(index_new_appuseridname));
    } else {
      model.setNew_appuseridname(null);
    }
    // Missing or NULL gives 0, the same default as an int field that was never set.
    int index_new_billstatus = cursor.getColumnIndex("new_billstatus");
    if(index_new_billstatus != -1 && !cursor.isNull(index_new_billstatus)) {
      model.setNew_billstatus(cursor.getInt(index_new_billstatus));
    } else {
      model.setNew_billstatus(0);
    }
    int index_new_billstatusname = cursor.getColumnIndex("new_billstatusname");
    if(index_new_billstatusname != -1 && !cursor.isNull(index_new_billstatusname)) {
      model.setNew_billstatusname(cursor.getString(index_new_billstatusname));
    } else {
      model.setNew_billstatusname(null);
    }
    int index_new_finishtime = cursor.getColumnIndex("new_finishtime");
    if(index_new_finishtime != -1 && !cursor.isNull(index_new_finishtime)) {
      model.setNew_finishtime(cursor.getString(index_new_finishtime));
    } else {
      model.setNew_finishtime(null);
    }
    int index_new_inspectionobject = cursor.getColumnIndex("new_inspectionobject");
    if(index_new_inspectionobject != -1 && !cursor.isNull(index_new_inspectionobject)) {
      model.setNew_inspectionobject(cursor.getString(index_new_inspectionobject));
    } else {
      model.setNew_inspectionobject(null);
    }
    int index_new_genesis = cursor.getColumnIndex("new_genesis");
    if(index_new_genesis != -1 && !cursor.isNull(index_new_genesis)) {
      model.setNew_genesis(cursor.getString(index_new_genesis));
    } else {
      model.setNew_genesis(null);
    }
    int index_createdon = cursor.getColumnIndex("createdon");
    if(index_createdon != -1 && !cursor.isNull(index_createdon)) {
      model.setCreatedon(cursor.getString(index_createdon));
    } else {
      model.setCreatedon(null);
    }
    int index_modifiedon = cursor.getColumnIndex("modifiedon");
    if(index_modifiedon != -1 && !cursor.isNull(index_modifiedon)) {
      model.setModifiedon(cursor.getString(index_modifiedon));
    } else {
      model.setModifiedon(null);
    }
    // Only a stored 1 gives true. A 0, any other number, NULL or an absent column all give false.
    int index_new_usestandardid = cursor.getColumnIndex("new_usestandardid");
    if(index_new_usestandardid != -1 && !cursor.isNull(index_new_usestandardid)) {
      model.setNew_usestandardid(cursor.getInt(index_new_usestandardid) == 1);
    } else {
      model.setNew_usestandardid(false);
    }
    int index_new_inspectiontypeid = cursor.getColumnIndex("new_inspectiontypeid");
    if(index_new_inspectiontypeid != -1 && !cursor.isNull(index_new_inspectiontypeid)) {
      model.setNew_inspectiontypeid(cursor.getString(index_new_inspectiontypeid));
    } else {
      model.setNew_inspectiontypeid(null);
    }
    int index_new_inspectiontypeidname = cursor.getColumnIndex("new_inspectiontypeidname");
    if(index_new_inspectiontypeidname != -1 && !cursor.isNull(index_new_inspectiontypeidname)) {
      model.setNew_inspectiontypeidname(cursor.getString(index_new_inspectiontypeidname));
    } else {
      model.setNew_inspectiontypeidname(null);
    }
    int index_new_verifystatus = cursor.getColumnIndex("new_verifystatus");
    if(index_new_verifystatus != -1 && !cursor.isNull(index_new_verifystatus)) {
      model.setNew_verifystatus(cursor.getString(index_new_verifystatus));
    } else {
      model.setNew_verifystatus(null);
    }
    int index_new_verifystatusname = cursor.getColumnIndex("new_verifystatusname");
    if(index_new_verifystatusname != -1 && !cursor.isNull(index_new_verifystatusname)) {
      model.setNew_verifystatusname(cursor.getString(index_new_verifystatusname));
    } else {
      model.setNew_verifystatusname(null);
    }
    int index_new_validation = cursor.getColumnIndex("new_validation");
    if(index_new_validation != -1 && !cursor.isNull(index_new_validation)) {
      model.setNew_validation(cursor.getString(index_new_validation));
    } else {
      model.setNew_validation(null);
    }
    int index_new_validationpicture = cursor.getColumnIndex("new_validationpicture");
    if(index_new_validationpicture != -1 && !cursor.isNull(index_new_validationpicture)) {
      model.setNew_validationpicture(cursor.getString(index_new_validationpicture));
    } else {
      model.setNew_validationpicture(null);
    }
    int index_new_validationer = cursor.getColumnIndex("new_validationer");
    if(index_new_validationer != -1 && !cursor.isNull(index_new_validationer)) {
      model.setNew_validationer(cursor.getString(index_new_validationer));
    } else {
      model.setNew_validationer(null);
    }
    int index_new_validationtime = cursor.getColumnIndex("new_validationtime");
    if(index_new_validationtime != -1 && !cursor.isNull(index_new_validationtime)) {
      model.setNew_validationtime(cursor.getString(index_new_validationtime));
    } else {
      model.setNew_validationtime(null);
    }
    int index_new_appuser1id = cursor.getColumnIndex("new_appuser1id");
    if(index_new_appuser1id != -1 && !cursor.isNull(index_new_appuser1id)) {
      model.setNew_appuser1id(cursor.getString(index_new_appuser1id));
    } else {
      model.setNew_appuser1id(null);
    }
    int index_new_appuser1idname = cursor.getColumnIndex("new_appuser1idname");
    if(index_new_appuser1idname != -1 && !cursor.isNull(index_new_appuser1idname)) {
      model.setNew_appuser1idname(cursor.getString(index_new_appuser1idname));
    } else {
      model.setNew_appuser1idname(null);
    }
    // Same rule as new_billstatus: getInt when present, otherwise 0.
    int index_new_isabarbeitung = cursor.getColumnIndex("new_isabarbeitung");
    if(index_new_isabarbeitung != -1 && !cursor.isNull(index_new_isabarbeitung)) {
      model.setNew_isabarbeitung(cursor.getInt(index_new_isabarbeitung));
    } else {
      model.setNew_isabarbeitung(0);
    }
    int index_new_isabarbeitungname = cursor.getColumnIndex("new_isabarbeitungname");
    if(index_new_isabarbeitungname != -1 && !cursor.isNull(index_new_isabarbeitungname)) {
      model.setNew_isabarbeitungname(cursor.getString(index_new_isabarbeitungname));
    } else {
      model.setNew_isabarbeitungname(null);
    }
    int index_new_remark = cursor.getColumnIndex("new_remark");
    if(index_new_remark != -1 && !cursor.isNull(index_new_remark)) {
      model.setNew_remark(cursor.getString(index_new_remark));
    } else {
      model.setNew_remark(null);
    }
    // Last of the thirty columns, matching the order of ALL_COLUMN_PROPERTIES, though here the
    // lookup goes by name, so order does not affect the result.
    int index_new_estimatefinishtime = cursor.getColumnIndex("new_estimatefinishtime");
    if(index_new_estimatefinishtime != -1 && !cursor.isNull(index_new_estimatefinishtime)) {
      model.setNew_estimatefinishtime(cursor.getString(index_new_estimatefinishtime));
    } else {
      model.setNew_estimatefinishtime(null);
    }
  }

  /**
   * Runs a SELECT COUNT on the table with the ID condition from getPrimaryConditionClause through
   * the given wrapper. It returns true when at least one row matches. Only the ID matters; the
   * other fields of the model are not compared.
   */
  @Override
  public final boolean exists(InspectionsafetyCard model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(InspectionsafetyCard.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  /**
   * Builds the WHERE condition that identifies a model's row. It holds a single equality on ID
   * because ID is the table's only primary key column.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(InspectionsafetyCard model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getID()));
    return clause;
  }

  /**
   * Thirty columns and thirty placeholders, in the order bindToInsertStatement binds them.
   * Changing one side without the other shifts every later value into the wrong column.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `InspectionsafetyCard`(`ID`,`new_inspectionserviceid`,`new_inspectionenvironmentid`,`new_servicesupervisionid`,`new_inspectionsafetyid`,`new_billno`,`new_appuserid`,`new_appuseridname`,`new_billstatus`,`new_billstatusname`,`new_finishtime`,`new_inspectionobject`,`new_genesis`,`createdon`,`modifiedon`,`new_usestandardid`,`new_inspectiontypeid`,`new_inspectiontypeidname`,`new_verifystatus`,`new_verifystatusname`,`new_validation`,`new_validationpicture`,`new_validationer`,`new_validationtime`,`new_appuser1id`,`new_appuser1idname`,`new_isabarbeitung`,`new_isabarbeitungname`,`new_remark`,`new_estimatefinishtime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Declares ID as the primary key, so two rows cannot share the same non-null ID and an insert
   * that repeats one fails on the constraint. IF NOT EXISTS makes the statement a no-op when the
   * table is already there, which also means column changes here do not alter an existing table.
   * Three columns are INTEGER: the two int fields and the boolean. All the others are TEXT.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `InspectionsafetyCard`(`ID` TEXT,`new_inspectionserviceid` TEXT,`new_inspectionenvironmentid` TEXT,`new_servicesupervisionid` TEXT,`new_inspectionsafetyid` TEXT,`new_billno` TEXT,`new_appuserid` TEXT,`new_appuseridname` TEXT,`new_billstatus` INTEGER,`new_billstatusname` TEXT,`new_finishtime` TEXT,`new_inspectionobject` TEXT,`new_genesis` TEXT,`createdon` TEXT,`modifiedon` TEXT,`new_usestandardid` INTEGER,`new_inspectiontypeid` TEXT,`new_inspectiontypeidname` TEXT,`new_verifystatus` TEXT,`new_verifystatusname` TEXT,`new_validation` TEXT,`new_validationpicture` TEXT,`new_validationer` TEXT,`new_validationtime` TEXT,`new_appuser1id` TEXT,`new_appuser1idname` TEXT,`new_isabarbeitung` INTEGER,`new_isabarbeitungname` TEXT,`new_remark` TEXT,`new_estimatefinishtime` TEXT, PRIMARY KEY(`ID`));";
  }

  /**
   * Returned with backticks so callers can put it straight into SQL, matching the quoted name in
   * the INSERT and CREATE statements.
   */
  @Override
  public final String getTableName() {
    return "`InspectionsafetyCard`";
  }
}
