// Stand-in for the Audience Network SDK, which no registry serves: a network with no ad screen.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Each loadAd answers later on the main looper with a loaded ad, which is invalidated an hour
 * after it loaded. show() has no screen: it tells the listener displayed, then dismissed, and
 * the ad stays unloaded until loadAd runs again.
 */
public class InterstitialAd implements Ad {
    private static final long LIFETIME_MS = 60 * 60 * 1000;

    private InterstitialAdListener listener;
    private boolean loaded;
    private long loadedAt;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            loadedAt = SystemClock.elapsedRealtime();
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return loaded && SystemClock.elapsedRealtime() - loadedAt > LIFETIME_MS;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }
}
