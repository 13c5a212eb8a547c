package com.alex.houseaddress.Database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.util.Log;

import com.alex.houseaddress.Objects.Field;

import java.util.ArrayList;

public class DatabaseUtils {
    //this class handles address database crud operations
    static String tag = "dataa";
    /**
     * Inserts one row built from the Field and returns the new row id, or -1 if SQLite rejects the
     * insert.
     */
    public static Long saveNewField(DatabaseHelper mDbHelper, Field field){
        Log.i(tag, "saveNewField");
        // Used only to log how long the insert took.
        Long onStart = System.currentTimeMillis();

        // Gets the data repository in write mode
        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues values = new ContentValues();
        values.put(DatabaseContract.MessageEntry.COLUMN_DATE, field.getDate());
        values.put(DatabaseContract.MessageEntry.COLUMN_TIME, field.getTime());
        values.put(DatabaseContract.MessageEntry.COLUMN_LAT, field.getLat());
        values.put(DatabaseContract.MessageEntry.COLUMN_LONG, field.getLng());
        values.put(DatabaseContract.MessageEntry.COLUMN_ADDRESS, field.getAddress());
        values.put(DatabaseContract.MessageEntry.COLUMN_TIMESTAMP, field.getTimestamp());

        // Insert the new row, returning the primary key value of the new row
        Long result = db.insert(DatabaseContract.MessageEntry.TABLE_NAME, null, values);
        Log.i(tag, "insert result=" + result);
        Long onEnd = System.currentTimeMillis();
        String time = String.valueOf(onEnd - onStart);
        Log.i(tag, "time for saving sent msg=" + time);
        return result;
    }


    /**
     * Returns every row in ascending _ID order. An empty table or a null cursor gives an empty
     * list, never null.
     */
    public static ArrayList<Field> readAllMessages(DatabaseHelper mDbHelper){
        Long onStart = System.currentTimeMillis();
        ArrayList<Field> list = new ArrayList<Field>();

        // Gets the data repository in read mode
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // Define a projection that specifies which columns from the database
        // you will actually use after this query.
        String[] projection = {
                BaseColumns._ID,
                DatabaseContract.MessageEntry.COLUMN_DATE,
                DatabaseContract.MessageEntry.COLUMN_TIME,
                DatabaseContract.MessageEntry.COLUMN_LAT,
                DatabaseContract.MessageEntry.COLUMN_LONG,
                DatabaseContract.MessageEntry.COLUMN_TIMESTAMP,
                DatabaseContract.MessageEntry.COLUMN_ADDRESS,

        };

        // How you want the results sorted in the resulting Cursor
        String sortOrder =
                BaseColumns._ID + " Asc";

        Cursor cursor = db.query(
                DatabaseContract.MessageEntry.TABLE_NAME,   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                null,              // The columns for the WHERE clause
                null,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                sortOrder               // The sort order
        );


        if(cursor!=null  ) {
            while (cursor.moveToNext()) {
                String lat = cursor.getString(
                        cursor.getColumnIndexOrThrow(DatabaseContract.MessageEntry.COLUMN_LAT));
                String lng = cursor.getString(
                        cursor.getColumnIndexOrThrow(DatabaseContract.MessageEntry.COLUMN_LONG));
                String date = cursor.getString(
                        cursor.getColumnIndexOrThrow(DatabaseContract.MessageEntry.COLUMN_DATE));
                String time = cursor.getString(
                        cursor.getColumnIndexOrThrow(DatabaseContract.MessageEntry.COLUMN_TIME));
                String address = cursor.getString(
                        cursor.getColumnIndexOrThrow(DatabaseContract.MessageEntry.COLUMN_ADDRESS));
                String timestamp = cursor.getString(
                        cursor.getColumnIndexOrThrow(DatabaseContract.MessageEntry.COLUMN_TIMESTAMP));

                // The constructor order is address, date, time, timestamp, lat, lng, which differs
                // from the column order. Keep the arguments in this order.
                Field item = new Field(address,date,time,timestamp,lat,lng);
                list.add(item);
            }
                        // A failure while closing is ignored, so the rows already read are still
                        // returned.
                        try {
                cursor.close();
            } catch (Exception e) {
            }
        }
        Long onEnd = System.currentTimeMillis();
        String time = String.valueOf(onEnd-onStart);
        Log.i(tag,"time for read all msg="+time+","+"size of list="+list.size());
        return list;
    }

