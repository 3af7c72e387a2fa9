/*
 * Binds a list of ListItem songs to RecyclerView rows built from video_item. Each ViewHolder looks
 * up its song_name and channel_name TextViews once, and onBindViewHolder copies the item's title
 * and channel title into them at the given position.
 */
package com.velvanor.arabicvideosongs.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvanor.arabicvideosongs.Model.ListItem;
import com.velvanor.arabicvideosongs.R;

import java.util.List;

/**
 * Shows each song's name and its channel's name, in the list's order.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so the caller's later edits change getItemCount and what the rows bind
     * to.
     */
    private List<ListItem> songList;

    public VideoListAdapter(Context context, List<ListItem> songList) {
        this.context = context;
        this.songList = songList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are reused, so both TextViews are set on every bind; skipping one would leave
        // the previous song's text on screen.
        ListItem item = songList.get(position);
        holder.songName.setText(item.getTitle());
        holder.channelName.setText(item.getChanneltitle());
    }

    @Override
    public int getItemCount() {
        return songList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView songName;
        TextView channelName;

        ViewHolder(View itemView) {
            super(itemView);
            songName = itemView.findViewById(R.id.song_name);
            channelName = itemView.findViewById(R.id.channel_name);
        }
    }
}
