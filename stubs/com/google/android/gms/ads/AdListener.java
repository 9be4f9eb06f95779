package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener, under the one-letter names the project
 * calls: a() loaded, a(int) failed with a code, b() opened, c() closed, d() clicked away.
 */
public abstract class AdListener {
    public abstract void a();
    public abstract void a(int errorCode);
    public abstract void b();
    public abstract void c();
    public abstract void d();
}
