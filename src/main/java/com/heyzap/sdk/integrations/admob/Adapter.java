/*
 * Bridges AdMob's mediation to this SDK's interstitials. Either requestInterstitialAd overload
 * keeps its AdMob listener and calls request. request makes a fresh MediationManager, routes its
 * interstitial events to an AdmobStatusListener that holds this adapter, and fetches under the
 * default tag. showInterstitial then displays with that manager and activity.
 */
package com.heyzap.sdk.integrations.admob;

import android.app.Activity;

import com.google.ads.mediation.MediationInterstitialListener;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;
import com.heyzap.sdk.ads.InterstitialAd;

import unnamed.AdConstants;
import unnamed.AdType;
import unnamed.AdmobStatusListener;
import unnamed.MediationManager;

/**
 * Loaded by the AdMob SDK to serve this SDK's interstitials, as a mediation adapter or as a custom
 * event: AdMob calls requestInterstitialAd with its listener, then showInterstitial.
 */
public final class Adapter {
    public Activity activity;
    public MediationInterstitialListener mediationInterstitialListener;
    public CustomEventInterstitialListener customEventInterstitialListener;
    private MediationManager manager;

    public void requestInterstitialAd(MediationInterstitialListener listener, Activity activity) {
        mediationInterstitialListener = listener;
        request(activity);
    }

    public void requestInterstitialAd(CustomEventInterstitialListener listener, Activity activity) {
        customEventInterstitialListener = listener;
        request(activity);
    }

    private void request(Activity activity) {
        this.activity = activity;
        // A new manager is made on each request, so a later request drops the earlier one's
        // manager.
        manager = new MediationManager(activity);
        manager.provider.setListener(AdType.INTERSTITIAL, new AdmobStatusListener(this));
        InterstitialAd.fetch(AdConstants.DEFAULT_TAG, manager);
    }

    public void showInterstitial() {
        // Needs a prior requestInterstitialAd, which sets both activity and manager.
        InterstitialAd.display(activity, AdConstants.DEFAULT_TAG, manager);
    }
}
