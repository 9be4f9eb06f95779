package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad request; Builder.a() builds it. */
public final class AdRequest {
    public static final class Builder {
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
