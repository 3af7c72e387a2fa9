package com.velvanor.arabicvideosongs.Model;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Created once per process. It initialises Audience Network and keeps one shared interstitial ad.
 */
public class MyApplication extends Application {
    public boolean ERROR=false;// whether the last interstitial load failed
    public InterstitialAd interstitialAd;//for Facebook Interstitial Ads
    public static final String TAG = MyApplication.class
            .getSimpleName();
    public static MyApplication adsActivity;
    private static MyApplication mInstance;

    @Override
    public void onCreate() {
        super.onCreate();

        // getInstance() returns null until this line has run.
        mInstance = this;
        AudienceNetworkAds.initialize(this);// initialise Facebook Ads
        adsActivity = this;
        // Apps that target API 24 or later get connectivity changes only through a receiver
        // registered in code.
        registerReceiver(new ConnectivityReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        loadads();// load the Facebook interstitial ad
    }

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    /**
     * Writes a static field, so only one listener exists for the whole process and each call
     * replaces the previous one.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
    public void loadads() {
        // Instantiate an InterstitialAd object.

        interstitialAd = new InterstitialAd(this,  "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.loadAd();

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                ERROR =true;// the ad could not be loaded
            }

            @Override
            public void onAdLoaded(Ad ad) {
                ERROR =false;// the ad was loaded
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Requests the next ad right after dismissal, so a later adshow() can find one
                // already loaded.
                interstitialAd.loadAd();
            }

        });

    }
    /**
     * Does nothing when no ad has loaded yet. When the ad has been invalidated, this call reloads
     * instead of showing, and the caller is not told either way.
     */
    public void adshow() {
        // Show the ad, or reload it if it has been invalidated

        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            if(interstitialAd.isAdInvalidated()){
                interstitialAd.loadAd();
            }else{
                interstitialAd.show();
            }

        }
    }


}
