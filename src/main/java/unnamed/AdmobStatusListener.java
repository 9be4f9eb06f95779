/*
 * Relays Heyzap ad status events to the AdMob listeners held on the integration Adapter. Either of
 * the two listener fields may be set, both may be, or neither; each event goes to every one that
 * is non-null. Show, click and hide map to present, leave application and dismiss. Failures map to
 * onFailedToReceiveAd.
 */
package unnamed;

import com.google.ads.AdRequest;
import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.integrations.admob.Adapter;

public final class AdmobStatusListener implements HeyzapAds.OnStatusListener {
    /**
     * Read on every event, so listeners set on it or cleared from it after construction are picked
     * up.
     */
    final Adapter adapter;

    public AdmobStatusListener(Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onShow(String tag) {
        if (adapter.mediationInterstitialListener != null) {
            adapter.mediationInterstitialListener.onPresentScreen();
        }
        if (adapter.customEventInterstitialListener != null) {
            adapter.customEventInterstitialListener.onPresentScreen();
        }
    }

    @Override
    public final void onClick(String tag) {
        if (adapter.mediationInterstitialListener != null) {
            adapter.mediationInterstitialListener.onLeaveApplication();
        }
        if (adapter.customEventInterstitialListener != null) {
            adapter.customEventInterstitialListener.onLeaveApplication();
        }
    }

    @Override
    public final void onHide(String tag) {
        if (adapter.mediationInterstitialListener != null) {
            adapter.mediationInterstitialListener.onDismissScreen();
        }
        if (adapter.customEventInterstitialListener != null) {
            adapter.customEventInterstitialListener.onDismissScreen();
        }
    }

    @Override
    public final void onFailedToShow(String tag) {
        if (adapter.mediationInterstitialListener != null) {
            // A failed show reports INVALID_REQUEST, while a failed fetch below reports NO_FILL.
            // The custom event listener gets no code in either case.
            adapter.mediationInterstitialListener.onFailedToReceiveAd(AdRequest.ErrorCode.INVALID_REQUEST);
        }
        if (adapter.customEventInterstitialListener != null) {
            adapter.customEventInterstitialListener.onFailedToReceiveAd();
        }
    }

    /**
     * Audio start and finish events are ignored.
     */
    @Override
    public final void onAudioStarted() {

    }

    @Override
    public final void onAudioFinished() {

    }

    @Override
    public final void onAvailable(String tag) {
        // Availability is the only event posted to the UI thread through adapter.activity. The
        // runnables read the listener again when they run.
        if (adapter.mediationInterstitialListener != null) {
            adapter.activity.runOnUiThread(new AvailableMediationRunnable(this));
        }
        if (adapter.customEventInterstitialListener != null) {
            adapter.activity.runOnUiThread(new AvailableCustomEventRunnable(this));
        }
    }

    @Override
    public final void onFailedToFetch(String tag) {
        if (adapter.mediationInterstitialListener != null) {
            adapter.mediationInterstitialListener.onFailedToReceiveAd(AdRequest.ErrorCode.NO_FILL);
        }
        if (adapter.customEventInterstitialListener != null) {
            adapter.customEventInterstitialListener.onFailedToReceiveAd();
        }
    }
}
