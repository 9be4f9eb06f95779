package com.google.ads;

/** Stand-in for the AdMob SDK's request errors, as its mediation listeners take them. */
public final class AdRequest {
    /**
     * The AdMob SDK's ErrorCode also has NETWORK_ERROR and INTERNAL_ERROR; this stub has only
     * these two.
     */
    public enum ErrorCode {
        INVALID_REQUEST, NO_FILL
    }
}
