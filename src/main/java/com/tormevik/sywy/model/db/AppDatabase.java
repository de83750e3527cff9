/*
 * Declares the DBFlow database that the tables in this package register with, fixes its name and
 * schema version, and holds the migrations DBFlow runs when an installed database is older than
 * VERSION.
 */
package com.tormevik.sywy.model.db;

import com.tormevik.sywy.acount.Account;
import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {

    /**
     * 数据库名称
     */
    public static final String NAME = "gemdale";
    /**
     * 数据库版本
     */
    public static final int VERSION = 11;

    @Migration(version = 10, database = AppDatabase.class)
    public static class Migration10 extends AlterTableMigration<new_inspection> {
        /**
         * Creates an Alter table migration.
         *
         * @param table The table to migrate.
         */
        public Migration10(Class<new_inspection> table) {
            super(table);
        }

        @Override
        public void onPostMigrate() {
            super.onPostMigrate();
        }

        @Override
        public void onPreMigrate() {
            // Adds one INTEGER column to the existing table, and rows already present get NULL in
            // it.
            addColumn(SQLiteType.INTEGER, new_inspection_Table.new_whethersequence.getNameAlias().getNameAsKey());
        }
    }

    @Migration(version = 7, database = AppDatabase.class)
    public static class Migration7 extends AlterTableMigration<new_commercialassets> {
        /**
         * Creates an Alter table migration.
         *
         * @param table The table to migrate.
         */
        public Migration7(Class<new_commercialassets> table) {
            super(table);
        }

        @Override
        public void onPostMigrate() {
            super.onPostMigrate();
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, new_commercialassets_Table.new_name.getNameAlias().getNameAsKey());
        }
    }

    @Migration(version = 5, database = AppDatabase.class)
    public static class Migration5 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Rewrites only rows whose titles equal the old text exactly; other rows, and rows
            // inserted later, are not touched.
            database.execSQL("UPDATE HotCell SET titles = '报事报修' WHERE titles = '报事管理' ");
        }
    }

    @Migration(version = 2, database = AppDatabase.class)
    public static class Migration2 extends AlterTableMigration<HotCell> {
        /**
         * Creates an Alter table migration.
         *
         * @param table The table to migrate.
         */
        public Migration2(Class<HotCell> table) {
            super(table);
        }

        @Override
        public void onPostMigrate() {
            super.onPostMigrate();
            // Runs after super.onPostMigrate(), which follows the column additions, so the table
            // already has both new columns when this call is made.
            Account.loginOut();
        }

        @Override
        public void onPreMigrate() {
            // Both column additions are queued here and applied together when the migration runs;
            // both are TEXT and start as NULL for existing rows.
            addColumn(SQLiteType.TEXT, HotCell_Table.imageNameString.getNameAlias().getNameAsKey());
            addColumn(SQLiteType.TEXT, HotCell_Table.titles.getNameAlias().getNameAsKey());
        }
    }
}
