package com.google.ads.mediation.customevent;

/** Stand-in for the listener that the AdMob SDK hands its custom events. */
public interface CustomEventInterstitialListener {
    void onFailedToReceiveAd();
    void onPresentScreen();
    void onDismissScreen();
    void onLeaveApplication();
    void onReceivedAd();
}
