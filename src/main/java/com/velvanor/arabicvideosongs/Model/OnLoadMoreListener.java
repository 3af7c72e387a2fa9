/*
 * Declares a single no-argument callback, onLoadMore, which implementing classes provide.
 */
package com.velvanor.arabicvideosongs.Model;

public interface OnLoadMoreListener {
    public void onLoadMore();
}
