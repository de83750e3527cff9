/*
 * Maps the `Temp_inspection_Upload` model to and from its SQLite table through the DBFlow
 * `ModelAdapter` contract. The Property constants name the 25 columns. The insert binders, the
 * cursor loader and the two SQL strings all walk those columns in one fixed order, so a column
 * added or moved must change in every one of them together. Booleans are written as 1/0 integers
 * and read back as true only for 1. Row identity comes from a five-column composite key, which
 * `getPrimaryConditionClause` rebuilds and `exists` queries with.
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
 * Adapter that DBFlow calls to build, insert, load and look up `Temp_inspection_Upload` rows; it
 * keeps no per-row state, so one instance can serve every model object.
 */
public final class Temp_inspection_Upload_Table extends ModelAdapter<Temp_inspection_Upload> {
  
  /**
   * Each Property constant is a typed column reference bound to the model class, used to build
   * WHERE clauses such as the ones in getPrimaryConditionClause.
   */
  public static final Property<String> new_inspectionlineid = new Property<>(Temp_inspection_Upload.class, "new_inspectionlineid");
  
  public static final Property<String> new_appuserid = new Property<>(Temp_inspection_Upload.class, "new_appuserid");
  
  public static final Property<String> new_inspectionid = new Property<>(Temp_inspection_Upload.class, "new_inspectionid");
  
  public static final Property<Integer> new_no = new Property<>(Temp_inspection_Upload.class, "new_no");
  
  public static final Property<String> new_content = new Property<>(Temp_inspection_Upload.class, "new_content");
  
  /**
   * Boolean column stored as INTEGER; bindToInsertValues and bindToInsertStatement write 1 for
   * true and 0 for false.
   */
  public static final Property<Boolean> isUpload = new Property<>(Temp_inspection_Upload.class, "isUpload");
  
  public static final Property<String> new_date = new Property<>(Temp_inspection_Upload.class, "new_date");
  
  public static final Property<String> new_todate = new Property<>(Temp_inspection_Upload.class, "new_todate");
  
  public static final Property<String> beginTime = new Property<>(Temp_inspection_Upload.class, "beginTime");
  
  public static final Property<String> endTime = new Property<>(Temp_inspection_Upload.class, "endTime");
  
  public static final Property<Boolean> isCheck = new Property<>(Temp_inspection_Upload.class, "isCheck");
  
  public static final Property<String> checkPicture = new Property<>(Temp_inspection_Upload.class, "checkPicture");
  
  public static final Property<String> checkNote = new Property<>(Temp_inspection_Upload.class, "checkNote");
  
  public static final Property<String> checkUser = new Property<>(Temp_inspection_Upload.class, "checkUser");
  
  public static final Property<String> finishtime = new Property<>(Temp_inspection_Upload.class, "finishtime");
  
  public static final Property<String> whethernews = new Property<>(Temp_inspection_Upload.class, "whethernews");
  
  public static final Property<String> reportformid = new Property<>(Temp_inspection_Upload.class, "reportformid");
  
  public static final Property<Boolean> isReport = new Property<>(Temp_inspection_Upload.class, "isReport");
  
  public static final Property<String> new_linecode = new Property<>(Temp_inspection_Upload.class, "new_linecode");
  
  public static final Property<String> new_routinginspectionid = new Property<>(Temp_inspection_Upload.class, "new_routinginspectionid");
  
  public static final Property<String> new_projectid = new Property<>(Temp_inspection_Upload.class, "new_projectid");
  
  public static final Property<String> genesis = new Property<>(Temp_inspection_Upload.class, "genesis");
  
  public static final Property<Integer> new_type = new Property<>(Temp_inspection_Upload.class, "new_type");
  
  public static final Property<String> new_typename = new Property<>(Temp_inspection_Upload.class, "new_typename");
  
  public static final Property<Boolean> isMustTakePhoto = new Property<>(Temp_inspection_Upload.class, "isMustTakePhoto");
  
  /**
   * Same 25 columns in the same order as the INSERT column list and the CREATE TABLE definition;
   * getAllColumnProperties returns this array itself, not a copy, so callers must not modify it.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{new_inspectionlineid,new_appuserid,new_inspectionid,new_no,new_content,isUpload,new_date,new_todate,beginTime,endTime,isCheck,checkPicture,checkNote,checkUser,finishtime,whethernews,reportformid,isReport,new_linecode,new_routinginspectionid,new_projectid,genesis,new_type,new_typename,isMustTakePhoto};
  
  /**
   * The holder argument is not used; only the database definition is passed up to ModelAdapter.
   */
  public Temp_inspection_Upload_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
  
