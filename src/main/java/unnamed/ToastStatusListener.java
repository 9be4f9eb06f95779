/*
 * Status listener for the test activity that shows toasts only for fetch success, fetch failure
 * and show failure. Show, hide, click and audio events are ignored. Each toast goes through
 * runOnUiThread, so these callbacks may arrive on any thread.
 */
package unnamed;

import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.MediationTestActivity;

public final class ToastStatusListener implements HeyzapAds.OnStatusListener {

    final MediationTestActivity activity;

    public ToastStatusListener(MediationTestActivity activity) {
        this.activity = activity;
    }

    public final void onShow(String tag) {}

    public final void onHide(String tag) {}

    public final void onFailedToShow(String tag) {
        this.showToast("Failed to Show");
    }

    public final void onFailedToFetch(String tag) {
        this.showToast("Fetch Failed");
    }

    public final void onClick(String tag) {}

    public final void onAvailable(String tag) {
        this.showToast("Fetch Successful");
    }

    public final void onAudioStarted() {}

    public final void onAudioFinished() {}

    private void showToast(String msg) {
        activity.runOnUiThread(new ToastRunnable(this, msg));
    }
}
