/*
 * Wraps a VideoView whose start, completion and error are each forwarded to the ad's AdCallbacks;
 * an optional Controller attaches playback controls.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/** Plays the house video ad, telling its AdCallbacks when the video starts, completes or fails. */
public final class VideoPlaybackView extends FrameLayout {
    public final VideoView player;
    /** null when the ad shows no playback controls. */
    public Controller controller;
    public final AdCallbacks callbacks;

    public VideoPlaybackView(Context context, final AdCallbacks callbacks) {
        super(context);
        this.callbacks = callbacks;
        player = new VideoView(context) {
            @Override
            public void start() {
                super.start();
                // onShow fires on every start call, including one that resumes paused playback.
                callbacks.onShow();
            }
        };
        player.setOnCompletionListener(mediaPlayer -> callbacks.onVideoComplete());
        player.setOnErrorListener((mediaPlayer, what, extra) -> {
            callbacks.onVideoError();
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own and does not also call the completion listener.
            return true;
        });
        addView(player);
    }

    /** Playback controls, which the player shows when touched once prepared. */
    public static final class Controller extends MediaController {
        final VideoView player;

        public Controller(Context context, VideoView player) {
            super(context);
            this.player = player;
        }

        public void prepare() {
            // Until prepare runs, the player has no controller and shows no controls.
            player.setMediaController(this);
        }
    }
}
