/*
 * Creates the SQLite database that stores address records and keeps its schema up to date.
 * SQLiteOpenHelper calls onCreate the first time the database is opened, which builds the single
 * table. It calls onUpgrade when DATABASE_VERSION is higher than the version stored on the device,
 * and that drops and rebuilds the table, so every saved row is lost.
 */
package com.alex.houseaddress.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alex.houseaddress.Database.DatabaseContract.MessageEntry;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes onUpgrade run on existing installs, which deletes all stored
     * records.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "HouseAddress.db";

    // timestamp is INTEGER so that readTodayMessages compares it as a number.
    private static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + MessageEntry.TABLE_NAME + " (" +
                    MessageEntry._ID + " INTEGER PRIMARY KEY," +
                    MessageEntry.COLUMN_DATE + " TEXT," +
                    MessageEntry.COLUMN_TIME + " TEXT," +
                    MessageEntry.COLUMN_LAT + " TEXT," +
                    MessageEntry.COLUMN_LONG + " TEXT," +
                    MessageEntry.COLUMN_TIMESTAMP + " INTEGER," +
                    MessageEntry.COLUMN_ADDRESS + " TEXT)";

    /**
     * Only onUpgrade uses this, and IF EXISTS stops it failing when the table is already gone.
     */
    private static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + MessageEntry.TABLE_NAME;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(SQL_DELETE_ENTRIES);
        // The table is recreated straight after the drop so the database is never left without it.
        onCreate(db);
    }
}
