// Stand-in for the Google Mobile Ads SDK (play-services-ads-api), written for this app because the registry doesn't serve that API. It serves no ads.
package com.google.ads.mediation.admob;

/** Names the AdMob network when a request passes it extras (e.g. "npa"). */
public final class AdMobAdapter {
}
