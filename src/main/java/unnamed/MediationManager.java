/*
 * Drives a fetch in three steps. fetch builds a MediationRequest and runs it on the shared
 * executor. launch, called back as the RequestLauncher, posts the ad unit and tag to the mediation
 * server. buildSession then turns the answer into one MediationSession per usable network and runs
 * the waterfall over them, blocking until one is ready. As the FetchListener, onFetchResult pools
 * that session and tells the app it is available; display later takes it out of the pool and shows
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.heyzap.sdk.mediation.adapter.AdcolonyAdapter;
import com.heyzap.sdk.mediation.adapter.AdmobAdapter;
import com.heyzap.sdk.mediation.adapter.ChartboostAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;

/**
 * Fetches an ad unit by asking the mediation server which networks to try, running the waterfall
 * over them and pooling the session that became ready; displays shows a pooled session.
 */
public final class MediationManager implements RequestLauncher, FetchListener {
    public final ExecutorProvider provider;
    /**
     * Keyed by the network name used in the server's answer. Each adapter is reused across
     * requests, so later fetches overwrite its configuration and session.
     */
    final Map<String, NetworkAdapter> adapters = new HashMap<String, NetworkAdapter>();

    /** With network names given, sessions are made for those networks alone. */
    public MediationManager(Activity activity, String... networks) {
        provider = new ExecutorProvider(activity);
        adapters.put("admob", new AdmobAdapter());
        adapters.put("chartboost", new ChartboostAdapter());
        adapters.put("adcolony", new AdcolonyAdapter());
        // retainAll on the key view removes the other adapters from the map itself. Names with no
        // adapter are ignored, and an empty list keeps all three adapters.
        if (networks.length > 0) adapters.keySet().retainAll(Arrays.asList(networks));
    }

    public void fetch(AdType type, String tag) {
        MediationRequest request = new MediationRequest(new RequestType(type, tag));
        request.executor = provider;
        request.activity = provider.getContext();
        request.listener = this;
        request.launcher = this;
        request.timestamp = System.currentTimeMillis();
        provider.getExecutor().execute(new RequestRunnable(request, request.activity));
    }

    public void launch(Context context, MediationRequest request) {
        request.startTime = System.currentTimeMillis();
        RequestParams params = new RequestParams();
        // The ad unit is lower-cased with a fixed locale; the tests see ad_unit=interstitial for
        // an interstitial fetch.
        params.put("ad_unit", request.requestType.adUnit.toString().toLowerCase(Locale.US));
        params.put("tag", request.requestType.getTag());
        HttpClient.post(context, request.uri.toString(), params, new FetchCallback(this, context, request));
    }

    /** One session per enabled network of the answer that has an adapter, tried in the answer's order. */
    MediationSession buildSession(Context context, MediationRequest request, JSONObject response) throws Exception {
        // Flags are replaced even when no network turns out usable, because this step runs first.
        FeatureFlags.getInstance().set(response.optJSONArray("flags"));
        JSONArray networks = response.getJSONArray("networks");
        LinkedList<MediationSession> sessions = new LinkedList<MediationSession>();
        for (int i = 0; i < networks.length(); i++) {
            JSONObject network = networks.getJSONObject(i);
            NetworkAdapter adapter = adapters.get(network.getString("name"));
            // A network with no "enabled" field counts as disabled. For example, take an answer
            // listing adcolony, chartboost, admob, with only admob kept in the constructor: one
            // session is built, and its index is 2, from its place in the answer.
            if (adapter == null || !network.optBoolean("enabled")) continue;
            // This answer's data replaces the shared adapter's configuration; a network with no
            // "data" object throws and fails the whole build.
            adapter.configuration = new NetworkAdapter.Configuration(network.getJSONObject("data"));
            sessions.add(new MediationSession(network.getString("name"), null, null, i, request, adapter));
        }
        MediationSession session = new WaterfallStrategy().fetch(context, sessions);
        // When every network failed or was skipped, the waterfall returns null and the fetch fails
        // here.
        if (session == null) throw new AdException("No network became ready for " + request.requestType);
        return session;
    }

    public void onFetchResult(MediationSession session, Throwable error) {
        // On an error FetchCallback has told the app already.
        if (error != null) return;
        provider.sessions.add(session);
        provider.getListener(session.request.requestType.adUnit).onAvailable(session.request.requestType.getTag());
    }

    public void display(Activity activity, AdType type, String tag) {
        // Switching first makes the provider and every pooled session use the activity that is
        // about to show the ad.
        switchActivity(activity);
        MediationSession session = provider.sessions.acquire(type, tag);
        if (session == null) {
            // When no pooled session matches this type and tag, for example because nothing was
            // fetched yet, the app's listener is told instead of an exception being thrown.
            provider.getListener(type).onFailedToShow(tag);
            return;
        }
        // A later fetch may have handed the adapter another session.
        session.adapter.setSession(session);
        session.show();
    }

    public void switchActivity(Activity activity) {
        provider.setContext(activity);
        provider.sessions.switchActivity(activity);
    }
}
