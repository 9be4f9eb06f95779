package unnamed;

import android.app.Activity;

/**
 * Stand-in for Chartboost's SDK (an ad service that can't be had here), with the calls the project
 * makes. After startWith and startSession with an app id and signature, a cached ad loads at once;
 * without them an interstitial fails to load (SESSION_NOT_STARTED). A shown ad reports shown, then
 * (completed and) dismissed, to the one delegate. The host lifecycle and size calls change nothing.
 */
public final class ChartboostSdk {
    private static String appId;
    private static String appSignature;
    private static boolean started;
    private static boolean interstitial;
    private static boolean rewardedVideo;
    private static volatile ChartboostDelegateBase delegate;

    public static void startWith(Activity activity, String id, String signature) {
        appId = id;
        appSignature = signature;
    }

    public static void setSize(ChartboostSize size) {
    }

    public static void startSession() {
        started = appId != null && !appId.isEmpty() && appSignature != null && !appSignature.isEmpty();
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setDelegate(ChartboostDelegateBase newDelegate) {
        delegate = newDelegate;
    }

    /**
     * Caches at once and calls the delegate on the caller's thread; Chartboost's SDK loads over
     * the network and calls back later.
     */
    public static void cacheInterstitial() {
        interstitial = started;
        if (started) {
            delegate.didCacheInterstitial();
        } else {
            delegate.didFailToLoadInterstitial(SdkErrorType.SESSION_NOT_STARTED);
        }
    }

    public static boolean hasInterstitial() {
        return interstitial;
    }

    public static void showInterstitial() {
        ChartboostDelegateBase shownTo = delegate;
        interstitial = false;
        shownTo.didShowInterstitial();
        shownTo.didDismissInterstitial();
    }

    public static void cacheRewardedVideo() {
        rewardedVideo = started;
        if (started) delegate.didCacheRewardedVideo();
    }

    public static boolean hasRewardedVideo() {
        return rewardedVideo;
    }

    public static void showRewardedVideo() {
        ChartboostDelegateBase shownTo = delegate;
        rewardedVideo = false;
        shownTo.didDisplayRewardedVideo();
        shownTo.didCompleteRewardedVideo();
        shownTo.didDismissRewardedVideo();
    }
}
