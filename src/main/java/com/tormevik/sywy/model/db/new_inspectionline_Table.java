/*
 * Maps the new_inspectionline record onto a SQLite table of 35 columns through DBFlow's
 * ModelAdapter contract. The table has a TEXT key column new_inspectionlineid, an INTEGER column
 * new_no and 33 further TEXT columns. Static Property objects name each column for query building,
 * and getProperty turns a column name back into one of them. Writing goes either through
 * bindToInsertValues into ContentValues or through bindToInsertStatement, which fills the 35
 * placeholders of getCompiledStatementQuery; reading goes through loadFromCursor. Every column
 * list here keeps one order, from ALL_COLUMN_PROPERTIES through both SQL strings to the bind
 * positions, so a column added or moved must be changed in all of them together.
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
 * Description: Holds the fields of the table: new_inspectionline.
 */
public final class new_inspectionline_Table extends ModelAdapter<new_inspectionline> {

    /**
     * Holds the columns of the new_inspectionline.
     */
    public static final Property<String> new_inspectionlineid = new Property<String>(new_inspectionline.class, "new_inspectionlineid");

    /**
     * Stored as TEXT and bound at position 2 + start. Unlike the key column, it takes no part in
     * getPrimaryConditionClause, and the creation query puts no constraint on it, so many rows may
     * hold the same value.
     */
    public static final Property<String> new_inspectionid = new Property<String>(new_inspectionline.class, "new_inspectionid");

    /**
     * This is the only Integer column. The creation query types it INTEGER, bindToInsertStatement
     * binds it with bindLong and loadFromCursor reads it with getInt. A NULL or missing value
     * loads as 0.
     */
    public static final Property<Integer> new_no = new Property<Integer>(new_inspectionline.class, "new_no");

    /**
     * new_linecode and new_content are plain TEXT columns. They sit at bind positions 4 + start
     * and 5 + start, directly after new_no.
     */
    public static final Property<String> new_linecode = new Property<String>(new_inspectionline.class, "new_linecode");

    public static final Property<String> new_content = new Property<String>(new_inspectionline.class, "new_content");

    /**
     * new_genesis1 to new_genesis24 are 24 TEXT columns handled identically throughout this
     * adapter. Only their number tells them apart, and that number also fixes their place in every
     * column list.
     */
    public static final Property<String> new_genesis1 = new Property<String>(new_inspectionline.class, "new_genesis1");

    public static final Property<String> new_genesis2 = new Property<String>(new_inspectionline.class, "new_genesis2");

    public static final Property<String> new_genesis3 = new Property<String>(new_inspectionline.class, "new_genesis3");

    public static final Property<String> new_genesis4 = new Property<String>(new_inspectionline.class, "new_genesis4");

    public static final Property<String> new_genesis5 = new Property<String>(new_inspectionline.class, "new_genesis5");

    public static final Property<String> new_genesis6 = new Property<String>(new_inspectionline.class, "new_genesis6");

    public static final Property<String> new_genesis7 = new Property<String>(new_inspectionline.class, "new_genesis7");

    public static final Property<String> new_genesis8 = new Property<String>(new_inspectionline.class, "new_genesis8");

    public static final Property<String> new_genesis9 = new Property<String>(new_inspectionline.class, "new_genesis9");

    public static final Property<String> new_genesis10 = new Property<String>(new_inspectionline.class, "new_genesis10");

    public static final Property<String> new_genesis11 = new Property<String>(new_inspectionline.class, "new_genesis11");

    public static final Property<String> new_genesis12 = new Property<String>(new_inspectionline.class, "new_genesis12");

    public static final Property<String> new_genesis13 = new Property<String>(new_inspectionline.class, "new_genesis13");

    public static final Property<String> new_genesis14 = new Property<String>(new_inspectionline.class, "new_genesis14");

    public static final Property<String> new_genesis15 = new Property<String>(new_inspectionline.class, "new_genesis15");

    public static final Property<String> new_genesis16 = new Property<String>(new_inspectionline.class, "new_genesis16");

    public static final Property<String> new_genesis17 = new Property<String>(new_inspectionline.class, "new_genesis17");

    public static final Property<String> new_genesis18 = new Property<String>(new_inspectionline.class, "new_genesis18");

    public static final Property<String> new_genesis19 = new Property<String>(new_inspectionline.class, "new_genesis19");

    public static final Property<String> new_genesis20 = new Property<String>(new_inspectionline.class, "new_genesis20");

    public static final Property<String> new_genesis21 = new Property<String>(new_inspectionline.class, "new_genesis21");

    public static final Property<String> new_genesis22 = new Property<String>(new_inspectionline.class, "new_genesis22");

