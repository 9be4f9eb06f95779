/*
 * Turns AdMob AdListener events into calls on the mediation listener of listenerAdapter. A load
 * becomes ready, an open becomes an impression, a close becomes close, and leaving the app becomes
 * a click. A load failure becomes an error with a mapped ErrorCode.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.heyzap.sdk.mediation.adapter.AdmobAdapter;

public final class AdmobAdListener extends AdListener {
    final AdmobAdapter adapter;
    /**
     * The adapter whose getListener() receives every forwarded event.
     */
    AdmobAdapter listenerAdapter;

    public AdmobAdListener(AdmobAdapter adapter, AdmobAdapter listenerAdapter) {
        this.adapter = adapter;
        this.listenerAdapter = listenerAdapter;
    }

    @Override
    public final void onAdLoaded() {
        listenerAdapter.getListener().onReady();
    }

    @Override
    public final void onAdFailedToLoad(int i) {
        ErrorCode error;
        // The raw code is kept as the Throwable message. So onAdFailedToLoad(3) sends NO_FILL with
        // message "3", and an unmapped code such as 7 sends UNKNOWN with message "7".
        Throwable t = new Throwable(String.valueOf(i));
        switch (i) {
            case 0:
                error = ErrorCode.REMOTE_ERROR;
                break;
            case 1:
                error = ErrorCode.BAD_CREDENTIALS;
                break;
            case 2:
                error = ErrorCode.NETWORK_ERROR;
                break;
            case 3:
                error = ErrorCode.NO_FILL;
                break;
            default:
                error = ErrorCode.UNKNOWN;
        }
        listenerAdapter.getListener().onError(error, t);
    }

    @Override
    public final void onAdOpened() {
        listenerAdapter.getListener().onImpression();
    }

    @Override
    public final void onAdClosed() {
        listenerAdapter.getListener().onClose();
    }

    @Override
    public final void onAdLeftApplication() {
        listenerAdapter.getListener().onClick();
    }
}
