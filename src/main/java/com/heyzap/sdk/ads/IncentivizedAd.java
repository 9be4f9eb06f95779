/*
 * Static helpers that pass the caller's MediationManager AdType.INCENTIVIZED along with the tag.
 * They keep no state, so fetch and display reach the same ad only through that manager.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;

import unnamed.AdType;
import unnamed.MediationManager;

/** Incentivized (rewarded video) ads, fetched and shown through a MediationManager. */
public final class IncentivizedAd {
    public static void fetch(String tag, MediationManager manager) {
        manager.fetch(AdType.INCENTIVIZED, tag);
    }

    public static void display(Activity activity, String tag, MediationManager manager) {
        manager.display(activity, AdType.INCENTIVIZED, tag);
    }
}
