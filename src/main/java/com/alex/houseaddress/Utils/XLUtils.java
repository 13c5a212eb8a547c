/*
 * Writes Field records to an Excel workbook and reads them back using the JExcel API.
 * writeFileFromList puts a header in row 0 and one Field per later row across five columns: date,
 * time, latitude, longitude, address. readFile walks the first sheet from row 1 in that same
 * column order, so the two must change together. Timestamps are never written, so a round trip
 * gives Fields whose timestamp is null.
 */
package com.alex.houseaddress.Utils;

import android.util.Log;

import com.alex.houseaddress.Objects.Field;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class XLUtils {
public static String tag="topp";
    /**
     * Returns false when creating, filling or writing the workbook throws IOException or
     * WriteException, and true otherwise.
     */
    public static boolean writeFileFromList(ArrayList<Field> list,String location){
        boolean success=true;
        WritableWorkbook workbook = null;
        try {
            workbook = Workbook.createWorkbook(new File(location));

            WritableSheet excelSheet = workbook.createSheet("Sheet 1", 0);

            // column and row
            Label label = new Label(0, 0, "Date");
            excelSheet.addCell(label);

            label = new Label(1, 0, "Time");
            excelSheet.addCell(label);

            label = new Label(2, 0, "Latitude");
            excelSheet.addCell(label);

            label = new Label(3, 0, "Longitude");
            excelSheet.addCell(label);

            label = new Label(4, 0, "Address");
            excelSheet.addCell(label);

            // List element i goes in row i+1 because row 0 is the header; a list of 3 fills rows 1
            // to 3, and an empty list gives a header-only sheet.
            for (int i =0 ; i<list.size(); i++){

                label = new Label(0, i+1, list.get(i).getDate());
                excelSheet.addCell(label);

                label = new Label(1, i+1, list.get(i).getTime());
                excelSheet.addCell(label);

                label = new Label(2, i+1, list.get(i).getLat());
                excelSheet.addCell(label);

                label = new Label(3, i+1, list.get(i).getLng());
                excelSheet.addCell(label);

                label = new Label(4, i+1, list.get(i).getAddress());
                excelSheet.addCell(label);

            }
            // Cells added above are written out to the file here, before close in the finally
            // block releases it.
            workbook.write();
            success=true;

            Log.i(tag,"done");

        } catch (IOException e) {
            Log.i(tag,"IOException");
            e.printStackTrace();
            success=false;
        } catch (WriteException e) {
            Log.i(tag,"WriteException");
            success=false;
            e.printStackTrace();
        }
        finally {
            if (workbook != null) { // close only if the workbook was created
                try {
                    // Exceptions from close are only printed, so success keeps the value set
                    // above.
                    workbook.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (WriteException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    /**
     * Reads a file that writeFileFromList wrote: one Field per row after the header row, with no
     * timestamp. A missing or unreadable file gives an empty list.
     */
    public static ArrayList<Field> readFile(String location){
        ArrayList<Field> list = new ArrayList<>();
        Workbook workbook = null;
        try {
            workbook = Workbook.getWorkbook(new File(location));
            Sheet sheet = workbook.getSheet(0);
            // Starting at 1 skips the header row; a header-only file has one row, so the loop
            // never runs and the list comes back empty.
            for (int i = 1; i < sheet.getRows(); i++) {
                String date = sheet.getCell(0, i).getContents();
                String time = sheet.getCell(1, i).getContents();
                String lat = sheet.getCell(2, i).getContents();
                String lng = sheet.getCell(3, i).getContents();
                String address = sheet.getCell(4, i).getContents();
                // Argument order matches the one DatabaseUtils uses, address first, with null in
                // the timestamp slot because the sheet has no timestamp column.
                list.add(new Field(address, date, time, null, lat, lng));
            }
        } catch (IOException e) {
            Log.i(tag,"IOException");
            e.printStackTrace();
        } catch (BiffException e) {
            Log.i(tag,"BiffException");
            e.printStackTrace();
        }
        finally {
            if (workbook != null) {
                // Unlike the writable workbook, this close throws no checked exception, so it
                // needs no inner try.
                workbook.close();
            }
        }
        return list;
    }
}
