/*
 * Starts MainActivity, prints each Home category, stores one song, switches to Favourites and
 * prints its rows. print binds every adapter position into a fresh holder, so rows beyond the
 * laid-out children are printed too, and text flattens each row's views into one line.
 */
package com.velvanor.arabicvideosongs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvanor.arabicvideosongs.Model.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric and prints what its screens show (README: mvn test -Dtest=StartApp).
 * Not a test: surefire's plain run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print("Home", activity.findViewById(R.id.category_recyclerview));

        // The empty url does no harm here, since the rows show only title and channel title.
        new DatabaseHelper(activity).insert("v1", "c1", "Arabic Songs", "A favourite song", "Its channel", "");
        activity.findViewById(R.id.favourites_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        print("Favourites", activity.findViewById(R.id.wishlist_recyclerview));
    }

    private static void print(String screen, RecyclerView list) {
        System.out.println(screen + ":");
        RecyclerView.Adapter adapter = list.getAdapter();
        // A null adapter, as Favourites has with no stored songs, prints only the heading.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            System.out.println("  " + text(holder.itemView));
        }
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder line = new StringBuilder();
        // Every view in a row must be a TextView or a ViewGroup. Children are joined with " - ",
        // so a song row of two TextViews prints as "A favourite song - Its channel".
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            line.append(i > 0 ? " - " : "").append(text(((ViewGroup) view).getChildAt(i)));
        }
        return line.toString();
    }
}
