package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial, with the calls the project makes. An ad
 * loads when the ad unit id is set; else the load fails with code 1 (invalid request). A shown ad
 * reports opened, then closed.
 */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private volatile boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdListener(AdListener newListener) {
        listener = newListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Calls the listener at once; the SDK's loadAd works over the network and calls back later.
     */
    public void loadAd(AdRequest request) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (loaded) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(1);
        }
    }

    public void show() {
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
