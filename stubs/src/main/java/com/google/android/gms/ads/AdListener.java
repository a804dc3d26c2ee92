// Stand-in for the Google Mobile Ads SDK (play-services-ads-api), written for this app because the registry doesn't serve that API. It serves no ads.
package com.google.android.gms.ads;

/** Told what happens to an ad view's ad; every callback does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
