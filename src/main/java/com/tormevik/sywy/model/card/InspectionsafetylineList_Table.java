/*
 * Maps the InspectionsafetylineList model onto one SQLite table through the DBFlow library. It
 * declares a typed Property for each column, turns a model into ContentValues or positional
 * statement arguments for writes, fills a model back from a Cursor on reads, and supplies the
 * CREATE TABLE and INSERT SQL. The 36 columns keep one fixed order in ALL_COLUMN_PROPERTIES, in
 * the INSERT column list and in the bind positions 1 to 36, so all three must change together. A
 * row is identified by the pair inspectionLineId and inspectionId, which both the key clause and
 * the table's composite primary key use. Boolean fields are stored and read as the integers 1 and
 * 0.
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
 * Extends DBFlow's ModelAdapter, whose base methods call the overrides below to save, load and
 * look up rows. Every column handle is a static final field, so the handles are shared by all
 * adapter instances and can be used in queries without an adapter object, for example
 * InspectionsafetylineList_Table.inspectionId.eq(id).
 */
public final class InspectionsafetylineList_Table extends ModelAdapter<InspectionsafetylineList> {
  /**
   * First half of the composite primary key. It is the first column in ALL_COLUMN_PROPERTIES and
   * in the INSERT list, so it binds at position 1 + start. getPrimaryConditionClause compares it
   * with the model's current value.
   */
  public static final Property<String> inspectionLineId = new Property<String>(InspectionsafetylineList.class, "inspectionLineId");

  /**
   * Second half of the composite key. A row counts as the same record only when both this column
   * and inspectionLineId match, so two lines with equal inspectionLineId but different
   * inspectionId are separate rows.
   */
  public static final Property<String> inspectionId = new Property<String>(InspectionsafetylineList.class, "inspectionId");

  /**
   * Declared as Integer, but bindToInsertStatement always binds it with bindLong and never with
   * bindNull. loadFromCursor sets it to 0 when the column is NULL or missing from the cursor, so a
   * stored NULL cannot be told apart from 0 after a read.
   */
  public static final Property<Integer> itemType = new Property<Integer>(InspectionsafetylineList.class, "itemType");

  public static final Property<String> new_inspectionsafetylineid = new Property<String>(InspectionsafetylineList.class, "new_inspectionsafetylineid");

  public static final Property<String> new_inspectionservicelineid = new Property<String>(InspectionsafetylineList.class, "new_inspectionservicelineid");

  public static final Property<String> new_inspectionenvironmentlineid = new Property<String>(InspectionsafetylineList.class, "new_inspectionenvironmentlineid");

  public static final Property<String> new_servicesupervisionlineid = new Property<String>(InspectionsafetylineList.class, "new_servicesupervisionlineid");

  /**
   * Treated the same way as itemType: bound with bindLong on every insert and read back as 0 when
   * the column is NULL or absent. It has no null branch, unlike new_billstatus.
   */
  public static final Property<Integer> new_no = new Property<Integer>(InspectionsafetylineList.class, "new_no");

  public static final Property<String> new_content = new Property<String>(InspectionsafetylineList.class, "new_content");

  public static final Property<String> new_result = new Property<String>(InspectionsafetylineList.class, "new_result");

  public static final Property<String> new_finishtime = new Property<String>(InspectionsafetylineList.class, "new_finishtime");

  public static final Property<String> new_questiontype1id = new Property<String>(InspectionsafetylineList.class, "new_questiontype1id");

  public static final Property<String> new_questiontype1idname = new Property<String>(InspectionsafetylineList.class, "new_questiontype1idname");

  public static final Property<String> new_questiontype2id = new Property<String>(InspectionsafetylineList.class, "new_questiontype2id");

  public static final Property<String> new_questiontype2idname = new Property<String>(InspectionsafetylineList.class, "new_questiontype2idname");

  /**
   * Declared as Boolean, but stored in an INTEGER column as 1 or 0. A read returns true only for
   * exactly 1, so any other stored number, such as 2 written by other SQL, reads as false.
   */
  public static final Property<Boolean> new_whethernews = new Property<Boolean>(InspectionsafetylineList.class, "new_whethernews");

  public static final Property<String> new_reportformid = new Property<String>(InspectionsafetylineList.class, "new_reportformid");

  public static final Property<String> new_reportformidname = new Property<String>(InspectionsafetylineList.class, "new_reportformidname");

  /**
   * Stored as 1 or 0 like new_whethernews, and read back as false when the column is NULL or
   * missing, so a model loaded from a partial projection always reports false here.
   */
  public static final Property<Boolean> new_isnormal = new Property<Boolean>(InspectionsafetylineList.class, "new_isnormal");

  public static final Property<String> new_picture = new Property<String>(InspectionsafetylineList.class, "new_picture");

  public static final Property<String> new_verifystatus = new Property<String>(InspectionsafetylineList.class, "new_verifystatus");

  public static final Property<String> new_verifystatusname = new Property<String>(InspectionsafetylineList.class, "new_verifystatusname");

  public static final Property<String> new_validation = new Property<String>(InspectionsafetylineList.class, "new_validation");

  public static final Property<String> new_validationpicture = new Property<String>(InspectionsafetylineList.class, "new_validationpicture");

  public static final Property<String> new_validationer = new Property<String>(InspectionsafetylineList.class, "new_validationer");

  public static final Property<String> new_validationtime = new Property<String>(InspectionsafetylineList.class, "new_validationtime");

  /**
   * Another boolean stored as 1 or 0. It is the 27th column, so it binds at 27 + start, between
   * new_validationtime and new_remark.
   */
  public static final Property<Boolean> new_validationstatus = new Property<Boolean>(InspectionsafetylineList.class, "new_validationstatus");

