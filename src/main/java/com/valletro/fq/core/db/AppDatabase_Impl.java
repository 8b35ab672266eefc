/*
 * Builds Room's open helper for schema version 1, whose single TableModel table holds an
 * autoincrement integer id, and ties change tracking to that table. createOpenHelper gives Room a
 * delegate that creates or drops the table and, on every open, stores the database and starts
 * invalidation tracking; the helper itself comes from the configured factory. clearAllTables
 * empties the table in a transaction, then checkpoints the write-ahead log and vacuums when no
 * outer transaction remains.
 */
package com.valletro.fq.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 holds the one TableModel table.
    final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `TableModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `TableModel`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the opened database in the base class field before invalidation tracking is set
        // up on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }
    }, "");
    final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only TableModel is tracked, so observers are told of changes to that table alone.
    return new InvalidationTracker(this, "TableModel");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, since the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `TableModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file so VACUUM can reclaim
      // their space; close() releases the cursor.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while a caller's enclosing
      // transaction is still open.
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }
}
