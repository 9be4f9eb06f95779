/*
 * Drives the mediation test screen against a local MediationServer, which TestSupport starts
 * before each test and which records every report it receives. Setup waits until the screen's
 * status fetch has set chartboost's remote status, so the list is filled before a test reads it.
 * One test fetches and displays through the screen's buttons and checks toasts and server reports.
 * The other feeds answers to NetworkStatusHandler directly and checks the status each network
 * gets.
 */
package com.heyzap.sdk.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.await;

import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.influencie.MyPayTube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import server.MediationServer;
import unnamed.NetworkStatusHandler;
import unnamed.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class MediationTestActivityTest {
    private MediationServer server;
    private MediationTestActivity screen;

    @Before
    public void start() throws Exception {
        server = TestSupport.startServer();
        screen = Robolectric.buildActivity(MediationTestActivity.class).setup().get();
        // The status request answers on a worker thread, so setup waits for its result.
        await(() -> screen.currentNetworks.get("chartboost").getRemoteStatus() == 1);
    }

    @After
    public void stop() {
        server.stop();
    }

    private String statuses() {
        // A TreeMap orders the entries by network id, so the expected strings do not depend on the
        // screen's map order.
        Map<String, Integer> statuses = new TreeMap<String, Integer>();
        screen.currentNetworks.forEach((id, status) -> statuses.put(id, status.getRemoteStatus()));
        return statuses.toString();
    }

    @Test
    public void listsTheNetworksAndTestsOneAlone() throws Exception {
        ListView list = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ArrayAdapter<?> names = (ArrayAdapter<?>) list.getAdapter();
        assertEquals(6, names.getCount());
        assertEquals("{adcolony=1, admob=1, applovin=2, chartboost=1, unityads=0, vungle=0}", statuses());

        // Clicking the item at AdMob's position selects it, and the screen then shows it as
        // enabled with Interstitial checked.
        list.performItemClick(null, ((ArrayAdapter<String>) names).getPosition("AdMob"), 0);
        assertEquals("AdMob: Enabled", ((TextView) screen.findViewById(R.id.network)).getText().toString());
        RadioGroup adTypes = (RadioGroup) screen.findViewById(R.id.ad_types);
        assertEquals("Interstitial", ((TextView) screen.findViewById(adTypes.getCheckedRadioButtonId())).getText().toString());
        screen.findViewById(R.id.fetch).performClick();
        assertEquals("Fetching (may take up to 60 seconds)", ShadowToast.getTextOfLatestToast());
        await(() -> "Fetch Successful".equals(ShadowToast.getTextOfLatestToast()));
        // Only AdMob was tried, though adcolony and chartboost come first in the server's list.
        assertEquals(Arrays.asList("fetch network=admob&ad_unit=interstitial&tag=default&success=1"), server.reports);
        screen.findViewById(R.id.display).performClick();
        // Display sends an impression report, so the server's list grows to two.
        await(() -> server.reports.size() == 2);
        assertEquals("impression network=admob&ad_unit=interstitial&tag=default", server.reports.get(1));

        ((RadioButton) screen.findViewById(R.id.video)).performClick();
        screen.findViewById(R.id.display).performClick();
        shadowOf(getMainLooper()).idle();
        // Nothing was fetched for video, so display reports Failed to Show at once.
        assertEquals("Failed to Show", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.fetch).performClick();
        await(() -> "Fetch Failed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void statusRules() {
        NetworkStatusHandler handler = new NetworkStatusHandler(screen);
        // Status 0 with an IOException is the no-answer case, and every network gets 3.
        handler.onFailure(0, null, null, new IOException("server down"));
        assertEquals("{adcolony=3, admob=3, applovin=3, chartboost=3, unityads=3, vungle=3}", statuses());
        handler.onSuccess(200, null, ("{\"networks\": [{\"name\": \"admob\", \"enabled\": true, \"data\": {}},"
                + " {\"name\": \"vungle\", \"enabled\": true, \"data\": {\"key\": \"v\"}},"
                + " {\"name\": \"chartboost\", \"enabled\": false, \"data\": {\"key\": \"c\"}}]}").getBytes(StandardCharsets.UTF_8));
        // Traced: admob, enabled with empty data, gives 0; vungle, enabled with a key, gives 1;
        // chartboost, disabled, gives 2; and the networks the answer leaves out get 3.
        assertEquals("{adcolony=3, admob=0, applovin=3, chartboost=2, unityads=3, vungle=1}", statuses());
        handler.onSuccess(200, null, "{\"networks\": [{\"name\": \"admob\"}]}".getBytes(StandardCharsets.UTF_8));
        // An entry with neither enabled nor data sets every network, admob included, back to 3.
        assertEquals("{adcolony=3, admob=3, applovin=3, chartboost=3, unityads=3, vungle=3}", statuses());
    }
}
