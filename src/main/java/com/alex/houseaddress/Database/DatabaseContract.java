package com.alex.houseaddress.Database;

import android.provider.BaseColumns;

/**
 * Holds only constant names; DatabaseUtils reads and writes the table through these, so they must
 * match the table's real schema.
 */
public final class DatabaseContract {

    // To prevent someone from accidentally instantiating the contract class,
    // make the constructor private.
    private DatabaseContract() {}

    /* Inner class that defines the table contents */
    public static class MessageEntry implements BaseColumns {
        public static final String TABLE_NAME = "addresses";
        public static final String COLUMN_DATE = "date";
        public static final String COLUMN_TIME = "time";
        public static final String COLUMN_LAT = "lat";
        public static final String COLUMN_LONG = "lng";
        /**
         * readTodayMessages compares this column with a millisecond epoch value, so rows must
         * store milliseconds.
         */
        public static final String COLUMN_TIMESTAMP = "timestamp";
        public static final String COLUMN_ADDRESS = "address";
    }
}
