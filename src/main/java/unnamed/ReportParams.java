/*
 * Builds the shared fields in a fixed order; the tests see
 * network=admob&ad_unit=interstitial&tag=default for an interstitial under the default tag.
 */
package unnamed;

import java.util.Locale;

/** The fields by which each report to the mediation server names its session. */
public final class ReportParams {
    public static RequestParams create(MediationSession session) {
        RequestParams params = new RequestParams();
        params.put("network", session.networkName);
        params.put("ad_unit", session.request.requestType.adUnit.toString().toLowerCase(Locale.US));
        params.put("tag", session.request.requestType.getTag());
        return params;
    }
}
