/*
 * Fetches native ads by posting the tag, with ad_unit "native", to the mediation server. On
 * success, each object in the response's "native" array becomes a NativeAdData, is queued in
 * AdServiceLocator under NATIVE and the tag, and is added to a list. That list, or on failure the
 * error, then goes to a NativeAdFetchCallback that wraps the caller's listener.
 */
package com.heyzap.sdk.ads;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdServiceLocator;
import unnamed.AdType;
import unnamed.FetchInfo;
import unnamed.HttpCallback;
import unnamed.HttpClient;
import unnamed.NativeAdData;
import unnamed.NativeAdFetchCallback;
import unnamed.RequestParams;

/** Native ads: fetched from the mediation server and handed to an OnFetchListener. */
public final class NativeAd {
    public static final AdType AD_UNIT = AdType.NATIVE;
    /** The last fetch's response; null after a failed one. */
    public static FetchResponse lastResponse;

    public interface OnFetchListener {
        void onResponse(FetchResponse response, String tag, Throwable error);
    }

    public static final class Ad {
        public final NativeAdData data;
        public final String clickUrl;

        /** With a null clickUrl, the ad's own is used. */
        public Ad(NativeAdData data, String clickUrl) {
            this.data = data;
            // Example: new Ad(data, null) takes data.clickUrl, while any non-null link given here
            // overrides it.
            this.clickUrl = clickUrl != null ? clickUrl : data.clickUrl;
        }
    }

    public static final class FetchResponse {
        public final List<Ad> ads;
        public final String tag;
        public final Throwable error;

        public FetchResponse(List<Ad> ads, String tag, Throwable error) {
            this.ads = ads;
            this.tag = tag;
            this.error = error;
        }
    }

    /** Loads the server's native ads for this tag into AdServiceLocator, then answers the listener. */
    public static void fetch(final String tag, OnFetchListener listener) {
        final NativeAdFetchCallback callback = new NativeAdFetchCallback(listener);
        // Both are made before the request, so the success and failure branches answer with the
        // same objects.
        final FetchInfo info = new FetchInfo(tag);
        RequestParams params = new RequestParams();
        params.put("ad_unit", "native");
        params.put("tag", tag);
        HttpClient.post(null, "https://med.mediation.example/mediate", params, new HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                List<NativeAdData> loaded = new ArrayList<NativeAdData>();
                JSONArray ads = response.optJSONArray("native");
                // A missing or non-array "native" field leaves ads null, so the loop is skipped
                // and an empty list is reported as a success.
                for (int i = 0; ads != null && i < ads.length(); i++) {
                    NativeAdData ad = new NativeAdData(ads.optJSONObject(i));
                    // Queued before the listener hears, so the ads can already be drawn from
                    // AdServiceLocator when it does.
                    AdServiceLocator.getInstance().addNativeAdData(AD_UNIT, tag, ad);
                    loaded.add(ad);
                }
                callback.onLoaded(loaded, info, null);
            }

            @Override
            public void onFailure(Throwable error) {
                // On failure the list is null and the error is set, the reverse of a success.
                callback.onLoaded(null, info, error);
            }
        });
    }
}
