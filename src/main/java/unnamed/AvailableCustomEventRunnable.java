/*
 * Tells the adapter's custom event listener that an ad was received;
 * AdmobStatusListener.onAvailable posts it to the UI thread.
 */
package unnamed;

final class AvailableCustomEventRunnable implements Runnable {
    final AdmobStatusListener owner;

    AvailableCustomEventRunnable(AdmobStatusListener listener) {
        this.owner = listener;
    }

    @Override
    public final void run() {
        owner.adapter.customEventInterstitialListener.onReceivedAd();
    }
}
