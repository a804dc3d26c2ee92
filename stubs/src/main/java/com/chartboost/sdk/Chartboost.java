// Stand-in for the Chartboost SDK, written for this app because the registry doesn't serve it. It keeps the consents it is given and serves no ads.
package com.chartboost.sdk;

import android.content.Context;
import com.chartboost.sdk.privacy.model.DataUseConsent;
import java.util.HashMap;
import java.util.Map;

/** Entry point of the SDK; here it only keeps consents, one per privacy standard. */
public final class Chartboost {
    private static final Map<String, DataUseConsent> CONSENTS = new HashMap<>();

    private Chartboost() {
    }

    public static synchronized void addDataUseConsent(Context context, DataUseConsent consent) {
        CONSENTS.put(consent.getPrivacyStandard(), consent);
    }

    public static synchronized DataUseConsent getDataUseConsent(Context context, String privacyStandard) {
        return CONSENTS.get(privacyStandard);
    }
}
