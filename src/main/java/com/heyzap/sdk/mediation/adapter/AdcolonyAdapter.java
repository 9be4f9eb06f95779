/*
 * Serves AdColony through the NetworkAdapter contract. configure runs a configure task and
 * rethrows any error the task reported through onError. fetch only checks whether the zone already
 * holds an ad. show plays the ad and remembers its type, so that onStarted and onFinished can
 * report the impression, the reward outcome and the close to the listener.
 */
package com.heyzap.sdk.mediation.adapter;

import android.app.Activity;

import com.jirbo.adcolony.AdColony;

import unnamed.AdColonyConfigureTask;
import unnamed.AdException;
import unnamed.AdLog;
import unnamed.AdType;
import unnamed.AdcolonyAdTypeOrdinals;
import unnamed.ConfigureCallback;
import unnamed.ErrorCode;
import unnamed.NetworkAdapter;

/** AdColony's videos and rewarded videos, one zone each, through its SDK, configured once per process. */
public final class AdcolonyAdapter extends NetworkAdapter implements ConfigureCallback, AdColony.Listener {
    /**
     * Static, so once it is set, every instance skips configure.
     */
    public static boolean configured;
    private Exception configureError;
    private AdType showing;

    @Override
    public void configure(Activity activity) throws AdException {
        if (configured) return;
        // Cleared first, so an error from an earlier attempt is not rethrown.
        configureError = null;
        runAndWait(activity, new AdColonyConfigureTask(this, zone(AdType.VIDEO), zone(AdType.INCENTIVIZED), activity,
                getConfiguration().getValue("app_id"), "store:google", this));
        // Only sees an error that onError stored before runAndWait returned.
        if (configureError != null) throw new AdException(configureError);
    }

    public void onError(Exception error) {
        configureError = error;
    }

    public void onResult(boolean result) {
        AdLog.log("(ADCOLONY) Configure finished, configured: %s", configured);
    }

    private String zone(AdType type) {
        // Any type other than INCENTIVIZED, VIDEO included, reads the video zone.
        return getConfiguration().getValue(type == AdType.INCENTIVIZED ? "incentivized_zone_id" : "video_zone_id");
    }

    @Override
    public boolean isAdUnitCapable(AdType type) {
        int kind = AdcolonyAdTypeOrdinals.$SwitchMap$unnamed$AdType[type.ordinal()];
        // In that table INCENTIVIZED is 1 and VIDEO is 2, so these two qualify; INTERSTITIAL maps
        // to 3 and does not.
        return kind == 1 || kind == 2;
    }

    @Override
    public void fetch(AdType type, Activity activity) {
        // Nothing is requested from AdColony: a ready zone reports onReady, and any other zone
        // reports NO_FILL at once.
        if (isReady(type)) {
            getListener().onReady();
        } else {
            getListener().onError(ErrorCode.NO_FILL, new Throwable("AdColony zone not ready: " + zone(type)));
        }
    }

    @Override
    public boolean isReady(AdType type) {
        return AdColony.isZoneReady(zone(type));
    }

    @Override
    public boolean show(AdType type, Activity activity) {
        if (!isReady(type)) return false;
        showing = type;
        AdColony.play(zone(type), this);
        return true;
    }

    public void onStarted() {
        getListener().onImpression();
    }

    public void onFinished(boolean completed) {
        // Reward results go out only for incentivized plays, while every finish reports a close.
        if (showing == AdType.INCENTIVIZED) getListener().onComplete(completed);
        getListener().onClose();
    }

    @Override
    public String getCanonicalName() {
        return "adcolony";
    }

    @Override
    public String getMarketingName() {
        return "AdColony";
    }
}
