/*
 * Holds one static API key constant; the private constructor blocks instances.
 */
package com.velvanor.arabicvideosongs.Model;

public class Config {

    public static final String YOUTUBE_API_KEY ="YOUR_YOUTUBE_API_KEY";

    private Config() {
    }
}
