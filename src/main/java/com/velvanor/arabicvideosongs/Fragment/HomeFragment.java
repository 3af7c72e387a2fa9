/*
 * Builds the home screen: a vertical list of fixed category names, handed to CategoryAdapter for
 * display, with a banner ad placed above or around it in banner_container. All work happens in
 * onCreateView, which creates the view, sets up the list, starts the ad load and then binds the
 * adapter.
 */
package com.velvanor.arabicvideosongs.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.velvanor.arabicvideosongs.Adapter.CategoryAdapter;
import com.velvanor.arabicvideosongs.R;

import java.util.ArrayList;

public class HomeFragment extends Fragment {
    RecyclerView recyclerView;
    RecyclerView.Adapter mAdapter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Kept as a field, so it outlives each view the fragment creates; this is why onCreateView
     * clears it before adding rows.
     */
    ArrayList<String> category = new ArrayList<String>();
    AdView adView;
    public HomeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = view.findViewById(R.id.category_recyclerview);
        // The linear layout manager gives one row per category, stacked vertically.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Stops the list from passing nested scroll events to its parents.
        recyclerView.setNestedScrollingEnabled(false);
        // Fixed size holds because the list is filled before the adapter is set, and never changed
        // afterwards.
        recyclerView.setHasFixedSize(true);

        // The banner is created fresh on every onCreateView call, attached to banner_container,
        // and only then asked to load.
        adView = new AdView(getContext(), "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = view.findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Each string reaches CategoryAdapter exactly as written, so the order here is the row
        // order. The list is emptied first, as a kept fragment creates its view again.
        category.clear();
        category.add("Arabic Songs");
        category.add("Latest Arabic Songs");
        category.add("Best Arabic Songs");
        category.add("Arabic Hit Songs");
        category.add("Arabic Love Songs");
        category.add("Arabic Sad Songs");
        category.add("Arabic Remix Songs");
        category.add("Arabic Old Songs");
        category.add("Eid Song");
        category.add("Islamic Songs");
        category.add("Arabic Flok Songs");
        category.add("Arabic Devotional Songs");

        // From here the rows name artists rather than genres; they share one list, so they appear
        // directly after the genre rows.
        category.add("Amr Diab Songs");
        category.add("Asmahan Songs");
        category.add("Aziza Jalal Songs");
        category.add("Elissa Songs");
        category.add("Fairuz Songs");
        category.add("Haifa Wehbe Songs");
        category.add("Kazem Al Saher Songs");
        category.add("Najwa Karam Songs");
        category.add("Nancy Ajram Songs");
        category.add("Nawal Al Zoghbi Songs");
        // This entry ends with a space, and the adapter receives that space as part of the string.
        category.add("Saad Lamjarred Songs ");
        category.add("Sabah Fakhri Songs");
        category.add("Samira Said Songs");

        // The adapter is built only after all rows are added, which is what the fixed-size setting
        // above relies on.
        mAdapter = new CategoryAdapter(getContext(), category);
        recyclerView.setAdapter(mAdapter);

        return view;
    }
}