  public static final Property<String> new_remark = new Property<String>(InspectionsafetylineList.class, "new_remark");

  public static final Property<String> new_abarbeitungtime = new Property<String>(InspectionsafetylineList.class, "new_abarbeitungtime");

  /**
   * The only Integer column whose null survives a round trip. The insert paths write NULL when the
   * getter returns null, and loadFromCursor sets null back, whereas itemType and new_no come back
   * as 0 in the same situation.
   */
  public static final Property<Integer> new_billstatus = new Property<Integer>(InspectionsafetylineList.class, "new_billstatus");

  public static final Property<String> new_abarbeitungcontent = new Property<String>(InspectionsafetylineList.class, "new_abarbeitungcontent");

  public static final Property<String> new_abarbeitungpicture = new Property<String>(InspectionsafetylineList.class, "new_abarbeitungpicture");

  public static final Property<String> new_businessname = new Property<String>(InspectionsafetylineList.class, "new_businessname");

  public static final Property<String> new_business = new Property<String>(InspectionsafetylineList.class, "new_business");

  /**
   * Boolean flag stored as 1 or 0 at position 35. It reads back as false when NULL or missing. Its
   * model accessors are isUpdate and setUpdate, not getter names derived from the column.
   */
  public static final Property<Boolean> isUpdate = new Property<Boolean>(InspectionsafetylineList.class, "isUpdate");

  /**
   * Last column, at position 36, stored as 1 or 0. Its accessors are isAdd and setAdd, and it
   * reads as false when NULL or absent.
   */
  public static final Property<Boolean> isAdd = new Property<Boolean>(InspectionsafetylineList.class, "isAdd");

  /**
   * Element i of this array matches placeholder i + 1 of getCompiledStatementQuery and bind
   * position i + 1 + start. For example, new_billstatus is at index 29, is the 30th INSERT column
   * and is bound at 30 + start. Reordering this array without changing the SQL and both bind
   * methods would pair values with the wrong columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{inspectionLineId,inspectionId,itemType,new_inspectionsafetylineid,new_inspectionservicelineid,new_inspectionenvironmentlineid,new_servicesupervisionlineid,new_no,new_content,new_result,new_finishtime,new_questiontype1id,new_questiontype1idname,new_questiontype2id,new_questiontype2idname,new_whethernews,new_reportformid,new_reportformidname,new_isnormal,new_picture,new_verifystatus,new_verifystatusname,new_validation,new_validationpicture,new_validationer,new_validationtime,new_validationstatus,new_remark,new_abarbeitungtime,new_billstatus,new_abarbeitungcontent,new_abarbeitungpicture,new_businessname,new_business,isUpdate,isAdd};

  /**
   * Tells the base adapter which model class this table serves. The same class is named in the
   * FROM of the count query in exists.
   */
  @Override
  public final Class<InspectionsafetylineList> getModelClass() {
    return InspectionsafetylineList.class;
  }

