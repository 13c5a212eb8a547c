/*
 * Checks that TimestampUtils formats epoch milliseconds in the JVM default time zone. getDate uses
 * dashes, getDate2 uses underscores, getTime uses colons, and getDateAndTime joins the date and
 * time with underscores.
 */
package com.alex.houseaddress.Utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import java.util.TimeZone;

public class TimestampUtilsTest {
    /**
     * The default zone is captured when the test is built and restored in restoreZone, so the
     * Tokyo setting does not carry over to other tests in the same JVM.
     */
    private final TimeZone saved = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void formatsInDefaultTimeZone() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        // 2026-12-16 14:05:09 UTC is 2026-12-16 23:05:09 in Tokyo; one hour later it is the 17th.
        long ts = 1797429909000L;

        assertEquals("16-12-2026", TimestampUtils.getDate(ts));
        assertEquals("16_12_2026", TimestampUtils.getDate2(ts));
        assertEquals("23:05:09", TimestampUtils.getTime(ts));
        assertEquals("16-12-2026_23_05_09", TimestampUtils.getDateAndTime(ts));
        // One hour later is 00:05:09 in Tokyo, so the date rolls over to the 17th, while in UTC it
        // would still be the 16th.
        assertEquals("17-12-2026_00_05_09", TimestampUtils.getDateAndTime(ts + 60 * 60 * 1000));
    }
}
