/*
 * Static checks of the device's screen size and network connection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class DeviceHelper {
    /** A large or extra-large screen. */
    public static boolean isTablet(Activity activity) {
        int size = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Masked sizes run small 1, normal 2, large 3 and xlarge 4, so large and xlarge pass.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Whether a network connection is up. */
    public static boolean isAvailable(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable.
        return network != null && network.isConnected();
    }
}
