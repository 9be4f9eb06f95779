/*
 * Hears when a native fetch starts and when its ads load or fail.
 */
package unnamed;

import java.util.List;

public interface NativeFetchListener {
    void onStart(List providerClasses);

    /** The loaded ads, or the error. */
    void onLoaded(List adapters, FetchInfo fetchInfo, Throwable error);
}
