/*
 * A WebView that loads an ad's HTML string with JavaScript turned on and exposes itself to the
 * page as "Ad". Each exposed method posts the matching AdCallbacks call to the view's UI-thread
 * queue.
 */
package unnamed;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/** Shows a house ad's page, which reaches the ad's AdCallbacks through the "Ad" JavaScript interface. */
public final class AdWebView extends WebView {
    final AdCallbacks callbacks;

    public AdWebView(Context context, AdCallbacks callbacks) {
        super(context);
        this.callbacks = callbacks;
        getSettings().setJavaScriptEnabled(true);
        // Only methods marked @JavascriptInterface can be called from the page.
        addJavascriptInterface(this, "Ad");
    }

    public void load(String html) {
        // The HTML is passed in as a string, not fetched.
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /** Stops the page and clears it. */
    public void reset() {
        stopLoading();
        // Loading a blank page replaces whatever the ad was showing.
        loadUrl("about:blank");
    }

    // The page calls these on a background thread; the callbacks run on the UI thread.
    @JavascriptInterface
    public void show() {
        post(() -> callbacks.onShow());
    }

    @JavascriptInterface
    public void hide() {
        post(() -> callbacks.onHide());
    }

    @JavascriptInterface
    public void click() {
        post(() -> callbacks.onClick());
    }

    @JavascriptInterface
    public void clickWithParams(String uri, String data) {
        post(() -> callbacks.onClickWithParams(uri, data));
    }

    @JavascriptInterface
    public void playbackReady() {
        post(() -> callbacks.onPlaybackReady());
    }
}
