package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial, under the one-letter names the project
 * calls: a(String) sets the ad unit, a(AdListener) the listener, a() tells whether an ad is loaded,
 * a(AdRequest) loads one and b() shows it. An ad loads when the ad unit id is set; else the load
 * fails with code 1 (invalid request). A shown ad reports opened, then closed.
 */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private volatile boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void a(String id) {
        adUnitId = id;
    }

    public void a(AdListener newListener) {
        listener = newListener;
    }

    public boolean a() {
        return loaded;
    }

    public void a(AdRequest request) {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (loaded) {
            listener.a();
        } else {
            listener.a(1);
        }
    }

    public void b() {
        loaded = false;
        listener.b();
        listener.c();
    }
}
