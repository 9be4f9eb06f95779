/*
 * Forwards fetch and display to the given MediationManager with AdType.VIDEO fixed, keeping no
 * state of its own.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;

import unnamed.AdType;
import unnamed.MediationManager;

/** Video ads, fetched and shown through a MediationManager. */
public final class VideoAd {
    public static void fetch(String tag, MediationManager manager) {
        manager.fetch(AdType.VIDEO, tag);
    }

    public static void display(Activity activity, String tag, MediationManager manager) {
        manager.display(activity, AdType.VIDEO, tag);
    }
}
