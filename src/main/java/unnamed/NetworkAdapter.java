/*
 * Base class for one network's adapter. MediationManager sets its configuration from the server's
 * answer. The session being fetched or shown is set with setSession, and getListener reads it back
 * to route the SDK's events. Subclasses implement configure, fetch, isReady and show per ad type;
 * runAndWait lets them run SDK calls on the UI thread from the worker threads that drive the
 * waterfall.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * One ad network's SDK behind the mediation: the session it serves, the network's settings from the
 * mediation server, and the calls that configure it, fetch and show its ads.
 */
public abstract class NetworkAdapter {
    /**
     * Volatile because fetch threads and display each set it; getListener needs a session to have
     * been set first.
     */
    private volatile MediationSession session;
    Configuration configuration;

    public void setSession(MediationSession session) {
        this.session = session;
    }

    public MediationSession getSession() {
        return session;
    }

    /** Where the SDK's events go: the current session's. */
    public SessionEvents getListener() {
        return session.listener;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void switchActivity(Activity activity) {
        AdLog.log("(ADAPTER) %s now runs in %s", getCanonicalName(), activity);
    }

    public abstract void configure(Activity activity) throws AdException;

    public abstract boolean isAdUnitCapable(AdType type);

    public abstract void fetch(AdType type, Activity activity);

    public abstract boolean isReady(AdType type);

    /** false when there is nothing to show. */
    public abstract boolean show(AdType type, Activity activity);

    public void cancel(int reason) {
        AdLog.log("(ADAPTER) %s cancelled (%d)", getCanonicalName(), reason);
    }

    public abstract String getCanonicalName();

    public abstract String getMarketingName();

    public boolean doesPerSessionFetch() {
        return true;
    }

    /** Runs the task on the UI thread and waits for it; on the UI thread it runs at once. */
    protected static void runAndWait(Activity activity, Runnable task) throws AdException {
        FutureTask<Void> future = new FutureTask<Void>(task, null);
        activity.runOnUiThread(future);
        try {
            future.get();
        } catch (ExecutionException e) {
            // A failure inside the task is rethrown as an AdException wrapping the task's own
            // exception, not the ExecutionException.
            throw new AdException(e.getCause());
        } catch (InterruptedException e) {
            // Being interrupted while waiting also becomes an AdException, and the task may still
            // run later on the UI thread.
            throw new AdException(e);
        }
    }

    /** A network's settings: the "data" object of its entry in the mediation server's answer. */
    public static final class Configuration {
        final JSONObject data;

        Configuration(JSONObject data) {
            this.data = data;
        }

        /** The setting, or null when the server gave none. */
        public String getValue(String key) {
            // optString with a null fallback gives null when the key is absent.
            return data.optString(key, null);
        }
    }
}
