/*
 * Describes one database to DBFlow. The constructor ties each model class to this definition in
 * the shared holder and records the class under its table name. It pairs each class with the
 * adapter that reads and writes its rows, then fills the migration map with steps for versions 2,
 * 5, 7 and 10. The overrides set what the library reads when it opens the file: its name, schema
 * version 11, and foreign keys, consistency checks, backups and in-memory storage all turned off.
 */
package com.raizlabs.android.dbflow.config;

import com.tormevik.sywy.model.card.AppMenu;
import com.tormevik.sywy.model.card.AppMenu_Table;
import com.tormevik.sywy.model.card.Attendance;
import com.tormevik.sywy.model.card.Attendance_Table;
import com.tormevik.sywy.model.card.Commercialassetscheck;
import com.tormevik.sywy.model.card.Commercialassetscheck_Table;
import com.tormevik.sywy.model.card.InspectionsafetyCard;
import com.tormevik.sywy.model.card.InspectionsafetyCard_Table;
import com.tormevik.sywy.model.card.InspectionsafetylineList;
import com.tormevik.sywy.model.card.InspectionsafetylineList_Table;
import com.tormevik.sywy.model.card.MessageContent;
import com.tormevik.sywy.model.card.MessageContent_Table;
import com.tormevik.sywy.model.card.Taskhistory;
import com.tormevik.sywy.model.card.Taskhistory_Table;
import com.tormevik.sywy.model.db.AppDatabase;
import com.tormevik.sywy.model.db.Appuser;
import com.tormevik.sywy.model.db.AppuserListforcontact;
import com.tormevik.sywy.model.db.AppuserListforcontact_Table;
import com.tormevik.sywy.model.db.Appuser_Table;
import com.tormevik.sywy.model.db.Commercialassets;
import com.tormevik.sywy.model.db.Commercialassets_Table;
import com.tormevik.sywy.model.db.Customer;
import com.tormevik.sywy.model.db.Customer_Table;
import com.tormevik.sywy.model.db.HotCell;
import com.tormevik.sywy.model.db.HotCell_Table;
import com.tormevik.sywy.model.db.NeedDownload;
import com.tormevik.sywy.model.db.NeedDownload_Table;
import com.tormevik.sywy.model.db.NeedUpload;
import com.tormevik.sywy.model.db.NeedUpload_Table;
import com.tormevik.sywy.model.db.New_contactconfigurationlist;
import com.tormevik.sywy.model.db.New_contactconfigurationlist_Table;
import com.tormevik.sywy.model.db.Projectstandard;
import com.tormevik.sywy.model.db.Projectstandard_Table;
import com.tormevik.sywy.model.db.Projectstandardline;
import com.tormevik.sywy.model.db.Projectstandardline_Table;
import com.tormevik.sywy.model.db.RoutinginspectionUpdate;
import com.tormevik.sywy.model.db.RoutinginspectionUpdate_Table;
import com.tormevik.sywy.model.db.Servicetype;
import com.tormevik.sywy.model.db.Servicetype_Table;
import com.tormevik.sywy.model.db.Temp_inspection_Upload;
import com.tormevik.sywy.model.db.Temp_inspection_Upload_Table;
import com.tormevik.sywy.model.db.UploadPhoto;
import com.tormevik.sywy.model.db.UploadPhoto_Table;
import com.tormevik.sywy.model.db.User;
import com.tormevik.sywy.model.db.User_Table;
import com.tormevik.sywy.model.db.new_business;
import com.tormevik.sywy.model.db.new_business_Table;
import com.tormevik.sywy.model.db.new_commercialassets;
import com.tormevik.sywy.model.db.new_commercialassets_Table;
import com.tormevik.sywy.model.db.new_inspection;
import com.tormevik.sywy.model.db.new_inspection_Table;
import com.tormevik.sywy.model.db.new_inspectionline;
import com.tormevik.sywy.model.db.new_inspectionline_Table;
import com.tormevik.sywy.model.db.new_questiontype1;
import com.tormevik.sywy.model.db.new_questiontype1_Table;
import com.tormevik.sywy.model.db.new_questiontype2;
import com.tormevik.sywy.model.db.new_questiontype2_Table;
import com.tormevik.sywy.model.db.new_reportform;
import com.tormevik.sywy.model.db.new_reportform_Table;
import com.tormevik.sywy.model.db.new_routinginspection;
import com.tormevik.sywy.model.db.new_routinginspection_Table;
import com.tormevik.sywy.model.db.new_routinginspectionline;
import com.tormevik.sywy.model.db.new_routinginspectionline_Table;
import com.tormevik.sywy.model.db.temp_inspection;
import com.tormevik.sywy.model.db.temp_inspection_Table;
import com.raizlabs.android.dbflow.sql.migration.Migration;

