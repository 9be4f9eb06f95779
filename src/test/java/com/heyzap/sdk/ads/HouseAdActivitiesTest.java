/*
 * Runs the house interstitial and video activities under Robolectric with a fixed ad intent,
 * driving them the way the ad page would by calling the web view's JavaScript interface directly.
 * Work that those calls post to the main thread runs only after the main looper is idled, so each
 * step idles before checking views, loaded pages or started activities. The checks cover the
 * interstitial's showing, link opening and closing, and how the video screen moves between the
 * player, the web view and the end card.
 */
package com.heyzap.sdk.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ViewAnimator;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import unnamed.AdWebView;

@RunWith(RobolectricTestRunner.class)
public class HouseAdActivitiesTest {
    private static <T extends Activity> T start(Class<T> screen, String endCard) {
        // A null endCard still adds the extra, with a null value, so the screen finds no end card.
        Intent ad = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("html", "<p>ad</p>")
                .putExtra("click_url", "https://ads.example/click").putExtra("video_url", "https://ads.example/ad.mp4")
                .putExtra("end_card", endCard).putExtra("controls", true);
        // setup drives the activity through create, start and resume, so the page is already
        // loaded when this returns.
        return Robolectric.buildActivity(screen, ad).setup().get();
    }

    /** The page's script calls this, on a background thread. */
    private static AdWebView page(AdWebView webview) {
        // The object registered under "Ad" is cast to AdWebView, and calling its methods stands in
        // for the page's script.
        return (AdWebView) shadowOf(webview).getJavascriptInterface("Ad");
    }

    private static String opened(Activity screen) {
        // Idling first lets a click that was posted to the main thread start its activity.
        shadowOf(getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity().getDataString();
    }

    private static String lastPage(AdWebView webview) {
        return shadowOf(webview).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void interstitialShowsOpensLinksAndCloses() {
        HeyzapInterstitialActivity screen = start(HeyzapInterstitialActivity.class, null);
        assertEquals("<p>ad</p>", lastPage(screen.webview));
        // The page stays hidden until its script calls show.
        assertEquals(View.INVISIBLE, screen.webview.getVisibility());
        page(screen.webview).show();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.webview.getVisibility());
        page(screen.webview).clickWithParams("https://ads.example/other", null);
        assertEquals("https://ads.example/other", opened(screen));
        page(screen.webview).click();
        assertEquals("https://ads.example/click", opened(screen));
        page(screen.webview).hide();
        shadowOf(getMainLooper()).idle();
        // Hiding blanks the web view before the screen finishes.
        assertEquals("about:blank", shadowOf(screen.webview).getLastLoadedUrl());
        assertTrue(screen.isFinishing());
    }

    private static int shownView(HeyzapVideoActivity screen) {
        // Gives the 1-based index of the ViewAnimator child on screen; the tests expect 2 while
        // the video plays and 1 otherwise.
        return ((ViewAnimator) screen.videoView.getParent()).getDisplayedChild() + 1;
    }

    private static HeyzapVideoActivity playing(String endCard) {
        HeyzapVideoActivity screen = start(HeyzapVideoActivity.class, endCard);
        assertEquals(1, shownView(screen));
        page(screen.webview).playbackReady();
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    @Test
    public void videoPlaysWhenThePageIsReadyThenShowsItsEndCard() {
        HeyzapVideoActivity screen = playing("<p>end card</p>");
        VideoView player = screen.videoView.player;
        assertEquals(2, shownView(screen));
        // playbackReady starts the player, and the screen requests transient audio focus for it.
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
        assertTrue(screen.startedVideo);
        AudioManager audio = screen.getSystemService(AudioManager.class);
        assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, shadowOf(audio).getLastAudioFocusRequest().durationHint);

        // Invoking the completion listener directly stands in for the video reaching its end.
        shadowOf(player).getOnCompletionListener().onCompletion(null);
        assertTrue(screen.currentAdComplete);
        assertFalse(screen.startedVideo);
        assertEquals(1, shownView(screen));
        assertEquals("<p>end card</p>", lastPage(screen.webview));
        page(screen.webview).click();
        assertEquals("https://ads.example/click", opened(screen));
    }

    @Test
    public void endCardRules() {
        // Hiding the video: the end card, or the end.
        HeyzapVideoActivity screen = playing("<p>end card</p>");
        // With an end card, back returns to child 1 and keeps the screen open; without one, back
        // finishes the screen.
        screen.onBackPressed();
        assertEquals(1, shownView(screen));
        assertFalse(screen.isFinishing());
        screen = playing(null);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        // A video error with the network up prepares the end card; with it down, it takes the hide path.
        screen = start(HeyzapVideoActivity.class, "<p>end card</p>");
        // The error comes before playbackReady, so playback never began.
        shadowOf(screen.videoView.player).getOnErrorListener().onError(null, 1, 0);
        assertEquals("<p>end card</p>", lastPage(screen.webview));
        assertEquals(1, shownView(screen));
        screen = start(HeyzapVideoActivity.class, null);
        shadowOf(screen.videoView.player).getOnErrorListener().onError(null, 1, 0);
        assertTrue(screen.isFinishing());
        // The active network is removed before the next screen starts, so that screen's video
        // error finds no network.
        shadowOf(screen.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        screen = start(HeyzapVideoActivity.class, "<p>end card</p>");
        shadowOf(screen.videoView.player).getOnErrorListener().onError(null, 1, 0);
        // With no network the end card is not loaded: the last page is still the ad, the first
        // child shows and the screen stays open.
        assertEquals("<p>ad</p>", lastPage(screen.webview));
        assertEquals(1, shownView(screen));
        assertFalse(screen.isFinishing());
    }
}
