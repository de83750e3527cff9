/*
 * Maps the temp_inspection model onto a SQLite table through DBFlow's ModelAdapter. It supplies
 * the table name, the CREATE and INSERT SQL, and the column properties used to build queries. It
 * also copies each of the 25 fields into an insert statement or ContentValues, and back out of a
 * cursor. The column order is the same in ALL_COLUMN_PROPERTIES, the CREATE statement, the INSERT
 * statement and the bind positions, so adding or moving a column means changing all four together.
 * A row is identified by five columns, named both in the table's PRIMARY KEY and in
 * getPrimaryConditionClause, which exists relies on.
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
 * 巡检流程临时表
 */
public final class temp_inspection_Table extends ModelAdapter<temp_inspection> {


    /**
     * 巡检线路ID
     */
    public static final Property<String> new_inspectionlineid = new Property<String>(temp_inspection.class, "new_inspectionlineid");

    /**
     * 用户ID
     */
    public static final Property<String> new_appuserid = new Property<String>(temp_inspection.class, "new_appuserid");

    /**
     * 巡检id
     */
    public static final Property<String> new_inspectionid = new Property<String>(temp_inspection.class, "new_inspectionid");

    /**
     * 流程顺序
     */
    public static final Property<Integer> new_no = new Property<Integer>(temp_inspection.class, "new_no");

    /**
     * 巡检内容。
     */
    public static final Property<String> new_content = new Property<String>(temp_inspection.class, "new_content");

    /**
     * 是否上传过服务器。
     */
    public static final Property<Boolean> isUpload = new Property<Boolean>(temp_inspection.class, "isUpload");

    /**
     * 开始巡检时间
     */
    public static final Property<String> new_date = new Property<String>(temp_inspection.class, "new_date");

    /**
     * 结束巡检时间
     */
    public static final Property<String> new_todate = new Property<String>(temp_inspection.class, "new_todate");

    /**
     * 巡检开始时间
     */
    public static final Property<String> beginTime = new Property<String>(temp_inspection.class, "beginTime");

    /**
     * 巡检结束时间。
     */
    public static final Property<String> endTime = new Property<String>(temp_inspection.class, "endTime");

    /**
     * 是否已检查。
     */
    public static final Property<Boolean> isCheck = new Property<Boolean>(temp_inspection.class, "isCheck");

    /**
     * 检查图片。
     */
    public static final Property<String> checkPicture = new Property<String>(temp_inspection.class, "checkPicture");

    /**
     * 检查备注。
     */
    public static final Property<String> checkNote = new Property<String>(temp_inspection.class, "checkNote");

    /**
     * 检查人。
     */
    public static final Property<String> checkUser = new Property<String>(temp_inspection.class, "checkUser");

    /**
     * 完成时间
     */
    public static final Property<String> finishtime = new Property<String>(temp_inspection.class, "finishtime");

    /**
     * Plain TEXT column filling INSERT placeholder 16. A null field is bound as NULL, and a
     * missing or NULL cursor value reads back as null.
     */
    public static final Property<String> whethernews = new Property<String>(temp_inspection.class, "whethernews");

    /**
     * TEXT column at placeholder 17 that is not part of the row key, so two models that differ
     * only here count as the same row for exists.
     */
    public static final Property<String> reportformid = new Property<String>(temp_inspection.class, "reportformid");

    /**
     * Boolean kept in an INTEGER column as 1 or 0 at placeholder 18. On load only the value 1
     * becomes true, so NULL, a missing column or any other number gives false.
     */
    public static final Property<Boolean> isReport = new Property<Boolean>(temp_inspection.class, "isReport");

    /**
     * 线路编码
     */
    public static final Property<String> new_linecode = new Property<String>(temp_inspection.class, "new_linecode");

    /**
     * TEXT column at placeholder 20. It is not in the primary key, which uses the line id, user
     * id, begin time, end time and type instead.
     */
    public static final Property<String> new_routinginspectionid = new Property<String>(temp_inspection.class, "new_routinginspectionid");

    /**
     * 项目id
     */
    public static final Property<String> new_projectid = new Property<String>(temp_inspection.class, "new_projectid");

    /**
     * 来源。
     */
    public static final Property<String> genesis = new Property<String>(temp_inspection.class, "genesis");

    /**
     * 巡检类型。
     */
    public static final Property<Integer> new_type = new Property<Integer>(temp_inspection.class, "new_type");

