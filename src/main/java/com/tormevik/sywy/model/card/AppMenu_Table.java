/*
 * DBFlow model adapter that maps AppMenu objects to the AppMenu SQLite table and back. The three
 * static Property objects name the columns for queries. The bind methods copy getter values into
 * an insert in the fixed order new_no, new_name, new_coding, which must match
 * getCompiledStatementQuery. loadFromCursor runs the other way, filling setters from a query row.
 * exists and getPrimaryConditionClause both find a row by new_no alone, the key declared in
 * getCreationQuery.
 */
package com.tormevik.sywy.model.card;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class AppMenu_Table extends ModelAdapter<AppMenu> {

    
    /**
     * Key column: both getPrimaryConditionClause and the creation query use it, so two menus with
     * the same new_no refer to the same row.
     */
    public static final Property<String> new_no = new Property<String>(AppMenu.class, "new_no");

    
    public static final Property<String> new_name = new Property<String>(AppMenu.class, "new_name");

    
    public static final Property<String> new_coding = new Property<String>(AppMenu.class, "new_coding");

    /**
     * Same order as the insert column list and the bind positions 1 to 3; getAllColumnProperties
     * hands out this shared array itself.
     */
    public final static com.raizlabs.android.dbflow.sql.language.property.IProperty[] ALL_COLUMN_PROPERTIES = {new_no,new_name,new_coding};

    public AppMenu_Table(DatabaseHolder holder, DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final Class<AppMenu> getModelClass() {
        return AppMenu.class;
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.property.Property getProperty(String columnName) {
        // The case labels are backtick-quoted, so the incoming name is quoted first; both new_name
        // and `new_name` then select the new_name property, and any other name throws
        // IllegalArgumentException.
        String name = com.raizlabs.android.dbflow.sql.QueryBuilder.quoteIfNeeded(columnName);
        switch (name) {
            case "`new_no`": {
                return new_no;}
            case "`new_name`": {
                return new_name;}
            case "`new_coding`": {
                return new_coding;}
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
        return "`AppMenu`";
    }

    @Override
    public final AppMenu newInstance() {
        return new AppMenu();
    }

    

    @Override
    public final void bindToInsertValues(@androidx.annotation.NonNull android.content.ContentValues values, com.tormevik.sywy.model.card.AppMenu model) {

        // Keys carry backticks to match the quoted column names; a null getter value is put as
        // null, so the column is stored as SQL NULL rather than left out.
        String new_no = model.getNew_no(); values.put("`new_no`", new_no != null ? new_no : null);
        String new_name = model.getNew_name(); values.put("`new_name`", new_name != null ? new_name : null);
        String new_coding = model.getNew_coding(); values.put("`new_coding`", new_coding != null ? new_coding : null);
    }

    @Override
    public final void bindToInsertStatement(@androidx.annotation.NonNull com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.tormevik.sywy.model.card.AppMenu model, int start) {

        // Binding is 1-based and offset by start: with start 0, new_no goes to 1, new_name to 2
        // and new_coding to 3, the order of the ? marks in getCompiledStatementQuery. A null value
        // is bound with bindNull instead of bindString.
        String new_no = model.getNew_no(); if (new_no != null){
        statement.bindString(start + 1, new_no);
        } else {
                        statement.bindNull(start + 1);
                        }
        String new_name = model.getNew_name(); if (new_name != null){
        statement.bindString(start + 2, new_name);
        } else {
                        statement.bindNull(start + 2);
                        }
        String new_coding = model.getNew_coding(); if (new_coding != null){
        statement.bindString(start + 3, new_coding);
        } else {
                        statement.bindNull(start + 3);
                        }
    }

    @Override
    public final void bindToStatement(@androidx.annotation.NonNull com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.tormevik.sywy.model.card.AppMenu model) {
        // Reuses the insert binding with offset 0, so it fills the same three positions.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(android.database.Cursor cursor, com.tormevik.sywy.model.card.AppMenu model) {
        
        // Columns are looked up by plain name; a column absent from the cursor (index -1) or
        // holding NULL sets the field to null, so every field is overwritten even when the query
        // selected fewer columns.
        int index_new_no = cursor.getColumnIndex("new_no");
        if(index_new_no != -1 && !cursor.isNull(index_new_no)) {
            // Pull into string
            model.setNew_no(((String)cursor.getString(index_new_no)));
        } else {
            model.setNew_no((String) null);
        }
        
        int index_new_name = cursor.getColumnIndex("new_name");
        if(index_new_name != -1 && !cursor.isNull(index_new_name)) {
            // Pull into string
            model.setNew_name(((String)cursor.getString(index_new_name)));
        } else {
            model.setNew_name((String) null);
        }
        
        int index_new_coding = cursor.getColumnIndex("new_coding");
        if(index_new_coding != -1 && !cursor.isNull(index_new_coding)) {
            // Pull into string
            model.setNew_coding(((String)cursor.getString(index_new_coding)));
        } else {
            model.setNew_coding((String) null);
        }
    }

    

    @Override
    public final boolean exists(com.tormevik.sywy.model.card.AppMenu model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // Runs a count query with the key clause from getPrimaryConditionClause on the given
        // wrapper, so a fresh model with only new_no set is enough to test for a stored row.
        return SQLite.selectCountOf()
        .from(com.tormevik.sywy.model.card.AppMenu.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.OperatorGroup getPrimaryConditionClause(com.tormevik.sywy.model.card.AppMenu model) {
        com.raizlabs.android.dbflow.sql.language.OperatorGroup clause = com.raizlabs.android.dbflow.sql.language.OperatorGroup.clause();
        // Only new_no is compared; new_name and new_coding play no part in finding the row.
        clause.and(new_no.eq(model.getNew_no()));
        return clause;
    }

    

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AppMenu`(`new_no`,`new_name`,`new_coding`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // All three columns are TEXT with new_no as primary key; IF NOT EXISTS leaves an existing
        // table untouched, so editing this column list alone does not change a table already
        // created.
        return "CREATE TABLE IF NOT EXISTS `AppMenu`(`new_no` TEXT,`new_name` TEXT,`new_coding` TEXT, PRIMARY KEY(`new_no`));";
    }
}
