package com.google.ads.mediation.customevent;

/**
 * Stand-in for the listener that the AdMob SDK hands its custom events, under the one-letter names
 * the project calls: a() failed, b() shown, c() dismissed, d() clicked, e() loaded.
 */
public interface CustomEventInterstitialListener {
    void a();
    void b();
    void c();
    void d();
    void e();
}
