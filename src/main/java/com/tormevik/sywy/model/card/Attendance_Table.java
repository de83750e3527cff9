/*
 * DBFlow model adapter that stores Attendance objects in the Attendance SQLite table and reads
 * them back. Six String properties name the columns. The two bind methods write model values into
 * an insert in the column order attendanceid, appuserid, appuseridname, punchposition, punchtime,
 * shiftsort, which must stay in step with getCompiledStatementQuery and ALL_COLUMN_PROPERTIES.
 * loadFromCursor fills the same six fields from a query row. A row is identified by user id and
 * punch time together, both in getPrimaryConditionClause and exists, matching the composite key in
 * getCreationQuery.
 */
package com.tormevik.sywy.model.card;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class Attendance_Table extends ModelAdapter<Attendance> {

    
    public static final Property<String> new_attendanceid = new Property<String>(Attendance.class, "new_attendanceid");

    
    /**
     * First half of the composite key; used with new_punchtime in getPrimaryConditionClause.
     */
    public static final Property<String> new_appuserid = new Property<String>(Attendance.class, "new_appuserid");

    
    public static final Property<String> new_appuseridname = new Property<String>(Attendance.class, "new_appuseridname");

    
    public static final Property<String> new_punchposition = new Property<String>(Attendance.class, "new_punchposition");

    
    /**
     * Second half of the key, stored as TEXT, so matching compares the stored string exactly.
     */
    public static final Property<String> new_punchtime = new Property<String>(Attendance.class, "new_punchtime");

    
    public static final Property<String> new_shiftsort = new Property<String>(Attendance.class, "new_shiftsort");

    /**
     * Column order for the whole table: punch time comes fifth here although Attendance declares
     * it second, and the bind offsets follow this order, not the field order.
     */
    public final static com.raizlabs.android.dbflow.sql.language.property.IProperty[] ALL_COLUMN_PROPERTIES = {new_attendanceid,new_appuserid,new_appuseridname,new_punchposition,new_punchtime,new_shiftsort};

    public Attendance_Table(DatabaseHolder holder, DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Class<Attendance> getModelClass() {
        return Attendance.class;
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(String columnName) {
        // Quotes the name so it matches the backticked case labels; for example new_shiftsort
        // becomes `new_shiftsort` and returns that property, while an unknown name throws
        // IllegalArgumentException.
        String name = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        switch (name) {
            case "`new_attendanceid`": {
                return new_attendanceid;}
            case "`new_appuserid`": {
                return new_appuserid;}
            case "`new_appuseridname`": {
                return new_appuseridname;}
            case "`new_punchposition`": {
                return new_punchposition;}
            case "`new_punchtime`": {
                return new_punchtime;}
            case "`new_shiftsort`": {
                return new_shiftsort;}
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final String getTableName() {
        return "`Attendance`";
    }

    @Override
    public final Attendance newInstance() {
        return new Attendance();
    }

    

    @Override
    public final void bindToInsertValues(@androidx.annotation.NonNull android.content.ContentValues values, com.tormevik.sywy.model.card.Attendance model) {

        // Each key is the backticked column name; null getter values are put as null, so the
        // column is written as SQL NULL.
        String new_attendanceid = model.getNew_attendanceid(); values.put("`new_attendanceid`", new_attendanceid != null ? new_attendanceid : null);
        String new_appuserid = model.getNew_appuserid(); values.put("`new_appuserid`", new_appuserid != null ? new_appuserid : null);
        String new_appuseridname = model.getNew_appuseridname(); values.put("`new_appuseridname`", new_appuseridname != null ? new_appuseridname : null);
        String new_punchposition = model.getNew_punchposition(); values.put("`new_punchposition`", new_punchposition != null ? new_punchposition : null);
        String new_punchtime = model.getNew_punchtime(); values.put("`new_punchtime`", new_punchtime != null ? new_punchtime : null);
        String new_shiftsort = model.getNew_shiftsort(); values.put("`new_shiftsort`", new_shiftsort != null ? new_shiftsort : null);
    }

    @Override
    public final void bindToInsertStatement(@androidx.annotation.NonNull com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.tormevik.sywy.model.card.Attendance model, int start) {

        // Positions are start plus the column's place in the insert list: with start 0
        // new_attendanceid binds at 1 and new_shiftsort at 6; with start 2, new_punchtime, fifth
        // in the list, binds at 7. Reordering the columns in getCompiledStatementQuery means
        // changing these offsets too. A null value is bound with bindNull instead of bindString.
        String new_attendanceid = model.getNew_attendanceid(); if (new_attendanceid != null){
        statement.bindString(start + 1, new_attendanceid);
        } else {
                        statement.bindNull(start + 1);
                        }
        String new_appuserid = model.getNew_appuserid(); if (new_appuserid != null){
        statement.bindString(start + 2, new_appuserid);
        } else {
                        statement.bindNull(start + 2);
                        }
        String new_appuseridname = model.getNew_appuseridname(); if (new_appuseridname != null){
        statement.bindString(start + 3, new_appuseridname);
        } else {
                        statement.bindNull(start + 3);
                        }
        String new_punchposition = model.getNew_punchposition(); if (new_punchposition != null){
        statement.bindString(start + 4, new_punchposition);
        } else {
                        statement.bindNull(start + 4);
                        }
        String new_punchtime = model.getNew_punchtime(); if (new_punchtime != null){
        statement.bindString(start + 5, new_punchtime);
        } else {
                        statement.bindNull(start + 5);
                        }
        String new_shiftsort = model.getNew_shiftsort(); if (new_shiftsort != null){
        statement.bindString(start + 6, new_shiftsort);
        } else {
                        statement.bindNull(start + 6);
                        }
    }

    @Override
    public final void bindToStatement(@androidx.annotation.NonNull com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.tormevik.sywy.model.card.Attendance model) {
        // Delegates with offset 0, so positions 1 to 6 are used, one per ? in the insert text.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(android.database.Cursor cursor, com.tormevik.sywy.model.card.Attendance model) {
        
        // Looks up each column by its unquoted name; index -1 means the query did not select that
        // column. In that case, or when the value is NULL, the field is set to null, so a model
        // reused across rows keeps no value from an earlier row.
        int index_new_attendanceid = cursor.getColumnIndex("new_attendanceid");
        if(index_new_attendanceid != -1 && !cursor.isNull(index_new_attendanceid)) {
            // Pull into string
            model.setNew_attendanceid(((String)cursor.getString(index_new_attendanceid)));
        } else {
            model.setNew_attendanceid((String) null);
        }
        
        int index_new_appuserid = cursor.getColumnIndex("new_appuserid");
        if(index_new_appuserid != -1 && !cursor.isNull(index_new_appuserid)) {
            // Pull into string
            model.setNew_appuserid(((String)cursor.getString(index_new_appuserid)));
        } else {
            model.setNew_appuserid((String) null);
        }
        
        int index_new_appuseridname = cursor.getColumnIndex("new_appuseridname");
        if(index_new_appuseridname != -1 && !cursor.isNull(index_new_appuseridname)) {
            // Pull into string
            model.setNew_appuseridname(((String)cursor.getString(index_new_appuseridname)));
        } else {
            model.setNew_appuseridname((String) null);
        }
        
        int index_new_punchposition = cursor.getColumnIndex("new_punchposition");
        if(index_new_punchposition != -1 && !cursor.isNull(index_new_punchposition)) {
            // Pull into string
            model.setNew_punchposition(((String)cursor.getString(index_new_punchposition)));
        } else {
            model.setNew_punchposition((String) null);
        }
        
        int index_new_punchtime = cursor.getColumnIndex("new_punchtime");
        if(index_new_punchtime != -1 && !cursor.isNull(index_new_punchtime)) {
            // Pull into string
            model.setNew_punchtime(((String)cursor.getString(index_new_punchtime)));
        } else {
            model.setNew_punchtime((String) null);
        }
        
        int index_new_shiftsort = cursor.getColumnIndex("new_shiftsort");
        if(index_new_shiftsort != -1 && !cursor.isNull(index_new_shiftsort)) {
            // Pull into string
            model.setNew_shiftsort(((String)cursor.getString(index_new_shiftsort)));
        } else {
            model.setNew_shiftsort((String) null);
        }
    }

    

    @Override
    public final boolean exists(com.tormevik.sywy.model.card.Attendance model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // Builds SELECT COUNT on the table with the user id and punch time clause and runs it on
        // the given wrapper; new_attendanceid and the other columns play no part in the answer.
        return SQLite.selectCountOf()
        .from(com.tormevik.sywy.model.card.Attendance.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.OperatorGroup getPrimaryConditionClause(com.tormevik.sywy.model.card.Attendance model) {
        com.raizlabs.android.dbflow.sql.language.OperatorGroup clause = com.raizlabs.android.dbflow.sql.language.OperatorGroup.clause();
        // Both key parts are joined with AND: a model with user id A and punch time T matches only
        // the row holding A and T, not other punches by A.
        clause.and(new_appuserid.eq(model.getNew_appuserid()));
        clause.and(new_punchtime.eq(model.getNew_punchtime()));
        return clause;
    }

    

    @Override
    public final String getCompiledStatementQuery() {
        // Six ? marks in column order; the statement has no conflict clause, so inserting a second
        // record with the same user id and punch time runs into the primary key.
        return "INSERT INTO `Attendance`(`new_attendanceid`,`new_appuserid`,`new_appuseridname`,`new_punchposition`,`new_punchtime`,`new_shiftsort`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // All columns are TEXT; PRIMARY KEY(new_appuserid, new_punchtime) allows one row per user
        // per punch time string. IF NOT EXISTS leaves an existing table as it is, so adding a
        // column here alone does not change a table already created.
        return "CREATE TABLE IF NOT EXISTS `Attendance`(`new_attendanceid` TEXT,`new_appuserid` TEXT,`new_appuseridname` TEXT,`new_punchposition` TEXT,`new_punchtime` TEXT,`new_shiftsort` TEXT, PRIMARY KEY(`new_appuserid`,`new_punchtime`));";
    }
}
