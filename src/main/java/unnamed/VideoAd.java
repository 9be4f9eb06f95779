/*
 * Reads the end card from the launch intent's "end_card" extra and, when asked, loads it into the
 * given web view.
 */
package unnamed;

import android.content.Intent;

/** The house video ad: its optional end card, shown in the ad's web view after the video. */
public final class VideoAd {
    public final String endCard;
    public final boolean hasEndCard;
    final AdWebView view;

    public VideoAd(Intent intent, AdWebView view) {
        endCard = intent.getStringExtra("end_card");
        // An absent extra means the ad has no end card.
        hasEndCard = endCard != null;
        this.view = view;
    }

    /** Loads the end card into the web view, ready to be shown. */
    public void prepareEndCard() {
        view.load(endCard);
    }
}
