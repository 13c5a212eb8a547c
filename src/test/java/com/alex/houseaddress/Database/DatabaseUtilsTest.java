/*
 * Runs DatabaseUtils against a real SQLite database opened through DatabaseHelper with the
 * Robolectric application context. Each test writes rows with saveNewField or saveListToDatabase
 * and reads them back with readAllMessages or readTodayMessages, so it checks both the write and
 * the read path. setUp makes a fresh helper before every test.
 */
package com.alex.houseaddress.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alex.houseaddress.Objects.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DatabaseUtilsTest {
    private DatabaseHelper helper;

    @Before
    public void setUp() {
        helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * Only the address and timestamp vary. The timestamp is epoch milliseconds turned into text,
     * so small values such as 1 or 3 are moments in 1970.
     */
    private static Field field(String address, long timestamp) {
        return new Field(address, "16-12-2026", "10:20:30", String.valueOf(timestamp), "52.1", "21.2");
    }

    @Test
    public void saveNewFieldInsertsRowWithEveryValueInPlace() {
        long id = DatabaseUtils.saveNewField(helper, new Field("1 Main St", "16-12-2026", "10:20:30", "1765880430000", "52.1", "21.2"));

        assertTrue(id > 0);
        ArrayList<Field> all = DatabaseUtils.readAllMessages(helper);
        assertEquals(1, all.size());
        Field f = all.get(0);
        assertEquals("1 Main St", f.getAddress());
        assertEquals("16-12-2026", f.getDate());
        assertEquals("10:20:30", f.getTime());
        assertEquals("1765880430000", f.getTimestamp());
        assertEquals("52.1", f.getLat());
        assertEquals("21.2", f.getLng());
    }

    @Test
    public void saveListToDatabaseAndReadAllKeepListOrder() {
        assertTrue(DatabaseUtils.readAllMessages(helper).isEmpty());

        // The timestamps 3, 1, 2 are out of order, so the assertions show that readAllMessages
        // returns rows in insertion order, not sorted by time.
        DatabaseUtils.saveListToDatabase(helper, new ArrayList<>(Arrays.asList(field("A", 3), field("B", 1), field("C", 2))));

        ArrayList<Field> all = DatabaseUtils.readAllMessages(helper);
        assertEquals(3, all.size());
        assertEquals("A", all.get(0).getAddress());
        assertEquals("B", all.get(1).getAddress());
        assertEquals("C", all.get(2).getAddress());
    }

    @Test
    public void readTodayMessagesGivesOnlyTheLast24Hours() {
        long now = System.currentTimeMillis();
        // The three rows are 72, 1 and 25 hours old, and only the 1-hour row falls inside the
        // 24-hour window.
        DatabaseUtils.saveNewField(helper, field("old", now - 3L * 24 * 60 * 60 * 1000));
        DatabaseUtils.saveNewField(helper, field("recent", now - 60 * 60 * 1000));
        // At 25 hours this row is just one hour past the cut-off, so it tests the boundary rather
        // than a far-off value.
        DatabaseUtils.saveNewField(helper, field("justOut", now - 25L * 60 * 60 * 1000));

        ArrayList<Field> today = DatabaseUtils.readTodayMessages(helper);

        assertEquals(1, today.size());
        assertEquals("recent", today.get(0).getAddress());
        // Checking the latitude shows that readTodayMessages fills in more than the address
        // column.
        assertEquals("52.1", today.get(0).getLat());
    }

    @Test
    public void deleteEntryRemovesOneRowAndIsFalseForUnknownId() {
        long first = DatabaseUtils.saveNewField(helper, field("A", 1));
        DatabaseUtils.saveNewField(helper, field("B", 2));

        assertTrue(DatabaseUtils.deleteEntry(helper, first));
        // Deleting the same id again finds no row and returns false, and a null id also returns
        // false without removing anything.
        assertFalse(DatabaseUtils.deleteEntry(helper, first));
        assertFalse(DatabaseUtils.deleteEntry(helper, null));
        ArrayList<Field> all = DatabaseUtils.readAllMessages(helper);
        assertEquals(1, all.size());
        assertEquals("B", all.get(0).getAddress());
    }

    @Test
    public void deleteAllEmptiesTableThatStaysUsable() {
        DatabaseUtils.saveListToDatabase(helper, new ArrayList<>(Arrays.asList(field("A", 1), field("B", 2))));

        DatabaseUtils.deleteAll(helper);

        assertTrue(DatabaseUtils.readAllMessages(helper).isEmpty());
        // A positive id here shows that deleteAll removed the rows but left the table in place for
        // new inserts.
        assertTrue(DatabaseUtils.saveNewField(helper, field("C", 3)) > 0);
        assertEquals(1, DatabaseUtils.readAllMessages(helper).size());
    }
}
