/*
 * Tests XLUtils.writeFileFromList and readFile on real .xls files in a JUnit temporary folder,
 * reading the written workbook directly with jxl to check its layout. Row 0 is a header of Date,
 * Time, Latitude, Longitude and Address. Each Field then gets its own row in list order, and the
 * timestamp is not written. Errors come back as false from the writer and an empty list from the
 * reader, not as exceptions.
 */
package com.alex.houseaddress.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alex.houseaddress.Objects.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import jxl.Sheet;
import jxl.Workbook;

@RunWith(RobolectricTestRunner.class)
public class XLUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static ArrayList<Field> twoFields() {
        return new ArrayList<>(Arrays.asList(
                new Field("1 Main St", "16-12-2026", "10:20:30", "1765880430000", "52.1", "21.2"),
                new Field("2 High St", "17-12-2026", "11:00:00", "1765969200000", "-33.9", "151.2")));
    }

    @Test
    public void writeFileFromListWritesHeaderAndOneRowPerField() throws Exception {
        String path = new File(folder.getRoot(), "out.xls").getPath();

        assertTrue(XLUtils.writeFileFromList(twoFields(), path));

        Workbook workbook = Workbook.getWorkbook(new File(path));
        Sheet sheet = workbook.getSheet(0);
        // One header row plus two records makes three rows.
        assertEquals(3, sheet.getRows());
        String[] header = {"Date", "Time", "Latitude", "Longitude", "Address"};
        // The second record is expected on row 2 because row 1 holds the first. Its columns run
        // date, time, latitude, longitude, address.
        String[] row = {"17-12-2026", "11:00:00", "-33.9", "151.2", "2 High St"};
        for (int c = 0; c < 5; c++) {
            assertEquals(header[c], sheet.getCell(c, 0).getContents());
            assertEquals(row[c], sheet.getCell(c, 2).getContents());
        }
        workbook.close();
    }

    @Test
    public void writeFileFromListIsFalseWhenFileCannotBeWritten() throws Exception {
        File notADir = folder.newFile("plain");

        // The parent path is a regular file, so the workbook cannot be created there and the
        // writer must return false.
        assertFalse(XLUtils.writeFileFromList(twoFields(), new File(notADir, "out.xls").getPath()));
    }

    @Test
    public void readFileGivesBackWhatWriteFileFromListWrote() {
        String path = new File(folder.getRoot(), "round.xls").getPath();
        XLUtils.writeFileFromList(twoFields(), path);

        ArrayList<Field> read = XLUtils.readFile(path);

        assertEquals(2, read.size());
        for (int i = 0; i < 2; i++) {
            Field expected = twoFields().get(i);
            Field actual = read.get(i);
            assertEquals(expected.getAddress(), actual.getAddress());
            assertEquals(expected.getDate(), actual.getDate());
            assertEquals(expected.getTime(), actual.getTime());
            assertEquals(expected.getLat(), actual.getLat());
            assertEquals(expected.getLng(), actual.getLng());
            // The sheet has no timestamp column, so records read back from it carry a null
            // timestamp.
            assertNull(actual.getTimestamp());
        }
    }

    @Test
    public void readFileGivesEmptyListForHeaderOnlyMissingOrUnreadableFile() throws Exception {
        String headerOnly = new File(folder.getRoot(), "empty.xls").getPath();
        // An empty list still produces a header row, and readFile skips it, so no records come
        // back.
        XLUtils.writeFileFromList(new ArrayList<Field>(), headerOnly);
        File notAWorkbook = folder.newFile("text.xls");
        // These are text bytes with an .xls name, so jxl cannot parse them as a workbook.
        Files.write(notAWorkbook.toPath(), "not a workbook".getBytes());

        assertTrue(XLUtils.readFile(headerOnly).isEmpty());
        assertTrue(XLUtils.readFile(new File(folder.getRoot(), "missing.xls").getPath()).isEmpty());
        assertTrue(XLUtils.readFile(notAWorkbook.getPath()).isEmpty());
    }
}
