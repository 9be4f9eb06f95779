/*
 * Fetches native ads from a local MediationServer and records each callback's response, tag and
 * error. One test checks the server's two ads and the static lastResponse; the other stops the
 * server first and expects only a connection error.
 */
package com.heyzap.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static unnamed.TestSupport.await;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.MediationServer;
import unnamed.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    /**
     * A copy-on-write list lets the callback's thread and the test thread share the results.
     */
    private final List<Object[]> responses = new CopyOnWriteArrayList<Object[]>();
    private MediationServer server;

    @Before
    public void start() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    private Object[] fetch(String tag) throws InterruptedException {
        NativeAd.fetch(tag, (response, responseTag, error) -> responses.add(new Object[] {response, responseTag, error}));
        await(() -> !responses.isEmpty());
        // Only the first answer is returned; any later ones stay in the list.
        return responses.get(0);
    }

    @Test
    public void fetchesTheServersAds() throws Exception {
        Object[] answer = fetch("menu");
        NativeAd.FetchResponse response = (NativeAd.FetchResponse) answer[0];
        assertEquals("menu", answer[1]);
        assertNull(answer[2]);
        assertSame(response, NativeAd.lastResponse);
        assertEquals("menu", response.tag);
        assertEquals(2, response.ads.size());
        // Each ad's title lives on its data object, while clickUrl sits on the ad itself.
        assertEquals("Spin City", response.ads.get(0).data.title);
        assertEquals("https://med.mediation.example/click/coin-rush", response.ads.get(1).clickUrl);
    }

    @Test
    public void aFailedFetchGivesNoResponse() throws Exception {
        // Stopping the server before the fetch makes the connection itself fail.
        server.stop();
        Object[] answer = fetch("menu");
        assertNull(answer[0]);
        assertEquals(java.net.ConnectException.class, answer[2].getClass());
        assertNull(NativeAd.lastResponse);
    }
}
