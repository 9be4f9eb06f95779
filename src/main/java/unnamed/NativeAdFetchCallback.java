/*
 * Turns a native ad fetch result into a NativeAd.FetchResponse. The response is stored in
 * NativeAd.lastResponse and passed to the OnFetchListener if one was given.
 */
package unnamed;

import com.heyzap.sdk.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdFetchCallback implements NativeFetchListener {
    final NativeAd.OnFetchListener listener;

    public NativeAdFetchCallback(NativeAd.OnFetchListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStart(List providerClasses) {
    }

    @Override
    public final void onLoaded(List adapters, FetchInfo fetchInfo, Throwable error) {
        List<NativeAd.Ad> ads = null;
        if (error == null) {
            ads = new ArrayList<NativeAd.Ad>();
            // One lookup per adapter entry, each by NativeAd.AD_UNIT and fetchInfo.tag. Null data
            // is skipped, so three adapters with one null lookup yield two ads.
            for (int i = 0; i < adapters.size(); i++) {
                NativeAdData imp = AdServiceLocator.getInstance().getNativeAdData(NativeAd.AD_UNIT, fetchInfo.tag);
                if (imp != null) {
                    ads.add(new NativeAd.Ad(imp, null));
                }
            }
        }
        NativeAd.FetchResponse response = null;
        if (ads != null) {
            response = new NativeAd.FetchResponse(ads, fetchInfo.tag, null);
        }
        // On error the response is null, so lastResponse is cleared and the listener gets null
        // together with the error.
        NativeAd.lastResponse = response;
        if (listener != null) {
            listener.onResponse(response, fetchInfo.tag, error);
        }
    }
}
