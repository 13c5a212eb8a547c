/*
 * Exports a list of Field records to a spreadsheet file under external storage and tells the user
 * when that fails. saveFile names the file from the current day, makes sure the folder exists,
 * hands the write to XLUtils.writeFileFromList and returns that call's boolean result, showing an
 * error dialog only when it is false.
 */
package com.alex.houseaddress.Utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.util.Log;

import com.alex.houseaddress.Objects.Field;

import java.io.File;
import java.util.ArrayList;

public class Help {
    private static String tag = "helpp";
    public static boolean saveFile(final Context context, ArrayList<Field> list){
        boolean result=true;
        // The name holds only the day in getDate2's underscore form, so every save made on the
        // same day targets the same path.
        String fileName = TimestampUtils.getDate2(System.currentTimeMillis()) + ".xls";
        ProgressDialog progress;
        progress = new ProgressDialog(context);
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.setMessage("please wait..");
        progress.show();

        String dirPath = Environment.getExternalStorageDirectory().getPath() + "/AddressFolder/";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent folders on the way to AddressFolder.
            dir.mkdirs();
        }
        String fullPath = dirPath + fileName;
        Log.d(tag, "location =" + fullPath);

        boolean good = XLUtils.writeFileFromList(list, fullPath);
        // The progress dialog is dismissed before any error dialog appears, whatever the write
        // returned.
        progress.dismiss();

        if (!good) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Error");
            builder.setMessage("Could not save the file, please select a valid folder");
            builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
            result=false;
        }
    return result;
    }
}
