// Stand-in for the Audience Network SDK, which no registry serves: a network with no ad screen.
package com.facebook.ads;

/** A banner size; only its height in dp is kept. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
