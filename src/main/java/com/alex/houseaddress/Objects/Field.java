/*
 * Holds one address record as it moves between the database and spreadsheet code. Every value,
 * including the coordinates and the timestamp, is kept as a String and can only be set through the
 * constructor.
 */
package com.alex.houseaddress.Objects;

/**
 * One address record. The timestamp is the record's time in epoch milliseconds, as text.
 */
public class Field {
    private String address;
    private String date;
    private String time;
    private String timestamp;
    private String lat;
    private String lng;

    /**
     * The arguments are positional Strings, so callers must keep this order. A value may be null,
     * and XLUtils.readFile, as its test shows, builds records with a null timestamp.
     */
    public Field(String address, String date, String time, String timestamp, String lat, String lng) {
        this.address = address;
        this.date = date;
        this.time = time;
        this.timestamp = timestamp;
        this.lat = lat;
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
