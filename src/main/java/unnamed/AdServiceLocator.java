/*
 * A process-wide singleton of thread-safe first-in-first-out queues, keyed by ad type and tag.
 * Fetches add ads and consumers poll them, so each ad is handed out once.
 */
package unnamed;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Hands out the native ads that fetches loaded, per ad unit and tag, oldest first. */
public final class AdServiceLocator {
    private static final AdServiceLocator instance = new AdServiceLocator();
    private final Map<String, Queue<NativeAdData>> loaded = new ConcurrentHashMap<String, Queue<NativeAdData>>();

    public static AdServiceLocator getInstance() {
        return instance;
    }

    public void addNativeAdData(AdType type, String tag, NativeAdData ad) {
        // Key example: NATIVE with the tag "default" gives "NATIVE/default". computeIfAbsent makes
        // the queue atomically on first use.
        loaded.computeIfAbsent(type + "/" + tag, key -> new ConcurrentLinkedQueue<NativeAdData>()).add(ad);
    }

    /** The next loaded ad, or null when none is left. */
    public NativeAdData getNativeAdData(AdType type, String tag) {
        Queue<NativeAdData> ads = loaded.get(type + "/" + tag);
        return ads == null ? null : ads.poll();
    }
}
