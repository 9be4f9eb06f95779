/*
 * Starts the Chartboost SDK for an adapter using its app_id and app_signature settings. It picks a
 * LARGE or SMALL size depending on whether the activity is a tablet, and installs a new
 * ChartboostDelegate.
 */
package unnamed;

import android.app.Activity;

import com.heyzap.sdk.mediation.adapter.ChartboostAdapter;

public final class ChartboostConfigureTask implements Runnable {
    final ChartboostAdapter adapter;
    final Activity activity;

    public ChartboostConfigureTask(ChartboostAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void run() {
        String appId = adapter.getConfiguration().getValue("app_id");
        String appSecret = adapter.getConfiguration().getValue("app_signature");
        ChartboostSdk.startWith(activity, appId, appSecret);
        if (DeviceHelper.isTablet(activity)) {
            ChartboostSdk.setSize(ChartboostSize.LARGE);
        } else {
            ChartboostSdk.setSize(ChartboostSize.SMALL);
        }
        ChartboostSdk.startSession();
        ChartboostSdk.onStart(activity);
        ChartboostSdk.onResume(activity);
        ChartboostSdk.onPause(activity);
        adapter.locale = activity.getResources().getConfiguration().locale;
        // adapter.delegate keeps the same instance that is handed to the SDK on the next line.
        adapter.delegate = new ChartboostDelegate(adapter, adapter);
        ChartboostSdk.setDelegate(adapter.delegate);
        // Set last, so the shared static flag becomes true only when every call above returned
        // without throwing.
        ChartboostAdapter.configured = true;
    }
}