    /**
     * Returns rows from the last 24 hours counted back from now, not rows since midnight, in
     * ascending _ID order.
     */
    public static ArrayList<Field> readTodayMessages(DatabaseHelper mDbHelper){
        Long onStart = System.currentTimeMillis();
        ArrayList<Field> list = new ArrayList<Field>();

        // Gets the data repository in read mode
        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // Define a projection that specifies which columns from the database
        // you will actually use after this query.
        String[] projection = {
                BaseColumns._ID,
                DatabaseContract.MessageEntry.COLUMN_DATE,
                DatabaseContract.MessageEntry.COLUMN_TIME,
                DatabaseContract.MessageEntry.COLUMN_LAT,
                DatabaseContract.MessageEntry.COLUMN_LONG,
                DatabaseContract.MessageEntry.COLUMN_ADDRESS,
                DatabaseContract.MessageEntry.COLUMN_TIMESTAMP

        };
        // 24*60*60*1000 = 86,400,000 ms stays inside int range, so it doesn't overflow.
        String timestamp_lastday = String.valueOf(System.currentTimeMillis()-(24*60*60*1000));
        // Only rows saved within the last 24 hours
        String selection = DatabaseContract.MessageEntry.COLUMN_TIMESTAMP + " >= ?";
        // The cutoff is bound as a string argument for the placeholder, not concatenated into the
        // SQL.
        String[] selectionArgs = {timestamp_lastday };

        // How you want the results sorted in the resulting Cursor
        String sortOrder =
                BaseColumns._ID + " Asc";

        Cursor cursor = db.query(
                DatabaseContract.MessageEntry.TABLE_NAME,   // The table to query
                projection,             // The array of columns to return (pass null to get all)
                selection,              // The columns for the WHERE clause
                selectionArgs,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                sortOrder               // The sort order
        );
        if(cursor!=null) {
            while (cursor.moveToNext()) {
                String lat = cursor.getString(
                        cursor.getColumnIndexOrThrow(DatabaseContract.MessageEntry.COLUMN_LAT));
                String lng = cursor.getString(
                        cursor.getColumnIndexOrThrow(DatabaseContract.MessageEntry.COLUMN_LONG));
                String date = cursor.getString(
                        cursor.getColumnIndexOrThrow(DatabaseContract.MessageEntry.COLUMN_DATE));
                String time = cursor.getString(
                        cursor.getColumnIndexOrThrow(DatabaseContract.MessageEntry.COLUMN_TIME));
                String address = cursor.getString(
                        cursor.getColumnIndexOrThrow(DatabaseContract.MessageEntry.COLUMN_ADDRESS));
                String timestamp = cursor.getString(
                        cursor.getColumnIndexOrThrow(DatabaseContract.MessageEntry.COLUMN_TIMESTAMP));


                Field item = new Field(address,date,time,timestamp,lat,lng);
                list.add(item);
            }

            try {
                cursor.close();
            } catch (Exception e) {
            }
        }


        Long onEnd = System.currentTimeMillis();
        String time = String.valueOf(onEnd-onStart);
        Log.i(tag,"time for read all msg="+time+","+"size of list="+list.size());
        return list;
    }

    /**
     * Returns true only when at least one row with this _ID was deleted. A null id becomes the
     * text "null", which matches no row, so the result is false.
     */
    public static boolean deleteEntry(DatabaseHelper mDbHelper,Long id){
        Log.i(tag,"deleteEntry");
        // Define 'where' part of query.
        String selection = DatabaseContract.MessageEntry._ID + " = ?";
        // Specify arguments in placeholder order.
        String[] selectionArgs = { String.valueOf(id) };
        // Issue SQL statement.
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        int deletedRows = db.delete(DatabaseContract.MessageEntry.TABLE_NAME, selection, selectionArgs);
        return deletedRows>0;
    }
    /**
     * Removes every row but keeps the table itself.
     */
    public static void deleteAll(DatabaseHelper mDbHelper){
        Log.i(tag,"deleteAll");
        // Issue SQL statement.
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        db.delete(DatabaseContract.MessageEntry.TABLE_NAME, null, null);



    }
    /**
     * Inserts each Field as its own row, in list order. A failed insert returns -1, which is
     * ignored, and the loop goes on. An empty list inserts nothing.
     */
    public static void saveListToDatabase(DatabaseHelper mDbHelper,ArrayList<Field> list){
        Log.i(tag,"saveListToDatabase");
        for(Field f : list){
            saveNewField(mDbHelper,f);
        }
    }
}