    /**
     * 巡检类型名称。
     */
    public static final Property<String> new_typename = new Property<String>(temp_inspection.class, "new_typename");

    /**
     * 是否必须拍照。
     */
    public static final Property<Boolean> isMustTakePhoto = new Property<Boolean>(temp_inspection.class, "isMustTakePhoto");

    /**
     * Lists the 25 columns in the same order as the CREATE and INSERT statements.
     * getAllColumnProperties returns this one shared array itself, so a caller that writes into it
     * changes it for every later caller.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{
            new_inspectionlineid, new_appuserid, new_inspectionid, new_no, new_content, isUpload, new_date, new_todate, beginTime, endTime, isCheck, checkPicture, checkNote, checkUser, finishtime, whethernews, reportformid, isReport, new_linecode, new_routinginspectionid, new_projectid, genesis, new_type, new_typename, isMustTakePhoto};

    /**
     * Passes the database definition to the ModelAdapter base so the adapter is tied to that
     * database.
     */
    public temp_inspection_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Names the model class whose instances this adapter creates, binds and loads.
     */
    @Override
    public final Class<temp_inspection> getModelClass() {
        return temp_inspection.class;
    }

    /**
     * Looks up a column property by name, accepting the name with or without backticks.
     * quoteIfNeeded wraps a bare name, so both "new_no" and "`new_no`" become "`new_no`" and
     * return new_no. Matching is exact and case-sensitive.
     */
    @Override
    public final Property getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`new_inspectionlineid`":
                return new_inspectionlineid;
            case "`new_appuserid`":
                return new_appuserid;
            case "`new_inspectionid`":
                return new_inspectionid;
            case "`new_no`":
                return new_no;
            case "`new_content`":
                return new_content;
            case "`isUpload`":
                return isUpload;
            case "`new_date`":
                return new_date;
            case "`new_todate`":
                return new_todate;
            case "`beginTime`":
                return beginTime;
            case "`endTime`":
                return endTime;
            case "`isCheck`":
                return isCheck;
            case "`checkPicture`":
                return checkPicture;
            case "`checkNote`":
                return checkNote;
            case "`checkUser`":
                return checkUser;
            case "`finishtime`":
                return finishtime;
            case "`whethernews`":
                return whethernews;
            case "`reportformid`":
                return reportformid;
            case "`isReport`":
                return isReport;
            case "`new_linecode`":
                return new_linecode;
            case "`new_routinginspectionid`":
                return new_routinginspectionid;
            case "`new_projectid`":
                return new_projectid;
            case "`genesis`":
                return genesis;
            case "`new_type`":
                return new_type;
            case "`new_typename`":
                return new_typename;
            case "`isMustTakePhoto`":
                return isMustTakePhoto;
            // Any name not among the 25 columns ends here, for example "NEW_NO" or a column that
            // belongs to another table, and the lookup fails with an exception rather than
            // returning null.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        // Returns the shared static array, not a copy.
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        // The name is returned already quoted, in the same backtick form used in the CREATE and
        // INSERT strings.
        return "`temp_inspection`";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again on an existing database without error. Booleans are
        // declared INTEGER, matching the 1 and 0 written by the bind methods. The key spans five
        // columns and leaves out new_inspectionid. The INSERT below has no conflict clause, so
        // inserting a model whose five key values equal a stored row's breaks this constraint.
        return "CREATE TABLE IF NOT EXISTS `temp_inspection`(`new_inspectionlineid` TEXT,`new_appuserid` TEXT,`new_inspectionid` TEXT,`new_no` INTEGER,`new_content` TEXT,`isUpload` INTEGER,`new_date` TEXT,`new_todate` TEXT,`beginTime` TEXT,`endTime` TEXT,`isCheck` INTEGER,`checkPicture` TEXT,`checkNote` TEXT,`checkUser` TEXT,`finishtime` TEXT,`whethernews` TEXT,`reportformid` TEXT,`isReport` INTEGER,`new_linecode` TEXT,`new_routinginspectionid` TEXT,`new_projectid` TEXT,`genesis` TEXT,`new_type` INTEGER,`new_typename` TEXT,`isMustTakePhoto` INTEGER, PRIMARY KEY(`new_inspectionlineid`,`new_appuserid`,`beginTime`,`endTime`,`new_type`));";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // The 25 placeholders are numbered 1 to 25 in column order. bindToInsertStatement fills
        // them using that same numbering.
        return "INSERT INTO `temp_inspection`(`new_inspectionlineid`,`new_appuserid`,`new_inspectionid`,`new_no`,`new_content`,`isUpload`,`new_date`,`new_todate`,`beginTime`,`endTime`,`isCheck`,`checkPicture`,`checkNote`,`checkUser`,`finishtime`,`whethernews`,`reportformid`,`isReport`,`new_linecode`,`new_routinginspectionid`,`new_projectid`,`genesis`,`new_type`,`new_typename`,`isMustTakePhoto`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Fills the INSERT placeholders from the model, shifting every position by start. With start
     * 0, the first column goes to placeholder 1 and the last to 25; a larger start puts this
     * model's values after that many earlier placeholders.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, temp_inspection model, int start) {
        // Each string field follows this pattern: a value is bound as text, and a null field is
        // bound as SQL NULL so the column is stored empty rather than as a string.
        if (model.new_inspectionlineid != null) {
            sqLiteStatement.bindString(start + 1, model.new_inspectionlineid);
        } else {
            sqLiteStatement.bindNull(start + 1);
        }
        if (model.new_appuserid != null) {
            sqLiteStatement.bindString(start + 2, model.new_appuserid);
        } else {
            sqLiteStatement.bindNull(start + 2);
        }
        if (model.new_inspectionid != null) {
            sqLiteStatement.bindString(start + 3, model.new_inspectionid);
        } else {
            sqLiteStatement.bindNull(start + 3);
        }
        // new_no is bound as a number with no null branch. A value of 3 with start 0 goes to
        // placeholder 4.
        sqLiteStatement.bindLong(start + 4, model.new_no);
        if (model.new_content != null) {
            sqLiteStatement.bindString(start + 5, model.new_content);
        } else {
            sqLiteStatement.bindNull(start + 5);
        }
        // Booleans are written as 1L for true and 0L for false, which loadFromCursor reads back by
        // testing for 1.
        sqLiteStatement.bindLong(start + 6, model.isUpload ? 1L : 0L);
        if (model.new_date != null) {
            sqLiteStatement.bindString(start + 7, model.new_date);
        } else {
            sqLiteStatement.bindNull(start + 7);
        }
        if (model.new_todate != null) {
            sqLiteStatement.bindString(start + 8, model.new_todate);
        } else {
            sqLiteStatement.bindNull(start + 8);
        }
        // beginTime and endTime are two of the five key columns. The strings bound here must match
        // exactly what getPrimaryConditionClause later compares, because the comparison is plain
        // equality on the stored text.
        if (model.beginTime != null) {
            sqLiteStatement.bindString(start + 9, model.beginTime);
        } else {
            sqLiteStatement.bindNull(start + 9);
        }
        if (model.endTime != null) {
            sqLiteStatement.bindString(start + 10, model.endTime);
        } else {
            sqLiteStatement.bindNull(start + 10);
        }
        sqLiteStatement.bindLong(start + 11, model.isCheck ? 1L : 0L);
        if (model.checkPicture != null) {
            sqLiteStatement.bindString(start + 12, model.checkPicture);
        } else {
            sqLiteStatement.bindNull(start + 12);
        }
        if (model.checkNote != null) {
            sqLiteStatement.bindString(start + 13, model.checkNote);
        } else {
            sqLiteStatement.bindNull(start + 13);
        }
        if (model.checkUser != null) {
            sqLiteStatement.bindString(start + 14, model.checkUser);
        } else {
            sqLiteStatement.bindNull(start + 14);
        }
        if (model.finishtime != null) {
            sqLiteStatement.bindString(start + 15, model.finishtime);
        } else {
            sqLiteStatement.bindNull(start + 15);
        }
        if (model.whethernews != null) {
            sqLiteStatement.bindString(start + 16, model.whethernews);
        } else {
            sqLiteStatement.bindNull(start + 16);
        }
        if (model.reportformid != null) {
            sqLiteStatement.bindString(start + 17, model.reportformid);
        } else {
            sqLiteStatement.bindNull(start + 17);
        }
        // isReport uses the same 1 or 0 encoding at placeholder 18.
        sqLiteStatement.bindLong(start + 18, model.isReport ? 1L : 0L);
        if (model.new_linecode != null) {
            sqLiteStatement.bindString(start + 19, model.new_linecode);
        } else {
            sqLiteStatement.bindNull(start + 19);
        }
        if (model.new_routinginspectionid != null) {
            sqLiteStatement.bindString(start + 20, model.new_routinginspectionid);
        } else {
            sqLiteStatement.bindNull(start + 20);
        }
        if (model.new_projectid != null) {
            sqLiteStatement.bindString(start + 21, model.new_projectid);
        } else {
            sqLiteStatement.bindNull(start + 21);
        }
        if (model.genesis != null) {
            sqLiteStatement.bindString(start + 22, model.genesis);
        } else {
            sqLiteStatement.bindNull(start + 22);
        }
        // new_type, the numeric part of the key, goes to placeholder 23 as a number.
        sqLiteStatement.bindLong(start + 23, model.new_type);
        if (model.new_typename != null) {
            sqLiteStatement.bindString(start + 24, model.new_typename);
        } else {
            sqLiteStatement.bindNull(start + 24);
        }
        // Placeholder start + 25 is the last one. With start 0 this uses exactly the 25
        // placeholders of getCompiledStatementQuery.
        sqLiteStatement.bindLong(start + 25, model.isMustTakePhoto ? 1L : 0L);
    }

    /**
     * Builds the same row as bindToInsertStatement, but as ContentValues whose keys are the
     * backtick-quoted column names.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, temp_inspection model) {
        // The ternary yields the field unchanged either way. A null field therefore becomes an
        // explicit null entry, which writes NULL instead of leaving the column out.
        contentValues.put("`new_inspectionlineid`", model.new_inspectionlineid != null ? model.new_inspectionlineid : null);
        contentValues.put("`new_appuserid`", model.new_appuserid != null ? model.new_appuserid : null);
        contentValues.put("`new_inspectionid`", model.new_inspectionid != null ? model.new_inspectionid : null);
        // Numeric fields go in as numbers and booleans as 1 or 0, so both insert paths store
        // identical values.
        contentValues.put("`new_no`", model.new_no);
        contentValues.put("`new_content`", model.new_content != null ? model.new_content : null);
        contentValues.put("`isUpload`", model.isUpload ? 1 : 0);
        contentValues.put("`new_date`", model.new_date != null ? model.new_date : null);
        contentValues.put("`new_todate`", model.new_todate != null ? model.new_todate : null);
        contentValues.put("`beginTime`", model.beginTime != null ? model.beginTime : null);
        contentValues.put("`endTime`", model.endTime != null ? model.endTime : null);
        contentValues.put("`isCheck`", model.isCheck ? 1 : 0);
        contentValues.put("`checkPicture`", model.checkPicture != null ? model.checkPicture : null);
        contentValues.put("`checkNote`", model.checkNote != null ? model.checkNote : null);
        contentValues.put("`checkUser`", model.checkUser != null ? model.checkUser : null);
        contentValues.put("`finishtime`", model.finishtime != null ? model.finishtime : null);
        contentValues.put("`whethernews`", model.whethernews != null ? model.whethernews : null);
        contentValues.put("`reportformid`", model.reportformid != null ? model.reportformid : null);
        contentValues.put("`isReport`", model.isReport ? 1 : 0);
        contentValues.put("`new_linecode`", model.new_linecode != null ? model.new_linecode : null);
        contentValues.put("`new_routinginspectionid`", model.new_routinginspectionid != null ? model.new_routinginspectionid : null);
        contentValues.put("`new_projectid`", model.new_projectid != null ? model.new_projectid : null);
        contentValues.put("`genesis`", model.genesis != null ? model.genesis : null);
        contentValues.put("`new_type`", model.new_type);
        contentValues.put("`new_typename`", model.new_typename != null ? model.new_typename : null);
        // isMustTakePhoto is the last of the 25 entries, in the same order as the statement
        // bindings.
        contentValues.put("`isMustTakePhoto`", model.isMustTakePhoto ? 1 : 0);
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, temp_inspection model) {
        // An offset of 0 places the first column at placeholder 1, as the INSERT statement
        // expects.
        bindToInsertStatement(sqLiteStatement, model, 0);
    }

    /**
     * Counts the rows that match the model's five key values and reports whether any exist. The
     * other columns play no part, so a row with the same key but different content still counts as
     * existing.
     */
    @Override
    public final boolean exists(temp_inspection model, DatabaseWrapper wrapper) {
        return SQLite.selectCountOf().from(temp_inspection.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(temp_inspection model) {
        // The clause starts empty, and each and() adds one equality, so a row matches only when
        // all five values agree. For line "L1", user "U1", begin "08:00", end "09:00" and type 2,
        // only the row holding all five of those values matches.
        OperatorGroup clause = OperatorGroup.clause();
        // These five conditions must stay in step with the PRIMARY KEY in getCreationQuery.
        // Otherwise exists would test a different identity than the one the table enforces.
        clause.and(new_inspectionlineid.eq(model.new_inspectionlineid));
        clause.and(new_appuserid.eq(model.new_appuserid));
        clause.and(beginTime.eq(model.beginTime));
        clause.and(endTime.eq(model.endTime));
        clause.and(new_type.eq(model.new_type));
        return clause;
    }

    /**
     * Copies one cursor row into the model by looking each column up by its bare name, so a cursor
     * that holds only some columns still loads. Every field is assigned on every call, absent ones
     * getting null, 0 or false, so a reused model keeps nothing from an earlier row.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, temp_inspection model) {
        // getColumnIndex gives -1 when the cursor has no column of that name.
        int index_new_inspectionlineid = cursor.getColumnIndex("new_inspectionlineid");
        // The -1 test comes first so isNull and getString are never called with a missing index.
        if (index_new_inspectionlineid != -1 && !cursor.isNull(index_new_inspectionlineid)) {
            model.new_inspectionlineid = cursor.getString(index_new_inspectionlineid);
        } else {
            model.new_inspectionlineid = null;
        }
        int index_new_appuserid = cursor.getColumnIndex("new_appuserid");
        if (index_new_appuserid != -1 && !cursor.isNull(index_new_appuserid)) {
            model.new_appuserid = cursor.getString(index_new_appuserid);
        } else {
            model.new_appuserid = null;
        }
        int index_new_inspectionid = cursor.getColumnIndex("new_inspectionid");
        if (index_new_inspectionid != -1 && !cursor.isNull(index_new_inspectionid)) {
            model.new_inspectionid = cursor.getString(index_new_inspectionid);
        } else {
            model.new_inspectionid = null;
        }
        int index_new_no = cursor.getColumnIndex("new_no");
        if (index_new_no != -1 && !cursor.isNull(index_new_no)) {
            model.new_no = cursor.getInt(index_new_no);
        } else {
            // A NULL or missing new_no reads as 0, indistinguishable from a stored 0.
            model.new_no = 0;
        }
        int index_new_content = cursor.getColumnIndex("new_content");
        if (index_new_content != -1 && !cursor.isNull(index_new_content)) {
            model.new_content = cursor.getString(index_new_content);
        } else {
            model.new_content = null;
        }
        int index_isUpload = cursor.getColumnIndex("isUpload");
        if (index_isUpload != -1 && !cursor.isNull(index_isUpload)) {
            // Only an exact 1 gives true: stored 1 becomes true, while 0 or 2 become false.
            model.isUpload = cursor.getInt(index_isUpload) == 1;
        } else {
            model.isUpload = false;
        }
        int index_new_date = cursor.getColumnIndex("new_date");
        if (index_new_date != -1 && !cursor.isNull(index_new_date)) {
            model.new_date = cursor.getString(index_new_date);
        } else {
            model.new_date = null;
        }
        int index_new_todate = cursor.getColumnIndex("new_todate");
        if (index_new_todate != -1 && !cursor.isNull(index_new_todate)) {
            model.new_todate = cursor.getString(index_new_todate);
        } else {
            model.new_todate = null;
        }
        // beginTime and endTime load as strings unchanged, so they compare equal again when the
        // model is used in getPrimaryConditionClause.
        int index_beginTime = cursor.getColumnIndex("beginTime");
        if (index_beginTime != -1 && !cursor.isNull(index_beginTime)) {
            model.beginTime = cursor.getString(index_beginTime);
        } else {
            model.beginTime = null;
        }
        int index_endTime = cursor.getColumnIndex("endTime");
        if (index_endTime != -1 && !cursor.isNull(index_endTime)) {
            model.endTime = cursor.getString(index_endTime);
        } else {
            model.endTime = null;
        }
        int index_isCheck = cursor.getColumnIndex("isCheck");
        if (index_isCheck != -1 && !cursor.isNull(index_isCheck)) {
            model.isCheck = cursor.getInt(index_isCheck) == 1;
        } else {
            model.isCheck = false;
        }
        int index_checkPicture = cursor.getColumnIndex("checkPicture");
        if (index_checkPicture != -1 && !cursor.isNull(index_checkPicture)) {
            model.checkPicture = cursor.getString(index_checkPicture);
        } else {
            model.checkPicture = null;
        }
        int index_checkNote = cursor.getColumnIndex("checkNote");
        if (index_checkNote != -1 && !cursor.isNull(index_checkNote)) {
            model.checkNote = cursor.getString(index_checkNote);
        } else {
            model.checkNote = null;
        }
        int index_checkUser = cursor.getColumnIndex("checkUser");
        if (index_checkUser != -1 && !cursor.isNull(index_checkUser)) {
            model.checkUser = cursor.getString(index_checkUser);
        } else {
            model.checkUser = null;
        }
        int index_finishtime = cursor.getColumnIndex("finishtime");
        if (index_finishtime != -1 && !cursor.isNull(index_finishtime)) {
            model.finishtime = cursor.getString(index_finishtime);
        } else {
            model.finishtime = null;
        }
        int index_whethernews = cursor.getColumnIndex("whethernews");
        if (index_whethernews != -1 && !cursor.isNull(index_whethernews)) {
            model.whethernews = cursor.getString(index_whethernews);
        } else {
            model.whethernews = null;
        }
        int index_reportformid = cursor.getColumnIndex("reportformid");
        if (index_reportformid != -1 && !cursor.isNull(index_reportformid)) {
            model.reportformid = cursor.getString(index_reportformid);
        } else {
            model.reportformid = null;
        }
        int index_isReport = cursor.getColumnIndex("isReport");
        if (index_isReport != -1 && !cursor.isNull(index_isReport)) {
            model.isReport = cursor.getInt(index_isReport) == 1;
        } else {
            model.isReport = false;
        }
        int index_new_linecode = cursor.getColumnIndex("new_linecode");
        if (index_new_linecode != -1 && !cursor.isNull(index_new_linecode)) {
            model.new_linecode = cursor.getString(index_new_linecode);
        } else {
            model.new_linecode = null;
        }
        int index_new_routinginspectionid = cursor.getColumnIndex("new_routinginspectionid");
        if (index_new_routinginspectionid != -1 && !cursor.isNull(index_new_routinginspectionid)) {
            model.new_routinginspectionid = cursor.getString(index_new_routinginspectionid);
        } else {
            model.new_routinginspectionid = null;
        }
        int index_new_projectid = cursor.getColumnIndex("new_projectid");
        if (index_new_projectid != -1 && !cursor.isNull(index_new_projectid)) {
            model.new_projectid = cursor.getString(index_new_projectid);
        } else {
            model.new_projectid = null;
        }
        int index_genesis = cursor.getColumnIndex("genesis");
        if (index_genesis != -1 && !cursor.isNull(index_genesis)) {
            model.genesis = cursor.getString(index_genesis);
        } else {
            model.genesis = null;
        }
        int index_new_type = cursor.getColumnIndex("new_type");
        if (index_new_type != -1 && !cursor.isNull(index_new_type)) {
            model.new_type = cursor.getInt(index_new_type);
        } else {
            // A NULL or missing new_type loads as 0. exists on such a model then tests new_type =
            // 0, which a row still holding NULL in that column does not satisfy.
            model.new_type = 0;
        }
        int index_new_typename = cursor.getColumnIndex("new_typename");
        if (index_new_typename != -1 && !cursor.isNull(index_new_typename)) {
            model.new_typename = cursor.getString(index_new_typename);
        } else {
            model.new_typename = null;
        }
        int index_isMustTakePhoto = cursor.getColumnIndex("isMustTakePhoto");
        if (index_isMustTakePhoto != -1 && !cursor.isNull(index_isMustTakePhoto)) {
            model.isMustTakePhoto = cursor.getInt(index_isMustTakePhoto) == 1;
        } else {
            // Missing or NULL isMustTakePhoto reads as false.
            model.isMustTakePhoto = false;
        }
    }

    @Override
    public final temp_inspection newInstance() {
        // Gives a blank model, with default field values, which loadFromCursor can then fill field
        // by field.
        return new temp_inspection();
    }
}
