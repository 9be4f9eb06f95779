/*
 * Copies one native ad's fields out of JSON; optString makes each missing field an empty string
 * rather than null.
 */
package unnamed;

import org.json.JSONObject;

/** One native ad, as the mediation server gives it. */
public final class NativeAdData {
    public final String title;
    public final String body;
    public final String clickUrl;

    public NativeAdData(JSONObject ad) {
        title = ad.optString("title");
        body = ad.optString("body");
        clickUrl = ad.optString("click_url");
    }
}
