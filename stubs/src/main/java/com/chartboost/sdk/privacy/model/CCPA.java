// Stand-in for the Chartboost SDK, written for this app because the registry doesn't serve it. It keeps the consents it is given and serves no ads.
package com.chartboost.sdk.privacy.model;

/** CCPA consent: whether the user's data may be sold. */
public class CCPA extends DataUseConsent {
    public enum CCPA_CONSENT {
        OPT_OUT_SALE("1NY-"),
        OPT_IN_SALE("1NN-");

        private final String value;

        CCPA_CONSENT(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public CCPA(CCPA_CONSENT consent) {
        super("us_privacy", consent.getValue());
    }
}
