/*
 * Abstract Room database that AppDatabase_Impl implements with the TableModel schema.
 */
package com.valletro.fq.core.db;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
}
