package com.velvanor.arabicvideosongs;

/**
 * Base type of the rows of the video lists: ListItem for a song, Footer for the list's end.
 */
public class Item {
}
