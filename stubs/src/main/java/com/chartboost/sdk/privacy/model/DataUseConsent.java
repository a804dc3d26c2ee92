// Stand-in for the Chartboost SDK, written for this app because the registry doesn't serve it. It keeps the consents it is given and serves no ads.
package com.chartboost.sdk.privacy.model;

/** One privacy standard's consent: its name and value. */
public abstract class DataUseConsent {
    private final String privacyStandard;
    private final Object consent;

    protected DataUseConsent(String privacyStandard, Object consent) {
        this.privacyStandard = privacyStandard;
        this.consent = consent;
    }

    public String getPrivacyStandard() {
        return privacyStandard;
    }

    public Object getConsent() {
        return consent;
    }
}
