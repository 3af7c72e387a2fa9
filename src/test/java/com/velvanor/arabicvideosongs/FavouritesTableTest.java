/*
 * Checks the Favorites table through both DatabaseHelper and DBManager against Robolectric's
 * file-backed SQLite: duplicate video ids, newest-first listing, deleting by row id or by video
 * id, and the table being rebuilt when the stored schema version differs. Both classes use the
 * same database, so rows written through DBManager are read back through a new DatabaseHelper.
 */
package com.velvanor.arabicvideosongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.velvanor.arabicvideosongs.Model.DBManager;
import com.velvanor.arabicvideosongs.Model.DatabaseHelper;
import com.velvanor.arabicvideosongs.Model.ListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void helperKeepsOneRowPerVideoAndDeletesById() {
        DatabaseHelper db = new DatabaseHelper(context);
        db.insert("v1", "c1", "cat", "Song One", "Channel One", "u1");
        // Same video id as the first insert: the expected count of 2 and the title still being
        // "Song One" show that this second row is not stored.
        db.insert("v1", "c9", "cat", "Song Again", "Channel Nine", "u9");
        db.insert("v2", "c2", "cat", "Song Two", "Channel Two", "u2");
        assertEquals(2, db.numberOfRows());
        assertTrue(db.CheckIsDataAlreadyInDBorNot("v1"));
        assertFalse(db.CheckIsDataAlreadyInDBorNot("v3"));
        List<ListItem> ids = db.getAllSongsId();
        // Listing is newest first: v2, inserted last, is at index 0 and v1 at index 1.
        assertEquals("v2", ids.get(0).getVideoid());
        assertEquals("v1", ids.get(1).getVideoid());
        assertEquals("Song One", db.getAllSongs().get(1).getTitle());

        Cursor cursor = db.fetch();
        // fetch's cursor is expected to sit on the oldest row already, with _id in column 0 and
        // videoid in column 1.
        assertEquals("v1", cursor.getString(1));
        db.delete(cursor.getLong(0));
        cursor.close();
        assertFalse(db.CheckIsDataAlreadyInDBorNot("v1"));
        assertEquals(1, db.numberOfRows());
    }

    @Test
    public void versionChangeDropsAndRecreatesTheTable() {
        File file = context.getDatabasePath("FavoriteSong.DB");
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("create table Favorites(_id INTEGER PRIMARY KEY, videoid TEXT)");
        old.execSQL("insert into Favorites(videoid) values ('old')");
        // Version 1 with a schema of only _id and videoid; opening it through DatabaseHelper must
        // drop this row and recreate the table with all columns.
        old.setVersion(1);
        old.close();

        DatabaseHelper db = new DatabaseHelper(context);
        assertEquals(0, db.numberOfRows());
        db.insert("v1", "c1", "cat", "Song One", "Channel One", "u1");
        assertEquals("Channel One", db.getAllSongs().get(0).getChanneltitle());
    }

    @Test
    public void managerStoresPositionAndDeletesByIdOrVideoId() {
        DBManager manager = new DBManager(context).open();
        manager.insert("v1", "c1", "cat", "Song One", "Channel One", "u1", "3");
        manager.insert("v2", "c2", "cat", "Song Two", "Channel Two", "u2", "7");
        manager.insert("v3", "c3", "cat", "Song Three", "Channel Three", "u3", "9");
        Cursor cursor = manager.fetch();
        assertEquals("v1", cursor.getString(1));
        manager.delete(cursor.getLong(0));
        cursor.close();
        // Deletes by video id rather than by _id, leaving only v2.
        manager.deletebyId("v3");
        manager.close();

        List<ListItem> songs = new DatabaseHelper(context).getAllSongs();
        assertEquals(1, songs.size());
        assertEquals("v2", songs.get(0).getVideoid());
        assertEquals("7", songs.get(0).getPosition());
    }
}
