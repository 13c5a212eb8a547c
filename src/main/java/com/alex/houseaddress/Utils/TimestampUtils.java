/*
 * Formats an epoch millisecond value as text using the device's default time zone and locale. Each
 * method builds a fresh Calendar and SimpleDateFormat per call and prints the raw date to standard
 * output before formatting.
 */
package com.alex.houseaddress.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimestampUtils {

    public static String getDate(long timeStamp){

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        System.out.println("Date1:"+calendar.getTime().toString());
        Date date = calendar.getTime();
        SimpleDateFormat fmt = new SimpleDateFormat("dd-MM-yyyy");

        return fmt.format(date);
    }

    /**
     * Same day fields as getDate but joined by underscores, the form Help.saveFile puts into file
     * names.
     */
    public static String getDate2(long timeStamp){

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        System.out.println("Date1:"+calendar.getTime().toString());
        Date date = calendar.getTime();
        SimpleDateFormat fmt = new SimpleDateFormat("dd_MM_yyyy");

        return fmt.format(date);
    }

    /**
     * Uses a 24-hour clock with seconds, so a quarter past two in the afternoon gives 14:15:00.
     */
    public static String getTime(long timeStamp){

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        System.out.println("Date1:"+calendar.getTime().toString());
        Date date = calendar.getTime();
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm:ss");

        return fmt.format(date);
    }

    /**
     * Day and time in one string with underscores between the time parts, so a time of 14:05:09
     * ends in _14_05_09.
     */
    public static String getDateAndTime(long timeStamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        System.out.println("Date1:"+calendar.getTime().toString());
        Date date = calendar.getTime();
        SimpleDateFormat fmt = new SimpleDateFormat("dd-MM-yyyy_HH_mm_ss");

        return fmt.format(date);
    }
}
