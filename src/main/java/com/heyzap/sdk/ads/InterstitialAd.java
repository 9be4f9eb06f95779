/*
 * Stateless helpers that call the given MediationManager with AdType.INTERSTITIAL; this class
 * keeps nothing between fetch and display.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;

import unnamed.AdType;
import unnamed.MediationManager;

/** Interstitial ads, fetched and shown through a MediationManager. */
public final class InterstitialAd {
    public static void fetch(String tag, MediationManager manager) {
        manager.fetch(AdType.INTERSTITIAL, tag);
    }

    public static void display(Activity activity, String tag, MediationManager manager) {
        manager.display(activity, AdType.INTERSTITIAL, tag);
    }
}
