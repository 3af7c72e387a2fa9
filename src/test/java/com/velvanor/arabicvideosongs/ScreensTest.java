/*
 * Drives MainActivity through Robolectric and checks what the Home and Favourites screens show:
 * the 25 categories and the banner on Home, stored songs newest first on Favourites, no adapter
 * when nothing is stored, and unchanged row counts after a fragment's view is rebuilt. The helpers
 * start the activity, find the fragment in fragment_container and read a row's text by view id.
 */
package com.velvanor.arabicvideosongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.velvanor.arabicvideosongs.Adapter.CategoryAdapter;
import com.velvanor.arabicvideosongs.Adapter.VideoListAdapter;
import com.velvanor.arabicvideosongs.Fragment.HomeFragment;
import com.velvanor.arabicvideosongs.Fragment.WishlistFragment;
import com.velvanor.arabicvideosongs.Model.DatabaseHelper;
import com.velvanor.arabicvideosongs.Model.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static MainActivity start() {
        // setup() takes the activity through create, start, resume and visible, so HomeFragment is
        // committed and its list is laid out.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Object shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static RecyclerView.Adapter reshown(MainActivity activity, int list) {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.fragment_container);
        // Detaching then attaching destroys and recreates the fragment's view on the same fragment
        // instance; commitNow applies each step before the next. A list kept across views and
        // refilled would then show doubled rows, for example 50 categories instead of 25.
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        // Looked up again because the old RecyclerView went away with the destroyed view.
        return ((RecyclerView) activity.findViewById(list)).getAdapter();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsHomeWithTheCategoriesAndTheBanner() {
        MainActivity activity = start();
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertTrue(shown(activity) instanceof HomeFragment);

        RecyclerView list = activity.findViewById(R.id.category_recyclerview);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertTrue(adapter instanceof CategoryAdapter);
        assertEquals(25, adapter.getItemCount());
        // Row 24 may lie beyond the laid-out children, so it is bound into a fresh holder instead
        // of being read with getChildAt.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 24);
        assertEquals("Samira Said Songs", text(holder.itemView, R.id.category_name));
        assertEquals("Arabic Songs", text(list.getChildAt(0), R.id.category_name));
        assertEquals("Latest Arabic Songs", text(list.getChildAt(1), R.id.category_name));

        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // AdView.loadAd sets a background colour, so a non-null background shows the banner was
        // loaded and not just added.
        assertTrue(banner.getChildAt(0).getBackground() != null);
    }

    @Test
    public void favouritesListStoredSongsNewestFirst() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Inserted before start so the Favourites screen reads them when it opens; v2 goes in last
        // and must be shown first.
        db.insert("v1", "c1", "Arabic Songs", "Song One", "Channel One", "u1");
        db.insert("v2", "c2", "Arabic Songs", "Song Two", "Channel Two", "u2");
        MainActivity activity = start();
        activity.findViewById(R.id.favourites_button).performClick();
        assertTrue(shown(activity) instanceof WishlistFragment);

        // Runs the work posted to the main looper before the rows are read as children.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.wishlist_recyclerview);
        assertTrue(list.getAdapter() instanceof VideoListAdapter);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Song Two", text(list.getChildAt(0), R.id.song_name));
        assertEquals("Channel Two", text(list.getChildAt(0), R.id.channel_name));
        assertEquals("Song One", text(list.getChildAt(1), R.id.song_name));

        activity.findViewById(R.id.home_button).performClick();
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void emptyFavouritesGetNoAdapter() {
        MainActivity activity = start();
        activity.findViewById(R.id.favourites_button).performClick();
        RecyclerView list = activity.findViewById(R.id.wishlist_recyclerview);
        // With an empty table the screen sets no adapter at all rather than an empty one.
        assertNull(list.getAdapter());
    }

    @Test
    public void recreatedViewsShowEachRowOnce() {
        new DatabaseHelper(RuntimeEnvironment.getApplication())
                .insert("v1", "c1", "Arabic Songs", "Song One", "Channel One", "u1");
        MainActivity activity = start();
        assertEquals(25, reshown(activity, R.id.category_recyclerview).getItemCount());
        activity.findViewById(R.id.favourites_button).performClick();
        // One stored song must still be one row after the Favourites view is rebuilt.
        assertEquals(1, reshown(activity, R.id.wishlist_recyclerview).getItemCount());
    }
}