    public static final Property<String> new_genesis23 = new Property<String>(new_inspectionline.class, "new_genesis23");

    public static final Property<String> new_genesis24 = new Property<String>(new_inspectionline.class, "new_genesis24");

    /**
     * new_specialweather1 to new_specialweather5 come directly after new_genesis24 in every list.
     * They take bind positions 30 + start to 34 + start, so new_specialweather3 lands on 32 +
     * start.
     */
    public static final Property<String> new_specialweather1 = new Property<String>(new_inspectionline.class, "new_specialweather1");

    public static final Property<String> new_specialweather2 = new Property<String>(new_inspectionline.class, "new_specialweather2");

    public static final Property<String> new_specialweather3 = new Property<String>(new_inspectionline.class, "new_specialweather3");

    public static final Property<String> new_specialweather4 = new Property<String>(new_inspectionline.class, "new_specialweather4");

    public static final Property<String> new_specialweather5 = new Property<String>(new_inspectionline.class, "new_specialweather5");

    /**
     * new_remark is the last column. It is bound at 35 + start, which matches the 35th and final
     * placeholder of the insert query.
     */
    public static final Property<String> new_remark = new Property<String>(new_inspectionline.class, "new_remark");

    /**
     * All 35 Property objects in table order. getAllColumnProperties returns this array without
     * copying, so every caller receives the same array instance.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {new_inspectionlineid, new_inspectionid, new_no, new_linecode, new_content, new_genesis1, new_genesis2, new_genesis3, new_genesis4, new_genesis5, new_genesis6, new_genesis7, new_genesis8, new_genesis9, new_genesis10, new_genesis11, new_genesis12, new_genesis13, new_genesis14, new_genesis15, new_genesis16, new_genesis17, new_genesis18, new_genesis19, new_genesis20, new_genesis21, new_genesis22, new_genesis23, new_genesis24, new_specialweather1, new_specialweather2, new_specialweather3, new_specialweather4, new_specialweather5, new_remark};

    /**
     * Tells the adapter machinery which model class this adapter serves; exists uses the same
     * class in its FROM clause.
     */
    @Override
    public final Class<new_inspectionline> getModelClass() {
        return new_inspectionline.class;
    }

