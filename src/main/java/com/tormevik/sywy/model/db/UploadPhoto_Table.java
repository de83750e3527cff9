/*
 * Maps UploadPhoto objects to the `UploadPhoto` SQLite table for DBFlow. The table has columns
 * url, modulePage and isReport, and url is the primary key. Writes go through bindToInsertValues
 * or bindToInsertStatement, which fill the placeholders of getCompiledStatementQuery in one fixed
 * column order. Reads go through loadFromCursor, which fills a model from newInstance by column
 * name. The static Property fields are shared by getProperty, getAllColumnProperties and
 * getPrimaryConditionClause, and the boolean isReport is stored as an INTEGER 1 or 0 throughout.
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
 * This is used internally by dbflow.
 */
public final class UploadPhoto_Table extends ModelAdapter<UploadPhoto> {

    /**
     * Primary Key
     */
    public final static Property<String> url = new Property<String>(UploadPhoto.class, "url");

    /**
     * The column name given here must match the quoted name used in getProperty, the insert query
     * and the creation query.
     */
    public final static Property<String> modulePage = new Property<String>(UploadPhoto.class, "modulePage");

    /**
     * Held as INTEGER in the table: written as 1 or 0, and read back as true only for 1.
     */
    public final static Property<Boolean> isReport = new Property<Boolean>(UploadPhoto.class, "isReport");

    /**
     * Order matches the placeholder order in getCompiledStatementQuery and the bind positions in
     * bindToInsertStatement, so a new column must go in the same place in all three.
     */
    public final static IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{url, modulePage, isReport};

    public UploadPhoto_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<UploadPhoto> getModelClass() {
        return UploadPhoto.class;
    }

    @Override
    public final String getTableName() {
        return "`UploadPhoto`";
    }

    @Override
    public final Property getProperty(String columnName) {
        // Quoting first lets plain and backtick-quoted names reach the same case, so both "url"
        // and "`url`" return url.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`url`": {
                return url;
            }
            case "`modulePage`": {
                return modulePage;
            }
            case "`isReport`": {
                return isReport;
            }
            default: {
                // Any name outside the three columns, including a column of another table, ends
                // here with an exception rather than a null result.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final UploadPhoto newInstance() {
        return new UploadPhoto();
    }

    @Override
    public final void bindToInsertValues(ContentValues values, UploadPhoto model) {
        String urlValue = model.getUrl();
        // A null url is put as a null value, so the column is stored as SQL NULL.
        values.put("`url`", urlValue == null ? null : urlValue);
        String modulePageValue = model.getModulePage();
        values.put("`modulePage`", modulePageValue == null ? null : modulePageValue);
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        values.put("`isReport`", model.isReport() ? 1 : 0);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, UploadPhoto model, int start) {
        // Positions are 1-based and shifted by start. With start 0 the values go to 1, 2 and 3,
        // and with start 4 they go to 5, 6 and 7. They must follow the column order of
        // getCompiledStatementQuery.
        String urlValue = model.getUrl();
        if (urlValue != null) {
            statement.bindString(1 + start, urlValue);
        } else {
            statement.bindNull(1 + start);
        }
        String modulePageValue = model.getModulePage();
        if (modulePageValue != null) {
            statement.bindString(2 + start, modulePageValue);
        } else {
            statement.bindNull(2 + start);
        }
        statement.bindLong(3 + start, (long) (model.isReport() ? 1 : 0));
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, UploadPhoto model) {
        // Binds at offset 0, so the three values fill placeholders 1 to 3.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, UploadPhoto model) {
        // Columns are looked up by unquoted name. getColumnIndex gives -1 when the cursor lacks
        // the column, and that case is handled like a NULL value.
        int index_url = cursor.getColumnIndex("url");
        if (index_url != -1 && !cursor.isNull(index_url)) {
            model.setUrl(cursor.getString(index_url));
        } else {
            model.setUrl(null);
        }
        int index_modulePage = cursor.getColumnIndex("modulePage");
        if (index_modulePage != -1 && !cursor.isNull(index_modulePage)) {
            model.setModulePage(cursor.getString(index_modulePage));
        } else {
            model.setModulePage(null);
        }
        int index_isReport = cursor.getColumnIndex("isReport");
        if (index_isReport != -1 && !cursor.isNull(index_isReport)) {
            // Only a stored 1 reads as true; 0, or any other number such as 2, reads as false.
            model.setReport(cursor.getInt(index_isReport) == 1);
        } else {
            // A missing or NULL isReport column sets the model to false rather than keeping its
            // previous value.
            model.setReport(false);
        }
    }

    @Override
    public final boolean exists(UploadPhoto model, DatabaseWrapper wrapper) {
        // Counts rows matching the model's url, so the answer depends only on the key and not on
        // modulePage or isReport.
        return SQLite.selectCountOf()
                .from(UploadPhoto.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(UploadPhoto model) {
        OperatorGroup clause = OperatorGroup.clause();
        // url is the only key column, so the clause is a single equality on it.
        clause.and(url.eq(model.getUrl()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        // bindToInsertStatement fills the three placeholders in this column order.
        return "INSERT INTO `UploadPhoto`(`url`,`modulePage`,`isReport`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run on a database that already has the table without raising an
        // error. The isReport column is INTEGER to hold the 1 or 0 values.
        return "CREATE TABLE IF NOT EXISTS `UploadPhoto`(`url` TEXT,`modulePage` TEXT,`isReport` INTEGER, PRIMARY KEY(`url`));";
    }

}
