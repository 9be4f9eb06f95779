/*
 * Holds only the listener contracts an app implements to follow its ads. Every status callback
 * carries the ad's tag except the two audio callbacks, which take no arguments.
 */
package com.heyzap.sdk.ads;

public final class HeyzapAds {
    /** What happens to the app's fetched and shown ads, by tag. */
    public interface OnStatusListener {
        void onShow(String tag);
        void onClick(String tag);
        void onHide(String tag);
        void onFailedToShow(String tag);
        void onAvailable(String tag);
        void onFailedToFetch(String tag);
        void onAudioStarted();
        void onAudioFinished();
    }

    /** Whether an incentivized ad was watched to its end. */
    public interface OnIncentiveResultListener {
        void onComplete(String tag);
        void onIncomplete(String tag);
    }
}
