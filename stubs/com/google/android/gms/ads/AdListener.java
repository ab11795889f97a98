package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener (an ad service, not rebuilt here): every event is a
 * no-op unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
