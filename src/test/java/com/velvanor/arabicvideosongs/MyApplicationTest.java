/*
 * Checks the MyApplication instance Robolectric starts for the tests: its interstitial ad cycle
 * and how connectivity broadcasts reach the listener. Ad loads and broadcasts are delivered
 * through the main looper, so each step idles it before asserting.
 */
package com.velvanor.arabicvideosongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.velvanor.arabicvideosongs.Model.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void interstitialLoadsAtStartAndAgainAfterItIsDismissed() {
        assertSame(app, MyApplication.getInstance());
        // InterstitialAd.loadAd only posts the loaded result, so the ad counts as loaded after the
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.interstitialAd.isAdLoaded());
        assertFalse(app.ERROR);

        // show() marks the ad unloaded and reports dismissal at once; the reload expected after
        // dismissal is posted again, hence the second idle.
        app.adshow();
        assertFalse(app.interstitialAd.isAdLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.interstitialAd.isAdLoaded());
    }

    @Test
    public void listenerIsToldOfEachConnectivityChange() {
        List<Boolean> heard = new ArrayList<>();
        app.setConnectivityListener(heard::add);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // With no active network, the listener must hear false.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The listener is static in ConnectivityReceiver, so it is cleared before asserting to
        // keep this list from hearing later broadcasts.
        app.setConnectivityListener(null);
        assertEquals(Arrays.asList(true, false), heard);
    }
}
