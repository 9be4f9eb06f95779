/*
 * Fetches the adapter's AdMob interstitial, creating it on first use with the configured
 * ad_unit_id. A fresh AdmobAdListener is attached on every run, so later load results reach the
 * adapter's listener.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.heyzap.sdk.mediation.adapter.AdmobAdapter;

public final class AdmobInterstitialFetchTask implements Runnable {
    final AdmobAdapter adapter;
    final Context context;

    public AdmobInterstitialFetchTask(AdmobAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void run() {
        if (adapter.interstitial == null) {
            adapter.interstitial = new InterstitialAd(context);
            adapter.interstitial.setAdUnitId(adapter.getConfiguration().getValue("ad_unit_id"));
        }
        adapter.interstitial.setAdListener(new AdmobAdListener(adapter, adapter));
        // An ad that is already loaded is reported ready at once instead of being requested again.
        if (adapter.interstitial.isLoaded()) {
            adapter.getListener().onReady();
        } else {
            adapter.interstitial.loadAd(new AdRequest.Builder().build());
        }
        // Set on both paths, whether or not a load started.
        adapter.attemptedFetch = true;
    }
}