import java.util.ArrayList;
import java.util.List;

/**
 * Only model classes registered in the constructor get an adapter from this definition, so a model
 * class left out here cannot be loaded or saved through this database.
 */
public final class AppDatabasegemdale_Database extends DatabaseDefinition {
  /**
   * Each table takes the same three steps, and a new table needs all three. Without the holder
   * entry, lookups by model class miss this database. Without the name entry, lookups by table
   * name fail. Without the adapter, rows of that class cannot be read or written.
   */
  public AppDatabasegemdale_Database(DatabaseHolder holder) {
    List<Migration> migrations;
    holder.putDatabaseForTable(AppMenu.class, this);
    // The key is the table name, so a lookup by the string "AppMenu" yields AppMenu.class.
    modelTableNames.put("AppMenu", AppMenu.class);
    // Each adapter gets the holder and this definition so it can reach the database it belongs to.
    // The map keeps one adapter per class, so a second put for the same class would replace the
    // first.
    modelAdapters.put(AppMenu.class, new AppMenu_Table(holder, this));

    holder.putDatabaseForTable(AppuserListforcontact.class, this);
    modelTableNames.put("AppuserListforcontact", AppuserListforcontact.class);
    modelAdapters.put(AppuserListforcontact.class, new AppuserListforcontact_Table(holder, this));

    holder.putDatabaseForTable(Appuser.class, this);
    modelTableNames.put("Appuser", Appuser.class);
    modelAdapters.put(Appuser.class, new Appuser_Table(holder, this));

    holder.putDatabaseForTable(Attendance.class, this);
    modelTableNames.put("Attendance", Attendance.class);
    modelAdapters.put(Attendance.class, new Attendance_Table(holder, this));

    holder.putDatabaseForTable(Commercialassets.class, this);
    modelTableNames.put("Commercialassets", Commercialassets.class);
    modelAdapters.put(Commercialassets.class, new Commercialassets_Table(holder, this));

    holder.putDatabaseForTable(Commercialassetscheck.class, this);
    modelTableNames.put("Commercialassetscheck", Commercialassetscheck.class);
    modelAdapters.put(Commercialassetscheck.class, new Commercialassetscheck_Table(holder, this));

    holder.putDatabaseForTable(Customer.class, this);
    modelTableNames.put("Customer", Customer.class);
    modelAdapters.put(Customer.class, new Customer_Table(holder, this));

    // HotCell is also the class handed to the version 2 migration below, so renaming or removing
    // this model affects that step as well.
    holder.putDatabaseForTable(HotCell.class, this);
    modelTableNames.put("HotCell", HotCell.class);
    modelAdapters.put(HotCell.class, new HotCell_Table(holder, this));

    holder.putDatabaseForTable(InspectionsafetyCard.class, this);
    modelTableNames.put("InspectionsafetyCard", InspectionsafetyCard.class);
    modelAdapters.put(InspectionsafetyCard.class, new InspectionsafetyCard_Table(holder, this));

    holder.putDatabaseForTable(InspectionsafetylineList.class, this);
    modelTableNames.put("InspectionsafetylineList", InspectionsafetylineList.class);
    modelAdapters.put(InspectionsafetylineList.class, new InspectionsafetylineList_Table(holder, this));

    holder.putDatabaseForTable(MessageContent.class, this);
    modelTableNames.put("MessageContent", MessageContent.class);
    modelAdapters.put(MessageContent.class, new MessageContent_Table(holder, this));

    holder.putDatabaseForTable(NeedDownload.class, this);
    modelTableNames.put("NeedDownload", NeedDownload.class);
    modelAdapters.put(NeedDownload.class, new NeedDownload_Table(holder, this));

    holder.putDatabaseForTable(NeedUpload.class, this);
    modelTableNames.put("NeedUpload", NeedUpload.class);
    modelAdapters.put(NeedUpload.class, new NeedUpload_Table(holder, this));

    holder.putDatabaseForTable(New_contactconfigurationlist.class, this);
    modelTableNames.put("New_contactconfigurationlist", New_contactconfigurationlist.class);
    modelAdapters.put(New_contactconfigurationlist.class, new New_contactconfigurationlist_Table(holder, this));

    holder.putDatabaseForTable(Projectstandard.class, this);
    modelTableNames.put("Projectstandard", Projectstandard.class);
    modelAdapters.put(Projectstandard.class, new Projectstandard_Table(holder, this));

    holder.putDatabaseForTable(Projectstandardline.class, this);
    modelTableNames.put("Projectstandardline", Projectstandardline.class);
    modelAdapters.put(Projectstandardline.class, new Projectstandardline_Table(holder, this));

    holder.putDatabaseForTable(RoutinginspectionUpdate.class, this);
    modelTableNames.put("RoutinginspectionUpdate", RoutinginspectionUpdate.class);
    modelAdapters.put(RoutinginspectionUpdate.class, new RoutinginspectionUpdate_Table(holder, this));

    holder.putDatabaseForTable(Servicetype.class, this);
    modelTableNames.put("Servicetype", Servicetype.class);
    modelAdapters.put(Servicetype.class, new Servicetype_Table(holder, this));

    holder.putDatabaseForTable(Taskhistory.class, this);
    modelTableNames.put("Taskhistory", Taskhistory.class);
    modelAdapters.put(Taskhistory.class, new Taskhistory_Table(holder, this));

    holder.putDatabaseForTable(Temp_inspection_Upload.class, this);
    modelTableNames.put("Temp_inspection_Upload", Temp_inspection_Upload.class);
    modelAdapters.put(Temp_inspection_Upload.class, new Temp_inspection_Upload_Table(holder, this));

    holder.putDatabaseForTable(UploadPhoto.class, this);
    modelTableNames.put("UploadPhoto", UploadPhoto.class);
    modelAdapters.put(UploadPhoto.class, new UploadPhoto_Table(holder, this));

    holder.putDatabaseForTable(User.class, this);
    modelTableNames.put("User", User.class);
    modelAdapters.put(User.class, new User_Table(holder, this));

    holder.putDatabaseForTable(new_business.class, this);
    modelTableNames.put("new_business", new_business.class);
    modelAdapters.put(new_business.class, new new_business_Table(holder, this));

    // new_commercialassets is also passed to the version 7 migration below.
    holder.putDatabaseForTable(new_commercialassets.class, this);
    modelTableNames.put("new_commercialassets", new_commercialassets.class);
    modelAdapters.put(new_commercialassets.class, new new_commercialassets_Table(holder, this));

    // new_inspection is also passed to the version 10 migration below.
    holder.putDatabaseForTable(new_inspection.class, this);
    modelTableNames.put("new_inspection", new_inspection.class);
    modelAdapters.put(new_inspection.class, new new_inspection_Table(holder, this));

    holder.putDatabaseForTable(new_inspectionline.class, this);
    modelTableNames.put("new_inspectionline", new_inspectionline.class);
    modelAdapters.put(new_inspectionline.class, new new_inspectionline_Table(holder, this));

    holder.putDatabaseForTable(new_questiontype1.class, this);
    modelTableNames.put("new_questiontype1", new_questiontype1.class);
    modelAdapters.put(new_questiontype1.class, new new_questiontype1_Table(holder, this));

    holder.putDatabaseForTable(new_questiontype2.class, this);
    modelTableNames.put("new_questiontype2", new_questiontype2.class);
    modelAdapters.put(new_questiontype2.class, new new_questiontype2_Table(holder, this));

    holder.putDatabaseForTable(new_reportform.class, this);
    modelTableNames.put("new_reportform", new_reportform.class);
    modelAdapters.put(new_reportform.class, new new_reportform_Table(holder, this));

    holder.putDatabaseForTable(new_routinginspection.class, this);
    modelTableNames.put("new_routinginspection", new_routinginspection.class);
    modelAdapters.put(new_routinginspection.class, new new_routinginspection_Table(holder, this));

    holder.putDatabaseForTable(new_routinginspectionline.class, this);
    modelTableNames.put("new_routinginspectionline", new_routinginspectionline.class);
    modelAdapters.put(new_routinginspectionline.class, new new_routinginspectionline_Table(holder, this));

    // This is the last table registration; the migrations that follow refer only to classes
    // already registered above.
    holder.putDatabaseForTable(temp_inspection.class, this);
    modelTableNames.put("temp_inspection", temp_inspection.class);
    modelAdapters.put(temp_inspection.class, new temp_inspection_Table(holder, this));

    // migrationMap is keyed by the schema version a step upgrades to. When the stored version is
    // older than getDatabaseVersion, the library runs the lists for each version above the old
    // one, up to the new one, in ascending order. A device at version 6 moving to 11 runs the
    // lists at 7 and then 10; a device at 4 runs 5, 7 and 10.
    migrations = new ArrayList<>();
    // A fresh list is made for each version key, because adding to one shared list would place
    // every step under every key.
    migrationMap.put(2, migrations);
    // The migration receives the class of the table it works on.
    migrations.add(new AppDatabase.Migration2(HotCell.class));

    migrations = new ArrayList<>();
    migrationMap.put(5, migrations);
    // Migration5 is built without a table class, unlike the other three steps.
    migrations.add(new AppDatabase.Migration5());

    migrations = new ArrayList<>();
    migrationMap.put(7, migrations);
    migrations.add(new AppDatabase.Migration7(new_commercialassets.class));

    migrations = new ArrayList<>();
    migrationMap.put(10, migrations);
    // Version 10 is the highest migration key while the schema version is 11, so an upgrade from
    // 10 to 11 runs none of these steps.
    migrations.add(new AppDatabase.Migration10(new_inspection.class));
  }

