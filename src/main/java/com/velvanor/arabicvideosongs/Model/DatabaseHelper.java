/*
 * Defines and opens the local favorites database: one table of saved songs, each row keyed by a
 * unique video id. Read methods turn rows into ListItem objects in newest-first order, and
 * WishlistFragment uses numberOfRows before getAllSongs to decide whether to show a list.
 * getAllSongs and getAllSongsId close the database after reading, while the other methods leave it
 * open for the next call.
 */
package com.velvanor.arabicvideosongs.Model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    // Table Name
    public static final String TABLE_NAME = "Favorites";

    // Table columns
    public static final String _ID = "_id";
    /**
     * Declared NOT NULL UNIQUE in the table, so each video can be saved at most once.
     */
    public static final String VIDEOID = "videoid";
    public static final String CHANNELID = "channelid";
    public static final String CATEGORY = "category";
    public static final String SONGNAME = "songname";
    public static final String CHANNELNAME = "channelname";
    public static final String IMAGEURL = "imageurl";
    /**
     * Stored as TEXT under the column name "pos"; only DBManager.insert writes it.
     */
    public static final String POSITION = "pos";

    // Database Information
    static final String DB_NAME = "FavoriteSong.DB";

    // database version
    static final int DB_VERSION = 2;

    // Creating table query
    private static final String CREATE_TABLE = "create table " + TABLE_NAME + "(" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + VIDEOID + " TEXT NOT NULL UNIQUE , " + CHANNELID + " TEXT, " + CATEGORY + " TEXT,"+SONGNAME+" TEXT,"+CHANNELNAME+" TEXT,"+IMAGEURL+" TEXT ,"+POSITION+" TEXT"+");";

    /**
     * Reassigned by insert, fetch and delete on each call; never closed here.
     */
    private SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Runs only when the database file does not yet exist.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("Table created","Table created");
        db.execSQL(CREATE_TABLE);

    }

    /**
     * Drops and recreates the table, so saved rows are lost rather than migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }
    /**
     * Leaves the position column null; a duplicate videoid makes the insert return -1 instead of
     * adding a row.
     */
    public void insert(String videoid, String channelid, String category, String songname, String channelname,String imageurl) {
        ContentValues contentValue = new ContentValues();
        contentValue.put(DatabaseHelper.VIDEOID, videoid);
        contentValue.put(DatabaseHelper.CHANNELID, channelid);
        contentValue.put(DatabaseHelper.CATEGORY, category);
        contentValue.put(DatabaseHelper.SONGNAME, songname);
        contentValue.put(DatabaseHelper.CHANNELNAME, channelname);
        contentValue.put(DatabaseHelper.IMAGEURL, imageurl);
        database = this.getWritableDatabase();
        database.insert(DatabaseHelper.TABLE_NAME, null, contentValue);
    }
    public int numberOfRows(){
        SQLiteDatabase db = this.getReadableDatabase();
        // Counts rows without reading them; the result is cast from long to int.
        return (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
    }
    /**
     * Rows come newest first by _id, so rows with ids 1, 2, 3 come back as 3, 2, 1. An empty table
     * gives an empty list, because moveToFirst fails and the loop is skipped.
     */
    public List<ListItem> getAllSongs() {
        List<ListItem> songs = new ArrayList<ListItem>();

        SQLiteDatabase db = this.getWritableDatabase();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME+" ORDER BY "+_ID+" DESC";

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ListItem item = new ListItem();
                item.setVideoid(cursor.getString(cursor.getColumnIndex(VIDEOID)));
                item.setChannelid(cursor.getString(cursor.getColumnIndex(CHANNELID)));
                item.setCategory(cursor.getString(cursor.getColumnIndex(CATEGORY)));
                item.setTitle(cursor.getString(cursor.getColumnIndex(SONGNAME)));
                item.setChanneltitle(cursor.getString(cursor.getColumnIndex(CHANNELNAME)));
                item.setUrl(cursor.getString(cursor.getColumnIndex(IMAGEURL)));
                item.setPosition(cursor.getString(cursor.getColumnIndex(POSITION)));
                Log.i("URL",cursor.getString(cursor.getColumnIndex(IMAGEURL)));
                songs.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // closing connection
        db.close();

        // returning songs
        return songs;
    }
    /**
     * Same order as getAllSongs, but only the videoid column is read and set on each item.
     */
    public List<ListItem> getAllSongsId() {
        List<ListItem> songs = new ArrayList<ListItem>();

        SQLiteDatabase db = this.getWritableDatabase();
        // Select All Query
        String selectQuery = "SELECT  "+VIDEOID+" FROM " + TABLE_NAME+" ORDER BY "+_ID+" DESC";

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                ListItem item = new ListItem();
                item.setVideoid(cursor.getString(cursor.getColumnIndex(VIDEOID)));
                songs.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // closing connection
        db.close();

        // returning songs
        return songs;
    }

    /**
     * Returns true when at least one row matches; with videoid unique, the count is 0 or 1.
     */
    public boolean CheckIsDataAlreadyInDBorNot(String videoid) {
        String Query = "Select * from " + TABLE_NAME + " where " + VIDEOID + " = ?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(Query, new String[] { String.valueOf(videoid) });
        if(cursor.getCount() <= 0){
            cursor.close();
            return false;
        }
        cursor.close();
        return true;
    }

    /**
     * The cursor starts on its first row and the caller must close it; the position column is not
     * read.
     */
    public Cursor fetch() {
        String[] columns = new String[] { DatabaseHelper._ID,DatabaseHelper.VIDEOID, DatabaseHelper.CHANNELID, DatabaseHelper.CATEGORY, DatabaseHelper.SONGNAME, DatabaseHelper.CHANNELNAME,DatabaseHelper.IMAGEURL };
        database = this.getWritableDatabase();
        Cursor cursor = database.query(DatabaseHelper.TABLE_NAME, columns, null, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
    /**
     * Removes the single row whose _id matches, which the primary key makes unique.
     */
    public void delete(long _id) {

        database = this.getWritableDatabase();
        database.delete(DatabaseHelper.TABLE_NAME, DatabaseHelper._ID + "=" + _id, null);
    }

}
