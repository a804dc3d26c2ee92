/*
 * Sends analytics for broker contact forms, mapping an enquiry type code (0 selling, 1 buying,
 * anything else other) to a form identifier or event name. Opening a form is reported only through
 * the Amplitude tracker. A submission goes first to the Amplitude tracker and then, through the
 * two send helpers, as a named event via trackingProvider.config. The page type, agency or broker
 * profile, picks both the Amplitude wrapper and the context attached to the named event.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.BrokerContactFormOpened
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerContactFormSubmitted
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyPage
import se.torlenor.android.common.analytics.ga4.model.BrokerProfilePage
import se.torlenor.android.common.analytics.ga4.model.Page

class BrokerContactFormTracker(
    private val analyticsProvider: AnalyticsComponent,
) {
    /**
     * contactFormType uses the same codes as enquiryType; for example 2 or -1 gives
     * broker_agency_contact_other_form_submission.
     */
    fun sendBrokerAgencyContactSubmitted(brokerAgencyId: String, contactFormType: Int) {
        val eventName = when(contactFormType) {
            0 -> "broker_agency_contact_selling_form_submission"
            1 -> "broker_agency_contact_buying_form_submission"
            else -> "broker_agency_contact_other_form_submission"
        }
        analyticsProvider.trackingProvider.config
            .trackEvent(eventName)
            .withBrokerAgencyContext(brokerAgencyId)
            .send()
    }

    /**
     * Attaches both broker and agency context before sending; brokerAgencyId may be an empty
     * string when the profile page has no agency.
     */
    fun sendBrokerContactSubmitted(
        brokerId: String,
        brokerAgencyId: String,
        contactFormType: Int,
        ) {
        val eventName = when(contactFormType) {
            0 -> "broker_contact_selling_form_submission"
            1 -> "broker_contact_buying_form_submission"
            else -> "broker_contact_other_form_submission"
        }
        analyticsProvider.trackingProvider.config.trackEvent(eventName)
            .withBrokerContext(brokerId)
            .withBrokerAgencyContext(brokerAgencyId)
            .send()
    }

    fun trackContactFormSubmitted(
        enquiryType: Int,
        page: Page,
        phoneNumberProvided: Boolean,
    ) {
        val formIdentifier = when (enquiryType) {
            0 -> BrokerContactFormSubmitted.FormIdentifier.SELLING_INTENTION
            1 -> BrokerContactFormSubmitted.FormIdentifier.BUYING_INTENTION
            else -> BrokerContactFormSubmitted.FormIdentifier.OTHER_INTENTION
        }
        // A page of any other type sends nothing, both here and in the next when.
        when (page) {
            is BrokerAgencyPage -> {
                analyticsProvider.amplitudeTracker
                    .getBrokerAgencyWrapper(page)
                    .trackFormSubmitted(formIdentifier, phoneNumberProvided)
            }
            is BrokerProfilePage -> {
                analyticsProvider.amplitudeTracker
                    .getBrokerProfileWrapper(page)
                    .trackContactFormSubmitted(formIdentifier, phoneNumberProvided)
            }
        }
        when (page) {
            is BrokerAgencyPage -> {
                // A null agencyId skips the named event, although the Amplitude event above has
                // already been sent.
                page.brokerData.agencyId?.let { brokerAgencyId ->
                    sendBrokerAgencyContactSubmitted(brokerAgencyId, enquiryType)
                }
            }
            is BrokerProfilePage -> {
                // Without broker data or a broker id, the method returns before the named event,
                // whereas a missing agency id only falls back to an empty string.
                val brokerId = page.brokerData?.brokerId ?: return
                val brokerAgencyId = page.brokerData?.agencyId.orEmpty()
                sendBrokerContactSubmitted(brokerId, brokerAgencyId, enquiryType)
            }
        }
    }

    /**
     * Follows the submit path but reports only to the Amplitude tracker, with no named event.
     */
    fun trackContactFormOpened(
        enquiryType: Int,
        page: Page,
    ) {
        val formIdentifier = when (enquiryType) {
            0 -> BrokerContactFormOpened.FormIdentifier.SELLING_INTENTION
            1 -> BrokerContactFormOpened.FormIdentifier.BUYING_INTENTION
            else -> BrokerContactFormOpened.FormIdentifier.OTHER_INTENTION
        }
        when (page) {
            is BrokerAgencyPage -> {
                analyticsProvider.amplitudeTracker
                    .getBrokerAgencyWrapper(page)
                    .trackFormOpened(formIdentifier)
            }
            is BrokerProfilePage -> {
                analyticsProvider.amplitudeTracker
                    .getBrokerProfileWrapper(page)
                    .trackContactFormOpened(formIdentifier)
            }
        }
    }

    companion object
}
