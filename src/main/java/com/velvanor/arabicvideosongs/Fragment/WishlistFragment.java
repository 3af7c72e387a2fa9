/*
 * Shows the saved songs read from the local favorites table, newest first, in a list backed by
 * VideoListAdapter. On each view creation it reads the stored video ids, checks the row count, and
 * only then loads full rows and binds the list.
 */
package com.velvanor.arabicvideosongs.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvanor.arabicvideosongs.Adapter.VideoListAdapter;
import com.velvanor.arabicvideosongs.Model.DatabaseHelper;
import com.velvanor.arabicvideosongs.Model.ListItem;
import com.velvanor.arabicvideosongs.R;

import java.util.ArrayList;
import java.util.List;

public class WishlistFragment extends Fragment{
    RecyclerView recyclerView;
    RecyclerView.Adapter mAdapter;
    RecyclerView.LayoutManager layoutManager;
    private List<ListItem> songList = new ArrayList<>();
    /**
     * Holds items with only the video id filled, as returned by getAllSongsId.
     */
    private List<ListItem> songidList = new ArrayList<>();
    DatabaseHelper db;
    public WishlistFragment(){

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_wishlist, container, false);
        // A new helper is made on every view creation; each read call below opens the database
        // through it.
        db=new DatabaseHelper(getContext());
        songidList.clear();
        songidList.addAll(db.getAllSongsId());

        // The loop only writes to the log: for each stored id containing the given text, it reads
        // all ids again and logs them. It changes no state.
        for(int i=0; i<songidList.size();i++){
            if(songidList.get(i).getVideoid().contains("TwEDccm68BU")){
                Log.i("Rows", String.valueOf(db.getAllSongsId()));
            }
        }
        // With zero rows the list gets no layout manager or adapter, so the inflated layout is
        // shown unchanged.
        if(db.numberOfRows()>0){
            // Cleared first because the field outlives the view and would otherwise gain
            // duplicates on a second onCreateView.
            songList.clear();
            songList.addAll(db.getAllSongs());
            recyclerView = view.findViewById(R.id.wishlist_recyclerview);
            layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);

            mAdapter = new VideoListAdapter(getContext(), songList);
            recyclerView.setAdapter(mAdapter);
        }

        return view;
    }
}
