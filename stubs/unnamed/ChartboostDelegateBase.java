package unnamed;

/** Stand-in for Chartboost's delegate type: the callbacks its SDK makes. */
public abstract class ChartboostDelegateBase {
    /**
     * These are abstract and take no location argument, unlike Chartboost's delegate, whose
     * callbacks have default bodies.
     */
    public abstract void didCacheInterstitial();
    public abstract void didFailToLoadInterstitial(SdkErrorType error);
    public abstract void didDismissInterstitial();
    public abstract void didCloseInterstitial();
    public abstract void didShowInterstitial();
    public abstract boolean shouldRequestMoreApps();
    public abstract boolean shouldDisplayMoreApps();
    public abstract void didCacheRewardedVideo();
    public abstract void didFailToLoadMoreApps(SdkErrorType error);
    public abstract void didDismissRewardedVideo();
    public abstract void didClickRewardedVideo();
    public abstract void didCompleteRewardedVideo();
    public abstract void didDisplayRewardedVideo();
}
