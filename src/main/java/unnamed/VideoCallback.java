/*
 * Drives the video activity from player callbacks: it sets the started and complete flags, sends
 * audio notifications, and decides whether to close the activity or switch to the end card.
 */
package unnamed;

import com.heyzap.sdk.ads.HeyzapVideoActivity;

public final class VideoCallback implements AdCallbacks
{
	final HeyzapVideoActivity activity;
	
	public VideoCallback(HeyzapVideoActivity activity)
	{
		this.activity = activity;
	}

	public final void onShow()
	{
		AdLog.log("(STARTING VIDEO)");

		this.activity.startedVideo = true;
		
		// Similar to video... audio.
		activity.onAudioStarted();
	}
	
	public final void onHide()
	{
		AdLog.log("(FINISH VIDEO)");

		activity.onAudioFinished();
		this.activity.startedVideo = false;
		
		// Without an end card a hide closes the activity; with one the activity switches to view 1
		// instead.
		if(!this.activity.currentAd.hasEndCard) {
			activity.onHide();
		} else {
			this.activity.switchToView(1);
		}
	}

	public final void onVideoComplete()
	{
		AdLog.log("(FINISH VIDEO)");

		this.activity.onAudioFinished();
		this.activity.startedVideo = false;
		
		// Completion is recorded before any view switch. Unlike onHide, a completed video with no
		// end card leaves the activity open.
		this.activity.currentAdComplete = true;

		if(this.activity.currentAd.hasEndCard) {
			this.activity.switchToView(1);
		}
	}

	public final void onVideoError()
	{
		AdLog.log();

		activity.onAudioFinished();
		this.activity.startedVideo = false;
		
		// When DeviceHelper reports false this behaves like onHide; otherwise the end card is
		// prepared before view 1 is shown.
		if(DeviceHelper.isAvailable(activity) != true) {
			onHide();
		} else {
				
			if(this.activity.currentAd.hasEndCard) {
				this.activity.currentAd.prepareEndCard();
				this.activity.switchToView(1);
			} else {
				this.activity.onHide();
			}
			
		}
	}

	public final void onPlaybackReady()
	{}

	public final void onClick()
	{
		activity.onClick();
	}

	public final void onClickWithParams(String string, String data)
	{
		AdLog.log(string);
	}

}
