package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad listener, with the callbacks the project overrides. */
public abstract class AdListener {
    /**
     * These are abstract here, so subclasses must override every callback; the SDK's AdListener
     * gives them empty bodies.
     */
    public abstract void onAdLoaded();
    public abstract void onAdFailedToLoad(int errorCode);
    public abstract void onAdOpened();
    public abstract void onAdClosed();
    public abstract void onAdLeftApplication();
}
