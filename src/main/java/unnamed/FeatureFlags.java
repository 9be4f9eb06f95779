/*
 * Keeps one process-wide set of enabled flag numbers; MediationManager.buildSession replaces it
 * whole from each mediation answer, and isEnabled reads it.
 */
package unnamed;

import org.json.JSONArray;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The feature flags that the mediation server's last answer listed under "flags". */
public final class FeatureFlags {
    private static final FeatureFlags instance = new FeatureFlags();
    private final Set<Integer> enabled = new CopyOnWriteArraySet<Integer>();

    public static FeatureFlags getInstance() {
        return instance;
    }

    public boolean isEnabled(int flag) {
        return enabled.contains(flag);
    }

    /**
     * A null array leaves the set empty, and optInt turns an entry that is not a number into 0.
     */
    void set(JSONArray flags) {
        enabled.clear();
        for (int i = 0; flags != null && i < flags.length(); i++) enabled.add(flags.optInt(i));
    }
}
