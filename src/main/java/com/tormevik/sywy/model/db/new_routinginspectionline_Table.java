/*
 * Maps new_routinginspectionline objects to and from the SQLite table of the same name for
 * DBFlow's ModelAdapter. The static Property constants name the eleven columns. Their order in
 * ALL_COLUMN_PROPERTIES, in the INSERT text and in the binding positions 1 to 11 is one shared
 * sequence that must change in step. Writes go through bindToInsertValues or
 * bindToInsertStatement, and reads go through loadFromCursor. Lookups by key go through
 * getPrimaryConditionClause, which exists also uses. The string id column is the primary key, and
 * the one boolean is stored as INTEGER 1 or 0.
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

public final class new_routinginspectionline_Table extends ModelAdapter<new_routinginspectionline> {

  public static final Property<String> new_routinginspectionlineid = new Property<String>(new_routinginspectionline.class, "new_routinginspectionlineid");

  public static final Property<String> new_inspectionlineid = new Property<String>(new_routinginspectionline.class, "new_inspectionlineid");

  public static final Property<Integer> new_no = new Property<Integer>(new_routinginspectionline.class, "new_no");

  public static final Property<String> new_content = new Property<String>(new_routinginspectionline.class, "new_content");

  public static final Property<String> new_description = new Property<String>(new_routinginspectionline.class, "new_description");

  public static final Property<String> new_genesis = new Property<String>(new_routinginspectionline.class, "new_genesis");

  public static final Property<String> new_finishtime = new Property<String>(new_routinginspectionline.class, "new_finishtime");

  public static final Property<Boolean> new_isreport = new Property<Boolean>(new_routinginspectionline.class, "new_isreport");

  public static final Property<String> new_reportformid = new Property<String>(new_routinginspectionline.class, "new_reportformid");

  public static final Property<String> new_reportformidname = new Property<String>(new_routinginspectionline.class, "new_reportformidname");

  public static final Property<String> new_picture = new Property<String>(new_routinginspectionline.class, "new_picture");

  /**
   * Same order as the column list in getCompiledStatementQuery and the bind offsets. With start 0,
   * entry i here is placeholder i+1, so new_no at index 2 is placeholder 3. Reordering one of
   * these without the others binds values to the wrong columns.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{new_routinginspectionlineid,new_inspectionlineid,new_no,new_content,new_description,new_genesis,new_finishtime,new_isreport,new_reportformid,new_reportformidname,new_picture};

  /**
   * The holder argument is not used; only the database definition reaches the base adapter.
   */
  public new_routinginspectionline_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<new_routinginspectionline> getModelClass() {
    return new_routinginspectionline.class;
  }

  @Override
  public final Property getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both new_no and `new_no` reach the same
    // case below. Any other name, including a column of another table, falls to the default and
    // throws IllegalArgumentException.
    final String quoted = QueryBuilder.quoteIfNeeded(name);
    switch (quoted) {
      case "`new_routinginspectionlineid`": {
        return new_routinginspectionlineid;
      }
      case "`new_inspectionlineid`": {
        return new_inspectionlineid;
      }
      case "`new_no`": {
        return new_no;
      }
      case "`new_content`": {
        return new_content;
      }
      case "`new_description`": {
        return new_description;
      }
      case "`new_genesis`": {
        return new_genesis;
      }
      case "`new_finishtime`": {
        return new_finishtime;
      }
      case "`new_isreport`": {
        return new_isreport;
      }
      case "`new_reportformid`": {
        return new_reportformid;
      }
      case "`new_reportformidname`": {
        return new_reportformidname;
      }
      case "`new_picture`": {
        return new_picture;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Returns the shared static array itself, not a copy, so a caller that writes into it changes
    // the column list for every later caller.
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final new_routinginspectionline newInstance() {
    return new new_routinginspectionline();
  }

  /**
   * Fills ContentValues keyed by backtick-quoted column names. A null string column is put as null
   * rather than left out, new_no is always put as its int, and new_isreport becomes 1 or 0. A true
   * flag is therefore stored as 1 and read back as true by loadFromCursor.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, new_routinginspectionline model) {
    String refnew_routinginspectionlineid = model.getNew_routinginspectionlineid();
    values.put("`new_routinginspectionlineid`", refnew_routinginspectionlineid != null ? refnew_routinginspectionlineid : null);
    String refnew_inspectionlineid = model.getNew_inspectionlineid();
    values.put("`new_inspectionlineid`", refnew_inspectionlineid != null ? refnew_inspectionlineid : null);
    values.put("`new_no`", model.getNew_no());
    String refnew_content = model.getNew_content();
    values.put("`new_content`", refnew_content != null ? refnew_content : null);
    String refnew_description = model.getNew_description();
    values.put("`new_description`", refnew_description != null ? refnew_description : null);
    String refnew_genesis = model.getNew_genesis();
    values.put("`new_genesis`", refnew_genesis != null ? refnew_genesis : null);
    String refnew_finishtime = model.getNew_finishtime();
    values.put("`new_finishtime`", refnew_finishtime != null ? refnew_finishtime : null);
    values.put("`new_isreport`", model.isNew_isreport() ? 1 : 0);
    String refnew_reportformid = model.getNew_reportformid();
    values.put("`new_reportformid`", refnew_reportformid != null ? refnew_reportformid : null);
    String refnew_reportformidname = model.getNew_reportformidname();
    values.put("`new_reportformidname`", refnew_reportformidname != null ? refnew_reportformidname : null);
    String refnew_picture = model.getNew_picture();
    values.put("`new_picture`", refnew_picture != null ? refnew_picture : null);
  }

  /**
   * Binds the eleven values to placeholders start+1 through start+11 in column order. With start
   * 0, new_no lands on placeholder 3 and new_picture on 11. Null strings are bound as SQL NULL
   * rather than skipped, so every placeholder is always set.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, new_routinginspectionline model, int start) {
    String refnew_routinginspectionlineid = model.getNew_routinginspectionlineid();
    if (refnew_routinginspectionlineid != null) {
      statement.bindString(1 + start, refnew_routinginspectionlineid);
    } else {
      statement.bindNull(1 + start);
    }
    String refnew_inspectionlineid = model.getNew_inspectionlineid();
    if (refnew_inspectionlineid != null) {
      statement.bindString(2 + start, refnew_inspectionlineid);
    } else {
      statement.bindNull(2 + start);
    }
    statement.bindLong(3 + start, model.getNew_no());
    String refnew_content = model.getNew_content();
    if (refnew_content != null) {
      statement.bindString(4 + start, refnew_content);
    } else {
      statement.bindNull(4 + start);
    }
    String refnew_description = model.getNew_description();
    if (refnew_description != null) {
      statement.bindString(5 + start, refnew_description);
    } else {
      statement.bindNull(5 + start);
    }
    String refnew_genesis = model.getNew_genesis();
    if (refnew_genesis != null) {
      statement.bindString(6 + start, refnew_genesis);
    } else {
      statement.bindNull(6 + start);
    }
    String refnew_finishtime = model.getNew_finishtime();
    if (refnew_finishtime != null) {
      statement.bindString(7 + start, refnew_finishtime);
    } else {
      statement.bindNull(7 + start);
    }
    // True binds 1 and false binds 0, matching the equals-1 test used when loading.
    statement.bindLong(8 + start, model.isNew_isreport() ? 1 : 0);
    String refnew_reportformid = model.getNew_reportformid();
    if (refnew_reportformid != null) {
      statement.bindString(9 + start, refnew_reportformid);
    } else {
      statement.bindNull(9 + start);
    }
    String refnew_reportformidname = model.getNew_reportformidname();
    if (refnew_reportformidname != null) {
      statement.bindString(10 + start, refnew_reportformidname);
    } else {
      statement.bindNull(10 + start);
    }
    String refnew_picture = model.getNew_picture();
    if (refnew_picture != null) {
      statement.bindString(11 + start, refnew_picture);
    } else {
      statement.bindNull(11 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, new_routinginspectionline model) {
    // Reuses the insert binding with offset 0, so the statement given here must list the same
    // eleven placeholders in the same order as getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, new_routinginspectionline model) {
    // Columns are found by their unquoted names. When a column is absent from the cursor (index
    // -1) or its value is SQL NULL, the field is reset to null, 0 or false instead of being left
    // as it was, so a reused model carries no stale values.
    int indexnew_routinginspectionlineid = cursor.getColumnIndex("new_routinginspectionlineid");
    if (indexnew_routinginspectionlineid != -1 && !cursor.isNull(indexnew_routinginspectionlineid)) {
      model.setNew_routinginspectionlineid(cursor.getString(indexnew_routinginspectionlineid));
    } else {
      model.setNew_routinginspectionlineid(null);
    }
    int indexnew_inspectionlineid = cursor.getColumnIndex("new_inspectionlineid");
    if (indexnew_inspectionlineid != -1 && !cursor.isNull(indexnew_inspectionlineid)) {
      model.setNew_inspectionlineid(cursor.getString(indexnew_inspectionlineid));
    } else {
      model.setNew_inspectionlineid(null);
    }
    int indexnew_no = cursor.getColumnIndex("new_no");
    if (indexnew_no != -1 && !cursor.isNull(indexnew_no)) {
      model.setNew_no(cursor.getInt(indexnew_no));
    } else {
      model.setNew_no(0);
    }
    int indexnew_content = cursor.getColumnIndex("new_content");
    if (indexnew_content != -1 && !cursor.isNull(indexnew_content)) {
      model.setNew_content(cursor.getString(indexnew_content));
    } else {
      model.setNew_content(null);
    }
    int indexnew_description = cursor.getColumnIndex("new_description");
    if (indexnew_description != -1 && !cursor.isNull(indexnew_description)) {
      model.setNew_description(cursor.getString(indexnew_description));
    } else {
      model.setNew_description(null);
    }
    int indexnew_genesis = cursor.getColumnIndex("new_genesis");
    if (indexnew_genesis != -1 && !cursor.isNull(indexnew_genesis)) {
      model.setNew_genesis(cursor.getString(indexnew_genesis));
    } else {
      model.setNew_genesis(null);
    }
    int indexnew_finishtime = cursor.getColumnIndex("new_finishtime");
    if (indexnew_finishtime != -1 && !cursor.isNull(indexnew_finishtime)) {
      model.setNew_finishtime(cursor.getString(indexnew_finishtime));
    } else {
      model.setNew_finishtime(null);
    }
    int indexnew_isreport = cursor.getColumnIndex("new_isreport");
    if (indexnew_isreport != -1 && !cursor.isNull(indexnew_isreport)) {
      // Only a stored 1 reads as true; a stored 2, for example, gives false.
      model.setNew_isreport(cursor.getInt(indexnew_isreport) == 1);
    } else {
      model.setNew_isreport(false);
    }
    int indexnew_reportformid = cursor.getColumnIndex("new_reportformid");
    if (indexnew_reportformid != -1 && !cursor.isNull(indexnew_reportformid)) {
      model.setNew_reportformid(cursor.getString(indexnew_reportformid));
    } else {
      model.setNew_reportformid(null);
    }
    int indexnew_reportformidname = cursor.getColumnIndex("new_reportformidname");
    if (indexnew_reportformidname != -1 && !cursor.isNull(indexnew_reportformidname)) {
      model.setNew_reportformidname(cursor.getString(indexnew_reportformidname));
    } else {
      model.setNew_reportformidname(null);
    }
    int indexnew_picture = cursor.getColumnIndex("new_picture");
    if (indexnew_picture != -1 && !cursor.isNull(indexnew_picture)) {
      model.setNew_picture(cursor.getString(indexnew_picture));
    } else {
      model.setNew_picture(null);
    }
  }

  @Override
  public final boolean exists(new_routinginspectionline model, DatabaseWrapper wrapper) {
    // Builds a count query limited to rows whose id equals the model's id, and hasData reports
    // whether it finds a match. A model whose id is not yet stored gives false.
    return SQLite.selectCountOf()
    .from(new_routinginspectionline.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(new_routinginspectionline model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The id column alone identifies a row, matching the PRIMARY KEY in getCreationQuery; the
    // other ten columns play no part in this match.
    clause.and(new_routinginspectionlineid.eq(model.getNew_routinginspectionlineid()));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eleven placeholders, one per column in ALL_COLUMN_PROPERTIES order, which
    // bindToInsertStatement fills by position.
    return "INSERT INTO `new_routinginspectionline`(`new_routinginspectionlineid`,`new_inspectionlineid`,`new_no`,`new_content`,`new_description`,`new_genesis`,`new_finishtime`,`new_isreport`,`new_reportformid`,`new_reportformidname`,`new_picture`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op on an existing table. new_isreport is INTEGER
    // because the boolean is stored as 1 or 0.
    return "CREATE TABLE IF NOT EXISTS `new_routinginspectionline`(`new_routinginspectionlineid` TEXT,`new_inspectionlineid` TEXT,`new_no` INTEGER,`new_content` TEXT,`new_description` TEXT,`new_genesis` TEXT,`new_finishtime` TEXT,`new_isreport` INTEGER,`new_reportformid` TEXT,`new_reportformidname` TEXT,`new_picture` TEXT, PRIMARY KEY(`new_routinginspectionlineid`));";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, the same quoting used in the query strings above.
    return "`new_routinginspectionline`";
  }
}
