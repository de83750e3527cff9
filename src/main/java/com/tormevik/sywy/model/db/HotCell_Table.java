/*
 * Maps HotCell objects to rows of the HotCell SQLite table for DBFlow. Static Property objects
 * name the eleven columns for queries, the bind methods copy a model's fields into ContentValues
 * or into the parameters of the compiled INSERT, and loadFromCursor copies a row back. Dates pass
 * through a DateConverter, obtained from the DatabaseHolder when the adapter is built, and are
 * bound as a Long. The composite key (userId, id) forms the condition DBFlow uses to find a
 * model's row, including in exists. The column order in ALL_COLUMN_PROPERTIES, the INSERT text and
 * the bind indices must stay aligned.
 */
package com.tormevik.sywy.model.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class HotCell_Table extends ModelAdapter<HotCell> {

    /**
     * Column handles used to build typed queries such as HotCell_Table.userId.eq(...); each name
     * must match a column in getCreationQuery.
     */
    public static final Property<String> userId = new Property<>(HotCell.class, "userId");


    public static final Property<String> titles = new Property<>(HotCell.class, "titles");


    public static final Property<Integer> title = new Property<>(HotCell.class, "title");


    public static final Property<Integer> imageName = new Property<>(HotCell.class, "imageName");


    public static final Property<Boolean> isAdd = new Property<>(HotCell.class, "isAdd");

    /**
     * Date column bound as a Long. The getter fetches the registered HotCell_Table instance
     * through FlowManager when a converter is needed, because a static field cannot reach the
     * instance-level converter built in the constructor.
     */
    public static final TypeConvertedProperty<Long, Date> addDate = new TypeConvertedProperty<>(HotCell.class, "addDate", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> table) {
                    return ((HotCell_Table) FlowManager.getInstanceAdapter(table)).global_typeConverterDateConverter;
                }
            });

    public static final Property<String> inspectionType = new Property<>(HotCell.class, "inspectionType");

    public static final Property<Integer> newMessageNum = new Property<>(HotCell.class, "newMessageNum");

    public static final Property<Integer> lenvel = new Property<>(HotCell.class, "lenvel");

    public static final Property<String> id = new Property<>(HotCell.class, "id");

    public static final Property<String> imageNameString = new Property<>(HotCell.class, "imageNameString");

    /**
     * Order matches the column list in getCompiledStatementQuery and the positions start+1 through
     * start+11 in bindToInsertStatement; isOpreationing has no entry, so it is never stored.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = {userId, titles, title, imageName, isAdd, addDate, inspectionType, newMessageNum, lenvel, id, imageNameString};

    @Override
    public final Class<HotCell> getModelClass() {
        return HotCell.class;
    }

    @Override
    public final Property getProperty(String name) {
        // Wraps a bare name in backticks unless it is already quoted, so both "title" and
        // "`title`" reach the same case; any other name throws.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`userId`": {
                return userId;
            }
            case "`titles`": {
                return titles;
            }
            case "`title`": {
                return title;
            }

            case "`imageName`": {
                return imageName;
            }
            case "`isAdd`": {
                return isAdd;
            }
            case "`addDate`": {
                return addDate;
            }
            case "`inspectionType`": {
                return inspectionType;
            }
            case "`newMessageNum`": {
                return newMessageNum;
            }
            case "`lenvel`": {
                return lenvel;
            }
            case "`id`": {
                return id;
            }
            case "`imageNameString`": {
                return imageNameString;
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
     * Shared by the bind methods, loadFromCursor and the addDate property getter; it is set once
     * in the constructor.
     */
    private final DateConverter global_typeConverterDateConverter;

    public HotCell_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast assumes the holder's converter for Date is a DateConverter; any other
        // registered type fails here with a ClassCastException.
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }


    @Override
    public final HotCell newInstance() {
        return new HotCell();
    }

    /**
     * Writes all eleven columns, key columns included, because no column is left for the database
     * to generate; the ternaries pass null through unchanged. Booleans become integers, so isAdd
     * true is stored as 1.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, HotCell model) {
        values.put("`userId`", model.userId != null ? model.userId : null);
        String titles2 = model.getTitles();
        values.put("`titles`", titles2 != null ? titles2 : null);
        values.put("`title`", Integer.valueOf(model.getTitle()));

        values.put("`imageName`", Integer.valueOf(model.getImageName()));
        values.put("`isAdd`", Integer.valueOf(model.isAdd() ? 1 : 0));
        // The converter is only called for a non-null date; a null addDate leaves the column NULL.
        Long dbAddDate = null;
        if (model.getAddDate() != null) {
            dbAddDate = global_typeConverterDateConverter.getDBValue(model.getAddDate());
        }
        values.put("`addDate`", dbAddDate != null ? dbAddDate : null);
        String inspectionType2 = model.getInspectionType();
        values.put("`inspectionType`", inspectionType2 != null ? inspectionType2 : null);
        values.put("`newMessageNum`", Integer.valueOf(model.getNewMessageNum()));

        values.put("`lenvel`", Integer.valueOf(model.getLenvel()));
        String id2 = model.getId();
        values.put("`id`", id2 != null ? id2 : null);
        String imageNameString1 = model.getImageNameString();
        values.put("`imageNameString`", imageNameString1 != null ? imageNameString1 : null);
    }

    /**
     * Value k goes to parameter start + k, following the column order of
     * getCompiledStatementQuery. Null strings and a null date get bindNull, while the int fields
     * are always bound, so an unset number is stored as 0.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, HotCell model, int start) {
        if (model.userId != null) {
            statement.bindString(start + 1, model.userId);
        } else {
            statement.bindNull(start + 1);
        }
        String titles2 = model.getTitles();
        if (titles2 != null) {
            statement.bindString(start + 2, titles2);
        } else {
            statement.bindNull(start + 2);
        }
        statement.bindLong(start + 3, (long) model.getTitle());
        statement.bindLong(start + 4, (long) model.getImageName());
        statement.bindLong(start + 5, model.isAdd() ? 1 : 0);
        Long dbAddDate = null;
        if (model.getAddDate() != null) {
            dbAddDate = global_typeConverterDateConverter.getDBValue(model.getAddDate());
        }
        if (dbAddDate != null) {
            statement.bindLong(start + 6, dbAddDate);
        } else {
            statement.bindNull(start + 6);
        }
        String inspectionType2 = model.getInspectionType();
        if (inspectionType2 != null) {
            statement.bindString(start + 7, inspectionType2);
        } else {
            statement.bindNull(start + 7);
        }
        statement.bindLong(start + 8, (long) model.getNewMessageNum());
        statement.bindLong(start + 9, (long) model.getLenvel());
        String id2 = model.getId();
        if (id2 != null) {
            statement.bindString(start + 10, id2);
        } else {
            statement.bindNull(start + 10);
        }
        String imageNameString1 = model.getImageNameString();
        if (imageNameString1 != null) {
            statement.bindString(start + 11, imageNameString1);
        } else {
            statement.bindNull(start + 11);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, HotCell model) {
        // With start 0 the eleven values fill parameters 1 to 11, the whole compiled INSERT.
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * Looks up each column by name, so the cursor's column order does not matter. A column that is
     * missing (index -1) or NULL resets the field to null, 0 or false, so a reused model keeps
     * nothing from an earlier row.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, HotCell model) {
        int index_userId = cursor.getColumnIndex("userId");
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            model.userId = cursor.getString(index_userId);
        } else {
            model.userId = null;
        }
        int index_titles = cursor.getColumnIndex("titles");
        if (index_titles != -1 && !cursor.isNull(index_titles)) {
            model.setTitles(cursor.getString(index_titles));
        } else {
            model.setTitles(null);
        }
        int index_title = cursor.getColumnIndex("title");
        if (index_title != -1 && !cursor.isNull(index_title)) {
            model.setTitle(cursor.getInt(index_title));
        } else {
            model.setTitle(0);
        }
        int index_imageName = cursor.getColumnIndex("imageName");
        if (index_imageName != -1 && !cursor.isNull(index_imageName)) {
            model.setImageName(cursor.getInt(index_imageName));
        } else {
            model.setImageName(0);
        }
        int index_isAdd = cursor.getColumnIndex("isAdd");
        if (index_isAdd != -1 && !cursor.isNull(index_isAdd)) {
            // Only the stored value 1 reads as true; 0 or any other integer gives false.
            model.setAdd(cursor.getInt(index_isAdd) == 1);
        } else {
            model.setAdd(false);
        }
        int index_addDate = cursor.getColumnIndex("addDate");
        if (index_addDate != -1 && !cursor.isNull(index_addDate)) {
            // The Long read here is turned back into a Date by the same converter used when
            // binding.
            model.setAddDate(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_addDate)));
        } else {
            // A NULL or missing date is still passed through the converter, with null as input.
            model.setAddDate(global_typeConverterDateConverter.getModelValue(null));
        }
        int index_inspectionType = cursor.getColumnIndex("inspectionType");
        if (index_inspectionType != -1 && !cursor.isNull(index_inspectionType)) {
            model.setInspectionType(cursor.getString(index_inspectionType));
        } else {
            model.setInspectionType(null);
        }
        int index_newMessageNum = cursor.getColumnIndex("newMessageNum");
        if (index_newMessageNum != -1 && !cursor.isNull(index_newMessageNum)) {
            model.setNewMessageNum(cursor.getInt(index_newMessageNum));
        } else {
            model.setNewMessageNum(0);
        }
        int index_lenvel = cursor.getColumnIndex("lenvel");
        if (index_lenvel != -1 && !cursor.isNull(index_lenvel)) {
            model.setLenvel(cursor.getInt(index_lenvel));
        } else {
            model.setLenvel(0);
        }
        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.setId(cursor.getString(index_id));
        } else {
            model.setId(null);
        }
        int index_imageNameString = cursor.getColumnIndex("imageNameString");
        if (index_imageNameString != -1 && !cursor.isNull(index_imageNameString)) {
            model.setImageNameString(cursor.getString(index_imageNameString));
        } else {
            model.setImageNameString(null);
        }
    }

    @Override
    public final boolean exists(HotCell model, DatabaseWrapper wrapper) {
        // Counts rows whose userId and id both equal the model's; hasData is true when that count
        // is above zero.
        return SQLite.selectCountOf().from(HotCell.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    /**
     * Both key columns are ANDed, so two cells with the same id but a different userId match
     * different rows.
     */
    @Override
    public final OperatorGroup getPrimaryConditionClause(HotCell model) {
        OperatorGroup clause = OperatorGroup.clause();
        clause.and(userId.eq(model.userId));
        clause.and(id.eq(model.getId()));
        return clause;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `HotCell`(`userId`,`titles`,`title`,`imageName`,`isAdd`,`addDate`,`inspectionType`,`newMessageNum`,`lenvel`,`id`,`imageNameString`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * PRIMARY KEY(userId, id) makes the pair unique per row, which is the same pair
     * getPrimaryConditionClause matches on.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `HotCell`(`userId` TEXT,`titles` TEXT,`title` INTEGER,`imageName` INTEGER,`isAdd` INTEGER,`addDate` TEXT,`inspectionType` TEXT,`newMessageNum` INTEGER,`lenvel` INTEGER,`id` TEXT,`imageNameString` TEXT, PRIMARY KEY(`userId`,`id`));";
    }

    @Override
    public final String getTableName() {
        return "`HotCell`";
    }
}
