/*
 * Wraps writes, reads and deletes on the favorites table through a DatabaseHelper it opens on
 * demand. open must be called first, since it sets both dbHelper and database; every other method
 * uses one of them. close shuts the helper and with it the shared database.
 */
package com.velvanor.arabicvideosongs.Model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DBManager {

    private DatabaseHelper dbHelper;

    private Context context;

    private SQLiteDatabase database;

    public DBManager(Context c) {
        context = c;
    }

    /**
     * Returns this so a caller can chain open with the first operation.
     */
    public DBManager open() throws SQLException {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        dbHelper.close();
    }

    /**
     * Unlike DatabaseHelper.insert, this also stores the position column. Because videoid is
     * UNIQUE, inserting an id already saved makes SQLiteDatabase.insert return -1 without
     * throwing; the log line is written before the insert, whatever its outcome.
     */
    public void insert(String videoid, String channelid, String category, String songname, String channelname,String imageurl,String position) {
        ContentValues contentValue = new ContentValues();
        contentValue.put(DatabaseHelper.VIDEOID, videoid);
        contentValue.put(DatabaseHelper.CHANNELID, channelid);
        contentValue.put(DatabaseHelper.CATEGORY, category);
        contentValue.put(DatabaseHelper.SONGNAME, songname);
        contentValue.put(DatabaseHelper.CHANNELNAME, channelname);
        contentValue.put(DatabaseHelper.IMAGEURL, imageurl);
        contentValue.put(DatabaseHelper.POSITION, position);
        Log.i("Inserted","Inserted");
        database.insert(DatabaseHelper.TABLE_NAME, null, contentValue);
    }

    /**
     * The cursor starts on its first row and must be closed by the caller. The position column is
     * not among those read.
     */
    public Cursor fetch() {
        String[] columns = new String[] { DatabaseHelper._ID,DatabaseHelper.VIDEOID, DatabaseHelper.CHANNELID, DatabaseHelper.CATEGORY, DatabaseHelper.SONGNAME, DatabaseHelper.CHANNELNAME,DatabaseHelper.IMAGEURL };
        Cursor cursor = database.query(DatabaseHelper.TABLE_NAME, columns, null, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    public void delete(long _id) {

        // The numeric row id is joined straight into the where clause, so exactly the row with
        // that _id is removed.
        database.delete(DatabaseHelper.TABLE_NAME, DatabaseHelper._ID + "=" + _id, null);
    }
    public void deletebyId(String videoid) {

        // The id is passed as a bound argument; since videoid is UNIQUE, at most one row is
        // deleted.
        database.delete(DatabaseHelper.TABLE_NAME, DatabaseHelper.VIDEOID + "=?", new String[] { String.valueOf(videoid) });
    }

}
