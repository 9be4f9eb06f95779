/*
 * AdWebView calls five of these, each one posted onto the UI thread.
 */
package unnamed;

/** What a house ad's web view and video view tell their activity. */
public interface AdCallbacks {
    void onShow();
    void onHide();
    void onVideoComplete();
    void onVideoError();
    void onPlaybackReady();
    void onClick();
    void onClickWithParams(String uri, String data);
}
