/*
 * Writes every line at debug level under the tag MediationSDK.
 */
package unnamed;

import android.util.Log;

/** The SDK's debug log. */
public final class AdLog {
    static final String TAG = "MediationSDK";

    public static void log(Object message) {
        // When the message is a Throwable, its stack trace is logged too.
        Log.d(TAG, String.valueOf(message), message instanceof Throwable ? (Throwable) message : null);
    }

    public static void log(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    /** Logs where it is called from. */
    public static void log() {
        // Frame 0 is this method, so frame 1 is its caller.
        Log.d(TAG, String.valueOf(new Throwable().getStackTrace()[1]));
    }
}
