// Stand-in for the Chartboost SDK, written for this app because the registry doesn't serve it. It keeps the consents it is given and serves no ads.
package com.chartboost.sdk.privacy.model;

/** GDPR consent: behavioural (personalised) or not. */
public class GDPR extends DataUseConsent {
    public enum GDPR_CONSENT {
        NON_BEHAVIORAL("0"),
        BEHAVIORAL("1");

        private final String value;

        GDPR_CONSENT(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public GDPR(GDPR_CONSENT consent) {
        super("gdpr", consent.getValue());
    }
}