  /**
   * Links this definition to AppDatabase, so asking the library for the database by
   * AppDatabase.class returns this instance and its tables.
   */
  @Override
  public final Class<?> getAssociatedDatabaseClassFile() {
    return AppDatabase.class;
  }

  /**
   * With false, the library does not turn on SQLite foreign key enforcement, so references between
   * these tables are not checked on insert, update or delete.
   */
  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  /**
   * False skips the integrity check the library can run on the database file when it is opened.
   */
  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  /**
   * False means the library keeps no backup copy of the database file to restore from.
   */
  @Override
  public final boolean backupEnabled() {
    return false;
  }

  /**
   * False keeps the data in a file on disk, so rows persist across app restarts instead of living
   * only in memory.
   */
  @Override
  public final boolean isInMemory() {
    return false;
  }

  /**
   * Raising this number makes the library treat an existing file as outdated and run the
   * migrations keyed above its stored version. A schema change therefore pairs a higher value here
   * with a matching migrationMap key in the constructor.
   */
  @Override
  public final int getDatabaseVersion() {
    return 11;
  }

  /**
   * The library opens the file by this name. Changing it points the app at a different, empty
   * database rather than renaming the existing one, which leaves all stored rows behind.
   */
  @Override
  public final String getDatabaseName() {
    return "estatecare";
  }
}
