/*
 * Holds the state that every request of one MediationManager shares and hands it out through
 * getters: one cached pool of daemon threads, a per-ad-type map of the app's status listeners, a
 * single incentive listener, the session pool and the current host activity. When the app has set
 * no listener, the getters fall back to proxies that only log, so getListener never returns null.
 * The activity field is volatile and setContext replaces it, so each caller reads whichever
 * activity is current when it asks.
 */
package unnamed;

import android.app.Activity;

import com.heyzap.sdk.ads.HeyzapAds;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * What the requests of one MediationManager share: their threads, the app's listeners, the pooled
 * sessions and the current host activity.
 */
public final class ExecutorProvider {
    /**
     * Daemon threads do not keep the JVM alive on their own; HttpClient's worker pool uses this
     * same factory.
     */
    static final ThreadFactory DAEMON = task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    };

    public final SessionPool sessions = new SessionPool();
    private final ExecutorService executor = Executors.newCachedThreadPool(DAEMON);
    /**
     * ConcurrentHashMap takes no null keys or values, so passing null to setListener throws rather
     * than clearing the entry.
     */
    private final Map<AdType, HeyzapAds.OnStatusListener> listeners = new ConcurrentHashMap<AdType, HeyzapAds.OnStatusListener>();
    private final HeyzapAds.OnStatusListener loggingListener = logging(HeyzapAds.OnStatusListener.class);
    /**
     * Starts as a logging proxy until setCompletionListener replaces it; volatile lets worker
     * threads see the replacement.
     */
    private volatile HeyzapAds.OnIncentiveResultListener completionListener = logging(HeyzapAds.OnIncentiveResultListener.class);
    private volatile Activity activity;

    ExecutorProvider(Activity activity) {
        this.activity = activity;
    }

    /** The app's listener for this ad type; one that logs the events when the app set none. */
    public HeyzapAds.OnStatusListener getListener(AdType type) {
        HeyzapAds.OnStatusListener listener = listeners.get(type);
        return listener != null ? listener : loggingListener;
    }

    public void setListener(AdType type, HeyzapAds.OnStatusListener listener) {
        listeners.put(type, listener);
    }

    public HeyzapAds.OnIncentiveResultListener getCompletionListener() {
        return completionListener;
    }

    public void setCompletionListener(HeyzapAds.OnIncentiveResultListener listener) {
        completionListener = listener;
    }

    /** Grows with the work, so that the waterfall, which blocks on it, never starves. */
    public ExecutorService getExecutor() {
        return executor;
    }

    public Activity getContext() {
        return activity;
    }

    void setContext(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds a dynamic proxy of the given interface that handles every call, whatever the method,
     * by logging the method's name and arguments and returning null.
     */
    private static <T> T logging(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            AdLog.log("(LISTENER) %s%s", method.getName(), args == null ? "" : Arrays.toString(args));
            return null;
        }));
    }
}