  /**
   * Normalises the name with QueryBuilder.quoteIfNeeded, so callers may pass inspectionId or
   * `inspectionId`, which is why every case label carries backticks. The string switch is
   * case-sensitive, so `InspectionId` with a capital letter matches nothing.
   */
  @Override
  public final Property getProperty(String columnName) {
    // The parameter is overwritten with its quoted form before the switch, so later code in this
    // method sees only the backtick-quoted name.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`inspectionLineId`": {
        return inspectionLineId;
      }
      case "`inspectionId`": {
        return inspectionId;
      }
      case "`itemType`": {
        return itemType;
      }
      case "`new_inspectionsafetylineid`": {
        return new_inspectionsafetylineid;
      }
      case "`new_inspectionservicelineid`": {
        return new_inspectionservicelineid;
      }
      case "`new_inspectionenvironmentlineid`": {
        return new_inspectionenvironmentlineid;
      }
      case "`new_servicesupervisionlineid`": {
        return new_servicesupervisionlineid;
      }
      case "`new_no`": {
        return new_no;
      }
      case "`new_content`": {
        return new_content;
      }
      case "`new_result`": {
        return new_result;
      }
      case "`new_finishtime`": {
        return new_finishtime;
      }
      case "`new_questiontype1id`": {
        return new_questiontype1id;
      }
      case "`new_questiontype1idname`": {
        return new_questiontype1idname;
      }
      case "`new_questiontype2id`": {
        return new_questiontype2id;
      }
      case "`new_questiontype2idname`": {
        return new_questiontype2idname;
      }
      case "`new_whethernews`": {
        return new_whethernews;
      }
      case "`new_reportformid`": {
        return new_reportformid;
      }
      case "`new_reportformidname`": {
        return new_reportformidname;
      }
      case "`new_isnormal`": {
        return new_isnormal;
      }
      case "`new_picture`": {
        return new_picture;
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
      case "`new_validationstatus`": {
        return new_validationstatus;
      }
      case "`new_remark`": {
        return new_remark;
      }
      case "`new_abarbeitungtime`": {
        return new_abarbeitungtime;
      }
      case "`new_billstatus`": {
        return new_billstatus;
      }
      case "`new_abarbeitungcontent`": {
        return new_abarbeitungcontent;
      }
      case "`new_abarbeitungpicture`": {
        return new_abarbeitungpicture;
      }
      case "`new_businessname`": {
        return new_businessname;
      }
      case "`new_business`": {
        return new_business;
      }
      case "`isUpdate`": {
        return isUpdate;
      }
      case "`isAdd`": {
        return isAdd;
      }
      // Any name that is not one of the 36 columns ends here with an IllegalArgumentException
      // instead of returning null, so a caller cannot pass a wrong column name by mistake.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Returns the same static array on every call and not a copy, so writing into the returned array
   * would change it for every later caller and for ALL_COLUMN_PROPERTIES itself.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Passes only the database definition to the base adapter, which links this table to that
   * database. The holder parameter is not forwarded.
   */
  public InspectionsafetylineList_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Returns a new, empty model for the base adapter to fill. loadFromCursor then assigns all 36
   * fields, so no field keeps the default set by the model's constructor after a load.
   */
  @Override
  public final InspectionsafetylineList newInstance() {
    return new InspectionsafetylineList();
  }

  /**
   * Fills ContentValues keyed by the backtick-quoted column names. All 36 columns are put on every
   * call, so an insert or update built from these values writes every column, and a null getter
   * result becomes SQL NULL instead of leaving the old value.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, InspectionsafetylineList model) {
    String inspectionLineIdRefId;
    String new_inspectionsafetylineidRefId;
    String new_inspectionservicelineidRefId;
    String new_inspectionenvironmentlineidRefId;
    String new_servicesupervisionlineidRefId;
    String new_contentRefId;
    String new_resultRefId;
    String new_finishtimeRefId;
    String new_questiontype1idRefId;
    String new_questiontype1idnameRefId;
    String new_questiontype2idRefId;
    String new_questiontype2idnameRefId;
    String new_reportformidRefId;
    String new_reportformidnameRefId;
    String new_pictureRefId;
    String new_verifystatusRefId;
    String new_verifystatusnameRefId;
    String new_validationRefId;
    String new_validationpictureRefId;
    String new_validationerRefId;
    String new_validationtimeRefId;
    String new_remarkRefId;
    String new_abarbeitungtimeRefId;
    Integer new_billstatusRefId;
    String new_abarbeitungcontentRefId;
    String new_abarbeitungpictureRefId;
    String new_businessnameRefId;
    String new_businessRefId;
    // Each string column follows the same pattern: read the getter once, then put the value, so a
    // null result stores NULL in that column.
    inspectionLineIdRefId = model.getInspectionLineId();
    values.put("`inspectionLineId`", inspectionLineIdRefId != null ? inspectionLineIdRefId : null);
    String inspectionIdRefId;
    inspectionIdRefId = model.getInspectionId();
    values.put("`inspectionId`", inspectionIdRefId != null ? inspectionIdRefId : null);
    // Put as returned by the getter, with no null branch. The same applies to new_no below.
    values.put("`itemType`", model.getItemType());
    new_inspectionsafetylineidRefId = model.getNew_inspectionsafetylineid();
    values.put("`new_inspectionsafetylineid`", new_inspectionsafetylineidRefId != null ? new_inspectionsafetylineidRefId : null);
    new_inspectionservicelineidRefId = model.getNew_inspectionservicelineid();
    values.put("`new_inspectionservicelineid`", new_inspectionservicelineidRefId != null ? new_inspectionservicelineidRefId : null);
    new_inspectionenvironmentlineidRefId = model.getNew_inspectionenvironmentlineid();
    values.put("`new_inspectionenvironmentlineid`", new_inspectionenvironmentlineidRefId != null ? new_inspectionenvironmentlineidRefId : null);
    new_servicesupervisionlineidRefId = model.getNew_servicesupervisionlineid();
    values.put("`new_servicesupervisionlineid`", new_servicesupervisionlineidRefId != null ? new_servicesupervisionlineidRefId : null);
    values.put("`new_no`", model.getNew_no());
    new_contentRefId = model.getNew_content();
    values.put("`new_content`", new_contentRefId != null ? new_contentRefId : null);
    new_resultRefId = model.getNew_result();
    values.put("`new_result`", new_resultRefId != null ? new_resultRefId : null);
    new_finishtimeRefId = model.getNew_finishtime();
    values.put("`new_finishtime`", new_finishtimeRefId != null ? new_finishtimeRefId : null);
    new_questiontype1idRefId = model.getNew_questiontype1id();
    values.put("`new_questiontype1id`", new_questiontype1idRefId != null ? new_questiontype1idRefId : null);
    new_questiontype1idnameRefId = model.getNew_questiontype1idname();
    values.put("`new_questiontype1idname`", new_questiontype1idnameRefId != null ? new_questiontype1idnameRefId : null);
    new_questiontype2idRefId = model.getNew_questiontype2id();
    values.put("`new_questiontype2id`", new_questiontype2idRefId != null ? new_questiontype2idRefId : null);
    new_questiontype2idnameRefId = model.getNew_questiontype2idname();
    values.put("`new_questiontype2idname`", new_questiontype2idnameRefId != null ? new_questiontype2idnameRefId : null);
    // Booleans are stored as 1 or 0 so that the INTEGER column holds them. loadFromCursor turns
    // them back with == 1.
    values.put("`new_whethernews`", model.isNew_whethernews() ? 1 : 0);
    new_reportformidRefId = model.getNew_reportformid();
    values.put("`new_reportformid`", new_reportformidRefId != null ? new_reportformidRefId : null);
    new_reportformidnameRefId = model.getNew_reportformidname();
    values.put("`new_reportformidname`", new_reportformidnameRefId != null ? new_reportformidnameRefId : null);
    values.put("`new_isnormal`", model.isNew_isnormal() ? 1 : 0);
    new_pictureRefId = model.getNew_picture();
    values.put("`new_picture`", new_pictureRefId != null ? new_pictureRefId : null);
    new_verifystatusRefId = model.getNew_verifystatus();
    values.put("`new_verifystatus`", new_verifystatusRefId != null ? new_verifystatusRefId : null);
    new_verifystatusnameRefId = model.getNew_verifystatusname();
    values.put("`new_verifystatusname`", new_verifystatusnameRefId != null ? new_verifystatusnameRefId : null);
    new_validationRefId = model.getNew_validation();
    values.put("`new_validation`", new_validationRefId != null ? new_validationRefId : null);
    new_validationpictureRefId = model.getNew_validationpicture();
    values.put("`new_validationpicture`", new_validationpictureRefId != null ? new_validationpictureRefId : null);
    new_validationerRefId = model.getNew_validationer();
    values.put("`new_validationer`", new_validationerRefId != null ? new_validationerRefId : null);
    new_validationtimeRefId = model.getNew_validationtime();
    values.put("`new_validationtime`", new_validationtimeRefId != null ? new_validationtimeRefId : null);
    values.put("`new_validationstatus`", model.isNew_validationstatus() ? 1 : 0);
    new_remarkRefId = model.getNew_remark();
    values.put("`new_remark`", new_remarkRefId != null ? new_remarkRefId : null);
    new_abarbeitungtimeRefId = model.getNew_abarbeitungtime();
    values.put("`new_abarbeitungtime`", new_abarbeitungtimeRefId != null ? new_abarbeitungtimeRefId : null);
    // new_billstatus keeps null, so the column can be NULL, and loadFromCursor restores that null.
    new_billstatusRefId = model.getNew_billstatus();
    values.put("`new_billstatus`", new_billstatusRefId != null ? new_billstatusRefId : null);
    new_abarbeitungcontentRefId = model.getNew_abarbeitungcontent();
    values.put("`new_abarbeitungcontent`", new_abarbeitungcontentRefId != null ? new_abarbeitungcontentRefId : null);
    new_abarbeitungpictureRefId = model.getNew_abarbeitungpicture();
    values.put("`new_abarbeitungpicture`", new_abarbeitungpictureRefId != null ? new_abarbeitungpictureRefId : null);
    new_businessnameRefId = model.getNew_businessname();
    values.put("`new_businessname`", new_businessnameRefId != null ? new_businessnameRefId : null);
    new_businessRefId = model.getNew_business();
    values.put("`new_business`", new_businessRefId != null ? new_businessRefId : null);
    // The two flags are written on every insert, so a model whose flags are false still stores 0
    // instead of leaving them unset.
    values.put("`isUpdate`", model.isUpdate() ? 1 : 0);
    values.put("`isAdd`", model.isAdd() ? 1 : 0);
  }

  /**
   * Binds the 36 values to positions start + 1 through start + 36. The offset lets a caller put
   * these values after other arguments in a larger statement. With start 0, inspectionLineId binds
   * at 1 and isAdd at 36. With start 2, they bind at 3 and 38.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, InspectionsafetylineList model,
      int start) {
    String inspectionLineIdRefId;
    String new_inspectionsafetylineidRefId;
    String new_inspectionservicelineidRefId;
    String new_inspectionenvironmentlineidRefId;
    String new_servicesupervisionlineidRefId;
    String new_contentRefId;
    String new_resultRefId;
    String new_finishtimeRefId;
    String new_questiontype1idRefId;
    String new_questiontype1idnameRefId;
    String new_questiontype2idRefId;
    String new_questiontype2idnameRefId;
    String new_reportformidRefId;
    String new_reportformidnameRefId;
    String new_pictureRefId;
    String new_verifystatusRefId;
    String new_verifystatusnameRefId;
    String new_validationRefId;
    String new_validationpictureRefId;
    String new_validationerRefId;
    String new_validationtimeRefId;
    String new_remarkRefId;
    String new_abarbeitungtimeRefId;
    Integer new_billstatusRefId;
    String new_abarbeitungcontentRefId;
    String new_abarbeitungpictureRefId;
    String new_businessnameRefId;
    String new_businessRefId;
    // Null strings go through bindNull, because the statement's bindString is given only non-null
    // values. Each branch binds its own position, so every placeholder gets a value either way.
    inspectionLineIdRefId = model.getInspectionLineId();
    if (inspectionLineIdRefId != null) {
      statement.bindString(1 + start, inspectionLineIdRefId);
    } else {
      statement.bindNull(1 + start);}
    String inspectionIdRefId;
    inspectionIdRefId = model.getInspectionId();
    if (inspectionIdRefId != null) {
      statement.bindString(2 + start, inspectionIdRefId);
    } else {
      statement.bindNull(2 + start);}
    // bindLong takes the getter's value directly, with no null branch as the string columns have.
    // Position 3 matches itemType, the third INSERT column.
    statement.bindLong(3 + start, model.getItemType());
    new_inspectionsafetylineidRefId = model.getNew_inspectionsafetylineid();
    if (new_inspectionsafetylineidRefId != null) {
      statement.bindString(4 + start, new_inspectionsafetylineidRefId);
    } else {
      statement.bindNull(4 + start);}
    new_inspectionservicelineidRefId = model.getNew_inspectionservicelineid();
    if (new_inspectionservicelineidRefId != null) {
      statement.bindString(5 + start, new_inspectionservicelineidRefId);
    } else {
      statement.bindNull(5 + start);}
    new_inspectionenvironmentlineidRefId = model.getNew_inspectionenvironmentlineid();
    if (new_inspectionenvironmentlineidRefId != null) {
      statement.bindString(6 + start, new_inspectionenvironmentlineidRefId);
    } else {
      statement.bindNull(6 + start);}
    new_servicesupervisionlineidRefId = model.getNew_servicesupervisionlineid();
    if (new_servicesupervisionlineidRefId != null) {
      statement.bindString(7 + start, new_servicesupervisionlineidRefId);
    } else {
      statement.bindNull(7 + start);}
    // new_no is bound at 8 + start in the same way as itemType. A stored value read back later
    // returns through cursor.getInt.
    statement.bindLong(8 + start, model.getNew_no());
    new_contentRefId = model.getNew_content();
    if (new_contentRefId != null) {
      statement.bindString(9 + start, new_contentRefId);
    } else {
      statement.bindNull(9 + start);}
    new_resultRefId = model.getNew_result();
    if (new_resultRefId != null) {
      statement.bindString(10 + start, new_resultRefId);
    } else {
      statement.bindNull(10 + start);}
    new_finishtimeRefId = model.getNew_finishtime();
    if (new_finishtimeRefId != null) {
      statement.bindString(11 + start, new_finishtimeRefId);
    } else {
      statement.bindNull(11 + start);}
    new_questiontype1idRefId = model.getNew_questiontype1id();
    if (new_questiontype1idRefId != null) {
      statement.bindString(12 + start, new_questiontype1idRefId);
    } else {
      statement.bindNull(12 + start);}
    new_questiontype1idnameRefId = model.getNew_questiontype1idname();
    if (new_questiontype1idnameRefId != null) {
      statement.bindString(13 + start, new_questiontype1idnameRefId);
    } else {
      statement.bindNull(13 + start);}
    new_questiontype2idRefId = model.getNew_questiontype2id();
    if (new_questiontype2idRefId != null) {
      statement.bindString(14 + start, new_questiontype2idRefId);
    } else {
      statement.bindNull(14 + start);}
    new_questiontype2idnameRefId = model.getNew_questiontype2idname();
    if (new_questiontype2idnameRefId != null) {
      statement.bindString(15 + start, new_questiontype2idnameRefId);
    } else {
      statement.bindNull(15 + start);}
    // A boolean becomes 1 or 0 at position 16 + start, matching the sixteenth INSERT column,
    // new_whethernews.
    statement.bindLong(16 + start, model.isNew_whethernews() ? 1 : 0);
    new_reportformidRefId = model.getNew_reportformid();
    if (new_reportformidRefId != null) {
      statement.bindString(17 + start, new_reportformidRefId);
    } else {
      statement.bindNull(17 + start);}
    new_reportformidnameRefId = model.getNew_reportformidname();
    if (new_reportformidnameRefId != null) {
      statement.bindString(18 + start, new_reportformidnameRefId);
    } else {
      statement.bindNull(18 + start);}
    // new_isnormal is bound at 19 + start as 1 or 0, the same encoding that bindToInsertValues
    // uses.
    statement.bindLong(19 + start, model.isNew_isnormal() ? 1 : 0);
    new_pictureRefId = model.getNew_picture();
    if (new_pictureRefId != null) {
      statement.bindString(20 + start, new_pictureRefId);
    } else {
      statement.bindNull(20 + start);}
    new_verifystatusRefId = model.getNew_verifystatus();
    if (new_verifystatusRefId != null) {
      statement.bindString(21 + start, new_verifystatusRefId);
    } else {
      statement.bindNull(21 + start);}
    new_verifystatusnameRefId = model.getNew_verifystatusname();
    if (new_verifystatusnameRefId != null) {
      statement.bindString(22 + start, new_verifystatusnameRefId);
    } else {
      statement.bindNull(22 + start);}
    new_validationRefId = model.getNew_validation();
    if (new_validationRefId != null) {
      statement.bindString(23 + start, new_validationRefId);
    } else {
      statement.bindNull(23 + start);}
    new_validationpictureRefId = model.getNew_validationpicture();
    if (new_validationpictureRefId != null) {
      statement.bindString(24 + start, new_validationpictureRefId);
    } else {
      statement.bindNull(24 + start);}
    new_validationerRefId = model.getNew_validationer();
    if (new_validationerRefId != null) {
      statement.bindString(25 + start, new_validationerRefId);
    } else {
      statement.bindNull(25 + start);}
    new_validationtimeRefId = model.getNew_validationtime();
    if (new_validationtimeRefId != null) {
      statement.bindString(26 + start, new_validationtimeRefId);
    } else {
      statement.bindNull(26 + start);}
    // new_validationstatus takes position 27 + start, so position 26 is new_validationtime and
    // position 28 is new_remark.
    statement.bindLong(27 + start, model.isNew_validationstatus() ? 1 : 0);
    new_remarkRefId = model.getNew_remark();
    if (new_remarkRefId != null) {
      statement.bindString(28 + start, new_remarkRefId);
    } else {
      statement.bindNull(28 + start);}
    new_abarbeitungtimeRefId = model.getNew_abarbeitungtime();
    if (new_abarbeitungtimeRefId != null) {
      statement.bindString(29 + start, new_abarbeitungtimeRefId);
    } else {
      statement.bindNull(29 + start);}
    // The Integer is bound as a long when present and as NULL otherwise, keeping the null that
    // loadFromCursor later restores.
    new_billstatusRefId = model.getNew_billstatus();
    if (new_billstatusRefId != null) {
      statement.bindLong(30 + start, new_billstatusRefId);
    } else {
      statement.bindNull(30 + start);}
    new_abarbeitungcontentRefId = model.getNew_abarbeitungcontent();
    if (new_abarbeitungcontentRefId != null) {
      statement.bindString(31 + start, new_abarbeitungcontentRefId);
    } else {
      statement.bindNull(31 + start);}
    new_abarbeitungpictureRefId = model.getNew_abarbeitungpicture();
    if (new_abarbeitungpictureRefId != null) {
      statement.bindString(32 + start, new_abarbeitungpictureRefId);
    } else {
      statement.bindNull(32 + start);}
    new_businessnameRefId = model.getNew_businessname();
    if (new_businessnameRefId != null) {
      statement.bindString(33 + start, new_businessnameRefId);
    } else {
      statement.bindNull(33 + start);}
    new_businessRefId = model.getNew_business();
    if (new_businessRefId != null) {
      statement.bindString(34 + start, new_businessRefId);
    } else {
      statement.bindNull(34 + start);}
    // The two flags close the sequence at 35 + start and 36 + start, which match the 36
    // placeholders of getCompiledStatementQuery when start is 0.
    statement.bindLong(35 + start, model.isUpdate() ? 1 : 0);
    statement.bindLong(36 + start, model.isAdd() ? 1 : 0);
  }

  /**
   * Uses the insert binding with offset 0, so the positions line up one to one with the
   * placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, InspectionsafetylineList model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Looks up each column by its unquoted name. getColumnIndex gives -1 when the cursor does not
   * contain that column. Every field is assigned, so a cursor that holds only some columns resets
   * the rest to null, 0 or false instead of keeping earlier values. For example, a cursor with
   * only inspectionId leaves inspectionLineId null, itemType 0 and isAdd false.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, InspectionsafetylineList model) {
    int index_inspectionLineId = cursor.getColumnIndex("inspectionLineId");
    // The index is checked before isNull, so a missing column never reaches cursor.isNull with -1,
    // and both a missing column and a SQL NULL lead to the else branch.
    if (index_inspectionLineId != -1 && !cursor.isNull(index_inspectionLineId)) {
      model.setInspectionLineId(cursor.getString(index_inspectionLineId));
    } else {
      model.setInspectionLineId(null);
    }
    int index_inspectionId = cursor.getColumnIndex("inspectionId");
    if (index_inspectionId != -1 && !cursor.isNull(index_inspectionId)) {
      model.setInspectionId(cursor.getString(index_inspectionId));
    } else {
      model.setInspectionId(null);
    }
    int index_itemType = cursor.getColumnIndex("itemType");
    if (index_itemType != -1 && !cursor.isNull(index_itemType)) {
      // Read with getInt, so the value comes back as a Java int. The else branch stores 0, not
      // null.
      model.setItemType(cursor.getInt(index_itemType));
    } else {
      model.setItemType(0);
    }
    int index_new_inspectionsafetylineid = cursor.getColumnIndex("new_inspectionsafetylineid");
    if (index_new_inspectionsafetylineid != -1 && !cursor.isNull(index_new_inspectionsafetylineid)) {
      model.setNew_inspectionsafetylineid(cursor.getString(index_new_inspectionsafetylineid));
    } else {
      model.setNew_inspectionsafetylineid(null);
    }
    int index_new_inspectionservicelineid = cursor.getColumnIndex("new_inspectionservicelineid");
    if (index_new_inspectionservicelineid != -1 && !cursor.isNull(index_new_inspectionservicelineid)) {
      model.setNew_inspectionservicelineid(cursor.getString(index_new_inspectionservicelineid));
    } else {
      model.setNew_inspectionservicelineid(null);
    }
    int index_new_inspectionenvironmentlineid = cursor.getColumnIndex("new_inspectionenvironmentlineid");
    if (index_new_inspectionenvironmentlineid != -1 && !cursor.isNull(index_new_inspectionenvironmentlineid)) {
      model.setNew_inspectionenvironmentlineid(cursor.getString(index_new_inspectionenvironmentlineid));
    } else {
      model.setNew_inspectionenvironmentlineid(null);
    }
    int index_new_servicesupervisionlineid = cursor.getColumnIndex("new_servicesupervisionlineid");
    if (index_new_servicesupervisionlineid != -1 && !cursor.isNull(index_new_servicesupervisionlineid)) {
      model.setNew_servicesupervisionlineid(cursor.getString(index_new_servicesupervisionlineid));
    } else {
      model.setNew_servicesupervisionlineid(null);
    }
    int index_new_no = cursor.getColumnIndex("new_no");
    if (index_new_no != -1 && !cursor.isNull(index_new_no)) {
      model.setNew_no(cursor.getInt(index_new_no));
    } else {
      model.setNew_no(0);
    }
    int index_new_content = cursor.getColumnIndex("new_content");
    if (index_new_content != -1 && !cursor.isNull(index_new_content)) {
      model.setNew_content(cursor.getString(index_new_content));
    } else {
      model.setNew_content(null);
    }
    int index_new_result = cursor.getColumnIndex("new_result");
    if (index_new_result != -1 && !cursor.isNull(index_new_result)) {
      model.setNew_result(cursor.getString(index_new_result));
    } else {
      model.setNew_result(null);
    }
    int index_new_finishtime = cursor.getColumnIndex("new_finishtime");
    if (index_new_finishtime != -1 && !cursor.isNull(index_new_finishtime)) {
      model.setNew_finishtime(cursor.getString(index_new_finishtime));
    } else {
      model.setNew_finishtime(null);
    }
    int index_new_questiontype1id = cursor.getColumnIndex("new_questiontype1id");
    if (index_new_questiontype1id != -1 && !cursor.isNull(index_new_questiontype1id)) {
      model.setNew_questiontype1id(cursor.getString(index_new_questiontype1id));
    } else {
      model.setNew_questiontype1id(null);
    }
    int index_new_questiontype1idname = cursor.getColumnIndex("new_questiontype1idname");
    if (index_new_questiontype1idname != -1 && !cursor.isNull(index_new_questiontype1idname)) {
      model.setNew_questiontype1idname(cursor.getString(index_new_questiontype1idname));
    } else {
      model.setNew_questiontype1idname(null);
    }
    int index_new_questiontype2id = cursor.getColumnIndex("new_questiontype2id");
    if (index_new_questiontype2id != -1 && !cursor.isNull(index_new_questiontype2id)) {
      model.setNew_questiontype2id(cursor.getString(index_new_questiontype2id));
    } else {
      model.setNew_questiontype2id(null);
    }
    int index_new_questiontype2idname = cursor.getColumnIndex("new_questiontype2idname");
    if (index_new_questiontype2idname != -1 && !cursor.isNull(index_new_questiontype2idname)) {
      model.setNew_questiontype2idname(cursor.getString(index_new_questiontype2idname));
    } else {
      model.setNew_questiontype2idname(null);
    }
    int index_new_whethernews = cursor.getColumnIndex("new_whethernews");
    if (index_new_whethernews != -1 && !cursor.isNull(index_new_whethernews)) {
      // Only the exact value 1 becomes true. Any other number, or NULL, gives false.
      model.setNew_whethernews(cursor.getInt(index_new_whethernews) == 1);
    } else {
      model.setNew_whethernews(false);
    }
    int index_new_reportformid = cursor.getColumnIndex("new_reportformid");
    if (index_new_reportformid != -1 && !cursor.isNull(index_new_reportformid)) {
      model.setNew_reportformid(cursor.getString(index_new_reportformid));
    } else {
      model.setNew_reportformid(null);
    }
    int index_new_reportformidname = cursor.getColumnIndex("new_reportformidname");
    if (index_new_reportformidname != -1 && !cursor.isNull(index_new_reportformidname)) {
      model.setNew_reportformidname(cursor.getString(index_new_reportformidname));
    } else {
      model.setNew_reportformidname(null);
    }
    int index_new_isnormal = cursor.getColumnIndex("new_isnormal");
    if (index_new_isnormal != -1 && !cursor.isNull(index_new_isnormal)) {
      model.setNew_isnormal(cursor.getInt(index_new_isnormal) == 1);
    } else {
      model.setNew_isnormal(false);
    }
    int index_new_picture = cursor.getColumnIndex("new_picture");
    if (index_new_picture != -1 && !cursor.isNull(index_new_picture)) {
      model.setNew_picture(cursor.getString(index_new_picture));
    } else {
      model.setNew_picture(null);
    }
    int index_new_verifystatus = cursor.getColumnIndex("new_verifystatus");
    if (index_new_verifystatus != -1 && !cursor.isNull(index_new_verifystatus)) {
      model.setNew_verifystatus(cursor.getString(index_new_verifystatus));
    } else {
      model.setNew_verifystatus(null);
    }
    int index_new_verifystatusname = cursor.getColumnIndex("new_verifystatusname");
    if (index_new_verifystatusname != -1 && !cursor.isNull(index_new_verifystatusname)) {
      model.setNew_verifystatusname(cursor.getString(index_new_verifystatusname));
    } else {
      model.setNew_verifystatusname(null);
    }
    int index_new_validation = cursor.getColumnIndex("new_validation");
    if (index_new_validation != -1 && !cursor.isNull(index_new_validation)) {
      model.setNew_validation(cursor.getString(index_new_validation));
    } else {
      model.setNew_validation(null);
    }
    int index_new_validationpicture = cursor.getColumnIndex("new_validationpicture");
    if (index_new_validationpicture != -1 && !cursor.isNull(index_new_validationpicture)) {
      model.setNew_validationpicture(cursor.getString(index_new_validationpicture));
    } else {
      model.setNew_validationpicture(null);
    }
    int index_new_validationer = cursor.getColumnIndex("new_validationer");
    if (index_new_validationer != -1 && !cursor.isNull(index_new_validationer)) {
      model.setNew_validationer(cursor.getString(index_new_validationer));
    } else {
      model.setNew_validationer(null);
    }
    int index_new_validationtime = cursor.getColumnIndex("new_validationtime");
    if (index_new_validationtime != -1 && !cursor.isNull(index_new_validationtime)) {
      model.setNew_validationtime(cursor.getString(index_new_validationtime));
    } else {
      model.setNew_validationtime(null);
    }
    int index_new_validationstatus = cursor.getColumnIndex("new_validationstatus");
    if (index_new_validationstatus != -1 && !cursor.isNull(index_new_validationstatus)) {
      model.setNew_validationstatus(cursor.getInt(index_new_validationstatus) == 1);
    } else {
      model.setNew_validationstatus(false);
    }
    int index_new_remark = cursor.getColumnIndex("new_remark");
    if (index_new_remark != -1 && !cursor.isNull(index_new_remark)) {
      model.setNew_remark(cursor.getString(index_new_remark));
    } else {
      model.setNew_remark(null);
    }
    int index_new_abarbeitungtime = cursor.getColumnIndex("new_abarbeitungtime");
    if (index_new_abarbeitungtime != -1 && !cursor.isNull(index_new_abarbeitungtime)) {
      model.setNew_abarbeitungtime(cursor.getString(index_new_abarbeitungtime));
    } else {
      model.setNew_abarbeitungtime(null);
    }
    int index_new_billstatus = cursor.getColumnIndex("new_billstatus");
    if (index_new_billstatus != -1 && !cursor.isNull(index_new_billstatus)) {
      // Unlike new_no and itemType, a NULL or missing column gives null here, which matches the
      // null branch used when binding new_billstatus.
      model.setNew_billstatus(cursor.getInt(index_new_billstatus));
    } else {
      model.setNew_billstatus(null);
    }
    int index_new_abarbeitungcontent = cursor.getColumnIndex("new_abarbeitungcontent");
    if (index_new_abarbeitungcontent != -1 && !cursor.isNull(index_new_abarbeitungcontent)) {
      model.setNew_abarbeitungcontent(cursor.getString(index_new_abarbeitungcontent));
    } else {
      model.setNew_abarbeitungcontent(null);
    }
    int index_new_abarbeitungpicture = cursor.getColumnIndex("new_abarbeitungpicture");
    if (index_new_abarbeitungpicture != -1 && !cursor.isNull(index_new_abarbeitungpicture)) {
      model.setNew_abarbeitungpicture(cursor.getString(index_new_abarbeitungpicture));
    } else {
      model.setNew_abarbeitungpicture(null);
    }
    int index_new_businessname = cursor.getColumnIndex("new_businessname");
    if (index_new_businessname != -1 && !cursor.isNull(index_new_businessname)) {
      model.setNew_businessname(cursor.getString(index_new_businessname));
    } else {
      model.setNew_businessname(null);
    }
    int index_new_business = cursor.getColumnIndex("new_business");
    if (index_new_business != -1 && !cursor.isNull(index_new_business)) {
      model.setNew_business(cursor.getString(index_new_business));
    } else {
      model.setNew_business(null);
    }
    int index_isUpdate = cursor.getColumnIndex("isUpdate");
    if (index_isUpdate != -1 && !cursor.isNull(index_isUpdate)) {
      // The isUpdate column is read through setUpdate, using the same == 1 test as the other
      // booleans, with false as the default.
      model.setUpdate(cursor.getInt(index_isUpdate) == 1);
    } else {
      model.setUpdate(false);
    }
    int index_isAdd = cursor.getColumnIndex("isAdd");
    if (index_isAdd != -1 && !cursor.isNull(index_isAdd)) {
      model.setAdd(cursor.getInt(index_isAdd) == 1);
    } else {
      model.setAdd(false);
    }
  }

  /**
   * Counts the rows whose composite key equals the model's current key, so each call runs a query.
   * The result depends only on inspectionLineId and inspectionId, not on the other 34 columns.
   */
  @Override
  public final boolean exists(InspectionsafetylineList model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(InspectionsafetylineList.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Builds an AND of the two key columns with the model's current values, for example
   * inspectionLineId = 'a' AND inspectionId = 'b'. Changing either key field on a loaded model
   * makes later lookups by this clause target a different row.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(InspectionsafetylineList model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(inspectionLineId.eq(model.getInspectionLineId()));
    clause.and(inspectionId.eq(model.getInspectionId()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists all 36 columns in the order of ALL_COLUMN_PROPERTIES, followed by 36 placeholders. The
    // bind methods rely on this exact order.
    return "INSERT INTO `InspectionsafetylineList`(`inspectionLineId`,`inspectionId`,`itemType`,`new_inspectionsafetylineid`,`new_inspectionservicelineid`,`new_inspectionenvironmentlineid`,`new_servicesupervisionlineid`,`new_no`,`new_content`,`new_result`,`new_finishtime`,`new_questiontype1id`,`new_questiontype1idname`,`new_questiontype2id`,`new_questiontype2idname`,`new_whethernews`,`new_reportformid`,`new_reportformidname`,`new_isnormal`,`new_picture`,`new_verifystatus`,`new_verifystatusname`,`new_validation`,`new_validationpicture`,`new_validationer`,`new_validationtime`,`new_validationstatus`,`new_remark`,`new_abarbeitungtime`,`new_billstatus`,`new_abarbeitungcontent`,`new_abarbeitungpicture`,`new_businessname`,`new_business`,`isUpdate`,`isAdd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated runs harmless, but it also means that editing this text does
    // not change a table that already exists. The composite PRIMARY KEY on inspectionLineId and
    // inspectionId matches getPrimaryConditionClause. Booleans are declared as INTEGER to hold 1
    // or 0.
    return "CREATE TABLE IF NOT EXISTS `InspectionsafetylineList`(`inspectionLineId` TEXT,`inspectionId` TEXT,`itemType` INTEGER,`new_inspectionsafetylineid` TEXT,`new_inspectionservicelineid` TEXT,`new_inspectionenvironmentlineid` TEXT,`new_servicesupervisionlineid` TEXT,`new_no` INTEGER,`new_content` TEXT,`new_result` TEXT,`new_finishtime` TEXT,`new_questiontype1id` TEXT,`new_questiontype1idname` TEXT,`new_questiontype2id` TEXT,`new_questiontype2idname` TEXT,`new_whethernews` INTEGER,`new_reportformid` TEXT,`new_reportformidname` TEXT,`new_isnormal` INTEGER,`new_picture` TEXT,`new_verifystatus` TEXT,`new_verifystatusname` TEXT,`new_validation` TEXT,`new_validationpicture` TEXT,`new_validationer` TEXT,`new_validationtime` TEXT,`new_validationstatus` INTEGER,`new_remark` TEXT,`new_abarbeitungtime` TEXT,`new_billstatus` INTEGER,`new_abarbeitungcontent` TEXT,`new_abarbeitungpicture` TEXT,`new_businessname` TEXT,`new_business` TEXT,`isUpdate` INTEGER,`isAdd` INTEGER, PRIMARY KEY(`inspectionLineId`,`inspectionId`));";
  }

  /**
   * The table name is returned quoted with backticks, in the same style as the column names used
   * in getProperty and bindToInsertValues.
   */
  @Override
  public final String getTableName() {
    return "`InspectionsafetylineList`";
  }
}
