// Stand-in for the Chartboost SDK, written for this app because the registry doesn't serve it. It keeps the consents it is given and serves no ads.
package com.chartboost.sdk.privacy.model;

/** LGPD (Brazil) consent. */
public class LGPD extends DataUseConsent {
    public LGPD(boolean allowBehavioralTargeting) {
        super("lgpd", allowBehavioralTargeting);
    }
}
