/*
 * Serves AdMob interstitials through the NetworkAdapter contract. configure builds the
 * interstitial once, on the UI thread, through a preload task. fetch posts a fetch task to the UI
 * thread, and show displays the interstitial once it is loaded.
 */
package com.heyzap.sdk.mediation.adapter;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

import unnamed.AdException;
import unnamed.AdType;
import unnamed.AdmobAdTypeOrdinals;
import unnamed.AdmobInterstitialFetchTask;
import unnamed.AdmobInterstitialPreloadTask;
import unnamed.NetworkAdapter;

/** AdMob's interstitials, through the Google Mobile Ads SDK, whose calls run on the UI thread. */
public final class AdmobAdapter extends NetworkAdapter {
    public InterstitialAd interstitial;
    public boolean attemptedFetch;

    @Override
    public void configure(Activity activity) throws AdException {
        // Skipped when an interstitial already exists, so configure can be called again.
        if (interstitial == null) runAndWait(activity, new AdmobInterstitialPreloadTask(this, activity));
    }

    @Override
    public boolean isAdUnitCapable(AdType type) {
        return AdmobAdTypeOrdinals.$SwitchMap$unnamed$AdType[type.ordinal()] == 1;
    }

    @Override
    public void fetch(AdType type, Activity activity) {
        // Returns at once; the load itself runs later on the UI thread.
        activity.runOnUiThread(new AdmobInterstitialFetchTask(this, activity));
    }

    @Override
    public boolean isReady(AdType type) {
        // False until attemptedFetch is set, whatever state the interstitial is in.
        return attemptedFetch && interstitial.isLoaded();
    }

    @Override
    public boolean show(AdType type, Activity activity) {
        if (!isReady(type)) return false;
        interstitial.show();
        return true;
    }

    @Override
    public String getCanonicalName() {
        return "admob";
    }

    @Override
    public String getMarketingName() {
        return "AdMob";
    }
}
