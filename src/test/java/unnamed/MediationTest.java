/*
 * Checks the mediation flow end to end. Each test builds a MediationManager whose status
 * listeners, one per ad type, and whose incentive listener all record into events. Ads are fetched
 * and displayed through the public ad classes, and the tests compare the order of the events and
 * the reports that the test's MediationServer logged. The last test calls the networks' listeners
 * and delegates directly, to check how each of their error codes lands on a session.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static unnamed.TestSupport.await;
import static unnamed.TestSupport.recorder;

import android.app.Activity;

import com.heyzap.sdk.ads.HeyzapAds;
import com.heyzap.sdk.ads.IncentivizedAd;
import com.heyzap.sdk.ads.InterstitialAd;
import com.heyzap.sdk.ads.VideoAd;
import com.heyzap.sdk.mediation.adapter.AdcolonyAdapter;
import com.heyzap.sdk.mediation.adapter.AdmobAdapter;
import com.heyzap.sdk.mediation.adapter.ChartboostAdapter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.MediationServer;

@RunWith(RobolectricTestRunner.class)
public class MediationTest {
    private final List<String> events = new CopyOnWriteArrayList<String>();
    private MediationServer server;
    private Activity activity;

    @Before
    public void start() throws Exception {
        server = TestSupport.startServer();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    private MediationManager manager(String... networks) {
        MediationManager manager = new MediationManager(activity, networks);
        // One recorder serves every AdType and the completion listener, so events holds every call
        // in arrival order, such as onAvailable[default].
        for (AdType type : AdType.values()) manager.provider.setListener(type, recorder(events, HeyzapAds.OnStatusListener.class));
        manager.provider.setCompletionListener(recorder(events, HeyzapAds.OnIncentiveResultListener.class));
        return manager;
    }

    /**
     * Reports reach the server over HTTP after the listener calls, so the tests wait for a count
     * before reading the list.
     */
    private void awaitReports(int count) throws InterruptedException {
        await(() -> server.reports.size() >= count);
    }

    @Test
    public void interstitialFetchedThroughTheWaterfallThenDisplayed() throws Exception {
        MediationManager manager = manager();
        InterstitialAd.fetch("default", manager);
        await(() -> events.contains("onAvailable[default]"));
        // adcolony, first in the answer, serves no interstitials; chartboost, next, is ready.
        awaitReports(2);
        // contains leaves the order of the two fetch reports unchecked.
        assertTrue(server.reports.contains("fetch network=adcolony&ad_unit=interstitial&tag=default&failure_reason=TIMEOUT&success=0"));
        assertTrue(server.reports.contains("fetch network=chartboost&ad_unit=interstitial&tag=default&success=1"));

        InterstitialAd.display(activity, "default", manager);
        await(() -> events.contains("onHide[default]"));
        // Displaying gives onShow, then onHide, with no click or other call between them.
        assertEquals(Arrays.asList("onAvailable[default]", "onShow[default]", "onHide[default]"), events);
        awaitReports(3);
        // Index 2 is the first report after the two fetch reports: the impression from the
        // display.
        assertEquals("impression network=chartboost&ad_unit=interstitial&tag=default", server.reports.get(2));

        // The closed ad left the pool.
        InterstitialAd.display(activity, "default", manager);
        // The second display fails at once with onFailedToShow, the fourth event, and sends no
        // report, so the count stays at 3.
        assertEquals("onFailedToShow[default]", events.get(3));
        assertEquals(3, server.reports.size());
    }

    @Test
    public void failuresReachTheListener() throws Exception {
        // No network ready: AdMob alone serves no rewarded videos.
        MediationManager admobOnly = manager("admob");
        IncentivizedAd.fetch("default", admobOnly);
        await(() -> events.contains("onFailedToFetch[default]"));
        IncentivizedAd.display(activity, "default", admobOnly);
        assertEquals(Arrays.asList("onFailedToFetch[default]", "onFailedToShow[default]"), events);
        awaitReports(1);
        assertEquals("fetch network=admob&ad_unit=incentivized&tag=default&failure_reason=TIMEOUT&success=0", server.reports.get(0));

        // The server unreachable.
        server.stop();
        // Cleared so that the size check below counts only the fetch made with the server down:
        // one onFailedToFetch and nothing else.
        events.clear();
        InterstitialAd.fetch("default", manager());
        await(() -> events.contains("onFailedToFetch[default]"));
        assertEquals(1, events.size());
    }

    @Test
    public void admobInterstitialWithReportingDisabled() throws Exception {
        MediationManager manager = manager("admob");
        InterstitialAd.fetch("default", manager);
        await(() -> events.contains("onAvailable[default]"));
        // adapters is keyed by network name, the same name that appears in the server's reports.
        AdmobAdapter admob = (AdmobAdapter) manager.adapters.get("admob");
        assertTrue(admob.attemptedFetch);
        // Reporting is turned off on this interstitial's session before the display, so the
        // impression and the click made below are expected to send no reports.
        manager.provider.sessions.acquire(AdType.INTERSTITIAL, "default").reportingEnabled = false;
        InterstitialAd.display(activity, "default", manager);
        await(() -> events.contains("onHide[default]"));
        // Called directly because the show never leaves the app; the listener turns
        // onAdLeftApplication into onClick.
        new AdmobAdListener(admob, admob).onAdLeftApplication();
        assertEquals(Arrays.asList("onAvailable[default]", "onShow[default]", "onHide[default]", "onClick[default]"), events);
        // A report that must not come can't be awaited, so a fixed pause gives any such report
        // time to arrive before the list is checked.
        Thread.sleep(300);
        assertEquals(Arrays.asList("fetch network=admob&ad_unit=interstitial&tag=default&success=1"), server.reports);
    }

    @Test
    public void chartboostRewardedVideoCompletes() throws Exception {
        MediationManager manager = manager("chartboost");
        IncentivizedAd.fetch("default", manager);
        await(() -> events.contains("onAvailable[default]"));
        IncentivizedAd.display(activity, "default", manager);
        await(() -> events.contains("onHide[default]"));
        ((ChartboostAdapter) manager.adapters.get("chartboost")).delegate.didClickRewardedVideo();
        // onComplete comes before onHide because the show completes the video before it dismisses
        // it; onClick comes last because it is called after the show.
        assertEquals(Arrays.asList("onAvailable[default]", "onShow[default]", "onComplete[default]", "onHide[default]", "onClick[default]"), events);
        // Four reports are awaited, though only the complete and click reports are checked.
        awaitReports(4);
        assertTrue(server.reports.contains("complete network=chartboost&ad_unit=incentivized&tag=default&complete=1"));
        assertTrue(server.reports.contains("click network=chartboost&ad_unit=incentivized&tag=default"));
    }

    @Test
    public void adcolonyVideoPlays() throws Exception {
        MediationManager manager = manager("adcolony");
        VideoAd.fetch("default", manager);
        await(() -> events.contains("onAvailable[default]"));
        VideoAd.display(activity, "default", manager);
        await(() -> events.contains("onHide[default]"));
        assertEquals(Arrays.asList("onAvailable[default]", "onShow[default]", "onHide[default]"), events);
        awaitReports(2);
        assertTrue(server.reports.contains("impression network=adcolony&ad_unit=video&tag=default"));
    }

    /**
     * Builds a session for one network and type, tagged default and run by the manager's provider.
     * The error checks read errorType and error from the session built just before each callback.
     */
    private MediationSession session(MediationManager manager, String network, AdType type) {
        MediationRequest request = new MediationRequest(new RequestType(type, "default"));
        request.executor = manager.provider;
        return new MediationSession(network, null, null, 0, request, manager.adapters.get(network));
    }

    @Test
    public void errorRules() throws Exception {
        MediationManager manager = manager();
        AdmobAdapter admob = (AdmobAdapter) manager.adapters.get("admob");
        ErrorCode[] admobCodes = {ErrorCode.REMOTE_ERROR, ErrorCode.BAD_CREDENTIALS, ErrorCode.NETWORK_ERROR, ErrorCode.NO_FILL, ErrorCode.UNKNOWN};
        // Code i is expected to map to admobCodes[i]; for example, 0 maps to REMOTE_ERROR, 3 to
        // NO_FILL and 4 to UNKNOWN.
        for (int code = 0; code < admobCodes.length; code++) {
            MediationSession session = session(manager, "admob", AdType.INTERSTITIAL);
            new AdmobAdListener(admob, admob).onAdFailedToLoad(code);
            assertEquals(admobCodes[code], session.errorType);
        }

        ChartboostAdapter chartboost = (ChartboostAdapter) manager.adapters.get("chartboost");
        ChartboostDelegate delegate = new ChartboostDelegate(chartboost, chartboost);
        MediationSession rewarded = session(manager, "chartboost", AdType.INCENTIVIZED);
        // Interstitial callbacks (a cache and a NO_AD_FOUND failure) must leave the rewarded
        // session neither ready nor failed.
        delegate.didCacheInterstitial();
        delegate.didFailToLoadInterstitial(SdkErrorType.NO_AD_FOUND);
        assertFalse(rewarded.isReady());
        assertNull(rewarded.error);
        delegate.didCacheRewardedVideo();
        assertTrue(rewarded.isReady());
        MediationSession interstitial = session(manager, "chartboost", AdType.INTERSTITIAL);
        delegate.didFailToLoadInterstitial(SdkErrorType.NETWORK_FAILURE);
        assertEquals(ErrorCode.NETWORK_ERROR, interstitial.errorType);
        assertNull("a network failure is only recorded", interstitial.error);
        // WRONG_ORIENTATION on the same session replaces the code with CONFIGURATION_ERROR.
        delegate.didFailToLoadInterstitial(SdkErrorType.WRONG_ORIENTATION);
        assertEquals(ErrorCode.CONFIGURATION_ERROR, interstitial.errorType);

        // configured is static, so it is reset first; the failed configure below must leave it
        // false.
        AdcolonyAdapter.configured = false;
        NetworkAdapter adcolony = manager.adapters.get("adcolony");
        adcolony.configuration = new NetworkAdapter.Configuration(new JSONObject("{\"video_zone_id\": \"zone-video\"}"));
        try {
            // The AdColony class in use throws IllegalArgumentException when there is no app id;
            // the adapter is expected to wrap that as the cause of an AdException.
            adcolony.configure(activity);
            fail("configured without an app id");
        } catch (AdException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }
        assertFalse(AdcolonyAdapter.configured);
    }
}
