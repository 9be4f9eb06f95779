/*
 * Runs Adapter through a request and a show with a recording listener, against a MediationServer
 * that is started before each test and stopped after it. The success test expects the listener to
 * hear the ad received, presented and dismissed, in that order. The failure test stops the server
 * first, so both the request and the later show fail.
 */
package com.heyzap.sdk.integrations.admob;

import static org.junit.Assert.assertEquals;
import static unnamed.TestSupport.await;
import static unnamed.TestSupport.recorder;

import android.app.Activity;

import com.google.ads.mediation.MediationInterstitialListener;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;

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
import unnamed.TestSupport;

/** Does AdMob's part: requests an interstitial of the adapter with its listener, then shows it. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * Listener calls append here while await's conditions read the list, so a copy-on-write list
     * keeps those reads and writes apart.
     */
    private final List<String> calls = new CopyOnWriteArrayList<String>();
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

    @Test
    public void customEventRequestAvailabilityAndShow() throws Exception {
        Adapter adapter = new Adapter();
        adapter.requestInterstitialAd(recorder(calls, CustomEventInterstitialListener.class), activity);
        await(() -> calls.contains("onReceivedAd"));
        adapter.showInterstitial();
        await(() -> calls.contains("onDismissScreen"));
        assertEquals(Arrays.asList("onReceivedAd", "onPresentScreen", "onDismissScreen"), calls);
    }

    @Test
    public void mediationListenerHearsFailures() throws Exception {
        // Stopping the server before the request leaves the fetch with no answer.
        server.stop();
        Adapter adapter = new Adapter();
        adapter.requestInterstitialAd(recorder(calls, MediationInterstitialListener.class), activity);
        await(() -> !calls.isEmpty());
        // The ad is shown although none was received; after the fetch's NO_FILL, the test expects
        // INVALID_REQUEST from this call.
        adapter.showInterstitial();
        assertEquals(Arrays.asList("onFailedToReceiveAd[NO_FILL]", "onFailedToReceiveAd[INVALID_REQUEST]"), calls);
    }
}
