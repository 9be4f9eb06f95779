/*
 * Runs one house interstitial as a single web view that fills the activity. onCreate runs first:
 * it builds the view and loads the Intent's page, and the other methods act only on that view or
 * on the Intent.
 */
package com.heyzap.sdk.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import unnamed.AdWebView;
import unnamed.InterstitialCallback;

/**
 * The house interstitial. Its Intent carries the ad: the page ("html") and its link ("click_url").
 * The page is shown once it says so; a click opens a link; its close ends the activity.
 */
public class HeyzapInterstitialActivity extends Activity {
    public AdWebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webview = new AdWebView(this, new InterstitialCallback(this));
        // Hidden until onShow, so a page that is still loading is not seen.
        webview.setVisibility(View.INVISIBLE);
        setContentView(webview);
        webview.load(getIntent().getStringExtra("html"));
    }

    public void onShow() {
        webview.setVisibility(View.VISIBLE);
    }

    public void onHide() {
        finish();
    }

    public void onClick() {
        onClick(getIntent().getStringExtra("click_url"), null);
    }

    public void onClick(String uri, String data) {
        // The data argument is not used; the link opens in whatever app handles ACTION_VIEW for
        // it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
