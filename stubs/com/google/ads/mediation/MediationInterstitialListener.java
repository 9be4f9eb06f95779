package com.google.ads.mediation;

import com.google.ads.AdRequest;

/**
 * Stand-in for the listener that the AdMob SDK hands its mediation adapters, under the one-letter
 * names the project calls: b(error) failed to load, d() loaded, e() shown, f() dismissed, g() clicked.
 */
public interface MediationInterstitialListener {
    void b(AdRequest.ErrorCode error);
    void d();
    void e();
    void f();
    void g();
}
