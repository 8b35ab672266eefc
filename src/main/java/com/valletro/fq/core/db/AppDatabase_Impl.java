package com.valletro.fq.core.db;

import androidx.room.InvalidationTracker;

public final class AppDatabase_Impl extends AppDatabase {
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the TableModel table is tracked, so observers of any other table are never notified of
    // changes.
    return new InvalidationTracker(this, "TableModel");
  }
}
