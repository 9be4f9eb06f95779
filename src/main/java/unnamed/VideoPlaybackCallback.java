/*
 * Handles playback readiness for the video activity: it switches to view 2, prepares the
 * controller when there is one, and starts the player. Hide and both click callbacks pass through
 * to the activity, and the other callbacks do nothing.
 */
package unnamed;

import com.heyzap.sdk.ads.HeyzapVideoActivity;

public final class VideoPlaybackCallback implements AdCallbacks
{
	final HeyzapVideoActivity activity;
	
	public VideoPlaybackCallback(HeyzapVideoActivity activity)
	{
		this.activity = activity;
	}

	public final void onPlaybackReady()
	{
        this.activity.switchToView(2);
		
		VideoPlaybackView playerView = this.activity.videoView;
		
		if(playerView.controller != null) playerView.controller.prepare();
		
		playerView.player.start();
	}

	public final void onHide()
	{
		this.activity.onHide();
	}

	public final void onVideoComplete()
	{
	}

	public final void onVideoError()
	{
	}

	public final void onShow()
	{}

	public final void onClick()
	{
		this.activity.onClick();
	}
	
	public final void onClickWithParams(String uri, String data) {
		this.activity.onClick(uri, data);
	}

}
