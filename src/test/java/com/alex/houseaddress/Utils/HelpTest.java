/*
 * Tests Help.saveFile, which writes the given records to an .xls file named after today's date in
 * AddressFolder under external storage. On success it returns true, and the file is read back with
 * XLUtils.readFile. On failure it returns false and shows an AlertDialog titled Error, which the
 * second test finds through ShadowAlertDialog.
 */
package com.alex.houseaddress.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;

import com.alex.houseaddress.Objects.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private final ArrayList<Field> list = new ArrayList<>(Arrays.asList(
            new Field("1 Main St", "16-12-2026", "10:20:30", "1765880430000", "52.1", "21.2")));

    @Test
    public void saveFileWritesTheDayFile() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(Help.saveFile(activity, list));

        // The name uses getDate2, the underscore-separated date, plus .xls, the same name saveFile
        // gives the day's file.
        String name = TimestampUtils.getDate2(System.currentTimeMillis()) + ".xls";
        File file = new File(Environment.getExternalStorageDirectory(), "AddressFolder/" + name);
        assertEquals("1 Main St", XLUtils.readFile(file.getPath()).get(0).getAddress());
    }

    @Test
    public void saveFileShowsErrorDialogWhenWriteFails() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain file where the folder should be makes the write fail.
        File folder = new File(Environment.getExternalStorageDirectory(), "AddressFolder");
        // The parent folders are created first so the plain file can be made in the folder's
        // place.
        folder.getParentFile().mkdirs();
        // createNewFile returns true only if nothing existed at that path, which confirms a
        // regular file now sits where saveFile expects a directory.
        assertTrue(folder.createNewFile());

        assertFalse(Help.saveFile(activity, list));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
    }
}
