/*
 * Applies a JSON status reply to the NetworkStatus entries in the activity's currentNetworks map,
 * which is keyed by network name. Each listed network that is already in the map gets remote
 * status 0, 1 or 2. Any parse failure or HTTP failure sets every entry to 3.
 */
package unnamed;

import com.heyzap.sdk.ads.MediationTestActivity;
import com.heyzap.sdk.mediation.testactivity.NetworkStatus;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An HTTP callback to check on remote status of networks.
 **/
public final class NetworkStatusHandler extends HttpResponseCallback {
    final MediationTestActivity activity;

    public NetworkStatusHandler(MediationTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int statusCode, Header[] headers, byte[] content) {
        try {
            // The body is decoded with the platform default charset.
            JSONObject deliveryStatus = new JSONObject(new String(content));
            JSONArray listOfNetworks = deliveryStatus.getJSONArray("networks");
            for (int i = 0; i < listOfNetworks.length(); i++) {
                JSONObject status = listOfNetworks.getJSONObject(i);
                // optString returns "" when name is absent, so such entries are looked up under an
                // empty key. Names not in the map are ignored.
                if (activity.currentNetworks.containsKey(status.optString("name"))) {
                    NetworkStatus correspondingStatus = activity.currentNetworks.get(status.getString("name"));
                    // An empty data object wins over the enabled flag, so
                    // {"data":{},"enabled":true} still sets 0.
                    if (status.getJSONObject("data").length() == 0) {
                        correspondingStatus.setRemoteStatus(0);
                    } else if (status.getBoolean("enabled")) {
                        correspondingStatus.setRemoteStatus(1);
                    } else {
                        correspondingStatus.setRemoteStatus(2);
                    }
                }
            }
        } catch (JSONException e) {
            // Entries updated before the exception are overwritten with 3 as well.
            for (NetworkStatus status : activity.currentNetworks.values()) {
                status.setRemoteStatus(3);
            }
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] content, Throwable error) {
        for (NetworkStatus status : activity.currentNetworks.values()) {
            status.setRemoteStatus(3);
        }
    }
}
