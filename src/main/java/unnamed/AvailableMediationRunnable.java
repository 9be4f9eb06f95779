/*
 * Tells the adapter's mediation listener that an ad was received; AdmobStatusListener.onAvailable
 * posts it to the UI thread.
 */
package unnamed;

final class AvailableMediationRunnable implements Runnable {
    final AdmobStatusListener owner;

    AvailableMediationRunnable(AdmobStatusListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        owner.adapter.mediationInterstitialListener.onReceivedAd();
    }
}