    /**
     * Resolves a column name to its Property, for when a column is known by its name string rather
     * than through one of the static fields.
     */
    @Override
    public final Property getProperty(String name) {
        // Names pass through QueryBuilder.quoteIfNeeded before matching, so both new_no and
        // `new_no` reach the backticked case labels. Matching is exact and case sensitive, so
        // New_No falls through to the default.
        switch (QueryBuilder.quoteIfNeeded(name)) {
            case "`new_inspectionlineid`": {
                return new_inspectionlineid;
            }
            case "`new_inspectionid`": {
                return new_inspectionid;
            }
            case "`new_no`": {
                return new_no;
            }
            case "`new_linecode`": {
                return new_linecode;
            }
            case "`new_content`": {
                return new_content;
            }
            case "`new_genesis1`": {
                return new_genesis1;
            }
            case "`new_genesis2`": {
                return new_genesis2;
            }
            case "`new_genesis3`": {
                return new_genesis3;
            }
            case "`new_genesis4`": {
                return new_genesis4;
            }
            case "`new_genesis5`": {
                return new_genesis5;
            }
            case "`new_genesis6`": {
                return new_genesis6;
            }
            case "`new_genesis7`": {
                return new_genesis7;
            }
            case "`new_genesis8`": {
                return new_genesis8;
            }
            case "`new_genesis9`": {
                return new_genesis9;
            }
            case "`new_genesis10`": {
                return new_genesis10;
            }
            case "`new_genesis11`": {
                return new_genesis11;
            }
            case "`new_genesis12`": {
                return new_genesis12;
            }
            case "`new_genesis13`": {
                return new_genesis13;
            }
            case "`new_genesis14`": {
                return new_genesis14;
            }
            case "`new_genesis15`": {
                return new_genesis15;
            }
            case "`new_genesis16`": {
                return new_genesis16;
            }
            case "`new_genesis17`": {
                return new_genesis17;
            }
            case "`new_genesis18`": {
                return new_genesis18;
            }
            case "`new_genesis19`": {
                return new_genesis19;
            }
            case "`new_genesis20`": {
                return new_genesis20;
            }
            case "`new_genesis21`": {
                return new_genesis21;
            }
            case "`new_genesis22`": {
                return new_genesis22;
            }
            case "`new_genesis23`": {
                return new_genesis23;
            }
            case "`new_genesis24`": {
                return new_genesis24;
            }
            case "`new_specialweather1`": {
                return new_specialweather1;
            }
            case "`new_specialweather2`": {
                return new_specialweather2;
            }
            case "`new_specialweather3`": {
                return new_specialweather3;
            }
            case "`new_specialweather4`": {
                return new_specialweather4;
            }
            case "`new_specialweather5`": {
                return new_specialweather5;
            }
            case "`new_remark`": {
                return new_remark;
            }
            // Any name outside the 35 columns raises IllegalArgumentException instead of returning
            // null, including a valid column of another table. A caller therefore never receives a
            // null Property.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    /**
     * Hands back the shared ordered array, so the column order seen by callers is the same order
     * used by the bind and SQL methods.
     */
    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * Only the database definition is passed on to ModelAdapter; the DatabaseHolder parameter
     * plays no part in setting up this adapter.
     */
    public new_inspectionline_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * Supplies the blank object that loadFromCursor expects to fill, made by the no-argument
     * constructor of new_inspectionline with whatever defaults that class sets.
     */
    @Override
    public final new_inspectionline newInstance() {
        return new new_inspectionline();
    }

    /**
     * Copies all 35 fields into ContentValues keyed by backticked column names, for writes that
     * take a value map rather than a compiled statement. A null String field is put as a null
     * value, which the database stores as NULL, so missing text stays NULL instead of becoming an
     * empty string.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, new_inspectionline model) {
        values.put("`new_inspectionlineid`", model.getNew_inspectionlineid() != null ? model.getNew_inspectionlineid() : null);
        values.put("`new_inspectionid`", model.getNew_inspectionid() != null ? model.getNew_inspectionid() : null);
        // new_no goes in as a number, so the INTEGER column receives a numeric value rather than
        // text.
        values.put("`new_no`", model.getNew_no());
        values.put("`new_linecode`", model.getNew_linecode() != null ? model.getNew_linecode() : null);
        values.put("`new_content`", model.getNew_content() != null ? model.getNew_content() : null);
        values.put("`new_genesis1`", model.getNew_genesis1() != null ? model.getNew_genesis1() : null);
        values.put("`new_genesis2`", model.getNew_genesis2() != null ? model.getNew_genesis2() : null);
        values.put("`new_genesis3`", model.getNew_genesis3() != null ? model.getNew_genesis3() : null);
        values.put("`new_genesis4`", model.getNew_genesis4() != null ? model.getNew_genesis4() : null);
        values.put("`new_genesis5`", model.getNew_genesis5() != null ? model.getNew_genesis5() : null);
        values.put("`new_genesis6`", model.getNew_genesis6() != null ? model.getNew_genesis6() : null);
        values.put("`new_genesis7`", model.getNew_genesis7() != null ? model.getNew_genesis7() : null);
        values.put("`new_genesis8`", model.getNew_genesis8() != null ? model.getNew_genesis8() : null);
        values.put("`new_genesis9`", model.getNew_genesis9() != null ? model.getNew_genesis9() : null);
        values.put("`new_genesis10`", model.getNew_genesis10() != null ? model.getNew_genesis10() : null);
        values.put("`new_genesis11`", model.getNew_genesis11() != null ? model.getNew_genesis11() : null);
        values.put("`new_genesis12`", model.getNew_genesis12() != null ? model.getNew_genesis12() : null);
        values.put("`new_genesis13`", model.getNew_genesis13() != null ? model.getNew_genesis13() : null);
        values.put("`new_genesis14`", model.getNew_genesis14() != null ? model.getNew_genesis14() : null);
        values.put("`new_genesis15`", model.getNew_genesis15() != null ? model.getNew_genesis15() : null);
        values.put("`new_genesis16`", model.getNew_genesis16() != null ? model.getNew_genesis16() : null);
        values.put("`new_genesis17`", model.getNew_genesis17() != null ? model.getNew_genesis17() : null);
        values.put("`new_genesis18`", model.getNew_genesis18() != null ? model.getNew_genesis18() : null);
        values.put("`new_genesis19`", model.getNew_genesis19() != null ? model.getNew_genesis19() : null);
        values.put("`new_genesis20`", model.getNew_genesis20() != null ? model.getNew_genesis20() : null);
        values.put("`new_genesis21`", model.getNew_genesis21() != null ? model.getNew_genesis21() : null);
        values.put("`new_genesis22`", model.getNew_genesis22() != null ? model.getNew_genesis22() : null);
        values.put("`new_genesis23`", model.getNew_genesis23() != null ? model.getNew_genesis23() : null);
        values.put("`new_genesis24`", model.getNew_genesis24() != null ? model.getNew_genesis24() : null);
        values.put("`new_specialweather1`", model.getNew_specialweather1() != null ? model.getNew_specialweather1() : null);
        values.put("`new_specialweather2`", model.getNew_specialweather2() != null ? model.getNew_specialweather2() : null);
        values.put("`new_specialweather3`", model.getNew_specialweather3() != null ? model.getNew_specialweather3() : null);
        values.put("`new_specialweather4`", model.getNew_specialweather4() != null ? model.getNew_specialweather4() : null);
        values.put("`new_specialweather5`", model.getNew_specialweather5() != null ? model.getNew_specialweather5() : null);
        values.put("`new_remark`", model.getNew_remark() != null ? model.getNew_remark() : null);
    }

    /**
     * Binds the model into a prepared statement whose parameters for this row begin after position
     * start. Parameters are 1-based, so each position is the column's number plus start. With
     * start = 0, the key goes to parameter 1 and new_remark to parameter 35, in the same order as
     * the column list in getCompiledStatementQuery.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, new_inspectionline model, int start) {
        // Each text column uses the same pattern: bindString when a value is present, bindNull
        // otherwise. This sets all 35 positions on each call, so no value left from an earlier
        // binding of a reused statement can carry over into this row.
        if (model.getNew_inspectionlineid() != null) {
            statement.bindString(1 + start, model.getNew_inspectionlineid());
        } else {
            statement.bindNull(1 + start);
        }
        if (model.getNew_inspectionid() != null) {
            statement.bindString(2 + start, model.getNew_inspectionid());
        } else {
            statement.bindNull(2 + start);
        }
        // new_no is bound with bindLong, widening its value to a long; a value of 7 is stored as
        // the INTEGER 7 at position 3 + start.
        statement.bindLong(3 + start, model.getNew_no());
        if (model.getNew_linecode() != null) {
            statement.bindString(4 + start, model.getNew_linecode());
        } else {
            statement.bindNull(4 + start);
        }
        if (model.getNew_content() != null) {
            statement.bindString(5 + start, model.getNew_content());
        } else {
            statement.bindNull(5 + start);
        }
        // Position 6 + start begins the run of genesis columns. The number after new_genesis plus
        // 5 gives its offset, so new_genesis10 binds at 15 + start and new_genesis24 ends the run
        // at 29 + start.
        if (model.getNew_genesis1() != null) {
            statement.bindString(6 + start, model.getNew_genesis1());
        } else {
            statement.bindNull(6 + start);
        }
        if (model.getNew_genesis2() != null) {
            statement.bindString(7 + start, model.getNew_genesis2());
        } else {
            statement.bindNull(7 + start);
        }
        if (model.getNew_genesis3() != null) {
            statement.bindString(8 + start, model.getNew_genesis3());
        } else {
            statement.bindNull(8 + start);
        }
        if (model.getNew_genesis4() != null) {
            statement.bindString(9 + start, model.getNew_genesis4());
        } else {
            statement.bindNull(9 + start);
        }
        if (model.getNew_genesis5() != null) {
            statement.bindString(10 + start, model.getNew_genesis5());
        } else {
            statement.bindNull(10 + start);
        }
        if (model.getNew_genesis6() != null) {
            statement.bindString(11 + start, model.getNew_genesis6());
        } else {
            statement.bindNull(11 + start);
        }
        if (model.getNew_genesis7() != null) {
            statement.bindString(12 + start, model.getNew_genesis7());
        } else {
            statement.bindNull(12 + start);
        }
        if (model.getNew_genesis8() != null) {
            statement.bindString(13 + start, model.getNew_genesis8());
        } else {
            statement.bindNull(13 + start);
        }
        if (model.getNew_genesis9() != null) {
            statement.bindString(14 + start, model.getNew_genesis9());
        } else {
            statement.bindNull(14 + start);
        }
        if (model.getNew_genesis10() != null) {
            statement.bindString(15 + start, model.getNew_genesis10());
        } else {
            statement.bindNull(15 + start);
        }
        if (model.getNew_genesis11() != null) {
            statement.bindString(16 + start, model.getNew_genesis11());
        } else {
            statement.bindNull(16 + start);
        }
        if (model.getNew_genesis12() != null) {
            statement.bindString(17 + start, model.getNew_genesis12());
        } else {
            statement.bindNull(17 + start);
        }
        if (model.getNew_genesis13() != null) {
            statement.bindString(18 + start, model.getNew_genesis13());
        } else {
            statement.bindNull(18 + start);
        }
        if (model.getNew_genesis14() != null) {
            statement.bindString(19 + start, model.getNew_genesis14());
        } else {
            statement.bindNull(19 + start);
        }
        if (model.getNew_genesis15() != null) {
            statement.bindString(20 + start, model.getNew_genesis15());
        } else {
            statement.bindNull(20 + start);
        }
        if (model.getNew_genesis16() != null) {
            statement.bindString(21 + start, model.getNew_genesis16());
        } else {
            statement.bindNull(21 + start);
        }
        if (model.getNew_genesis17() != null) {
            statement.bindString(22 + start, model.getNew_genesis17());
        } else {
            statement.bindNull(22 + start);
        }
        if (model.getNew_genesis18() != null) {
            statement.bindString(23 + start, model.getNew_genesis18());
        } else {
            statement.bindNull(23 + start);
        }
        if (model.getNew_genesis19() != null) {
            statement.bindString(24 + start, model.getNew_genesis19());
        } else {
            statement.bindNull(24 + start);
        }
        if (model.getNew_genesis20() != null) {
            statement.bindString(25 + start, model.getNew_genesis20());
        } else {
            statement.bindNull(25 + start);
        }
        if (model.getNew_genesis21() != null) {
            statement.bindString(26 + start, model.getNew_genesis21());
        } else {
            statement.bindNull(26 + start);
        }
        if (model.getNew_genesis22() != null) {
            statement.bindString(27 + start, model.getNew_genesis22());
        } else {
            statement.bindNull(27 + start);
        }
        if (model.getNew_genesis23() != null) {
            statement.bindString(28 + start, model.getNew_genesis23());
        } else {
            statement.bindNull(28 + start);
        }
        if (model.getNew_genesis24() != null) {
            statement.bindString(29 + start, model.getNew_genesis24());
        } else {
            statement.bindNull(29 + start);
        }
        // The five specialweather columns take offsets 30 to 34, directly after new_genesis24's
        // offset of 29.
        if (model.getNew_specialweather1() != null) {
            statement.bindString(30 + start, model.getNew_specialweather1());
        } else {
            statement.bindNull(30 + start);
        }
        if (model.getNew_specialweather2() != null) {
            statement.bindString(31 + start, model.getNew_specialweather2());
        } else {
            statement.bindNull(31 + start);
        }
        if (model.getNew_specialweather3() != null) {
            statement.bindString(32 + start, model.getNew_specialweather3());
        } else {
            statement.bindNull(32 + start);
        }
        if (model.getNew_specialweather4() != null) {
            statement.bindString(33 + start, model.getNew_specialweather4());
        } else {
            statement.bindNull(33 + start);
        }
        if (model.getNew_specialweather5() != null) {
            statement.bindString(34 + start, model.getNew_specialweather5());
        } else {
            statement.bindNull(34 + start);
        }
        // new_remark at 35 + start is the last parameter this method sets. A caller binding
        // further values after this row starts them at 36 + start.
        if (model.getNew_remark() != null) {
            statement.bindString(35 + start, model.getNew_remark());
        } else {
            statement.bindNull(35 + start);
        }
    }

    /**
     * Binds a statement that holds this table's row alone.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, new_inspectionline model) {
        // Passing start = 0 lines positions 1 to 35 up with the 35 placeholders of
        // getCompiledStatementQuery.
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Fills an existing model from the cursor's current row and writes every one of the 35 fields.
     * Columns are looked up by their unquoted names, so the cursor's columns must be named without
     * backticks. Because each field is always written, a reused model keeps nothing from an
     * earlier row.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, new_inspectionline model) {
        // getColumnIndex returns -1 when the cursor has no column of that name, for example when a
        // query selected only some columns. Both that case and a SQL NULL lead to the default in
        // the else branch, instead of a read at index -1.
        int index_new_inspectionlineid = cursor.getColumnIndex("new_inspectionlineid");
        if (index_new_inspectionlineid != -1 && !cursor.isNull(index_new_inspectionlineid)) {
            model.setNew_inspectionlineid(cursor.getString(index_new_inspectionlineid));
        } else {
            // A missing or NULL text column sets the field to null, so a row read back matches one
            // that was written with null fields.
            model.setNew_inspectionlineid(null);
        }
        int index_new_inspectionid = cursor.getColumnIndex("new_inspectionid");
        if (index_new_inspectionid != -1 && !cursor.isNull(index_new_inspectionid)) {
            model.setNew_inspectionid(cursor.getString(index_new_inspectionid));
        } else {
            model.setNew_inspectionid(null);
        }
        // Unlike the text columns, a missing or NULL new_no becomes 0. A stored NULL and a stored
        // 0 therefore both read back as 0 and cannot be told apart from the model.
        int index_new_no = cursor.getColumnIndex("new_no");
        if (index_new_no != -1 && !cursor.isNull(index_new_no)) {
            model.setNew_no(cursor.getInt(index_new_no));
        } else {
            model.setNew_no(0);
        }
        int index_new_linecode = cursor.getColumnIndex("new_linecode");
        if (index_new_linecode != -1 && !cursor.isNull(index_new_linecode)) {
            model.setNew_linecode(cursor.getString(index_new_linecode));
        } else {
            model.setNew_linecode(null);
        }
        int index_new_content = cursor.getColumnIndex("new_content");
        if (index_new_content != -1 && !cursor.isNull(index_new_content)) {
            model.setNew_content(cursor.getString(index_new_content));
        } else {
            model.setNew_content(null);
        }
        // The genesis columns are read one by one with the same absent-or-NULL check, from
        // new_genesis1 through new_genesis24, each falling back to null.
        int index_new_genesis1 = cursor.getColumnIndex("new_genesis1");
        if (index_new_genesis1 != -1 && !cursor.isNull(index_new_genesis1)) {
            model.setNew_genesis1(cursor.getString(index_new_genesis1));
        } else {
            model.setNew_genesis1(null);
        }
        int index_new_genesis2 = cursor.getColumnIndex("new_genesis2");
        if (index_new_genesis2 != -1 && !cursor.isNull(index_new_genesis2)) {
            model.setNew_genesis2(cursor.getString(index_new_genesis2));
        } else {
            model.setNew_genesis2(null);
        }
        int index_new_genesis3 = cursor.getColumnIndex("new_genesis3");
        if (index_new_genesis3 != -1 && !cursor.isNull(index_new_genesis3)) {
            model.setNew_genesis3(cursor.getString(index_new_genesis3));
        } else {
            model.setNew_genesis3(null);
        }
        int index_new_genesis4 = cursor.getColumnIndex("new_genesis4");
        if (index_new_genesis4 != -1 && !cursor.isNull(index_new_genesis4)) {
            model.setNew_genesis4(cursor.getString(index_new_genesis4));
        } else {
            model.setNew_genesis4(null);
        }
        int index_new_genesis5 = cursor.getColumnIndex("new_genesis5");
        if (index_new_genesis5 != -1 && !cursor.isNull(index_new_genesis5)) {
            model.setNew_genesis5(cursor.getString(index_new_genesis5));
        } else {
            model.setNew_genesis5(null);
        }
        int index_new_genesis6 = cursor.getColumnIndex("new_genesis6");
        if (index_new_genesis6 != -1 && !cursor.isNull(index_new_genesis6)) {
            model.setNew_genesis6(cursor.getString(index_new_genesis6));
        } else {
            model.setNew_genesis6(null);
        }
        int index_new_genesis7 = cursor.getColumnIndex("new_genesis7");
        if (index_new_genesis7 != -1 && !cursor.isNull(index_new_genesis7)) {
            model.setNew_genesis7(cursor.getString(index_new_genesis7));
        } else {
            model.setNew_genesis7(null);
        }
        int index_new_genesis8 = cursor.getColumnIndex("new_genesis8");
        if (index_new_genesis8 != -1 && !cursor.isNull(index_new_genesis8)) {
            model.setNew_genesis8(cursor.getString(index_new_genesis8));
        } else {
            model.setNew_genesis8(null);
        }
        int index_new_genesis9 = cursor.getColumnIndex("new_genesis9");
        if (index_new_genesis9 != -1 && !cursor.isNull(index_new_genesis9)) {
            model.setNew_genesis9(cursor.getString(index_new_genesis9));
        } else {
            model.setNew_genesis9(null);
        }
        int index_new_genesis10 = cursor.getColumnIndex("new_genesis10");
        if (index_new_genesis10 != -1 && !cursor.isNull(index_new_genesis10)) {
            model.setNew_genesis10(cursor.getString(index_new_genesis10));
        } else {
            model.setNew_genesis10(null);
        }
        int index_new_genesis11 = cursor.getColumnIndex("new_genesis11");
        if (index_new_genesis11 != -1 && !cursor.isNull(index_new_genesis11)) {
            model.setNew_genesis11(cursor.getString(index_new_genesis11));
        } else {
            model.setNew_genesis11(null);
        }
        int index_new_genesis12 = cursor.getColumnIndex("new_genesis12");
        if (index_new_genesis12 != -1 && !cursor.isNull(index_new_genesis12)) {
            model.setNew_genesis12(cursor.getString(index_new_genesis12));
        } else {
            model.setNew_genesis12(null);
        }
        int index_new_genesis13 = cursor.getColumnIndex("new_genesis13");
        if (index_new_genesis13 != -1 && !cursor.isNull(index_new_genesis13)) {
            model.setNew_genesis13(cursor.getString(index_new_genesis13));
        } else {
            model.setNew_genesis13(null);
        }
        int index_new_genesis14 = cursor.getColumnIndex("new_genesis14");
        if (index_new_genesis14 != -1 && !cursor.isNull(index_new_genesis14)) {
            model.setNew_genesis14(cursor.getString(index_new_genesis14));
        } else {
            model.setNew_genesis14(null);
        }
        int index_new_genesis15 = cursor.getColumnIndex("new_genesis15");
        if (index_new_genesis15 != -1 && !cursor.isNull(index_new_genesis15)) {
            model.setNew_genesis15(cursor.getString(index_new_genesis15));
        } else {
            model.setNew_genesis15(null);
        }
        int index_new_genesis16 = cursor.getColumnIndex("new_genesis16");
        if (index_new_genesis16 != -1 && !cursor.isNull(index_new_genesis16)) {
            model.setNew_genesis16(cursor.getString(index_new_genesis16));
        } else {
            model.setNew_genesis16(null);
        }
        int index_new_genesis17 = cursor.getColumnIndex("new_genesis17");
        if (index_new_genesis17 != -1 && !cursor.isNull(index_new_genesis17)) {
            model.setNew_genesis17(cursor.getString(index_new_genesis17));
        } else {
            model.setNew_genesis17(null);
        }
        int index_new_genesis18 = cursor.getColumnIndex("new_genesis18");
        if (index_new_genesis18 != -1 && !cursor.isNull(index_new_genesis18)) {
            model.setNew_genesis18(cursor.getString(index_new_genesis18));
        } else {
            model.setNew_genesis18(null);
        }
        int index_new_genesis19 = cursor.getColumnIndex("new_genesis19");
        if (index_new_genesis19 != -1 && !cursor.isNull(index_new_genesis19)) {
            model.setNew_genesis19(cursor.getString(index_new_genesis19));
        } else {
            model.setNew_genesis19(null);
        }
        int index_new_genesis20 = cursor.getColumnIndex("new_genesis20");
        if (index_new_genesis20 != -1 && !cursor.isNull(index_new_genesis20)) {
            model.setNew_genesis20(cursor.getString(index_new_genesis20));
        } else {
            model.setNew_genesis20(null);
        }
        int index_new_genesis21 = cursor.getColumnIndex("new_genesis21");
        if (index_new_genesis21 != -1 && !cursor.isNull(index_new_genesis21)) {
            model.setNew_genesis21(cursor.getString(index_new_genesis21));
        } else {
            model.setNew_genesis21(null);
        }
        int index_new_genesis22 = cursor.getColumnIndex("new_genesis22");
        if (index_new_genesis22 != -1 && !cursor.isNull(index_new_genesis22)) {
            model.setNew_genesis22(cursor.getString(index_new_genesis22));
        } else {
            model.setNew_genesis22(null);
        }
        int index_new_genesis23 = cursor.getColumnIndex("new_genesis23");
        if (index_new_genesis23 != -1 && !cursor.isNull(index_new_genesis23)) {
            model.setNew_genesis23(cursor.getString(index_new_genesis23));
        } else {
            model.setNew_genesis23(null);
        }
        int index_new_genesis24 = cursor.getColumnIndex("new_genesis24");
        if (index_new_genesis24 != -1 && !cursor.isNull(index_new_genesis24)) {
            model.setNew_genesis24(cursor.getString(index_new_genesis24));
        } else {
            model.setNew_genesis24(null);
        }
        // The five specialweather columns are read the same way, each falling back to null when
        // absent or NULL.
        int index_new_specialweather1 = cursor.getColumnIndex("new_specialweather1");
        if (index_new_specialweather1 != -1 && !cursor.isNull(index_new_specialweather1)) {
            model.setNew_specialweather1(cursor.getString(index_new_specialweather1));
        } else {
            model.setNew_specialweather1(null);
        }
        int index_new_specialweather2 = cursor.getColumnIndex("new_specialweather2");
        if (index_new_specialweather2 != -1 && !cursor.isNull(index_new_specialweather2)) {
            model.setNew_specialweather2(cursor.getString(index_new_specialweather2));
        } else {
            model.setNew_specialweather2(null);
        }
        int index_new_specialweather3 = cursor.getColumnIndex("new_specialweather3");
        if (index_new_specialweather3 != -1 && !cursor.isNull(index_new_specialweather3)) {
            model.setNew_specialweather3(cursor.getString(index_new_specialweather3));
        } else {
            model.setNew_specialweather3(null);
        }
        int index_new_specialweather4 = cursor.getColumnIndex("new_specialweather4");
        if (index_new_specialweather4 != -1 && !cursor.isNull(index_new_specialweather4)) {
            model.setNew_specialweather4(cursor.getString(index_new_specialweather4));
        } else {
            model.setNew_specialweather4(null);
        }
        int index_new_specialweather5 = cursor.getColumnIndex("new_specialweather5");
        if (index_new_specialweather5 != -1 && !cursor.isNull(index_new_specialweather5)) {
            model.setNew_specialweather5(cursor.getString(index_new_specialweather5));
        } else {
            model.setNew_specialweather5(null);
        }
        // new_remark is the last field filled. The model then holds the row's values, with null or
        // 0 defaults for any columns the cursor lacks.
        int index_new_remark = cursor.getColumnIndex("new_remark");
        if (index_new_remark != -1 && !cursor.isNull(index_new_remark)) {
            model.setNew_remark(cursor.getString(index_new_remark));
        } else {
            model.setNew_remark(null);
        }
    }

    /**
     * Answers whether a row with this model's new_inspectionlineid is already stored. It runs a
     * SELECT COUNT over the table, restricted by getPrimaryConditionClause, on the given database
     * wrapper.
     */
    @Override
    public final boolean exists(new_inspectionline model, DatabaseWrapper wrapper) {
        // Only the key is compared, so a stored row with the same key but different values in
        // other columns still counts as existing.
        return SQLite.selectCountOf()
                 .from(new_inspectionline.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Builds the WHERE condition that identifies this model's row, matching the PRIMARY KEY
     * declared in getCreationQuery.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(new_inspectionline model) {
        OperatorGroup clause = OperatorGroup.clause();
        // Only new_inspectionlineid is compared for equality; the other 34 columns play no part in
        // identifying a row.
        clause.and(new_inspectionlineid.eq(model.getNew_inspectionlineid()));
        return clause;
    }

    /**
     * Supplies the insert SQL whose placeholders bindToInsertStatement fills. With start = 0,
     * placeholder n receives column n of the list written here.
     */
    @Override
    public final String getCompiledStatementQuery() {
        // The statement has no OR REPLACE or OR IGNORE clause. Inserting a row whose non-null
        // new_inspectionlineid is already stored breaks the primary key constraint and fails
        // instead of overwriting the row.
        return "INSERT INTO `new_inspectionline`(`new_inspectionlineid`,`new_inspectionid`,`new_no`,`new_linecode`,`new_content`,`new_genesis1`,`new_genesis2`,`new_genesis3`,`new_genesis4`,`new_genesis5`,`new_genesis6`,`new_genesis7`,`new_genesis8`,`new_genesis9`,`new_genesis10`,`new_genesis11`,`new_genesis12`,`new_genesis13`,`new_genesis14`,`new_genesis15`,`new_genesis16`,`new_genesis17`,`new_genesis18`,`new_genesis19`,`new_genesis20`,`new_genesis21`,`new_genesis22`,`new_genesis23`,`new_genesis24`,`new_specialweather1`,`new_specialweather2`,`new_specialweather3`,`new_specialweather4`,`new_specialweather5`,`new_remark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Declares the key column as TEXT with a PRIMARY KEY constraint, new_no as INTEGER and the
     * other 33 columns as TEXT.
     */
    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes running this statement again harmless. It also means a table already
        // present with different columns is left as it is, so a column added here does not reach
        // existing databases.
        return "CREATE TABLE IF NOT EXISTS `new_inspectionline`(`new_inspectionlineid` TEXT,`new_inspectionid` TEXT,`new_no` INTEGER,`new_linecode` TEXT,`new_content` TEXT,`new_genesis1` TEXT,`new_genesis2` TEXT,`new_genesis3` TEXT,`new_genesis4` TEXT,`new_genesis5` TEXT,`new_genesis6` TEXT,`new_genesis7` TEXT,`new_genesis8` TEXT,`new_genesis9` TEXT,`new_genesis10` TEXT,`new_genesis11` TEXT,`new_genesis12` TEXT,`new_genesis13` TEXT,`new_genesis14` TEXT,`new_genesis15` TEXT,`new_genesis16` TEXT,`new_genesis17` TEXT,`new_genesis18` TEXT,`new_genesis19` TEXT,`new_genesis20` TEXT,`new_genesis21` TEXT,`new_genesis22` TEXT,`new_genesis23` TEXT,`new_genesis24` TEXT,`new_specialweather1` TEXT,`new_specialweather2` TEXT,`new_specialweather3` TEXT,`new_specialweather4` TEXT,`new_specialweather5` TEXT,`new_remark` TEXT, PRIMARY KEY(`new_inspectionlineid`));";
    }

    /**
     * Names the table that exists and the SQL strings above refer to.
     */
    @Override
    public final String getTableName() {
        // The name comes back wrapped in backticks, the same quoted form used inside the SQL
        // strings above, so it can be placed directly into SQL text.
        return "`new_inspectionline`";
    }
}
