/*
 * Plain mutable holder for one song's fields, filled through setters; the video list adapter reads
 * title and channel title, and the tests read video id and position back.
 */
package com.velvanor.arabicvideosongs.Model;

import com.velvanor.arabicvideosongs.Item;

/**
 * One song of a video list, as stored in the Favorites table.
 */
public class ListItem extends Item {
    /**
     * Video id: the tests tell songs apart by it, and the Favorites table keeps one row per id.
     */
    private String videoid;
    private String channelid;
    private String category;
    private String title;
    private String channeltitle;
    private String url;
    /**
     * Stored as a String, so a position inserted as "7" is read back as "7".
     */
    private String position;

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChanneltitle() {
        return channeltitle;
    }

    public void setChanneltitle(String channeltitle) {
        this.channeltitle = channeltitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
