/*
 * Serves Chartboost through the NetworkAdapter contract. configure starts the SDK once through a
 * task. fetch and show both point the SDK's single delegate at this adapter first. They then cache
 * or show a rewarded video for INCENTIVIZED and an interstitial for every other type.
 */
package com.heyzap.sdk.mediation.adapter;

import android.app.Activity;

import java.util.Locale;

import unnamed.AdException;
import unnamed.AdType;
import unnamed.ChartboostAdTypeOrdinals;
import unnamed.ChartboostConfigureTask;
import unnamed.ChartboostDelegate;
import unnamed.ChartboostSdk;
import unnamed.NetworkAdapter;

/** Chartboost's interstitials and rewarded videos, through its SDK, which is started once per process. */
public final class ChartboostAdapter extends NetworkAdapter {
    public static boolean configured;
    public Locale locale;
    public ChartboostDelegate delegate;
    public boolean completedReward;

    @Override
    public void configure(Activity activity) throws AdException {
        if (!configured) runAndWait(activity, new ChartboostConfigureTask(this, activity));
    }

    @Override
    public boolean isAdUnitCapable(AdType type) {
        // Any nonzero entry qualifies, which means INTERSTITIAL (1) and INCENTIVIZED (2).
        return ChartboostAdTypeOrdinals.$SwitchMap$unnamed$AdType[type.ordinal()] != 0;
    }

    @Override
    public void fetch(AdType type, Activity activity) {
        listen();
        if (type == AdType.INCENTIVIZED) {
            ChartboostSdk.cacheRewardedVideo();
        } else {
            ChartboostSdk.cacheInterstitial();
        }
    }

    @Override
    public boolean isReady(AdType type) {
        return type == AdType.INCENTIVIZED ? ChartboostSdk.hasRewardedVideo() : ChartboostSdk.hasInterstitial();
    }

    @Override
    public boolean show(AdType type, Activity activity) {
        if (!isReady(type)) return false;
        // Set again before showing, because a dismissal between fetch and show clears it.
        listen();
        if (type == AdType.INCENTIVIZED) {
            // Reset for each rewarded show, so a reward finished earlier does not carry over.
            completedReward = false;
            ChartboostSdk.showRewardedVideo();
        } else {
            ChartboostSdk.showInterstitial();
        }
        return true;
    }

    /** The SDK has one delegate, which a dismissal clears: point it at this adapter again. */
    private void listen() {
        // Made once and reused, so every call installs the same delegate.
        if (delegate == null) delegate = new ChartboostDelegate(this, this);
        ChartboostSdk.setDelegate(delegate);
    }

    @Override
    public String getCanonicalName() {
        return "chartboost";
    }

    @Override
    public String getMarketingName() {
        return "Chartboost";
    }
}
