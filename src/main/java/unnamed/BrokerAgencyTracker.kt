/*
 * Each public method returns at once while isEnabled is false; otherwise it sends one event
 * through ampli with the agency name and id read from page. The screen name and content group are
 * fixed to the broker agency in every event. Five methods cover contact clicks, form opening, form
 * submission, broker clicks and outbound link clicks. No state besides isEnabled is kept between
 * calls.
 */
package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerClicked
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerContactFormOpened
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerContactFormSubmitted
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerContactInfoClicked
import se.torlenor.android.common.analytics.amplitude.ampli.BrokerOutboundLinkClick
import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyPage

/**
 * Sends the broker agency screen's events; agency name and id always come from page. While
 * isEnabled is false (after resetTracking), nothing is sent.
 */
class BrokerAgencyTracker(
    private val ampli: Ampli,
    private val page: BrokerAgencyPage,
) {
    /**
     * Public and mutable; setting it to false silences every method below without discarding the
     * tracker, and setting it back to true resumes sending.
     */
    var isEnabled: Boolean = true

    /**
     * Getters, so each event reads page.brokerData afresh and passes the value through
     * orAmpliDefault.
     */
    private val agencyName get() = page.brokerData.agencyName.orAmpliDefault
    private val agencyId get() = page.brokerData.agencyId.orAmpliDefault

    /**
     * The when is an argument expression and so must be exhaustive: a new ContactMethod needs a
     * branch here. agencyId also fills screenUid, and the agency name goes into abbreviation.
     */
    fun trackContact(contactMethod: ContactMethod) {
        if (!isEnabled) return
        ampli.trackBrokerContactInfoClicked(
            abbreviation = agencyName,
            agencyId = agencyId,
            brokerEntity = BrokerContactInfoClicked.BrokerEntity.BROKER_AGENCY,
            contactType = when (contactMethod) {
                ContactMethod.Call -> BrokerContactInfoClicked.ContactType.PHONE
                ContactMethod.Form -> BrokerContactInfoClicked.ContactType.OPEN_FORM
                ContactMethod.ShowBrokerContact -> BrokerContactInfoClicked.ContactType.SHOW_CONTACT_INFO
                ContactMethod.SMS -> BrokerContactInfoClicked.ContactType.SMS
            },
            contentGroup = BrokerContactInfoClicked.ContentGroup.BROKER_AGENCY,
            mapZoomLevel = "_na",
            objectIds = "_na",
            screenName = BrokerContactInfoClicked.ScreenName.BROKER_AGENCY,
            screenUid = agencyId,
        )
    }

    /**
     * contactType is always OPEN_FORM and the form category and context are fixed; only
     * formIdentifier varies between calls.
     */
    fun trackFormOpened(formIdentifier: BrokerContactFormOpened.FormIdentifier) {
        if (!isEnabled) return
        ampli.trackBrokerContactFormOpened(
            abbreviation = agencyName,
            agencyId = agencyId,
            brokerEntity = BrokerContactFormOpened.BrokerEntity.BROKER_AGENCY,
            contactType = BrokerContactFormOpened.ContactType.OPEN_FORM,
            contentGroup = BrokerContactFormOpened.ContentGroup.BROKER_AGENCY,
            formCategory = BrokerContactFormOpened.FormCategory.BROKER_AGENCY_CONTACT,
            formContext = BrokerContactFormOpened.FormContext.BROKER_AGENCY_PROFILE,
            formIdentifier = formIdentifier,
            mapZoomLevel = "_na",
            objectIds = "_na",
            screenName = BrokerContactFormOpened.ScreenName.BROKER_AGENCY,
            screenUid = agencyId,
        )
    }

    /**
     * Sends the same fields as trackFormOpened but with SUBMIT_FORM, plus phoneNumberProvided sent
     * as phoneNumberField.
     */
    fun trackFormSubmitted(formIdentifier: BrokerContactFormSubmitted.FormIdentifier, phoneNumberProvided: Boolean) {
        if (!isEnabled) return
        ampli.trackBrokerContactFormSubmitted(
            abbreviation = agencyName,
            agencyId = agencyId,
            brokerEntity = BrokerContactFormSubmitted.BrokerEntity.BROKER_AGENCY,
            contactType = BrokerContactFormSubmitted.ContactType.SUBMIT_FORM,
            contentGroup = BrokerContactFormSubmitted.ContentGroup.BROKER_AGENCY,
            formCategory = BrokerContactFormSubmitted.FormCategory.BROKER_AGENCY_CONTACT,
            formContext = BrokerContactFormSubmitted.FormContext.BROKER_AGENCY_PROFILE,
            formIdentifier = formIdentifier,
            mapZoomLevel = "_na",
            objectIds = "_na",
            screenName = BrokerContactFormSubmitted.ScreenName.BROKER_AGENCY,
            screenUid = agencyId,
            phoneNumberField = phoneNumberProvided,
        )
    }

    /**
     * The only event with BROKER as entity; the promo type is UPGRADED when
     * page.brokerData.upgraded is true and BASIC otherwise, and brokerId goes through
     * orAmpliDefault.
     */
    fun trackBrokerClicked() {
        if (!isEnabled) return
        ampli.brokerClicked(
            agencyName = agencyName,
            agencyId = agencyId,
            brokerEntity = BrokerClicked.BrokerEntity.BROKER,
            brokerPromoType = if (page.brokerData.upgraded) BrokerClicked.BrokerPromoType.UPGRADED else BrokerClicked.BrokerPromoType.BASIC,
            contentGroup = BrokerClicked.ContentGroup.BROKER_AGENCY,
            objectId = "_na",
            position = "_na",
            screenName = BrokerClicked.ScreenName.BROKER_AGENCY,
            brokerId = page.brokerData.brokerId.orAmpliDefault
        )
    }

    /**
     * Built as a BrokerOutboundLinkClick object passed to ampli.track rather than a typed method.
     * linkIdentifier is always the agency website link whatever url holds, and brokerId is passed
     * as page holds it, without orAmpliDefault.
     */
    fun trackClick(url: String, linkText: String) {
        if (!isEnabled) return
        ampli.track(
            BrokerOutboundLinkClick(
                brokerAgency = agencyName,
                brokerAgencyId = agencyId,
                brokerEntity = BrokerOutboundLinkClick.BrokerEntity.BROKER_AGENCY,
                contentGroup = BrokerOutboundLinkClick.ContentGroup.BROKER_AGENCY,
                linkCategory = BrokerOutboundLinkClick.LinkCategory.BROKER,
                linkContext = BrokerOutboundLinkClick.LinkContext.BROKER_AGENCY_PROFILE,
                linkDestination = url,
                linkIdentifier = BrokerOutboundLinkClick.LinkIdentifier.BROKER_AGENCY_WEBSITE_LINK,
                linkText = linkText,
                pagePath = "_na",
                pageTitle = "_na",
                screenName = BrokerOutboundLinkClick.ScreenName.BROKER_AGENCY,
                brokerId = page.brokerData.brokerId,
            )
        )
    }
}
