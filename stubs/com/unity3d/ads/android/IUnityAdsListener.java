package com.unity3d.ads.android;

/** Stand-in for Unity Ads' listener type; the project makes no calls through it. */
public interface IUnityAdsListener {
}
