/*
 * Creates the adapter's AdMob interstitial with the configured ad_unit_id if none exists yet. It
 * attaches no listener and starts no load; AdmobInterstitialFetchTask does both later on the same
 * shared field.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.heyzap.sdk.mediation.adapter.AdmobAdapter;

public final class AdmobInterstitialPreloadTask implements Runnable {
    final AdmobAdapter adapter;
    final Context context;

    public AdmobInterstitialPreloadTask(AdmobAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void run() {
        // An existing interstitial is left untouched, so a second run does nothing.
        if (adapter.interstitial == null) {
            adapter.interstitial = new InterstitialAd(context);
            adapter.interstitial.setAdUnitId(adapter.getConfiguration().getValue("ad_unit_id"));
            if (adapter.interstitial.isLoaded()) {
                adapter.getListener().onReady();
            }
        }
    }
}
