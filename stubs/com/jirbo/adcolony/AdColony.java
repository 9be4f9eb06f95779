package com.jirbo.adcolony;

import android.app.Activity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for AdColony's SDK (an ad service that can't be had here), with the calls the project
 * makes. configure needs an app id, else it throws; the zones it names are then ready, and a played
 * zone's ad reports started, then finished and completed.
 */
public final class AdColony {
    /** What a played ad tells its caller. */
    public interface Listener {
        void onStarted();
        void onFinished(boolean completed);
    }

    private static final Set<String> zones = Collections.synchronizedSet(new HashSet<String>());

    public static void configure(Activity activity, String appId, String clientOptions, String... zoneIds) {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("AdColony needs an app id");
        zones.addAll(Arrays.asList(zoneIds));
    }

    public static boolean isZoneReady(String zoneId) {
        return zones.contains(zoneId);
    }

    /**
     * Reports the start and a completed finish at once; AdColony's SDK reports them as the ad
     * plays on screen.
     */
    public static void play(String zoneId, Listener listener) {
        listener.onStarted();
        listener.onFinished(true);
    }
}
