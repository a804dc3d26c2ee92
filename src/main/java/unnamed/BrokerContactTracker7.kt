/*
 * Sends analytics events for the recommended-brokers page of the home section. The constructor
 * fetches one Amplitude contact wrapper tied to the given page, and every click method forwards to
 * it.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeBrokerContactInfoClicked
import se.torlenor.android.common.analytics.ga4.model.MyHomeRecommendedBrokersPage
import se.torlenor.android.common.analytics.model.BrokerContactTrackingParameters

class BrokerContactTracker7(
    analyticsProvider: AnalyticsComponent,
    page: MyHomeRecommendedBrokersPage,
) {
    /**
     * Created once per tracker, so all events from this instance are tied to the page given at
     * construction.
     */
    private val contactInfoWrapper =
        analyticsProvider.amplitudeTracker.getMyHomeBrokerContactWrapper(
            page,
        )

    /**
     * Always reports the SHOW_CONTACT_INFO contact type, along with the broker, the card position
     * and the HQ partner flag taken from params.
     */
    fun clickContactInfo(params: BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters) {
        contactInfoWrapper.trackBrokerContactInfoClicked(
            MyHomeBrokerContactInfoClicked.ContactType.SHOW_CONTACT_INFO,
            params.broker,
            params.brokerCardIndex,
            params.isHqPartner,
        )
    }

    fun clickFindMoreBrokers() {
        contactInfoWrapper.trackFindMoreBrokersClicked()
    }

    fun clickLeadButton() {
        contactInfoWrapper.trackLeadButtonClicked()
    }
}
