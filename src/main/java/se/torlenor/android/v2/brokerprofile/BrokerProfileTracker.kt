/*
 * Sends broker profile screen views to two trackers: the analytics tracker, tagged with the agency
 * name, and Snowplow, tagged with broker and agency ids. A single instance is shared through
 * injection, and the nested objects hold the fixed screen names each builder receives.
 */
package se.torlenor.android.v2.brokerprofile

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.core.tracking.snowplow.SnowplowTracker

@Singleton
class BrokerProfileTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val snowplowTracker: SnowplowTracker,
) {
    fun trackGaScreenView(brokerAgencyName: String) {
        analyticsTracker.createScreenViewBuilder()
            .screenName(Screen.SCREEN_BROKER_PROFILE)
            .withBrokerAgencyName(brokerAgencyName)
            .send()
    }

    /**
     * Both ids are attached as separate contexts on the same screen-view event.
     */
    fun trackSnowPlowScreenView(brokerId: String, brokerAgencyId: String) {
        snowplowTracker.createScreenViewBuilder()
            .name(SnowplowScreenName.BROKER_PROFILE_SCREEN)
            .withBrokerContext(brokerId)
            .withBrokerAgencyContext(brokerAgencyId)
            .send()
    }

    object Screen {
        const val SCREEN_BROKER_PROFILE = "Mäklarprofilsida"
    }

    object SnowplowScreenName {
        const val BROKER_PROFILE_SCREEN = "broker_profile_page"
    }
}
