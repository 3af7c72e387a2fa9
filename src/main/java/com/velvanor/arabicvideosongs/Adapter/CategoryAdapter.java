/*
 * Binds a list of category strings to RecyclerView rows: onCreateViewHolder inflates category_item
 * and keeps its category_name TextView in a ViewHolder, and onBindViewHolder writes the string at
 * the row's position into that view.
 */
package com.velvanor.arabicvideosongs.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvanor.arabicvideosongs.R;

import java.util.ArrayList;

/**
 * Shows each category name in a row of its own, in the list's order.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference as passed in, so the row count and row texts follow the caller's list.
     */
    private ArrayList<String> category;

    public CategoryAdapter(Context context, ArrayList<String> category) {
        this.context = context;
        this.category = category;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(category.get(position));
    }

    @Override
    public int getItemCount() {
        return category.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.category_name);
        }
    }
}
