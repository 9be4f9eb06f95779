/*
 * Receives Chartboost SDK callbacks and forwards them to the mediation listener of activeAdapter.
 * Most callbacks first check the ad unit of the adapter's current session request. Interstitial
 * events pass only during an INTERSTITIAL request, and rewarded video events only during an
 * INCENTIVIZED one. Load failures go through handleError, which turns SDK error types into
 * ErrorCode values. Reward completion is stored on adapter and reported when the rewarded video is
 * dismissed.
 */
package unnamed;

import com.heyzap.sdk.mediation.adapter.ChartboostAdapter;

public final class ChartboostDelegate extends ChartboostDelegateBase {
    final ChartboostAdapter adapter;
    /**
     * The adapter whose session and listener every callback reads. ChartboostConfigureTask passes
     * the same adapter for both fields.
     */
    ChartboostAdapter activeAdapter;

    public ChartboostDelegate(ChartboostAdapter adapter, ChartboostAdapter activeAdapter) {
        this.adapter = adapter;
        this.activeAdapter = activeAdapter;
    }

    @Override
    public final void didCacheInterstitial() {
        if (activeAdapter.getSession().request.requestType.adUnit == AdType.INTERSTITIAL) {
            activeAdapter.getListener().onReady();
        }
    }

    @Override
    public final void didFailToLoadInterstitial(SdkErrorType error) {
        if (activeAdapter.getSession().request.requestType.adUnit == AdType.INTERSTITIAL) {
            handleError(error);
        }
    }

    @Override
    public final void didDismissInterstitial() {
        if (activeAdapter.getSession().request.requestType.adUnit == AdType.INTERSTITIAL) {
            // Dismissing clears the SDK delegate before reporting close, while
            // didCloseInterstitial reports close without clearing it.
            ChartboostSdk.setDelegate(null);
            activeAdapter.getListener().onClose();
        }
    }

    @Override
    public final void didCloseInterstitial() {
        if (activeAdapter.getSession().request.requestType.adUnit == AdType.INTERSTITIAL) {
            activeAdapter.getListener().onClose();
        }
    }

    @Override
    public final void didShowInterstitial() {
        if (activeAdapter.getSession().request.requestType.adUnit == AdType.INTERSTITIAL) {
            activeAdapter.getListener().onImpression();
        }
    }

    @Override
    public final boolean shouldRequestMoreApps() {
        return false;
    }

    @Override
    public final boolean shouldDisplayMoreApps() {
        return false;
    }

    @Override
    public final void didCacheRewardedVideo() {
        if (activeAdapter.getSession().request.requestType.adUnit == AdType.INCENTIVIZED) {
            activeAdapter.getListener().onReady();
        }
    }

    @Override
    public final void didFailToLoadMoreApps(SdkErrorType error) {
        // A more-apps load failure is handled like an interstitial failure, and only while the
        // session requests INTERSTITIAL.
        if (activeAdapter.getSession().request.requestType.adUnit == AdType.INTERSTITIAL) {
            handleError(error);
        }
    }

    @Override
    public final void didDismissRewardedVideo() {
        if (activeAdapter.getSession().request.requestType.adUnit == AdType.INCENTIVIZED) {
            ChartboostSdk.setDelegate(null);
            // Sends adapter.completedReward, which didCompleteRewardedVideo sets to true, with
            // onComplete and before onClose.
            activeAdapter.getListener().onComplete(adapter.completedReward);
            activeAdapter.getListener().onClose();
        }
    }

    @Override
    public final void didClickRewardedVideo() {
        if (activeAdapter.getSession().request.requestType.adUnit == AdType.INCENTIVIZED) {
            activeAdapter.getListener().onClick();
        }
    }

    @Override
    public final void didCompleteRewardedVideo() {
        // Records completion without checking the ad unit; didDismissRewardedVideo reports the
        // result.
        adapter.completedReward = true;
    }

    @Override
    public final void didDisplayRewardedVideo() {
        if (activeAdapter.getSession().request.requestType.adUnit == AdType.INCENTIVIZED) {
            activeAdapter.getListener().onImpression();
        }
    }

    /**
     * Maps a Chartboost error to a fetch failure; network errors are only recorded on the session.
     */
    private void handleError(SdkErrorType error) {
        // error.toString() becomes the Throwable message. NO_AD_FOUND and TOO_MANY_CONNECTIONS
        // both reach onError as REMOTE_ERROR.
        Throwable t = new Throwable(error.toString());
        if (activeAdapter.getSession().request.requestType.adUnit == AdType.INTERSTITIAL) {
            switch (error) {
                case INTERNAL:
                    activeAdapter.getListener().onError(ErrorCode.INTERNAL, t);
                    break;
                case NO_AD_FOUND:
                    activeAdapter.getListener().onError(ErrorCode.REMOTE_ERROR, t);
                    break;
                case TOO_MANY_CONNECTIONS:
                    activeAdapter.getListener().onError(ErrorCode.REMOTE_ERROR, t);
                    break;
                case INTERNET_UNAVAILABLE:
                case NETWORK_FAILURE:
                    // No listener call is made for these two error types; only the session's
                    // errorType is set.
                    activeAdapter.getSession().errorType = ErrorCode.NETWORK_ERROR;
                    break;
                case WRONG_ORIENTATION:
                case SESSION_NOT_STARTED:
                case NO_HOST_ACTIVITY:
                case IMPRESSION_ALREADY_VISIBLE:
                case FIRST_SESSION_INTERSTITIALS_DISABLED:
                case USER_CANCELLATION:
                    activeAdapter.getListener().onError(ErrorCode.CONFIGURATION_ERROR, t);
                    break;
                // Any other error type is dropped, with no callback and no change to the session.
                default:
                    break;
            }
        }
    }
}
