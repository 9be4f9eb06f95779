/*
 * Configures the AdColony SDK for an adapter as a Runnable, then reports the outcome through
 * ConfigureCallback. The zone ids that are non-null are passed to AdColony.configure. Success is
 * recorded in the static AdcolonyAdapter.configured flag, which every adapter instance shares.
 */
package unnamed;

import android.app.Activity;

import com.heyzap.sdk.mediation.adapter.AdcolonyAdapter;
import com.jirbo.adcolony.AdColony;

public final class AdColonyConfigureTask implements Runnable {
    final AdcolonyAdapter adapter;
    final String firstZoneId;
    final String secondZoneId;
    final Activity activity;
    final String appId;
    final String clientOptions;
    final ConfigureCallback callback;

    public AdColonyConfigureTask(AdcolonyAdapter adapter, String firstZoneId, String secondZoneId, Activity activity, String appId, String clientOptions, ConfigureCallback callback) {
        this.adapter = adapter;
        this.firstZoneId = firstZoneId;
        this.secondZoneId = secondZoneId;
        this.activity = activity;
        this.appId = appId;
        this.clientOptions = clientOptions;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // Both zones go in one call with firstZoneId first. When only one is present, it is
            // passed alone.
            if (firstZoneId != null && secondZoneId != null) {
                AdColony.configure(activity, appId, clientOptions, firstZoneId, secondZoneId);
            } else if (firstZoneId != null) {
                AdColony.configure(activity, appId, clientOptions, firstZoneId);
            } else if (secondZoneId != null) {
                AdColony.configure(activity, appId, clientOptions, secondZoneId);
            }

            // This line is also reached when both zone ids are null, in which case no configure
            // call happens.
            AdcolonyAdapter.configured = true;
        } catch (Exception e) {
            callback.onError(e);
        } finally {
            // Runs on every path; after an error configured is still false.
            callback.onResult(AdcolonyAdapter.configured);
        }
    }
}
