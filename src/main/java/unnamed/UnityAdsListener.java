/*
 * Holds the UnityadsAdapter for a Unity Ads listener; the constructor stores it and starts fetched
 * at false.
 */
package unnamed;

import com.heyzap.sdk.mediation.adapter.UnityadsAdapter;
import com.unity3d.ads.android.IUnityAdsListener;

public final class UnityAdsListener implements IUnityAdsListener {
    final UnityadsAdapter adapter;
    private Boolean fetched;

    public UnityAdsListener(UnityadsAdapter adapter) {
        this.adapter = adapter;
        fetched = false;
    }
}
