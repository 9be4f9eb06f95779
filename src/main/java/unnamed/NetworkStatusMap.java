/*
 * Seeds a map of network statuses with six entries. Each key is a lowercase network id, and each
 * value is a status object built from that network's display name. The map is raw-typed, so
 * readers must cast its values.
 */
package unnamed;

import com.heyzap.sdk.ads.MediationTestActivity;
import com.heyzap.sdk.mediation.testactivity.NetworkStatus;

import java.util.HashMap;

public final class NetworkStatusMap extends HashMap {

    final MediationTestActivity activity;

    public NetworkStatusMap(MediationTestActivity activity) {
        super();

        this.activity = activity;
        this.put("chartboost", new NetworkStatus("Chartboost"));
        this.put("applovin", new NetworkStatus("AppLovin"));
        this.put("admob", new NetworkStatus("AdMob"));
        this.put("unityads", new NetworkStatus("UnityAds"));
        this.put("adcolony", new NetworkStatus("AdColony"));
        this.put("vungle", new NetworkStatus("Vungle"));
    }
}
