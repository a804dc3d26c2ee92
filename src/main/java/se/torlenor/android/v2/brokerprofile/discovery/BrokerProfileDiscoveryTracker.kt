/*
 * Sends an analytics screen-view event for the broker profile intro screen through the injected
 * AnalyticsTracker.
 */
package se.torlenor.android.v2.brokerprofile.discovery

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker

@Singleton
class BrokerProfileDiscoveryTracker
@Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {
    // Builds a fresh screen view on each call, so every call sends one separate event.
    fun trackGaScreenView() {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.SCREEN_BROKER_INTRO)
            .send()
    }

    object Screen {
        const val SCREEN_BROKER_INTRO = "Introduktionssida Mäklarprofilsida"
    }
}
