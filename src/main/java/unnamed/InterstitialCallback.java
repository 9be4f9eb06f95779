package unnamed;

import com.heyzap.sdk.ads.HeyzapInterstitialActivity;

/**
 * Forwards ad display callbacks to the interstitial activity; the three video and playback
 * callbacks do nothing here.
 */
public final class InterstitialCallback implements AdCallbacks
{
	final HeyzapInterstitialActivity activity;
	
	public InterstitialCallback(HeyzapInterstitialActivity activity)
	{
		this.activity = activity;
	}

	public final void onShow()
	{
		activity.onShow();
	}

	public final void onHide()
	{
		// The web view is reset before the activity's own hide handling runs.
		activity.webview.reset();
		activity.onHide();
	}

	public final void onVideoComplete()
	{}

	public final void onVideoError()
	{}

	public final void onPlaybackReady()
	{}

	public final void onClick()
	{
		activity.onClick();
	}
	
	public final void onClickWithParams(String uri, String data) {
		activity.onClick(uri, data);
	}

}
