/*
 * Maps MessageContent objects to and from the MessageContent SQLite table for the DBFlow library.
 * The nine Property constants name the columns, and the same column order, ID through isRead, is
 * repeated in ALL_COLUMN_PROPERTIES, the INSERT text, the CREATE TABLE text and the bind positions
 * 1 to 9. These must stay aligned because statement values bind by position. Writes go through
 * bindToInsertValues or the bind methods, reads go through loadFromCursor, and existence checks
 * use the ID clause from getPrimaryConditionClause. Null strings become SQL NULL, and the read
 * flag is stored as an INTEGER 1 or 0.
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

public final class MessageContent_Table extends ModelAdapter<MessageContent> {

  /**
   * Each Property ties a column name to MessageContent and builds typed query conditions, as ID.eq
   * does in getPrimaryConditionClause.
   */
  public static final Property<String> ID = new Property<String>(MessageContent.class, "ID");

  public static final Property<String> ItemID = new Property<String>(MessageContent.class, "ItemID");

  public static final Property<String> Title = new Property<String>(MessageContent.class, "Title");

  public static final Property<String> Content = new Property<String>(MessageContent.class, "Content");

  public static final Property<String> SendDate = new Property<String>(MessageContent.class, "SendDate");

  public static final Property<String> userId = new Property<String>(MessageContent.class, "userId");

  public static final Property<String> new_taskcategory = new Property<String>(MessageContent.class, "new_taskcategory");

  public static final Property<String> messageCategory = new Property<String>(MessageContent.class, "messageCategory");

  public static final Property<Boolean> isRead = new Property<Boolean>(MessageContent.class, "isRead");

  /**
   * Kept in the same order as the columns of the INSERT and CREATE TABLE statements.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{ID, ItemID, Title, Content, SendDate, userId, new_taskcategory, messageCategory, isRead};







  public MessageContent_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MessageContent> getModelClass() {
    return MessageContent.class;
  }

  /**
   * quoteIfNeeded turns a bare name such as Title into `Title` before matching, so the quoted and
   * unquoted forms reach the same case. Any other name throws IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`ID`":
        return ID;
      case "`ItemID`":
        return ItemID;
      case "`Title`":
        return Title;
      case "`Content`":
        return Content;
      case "`SendDate`":
        return SendDate;
      case "`userId`":
        return userId;
      case "`new_taskcategory`":
        return new_taskcategory;
      case "`messageCategory`":
        return messageCategory;
      case "`isRead`":
        return isRead;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final MessageContent newInstance() {
    return new MessageContent();
  }

  /**
   * Fills ContentValues keyed by backticked column names. A null string is put as null and stored
   * as SQL NULL, and isRead is put as 1 or 0 because its column is INTEGER.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, MessageContent model) {
    values.put("`ID`", model.getID() != null ? model.getID() : null);
    values.put("`ItemID`", model.getItemID() != null ? model.getItemID() : null);
    values.put("`Title`", model.getTitle() != null ? model.getTitle() : null);
    values.put("`Content`", model.getContent() != null ? model.getContent() : null);
    values.put("`SendDate`", model.getSendDate() != null ? model.getSendDate() : null);
    values.put("`userId`", model.getUserId() != null ? model.getUserId() : null);
    values.put("`new_taskcategory`", model.getNew_taskcategory() != null ? model.getNew_taskcategory() : null);
    values.put("`messageCategory`", model.getMessageCategory() != null ? model.getMessageCategory() : null);
    values.put("`isRead`", model.isRead() ? 1 : 0);
  }

  /**
   * Binds the nine columns at positions start+1 to start+9, in the column order of
   * getCompiledStatementQuery. With start 0, ID goes to the first ? and isRead to the ninth. Null
   * strings are bound with bindNull, not as empty text.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MessageContent model, int start) {
    if (model.getID() != null) {
      statement.bindString(1 + start, model.getID());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getItemID() != null) {
      statement.bindString(2 + start, model.getItemID());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getTitle() != null) {
      statement.bindString(3 + start, model.getTitle());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getContent() != null) {
      statement.bindString(4 + start, model.getContent());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getSendDate() != null) {
      statement.bindString(5 + start, model.getSendDate());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getUserId() != null) {
      statement.bindString(6 + start, model.getUserId());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getNew_taskcategory() != null) {
      statement.bindString(7 + start, model.getNew_taskcategory());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getMessageCategory() != null) {
      statement.bindString(8 + start, model.getMessageCategory());
    } else {
      statement.bindNull(8 + start);
    }
    statement.bindLong(9 + start, model.isRead() ? 1 : 0);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MessageContent model) {
    // Uses offset 0, so the bind positions match the INSERT placeholders one to one.
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * getColumnIndex returns -1 when the cursor lacks a column, so a query that selects only some
   * columns still loads. A missing or NULL string column sets its field to null, and a missing or
   * NULL isRead sets false. Every field of the passed model is overwritten, including values it
   * held before.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, MessageContent model) {
    int index_ID = cursor.getColumnIndex("ID");
    if (index_ID != -1 && !cursor.isNull(index_ID)) {
      model.setID(cursor.getString(index_ID));
    } else {
      model.setID(null);
    }
    int index_ItemID = cursor.getColumnIndex("ItemID");
    if (index_ItemID != -1 && !cursor.isNull(index_ItemID)) {
      model.setItemID(cursor.getString(index_ItemID));
    } else {
      model.setItemID(null);
    }
    int index_Title = cursor.getColumnIndex("Title");
    if (index_Title != -1 && !cursor.isNull(index_Title)) {
      model.setTitle(cursor.getString(index_Title));
    } else {
      model.setTitle(null);
    }
    int index_Content = cursor.getColumnIndex("Content");
    if (index_Content != -1 && !cursor.isNull(index_Content)) {
      model.setContent(cursor.getString(index_Content));
    } else {
      model.setContent(null);
    }
    int index_SendDate = cursor.getColumnIndex("SendDate");
    if (index_SendDate != -1 && !cursor.isNull(index_SendDate)) {
      model.setSendDate(cursor.getString(index_SendDate));
    } else {
      model.setSendDate(null);
    }
    int index_userId = cursor.getColumnIndex("userId");
    if (index_userId != -1 && !cursor.isNull(index_userId)) {
      model.setUserId(cursor.getString(index_userId));
    } else {
      model.setUserId(null);
    }
    int index_new_taskcategory = cursor.getColumnIndex("new_taskcategory");
    if (index_new_taskcategory != -1 && !cursor.isNull(index_new_taskcategory)) {
      model.setNew_taskcategory(cursor.getString(index_new_taskcategory));
    } else {
      model.setNew_taskcategory(null);
    }
    int index_messageCategory = cursor.getColumnIndex("messageCategory");
    if (index_messageCategory != -1 && !cursor.isNull(index_messageCategory)) {
      model.setMessageCategory(cursor.getString(index_messageCategory));
    } else {
      model.setMessageCategory(null);
    }
    int index_isRead = cursor.getColumnIndex("isRead");
    if (index_isRead != -1 && !cursor.isNull(index_isRead)) {
      // Only the stored value 1 counts as read; 0 or any other integer, such as 2, gives false.
      model.setRead(cursor.getInt(index_isRead) == 1);
    } else {
      model.setRead(false);
    }
  }

  /**
   * Runs a COUNT query limited by the ID clause and reports whether any row matched. Only ID is
   * compared, so the other fields may differ from the stored row.
   */
  @Override
  public final boolean exists(MessageContent model, DatabaseWrapper wrapper) {
    return SQLite.selectCountOf()
    .from(MessageContent.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * The clause has a single condition because ID alone is the primary key.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(MessageContent model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ID.eq(model.getID()));
    return clause;
  }

  /**
   * This is a plain INSERT with no conflict clause, so inserting a second row with an existing ID
   * fails on the primary key constraint instead of replacing the row.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MessageContent`(`ID`,`ItemID`,`Title`,`Content`,`SendDate`,`userId`,`new_taskcategory`,`messageCategory`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op when the table already exists, so column changes made here
    // do not reach an existing table through this statement alone.
    return "CREATE TABLE IF NOT EXISTS `MessageContent`(`ID` TEXT,`ItemID` TEXT,`Title` TEXT,`Content` TEXT,`SendDate` TEXT,`userId` TEXT,`new_taskcategory` TEXT,`messageCategory` TEXT,`isRead` INTEGER, PRIMARY KEY(`ID`));";
  }

  @Override
  public final String getTableName() {
    // The name comes back already wrapped in backticks, ready to place into SQL.
    return "`MessageContent`";
  }
}
