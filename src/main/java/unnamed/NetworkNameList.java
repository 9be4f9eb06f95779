/*
 * A list of network display names, copied once from the test activity's current network statuses
 * when it is built. It doesn't follow later changes, and its order is the map's iteration order.
 */
package unnamed;

import com.heyzap.sdk.ads.MediationTestActivity;
import com.heyzap.sdk.mediation.testactivity.NetworkStatus;

import java.util.ArrayList;
import java.util.Collection;

public final class NetworkNameList extends ArrayList<String> {

    final MediationTestActivity activity;

    public NetworkNameList(MediationTestActivity activity) {
        super();
        this.activity = activity;

        Collection<NetworkStatus> statuses = this.activity.currentNetworks.values();

        for(NetworkStatus status : statuses) {
            this.add(status.getName());
        }
    }
}
