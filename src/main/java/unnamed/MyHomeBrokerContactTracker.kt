/*
 * Forwards broker contact events to one AmpliMyHomeBrokerContactWrapper, which it gets from the
 * analytics component for the given page. Each method that takes
 * RecommendedBrokerContactTrackingParameters passes on its broker, brokerCardIndex and
 * isHqPartner. The phone, SMS and recommended-broker clicks all go through
 * trackBrokerContactInfoClicked and differ only in their contact type.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeBrokerContactInfoClicked
import se.torlenor.android.common.analytics.amplitude.feature.brokercontact.AmpliMyHomeBrokerContactWrapper
import se.torlenor.android.common.analytics.ga4.model.MyHomeRecommendedBrokersPage
import se.torlenor.android.common.analytics.model.BrokerContactTrackingParameters

class MyHomeBrokerContactTracker(
    analyticsProvider: AnalyticsComponent,
    page: MyHomeRecommendedBrokersPage,
) {
    /**
     * The wrapper is fetched once, at construction, so every event from this tracker is reported
     * for the page passed in.
     */
    private val wrapper: AmpliMyHomeBrokerContactWrapper =
        analyticsProvider.amplitudeTracker.getMyHomeBrokerContactWrapper(page)

    fun trackPhoneContactClicked(params: BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters) {
        trackBrokerContactInfoClicked(
            contactType = MyHomeBrokerContactInfoClicked.ContactType.PHONE,
            params = params
        )
    }

    /**
     * Opening the form goes straight to the wrapper and carries no contact type.
     */
    fun trackContactFormOpened(params: BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters) {
        wrapper.trackContactFormOpened(
            broker = params.broker,
            brokerCardIndex = params.brokerCardIndex,
            isHqPartner = params.isHqPartner
        )
    }

    /**
     * phoneNumberProvided is passed through unchanged, together with the broker fields from
     * params.
     */
    fun trackContactFormSubmitted(
        params: BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters,
        phoneNumberProvided: Boolean
    ) {
        wrapper.trackContactFormSubmitted(
            broker = params.broker,
            brokerCardIndex = params.brokerCardIndex,
            isHqPartner = params.isHqPartner,
            phoneNumberProvided = phoneNumberProvided
        )
    }

    fun trackBrokerContactInfoClicked(
        contactType: MyHomeBrokerContactInfoClicked.ContactType,
        params: BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters
    ) {
        wrapper.trackBrokerContactInfoClicked(
            contactType = contactType,
            broker = params.broker,
            brokerCardIndex = params.brokerCardIndex,
            isHqPartner = params.isHqPartner
        )
    }

    fun trackSmsContactClicked(params: BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters) {
        trackBrokerContactInfoClicked(
            contactType = MyHomeBrokerContactInfoClicked.ContactType.SMS,
            params = params
        )
    }

    /** The valuation card's broker button: the recommended brokers are asked for. */
    fun trackLeadButtonClicked() = wrapper.trackLeadButtonClicked()

    /**
     * A click on show all brokers is reported as the wrapper's find-more-brokers event.
     */
    fun trackShowAllBrokersClick() = wrapper.trackFindMoreBrokersClicked()

    /**
     * Reported as a contact info click of type SHOW_CONTACT_INFO rather than as a separate event.
     */
    fun trackRecommendedBrokerClick(params: BrokerContactTrackingParameters.RecommendedBrokerContactTrackingParameters) {
        trackBrokerContactInfoClicked(
            contactType = MyHomeBrokerContactInfoClicked.ContactType.SHOW_CONTACT_INFO,
            params = params
        )
    }
}
