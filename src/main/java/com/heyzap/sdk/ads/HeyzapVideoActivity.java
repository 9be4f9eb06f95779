/*
 * Plays one house video ad inside a ViewAnimator that holds the web view and the video view.
 * onCreate reads every ad setting from the Intent, builds both views and loads the page into the
 * web view, and switchToView then flips between them. onAudioStarted and onAudioFinished take and
 * release audio focus, and clicks open links through ACTION_VIEW.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ViewAnimator;

import unnamed.AdWebView;
import unnamed.VideoAd;
import unnamed.VideoCallback;
import unnamed.VideoPlaybackCallback;
import unnamed.VideoPlaybackView;

/**
 * The house video ad. Its Intent carries the ad: the page ("html"), the video ("video_url"), its
 * link ("click_url"), an optional end card ("end_card") and whether to show controls ("controls").
 * View 1 is the web view, with the page and later the end card; view 2 is the video.
 */
public class HeyzapVideoActivity extends Activity {
    public boolean startedVideo;
    public VideoAd currentAd;
    public boolean currentAdComplete;
    public AdWebView webview;
    public VideoPlaybackView videoView;
    private ViewAnimator views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webview = new AdWebView(this, new VideoPlaybackCallback(this));
        videoView = new VideoPlaybackView(this, new VideoCallback(this));
        videoView.player.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
        // Without the "controls" extra the default of false applies, so no controller is made.
        if (getIntent().getBooleanExtra("controls", false)) videoView.controller = new VideoPlaybackView.Controller(this, videoView.player);
        // This is unnamed.VideoAd, brought in by the explicit import, not the same-package
        // com.heyzap.sdk.ads.VideoAd.
        currentAd = new VideoAd(getIntent(), webview);
        views = new ViewAnimator(this);
        // The order of addView fixes the child indexes: the web view is 0 and the video is 1,
        // which switchToView reaches as 1 and 2.
        views.addView(webview);
        views.addView(videoView);
        setContentView(views);
        webview.load(getIntent().getStringExtra("html"));
    }

    /** While the video plays, the end card is readied behind it. */
    public void switchToView(int view) {
        views.setDisplayedChild(view - 1);
        // Example: switchToView(2) shows child 1, the video, and prepares the end card if the ad
        // has one; switchToView(1) only shows the web view.
        if (view == 2 && currentAd.hasEndCard) currentAd.prepareEndCard();
    }

    public void onAudioStarted() {
        // This is a transient gain on the music stream with no focus-change listener;
        // onAudioFinished passes the same null, so it releases this request.
        getSystemService(AudioManager.class).requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public void onAudioFinished() {
        getSystemService(AudioManager.class).abandonAudioFocus(null);
    }

    /** Back during the video hides the video. */
    @Override
    public void onBackPressed() {
        if (startedVideo) {
            videoView.callbacks.onHide();
        } else {
            super.onBackPressed();
        }
    }

    public void onHide() {
        finish();
    }

    public void onClick() {
        onClick(getIntent().getStringExtra("click_url"), null);
    }

    public void onClick(String uri, String data) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
