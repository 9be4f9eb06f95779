package com.google.ads.mediation;

import com.google.ads.AdRequest;

/**
 * Stand-in for the listener that the AdMob SDK hands its mediation adapters, with the calls the
 * project makes (the SDK's own also take the adapter).
 */
public interface MediationInterstitialListener {
    void onFailedToReceiveAd(AdRequest.ErrorCode error);
    void onReceivedAd();
    void onPresentScreen();
    void onDismissScreen();
    void onLeaveApplication();
}