  @Override
  public final Class<Temp_inspection_Upload> getModelClass() {
    return Temp_inspection_Upload.class;
  }
  
  @Override
  public final Property getProperty(String name) {
    // Normalizes the name to its backticked form so a bare "new_no" and a quoted "`new_no`" both
    // reach the "`new_no`" case; the switch compares exact strings, so a name in different letter
    // case falls to the default.
    final String quote = QueryBuilder.quoteIfNeeded(name);
    switch (quote) {
      case "`new_inspectionlineid`": {
        return new_inspectionlineid;
      }
      case "`new_appuserid`": {
        return new_appuserid;
      }
      case "`new_inspectionid`": {
        return new_inspectionid;
      }
      case "`new_no`": {
        return new_no;
      }
      case "`new_content`": {
        return new_content;
      }
      case "`isUpload`": {
        return isUpload;
      }
      case "`new_date`": {
        return new_date;
      }
      case "`new_todate`": {
        return new_todate;
      }
      case "`beginTime`": {
        return beginTime;
      }
      case "`endTime`": {
        return endTime;
      }
      case "`isCheck`": {
        return isCheck;
      }
      case "`checkPicture`": {
        return checkPicture;
      }
      case "`checkNote`": {
        return checkNote;
      }
      case "`checkUser`": {
        return checkUser;
      }
      case "`finishtime`": {
        return finishtime;
      }
      case "`whethernews`": {
        return whethernews;
      }
      case "`reportformid`": {
        return reportformid;
      }
      case "`isReport`": {
        return isReport;
      }
      case "`new_linecode`": {
        return new_linecode;
      }
      case "`new_routinginspectionid`": {
        return new_routinginspectionid;
      }
      case "`new_projectid`": {
        return new_projectid;
      }
      case "`genesis`": {
        return genesis;
      }
      case "`new_type`": {
        return new_type;
      }
      case "`new_typename`": {
        return new_typename;
      }
      case "`isMustTakePhoto`": {
        return isMustTakePhoto;
      }
      // Any name that is not one of the 25 columns fails here instead of returning null, so
      // callers get an error at lookup time.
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
  public final Temp_inspection_Upload newInstance() {
    return new Temp_inspection_Upload();
  }
  
  @Override
  public final void bindToInsertValues(ContentValues values, Temp_inspection_Upload model) {
    values.put("`new_inspectionlineid`", model.new_inspectionlineid != null ? model.new_inspectionlineid : null);
    values.put("`new_appuserid`", model.new_appuserid != null ? model.new_appuserid : null);
    values.put("`new_inspectionid`", model.new_inspectionid != null ? model.new_inspectionid : null);
    // Numeric fields are put without a null check, unlike the string fields around them.
    values.put("`new_no`", model.new_no);
    values.put("`new_content`", model.new_content != null ? model.new_content : null);
    values.put("`isUpload`", model.isUpload ? 1 : 0);
    values.put("`new_date`", model.new_date != null ? model.new_date : null);
    values.put("`new_todate`", model.new_todate != null ? model.new_todate : null);
    values.put("`beginTime`", model.beginTime != null ? model.beginTime : null);
    values.put("`endTime`", model.endTime != null ? model.endTime : null);
    values.put("`isCheck`", model.isCheck ? 1 : 0);
    values.put("`checkPicture`", model.checkPicture != null ? model.checkPicture : null);
    values.put("`checkNote`", model.checkNote != null ? model.checkNote : null);
    values.put("`checkUser`", model.checkUser != null ? model.checkUser : null);
    values.put("`finishtime`", model.finishtime != null ? model.finishtime : null);
    values.put("`whethernews`", model.whethernews != null ? model.whethernews : null);
    values.put("`reportformid`", model.reportformid != null ? model.reportformid : null);
    values.put("`isReport`", model.isReport ? 1 : 0);
    values.put("`new_linecode`", model.new_linecode != null ? model.new_linecode : null);
    values.put("`new_routinginspectionid`", model.new_routinginspectionid != null ? model.new_routinginspectionid : null);
    values.put("`new_projectid`", model.new_projectid != null ? model.new_projectid : null);
    values.put("`genesis`", model.genesis != null ? model.genesis : null);
    values.put("`new_type`", model.new_type);
    values.put("`new_typename`", model.new_typename != null ? model.new_typename : null);
    values.put("`isMustTakePhoto`", model.isMustTakePhoto ? 1 : 0);
  }
  
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Temp_inspection_Upload model, int start) {
    if (model.new_inspectionlineid != null) {
      statement.bindString(start + 1, model.new_inspectionlineid);
    }
    else {
      statement.bindNull(start + 1);
    }
    if (model.new_appuserid != null) {
      statement.bindString(start + 2, model.new_appuserid);
    }
    else {
      statement.bindNull(start + 2);
    }
    if (model.new_inspectionid != null) {
      statement.bindString(start + 3, model.new_inspectionid);
    }
    else {
      statement.bindNull(start + 3);
    }
    // Bound as a long with no null branch; the value is written directly.
    statement.bindLong(start + 4, model.new_no);
    if (model.new_content != null) {
      statement.bindString(start + 5, model.new_content);
    }
    else {
      statement.bindNull(start + 5);
    }
    // Booleans become 1L or 0L, the same encoding loadFromCursor decodes with "== 1".
    statement.bindLong(start + 6, model.isUpload ? 1L : 0L);
    if (model.new_date != null) {
      statement.bindString(start + 7, model.new_date);
    }
    else {
      statement.bindNull(start + 7);
    }
    if (model.new_todate != null) {
      statement.bindString(start + 8, model.new_todate);
    }
    else {
      statement.bindNull(start + 8);
    }
    if (model.beginTime != null) {
      statement.bindString(start + 9, model.beginTime);
    }
    else {
      statement.bindNull(start + 9);
    }
    if (model.endTime != null) {
      statement.bindString(start + 10, model.endTime);
    }
    else {
      statement.bindNull(start + 10);
    }
    statement.bindLong(start + 11, model.isCheck ? 1L : 0L);
    if (model.checkPicture != null) {
      statement.bindString(start + 12, model.checkPicture);
    }
    else {
      statement.bindNull(start + 12);
    }
    if (model.checkNote != null) {
      statement.bindString(start + 13, model.checkNote);
    }
    else {
      statement.bindNull(start + 13);
    }
    if (model.checkUser != null) {
      statement.bindString(start + 14, model.checkUser);
    }
    else {
      statement.bindNull(start + 14);
    }
    if (model.finishtime != null) {
      statement.bindString(start + 15, model.finishtime);
    }
    else {
      statement.bindNull(start + 15);
    }
    if (model.whethernews != null) {
      statement.bindString(start + 16, model.whethernews);
    }
    else {
      statement.bindNull(start + 16);
    }
    if (model.reportformid != null) {
      statement.bindString(start + 17, model.reportformid);
    }
    else {
      statement.bindNull(start + 17);
    }
    statement.bindLong(start + 18, model.isReport ? 1L : 0L);
    if (model.new_linecode != null) {
      statement.bindString(start + 19, model.new_linecode);
    }
    else {
      statement.bindNull(start + 19);
    }
    if (model.new_routinginspectionid != null) {
      statement.bindString(start + 20, model.new_routinginspectionid);
    }
    else {
      statement.bindNull(start + 20);
    }
    if (model.new_projectid != null) {
      statement.bindString(start + 21, model.new_projectid);
    }
    else {
      statement.bindNull(start + 21);
    }
    if (model.genesis != null) {
      statement.bindString(start + 22, model.genesis);
    }
    else {
      statement.bindNull(start + 22);
    }
    // Key column bound as a long; getPrimaryConditionClause compares the same field as an int.
    statement.bindLong(start + 23, model.new_type);
    if (model.new_typename != null) {
      statement.bindString(start + 24, model.new_typename);
    }
    else {
      statement.bindNull(start + 24);
    }
    statement.bindLong(start + 25, model.isMustTakePhoto ? 1L : 0L);
  }
  
  @Override
  public final void bindToStatement(DatabaseStatement statement, Temp_inspection_Upload model) {
    // An offset of 0 makes position 1 the first column, which fits the compiled INSERT when no
    // other values come before it.
    bindToInsertStatement(statement, model, 0);
  }
  
  @Override
  public final void loadFromCursor(Cursor cursor, Temp_inspection_Upload model) {
    int index_new_inspectionlineid = cursor.getColumnIndex("new_inspectionlineid");
    if(index_new_inspectionlineid != -1 && !cursor.isNull(index_new_inspectionlineid)) {
      model.new_inspectionlineid = cursor.getString(index_new_inspectionlineid);
    }
    else {
      model.new_inspectionlineid = null;
    }
    int index_new_appuserid = cursor.getColumnIndex("new_appuserid");
    if(index_new_appuserid != -1 && !cursor.isNull(index_new_appuserid)) {
      model.new_appuserid = cursor.getString(index_new_appuserid);
    }
    else {
      model.new_appuserid = null;
    }
    int index_new_inspectionid = cursor.getColumnIndex("new_inspectionid");
    if(index_new_inspectionid != -1 && !cursor.isNull(index_new_inspectionid)) {
      model.new_inspectionid = cursor.getString(index_new_inspectionid);
    }
    else {
      model.new_inspectionid = null;
    }
    int index_new_no = cursor.getColumnIndex("new_no");
    if(index_new_no != -1 && !cursor.isNull(index_new_no)) {
      model.new_no = cursor.getInt(index_new_no);
    }
    else {
      model.new_no = 0;
    }
    int index_new_content = cursor.getColumnIndex("new_content");
    if(index_new_content != -1 && !cursor.isNull(index_new_content)) {
      model.new_content = cursor.getString(index_new_content);
    }
    else {
      model.new_content = null;
    }
    int index_isUpload = cursor.getColumnIndex("isUpload");
    if(index_isUpload != -1 && !cursor.isNull(index_isUpload)) {
      // Only a stored value of exactly 1 reads as true; 0, or any other integer such as 2, reads
      // as false.
      model.isUpload = cursor.getInt(index_isUpload) == 1;
    }
    else {
      model.isUpload = false;
    }
    int index_new_date = cursor.getColumnIndex("new_date");
    if(index_new_date != -1 && !cursor.isNull(index_new_date)) {
      model.new_date = cursor.getString(index_new_date);
    }
    else {
      model.new_date = null;
    }
    int index_new_todate = cursor.getColumnIndex("new_todate");
    if(index_new_todate != -1 && !cursor.isNull(index_new_todate)) {
      model.new_todate = cursor.getString(index_new_todate);
    }
    else {
      model.new_todate = null;
    }
    int index_beginTime = cursor.getColumnIndex("beginTime");
    if(index_beginTime != -1 && !cursor.isNull(index_beginTime)) {
      model.beginTime = cursor.getString(index_beginTime);
    }
    else {
      model.beginTime = null;
    }
    int index_endTime = cursor.getColumnIndex("endTime");
    if(index_endTime != -1 && !cursor.isNull(index_endTime)) {
      model.endTime = cursor.getString(index_endTime);
    }
    else {
      model.endTime = null;
    }
    int index_isCheck = cursor.getColumnIndex("isCheck");
    if(index_isCheck != -1 && !cursor.isNull(index_isCheck)) {
      model.isCheck = cursor.getInt(index_isCheck) == 1;
    }
    else {
      model.isCheck = false;
    }
    int index_checkPicture = cursor.getColumnIndex("checkPicture");
    if(index_checkPicture != -1 && !cursor.isNull(index_checkPicture)) {
      model.checkPicture = cursor.getString(index_checkPicture);
    }
    else {
      model.checkPicture = null;
    }
    int index_checkNote = cursor.getColumnIndex("checkNote");
    if(index_checkNote != -1 && !cursor.isNull(index_checkNote)) {
      model.checkNote = cursor.getString(index_checkNote);
    }
    else {
      model.checkNote = null;
    }
    int index_checkUser = cursor.getColumnIndex("checkUser");
    if(index_checkUser != -1 && !cursor.isNull(index_checkUser)) {
      model.checkUser = cursor.getString(index_checkUser);
    }
    else {
      model.checkUser = null;
    }
    int index_finishtime = cursor.getColumnIndex("finishtime");
    if(index_finishtime != -1 && !cursor.isNull(index_finishtime)) {
      model.finishtime = cursor.getString(index_finishtime);
    }
    else {
      model.finishtime = null;
    }
    int index_whethernews = cursor.getColumnIndex("whethernews");
    if(index_whethernews != -1 && !cursor.isNull(index_whethernews)) {
      model.whethernews = cursor.getString(index_whethernews);
    }
    else {
      model.whethernews = null;
    }
    int index_reportformid = cursor.getColumnIndex("reportformid");
    if(index_reportformid != -1 && !cursor.isNull(index_reportformid)) {
      model.reportformid = cursor.getString(index_reportformid);
    }
    else {
      model.reportformid = null;
    }
    int index_isReport = cursor.getColumnIndex("isReport");
    if(index_isReport != -1 && !cursor.isNull(index_isReport)) {
      model.isReport = cursor.getInt(index_isReport) == 1;
    }
    else {
      model.isReport = false;
    }
    int index_new_linecode = cursor.getColumnIndex("new_linecode");
    if(index_new_linecode != -1 && !cursor.isNull(index_new_linecode)) {
      model.new_linecode = cursor.getString(index_new_linecode);
    }
    else {
      model.new_linecode = null;
    }
    int index_new_routinginspectionid = cursor.getColumnIndex("new_routinginspectionid");
    if(index_new_routinginspectionid != -1 && !cursor.isNull(index_new_routinginspectionid)) {
      model.new_routinginspectionid = cursor.getString(index_new_routinginspectionid);
    }
    else {
      model.new_routinginspectionid = null;
    }
    int index_new_projectid = cursor.getColumnIndex("new_projectid");
    if(index_new_projectid != -1 && !cursor.isNull(index_new_projectid)) {
      model.new_projectid = cursor.getString(index_new_projectid);
    }
    else {
      model.new_projectid = null;
    }
    int index_genesis = cursor.getColumnIndex("genesis");
    if(index_genesis != -1 && !cursor.isNull(index_genesis)) {
      model.genesis = cursor.getString(index_genesis);
    }
    else {
      model.genesis = null;
    }
    int index_new_type = cursor.getColumnIndex("new_type");
    if(index_new_type != -1 && !cursor.isNull(index_new_type)) {
      model.new_type = cursor.getInt(index_new_type);
    }
    else {
      model.new_type = 0;
    }
    int index_new_typename = cursor.getColumnIndex("new_typename");
    if(index_new_typename != -1 && !cursor.isNull(index_new_typename)) {
      model.new_typename = cursor.getString(index_new_typename);
    }
    else {
      model.new_typename = null;
    }
    int index_isMustTakePhoto = cursor.getColumnIndex("isMustTakePhoto");
    if(index_isMustTakePhoto != -1 && !cursor.isNull(index_isMustTakePhoto)) {
      model.isMustTakePhoto = cursor.getInt(index_isMustTakePhoto) == 1;
    }
    else {
      model.isMustTakePhoto = false;
    }
  }
  
  @Override
  public final boolean exists(Temp_inspection_Upload model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(Temp_inspection_Upload.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }
  
  @Override
  public final OperatorGroup getPrimaryConditionClause(Temp_inspection_Upload model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(new_inspectionlineid.eq(model.new_inspectionlineid));
    clause.and(new_appuserid.eq(model.new_appuserid));
    clause.and(beginTime.eq(model.beginTime));
    clause.and(endTime.eq(model.endTime));
    // The cast makes the comparison value match the Property<Integer> type of new_type.
    clause.and(new_type.eq((int)model.new_type));
    return clause;
  }
  
  @Override
  public final String getCompiledStatementQuery() {
    // Column list order must stay identical to the bind positions in bindToInsertStatement; moving
    // one column here without moving its bind shifts every later value into the wrong column.
    return "INSERT INTO `Temp_inspection_Upload`(`new_inspectionlineid`,`new_appuserid`,`new_inspectionid`,`new_no`,`new_content`,`isUpload`,`new_date`,`new_todate`,`beginTime`,`endTime`,`isCheck`,`checkPicture`,`checkNote`,`checkUser`,`finishtime`,`whethernews`,`reportformid`,`isReport`,`new_linecode`,`new_routinginspectionid`,`new_projectid`,`genesis`,`new_type`,`new_typename`,`isMustTakePhoto`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final String getCreationQuery() {
    // Because of IF NOT EXISTS, an existing table is left unchanged, so this string only shapes
    // new databases. The composite PRIMARY KEY gives the five columns that
    // getPrimaryConditionClause must match.
    return "CREATE TABLE IF NOT EXISTS `Temp_inspection_Upload`(`new_inspectionlineid` TEXT,`new_appuserid` TEXT,`new_inspectionid` TEXT,`new_no` INTEGER,`new_content` TEXT,`isUpload` INTEGER,`new_date` TEXT,`new_todate` TEXT,`beginTime` TEXT,`endTime` TEXT,`isCheck` INTEGER,`checkPicture` TEXT,`checkNote` TEXT,`checkUser` TEXT,`finishtime` TEXT,`whethernews` TEXT,`reportformid` TEXT,`isReport` INTEGER,`new_linecode` TEXT,`new_routinginspectionid` TEXT,`new_projectid` TEXT,`genesis` TEXT,`new_type` INTEGER,`new_typename` TEXT,`isMustTakePhoto` INTEGER, PRIMARY KEY(`new_inspectionlineid`,`new_appuserid`,`beginTime`,`endTime`,`new_type`));";
  }
  
  @Override
  public final String getTableName() {
    // Returns the name already wrapped in backticks, in the same form the SQL strings above use.
    return "`Temp_inspection_Upload`";
  }
}
