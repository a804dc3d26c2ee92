/*
 * Turns user actions around a list of brokers into Amplitude events, each sent through one call on
 * the injected Ampli instance. The page object given at construction is never replaced, so every
 * event reuses its path, title, valuation, broker counts, housing form and valuation accuracy; a
 * page with other values needs a new wrapper. Each public track method fills one event, and
 * private extension mappers turn the page's housing form and confidence level into that event's
 * own enum types. The three broker-level events also take the broker, its card index and its
 * HQ-partner flag from the caller.
 */
package se.torlenor.android.common.analytics.amplitude.feature.brokercontact

import se.torlenor.android.common.analytics.amplitude.orAmpliDefault
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeBrokerContactFormOpened
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeBrokerContactFormSubmitted
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeBrokerContactInfoClicked
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeBrokerLeadButtonClicked
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeFindMoreBrokersClicked
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.MyHomeRecommendedBrokersPage
import se.torlenor.android.domain.dtos.ValuationConfidenceLevelValue

/**
 * Wrapper for Ampli SDK analytics.
 *
 * Maps the GA4 page data to the Amplitude event schemas of each tracked event.
 */
class AmpliMyHomeBrokerContactWrapper(
    private val ampli: Ampli,
    private val page: MyHomeRecommendedBrokersPage
) {

    /**
     * Lowercases the name of the page's housingForm and returns the first entry whose value equals
     * it. A name such as FOO is compared as foo, and if no entry matches, the result is UNKNOWN
     * rather than null.
     */
    private fun MyHomeRecommendedBrokersPage.toLeadHousingForm() = MyHomeBrokerLeadButtonClicked.ListingHousingForm.entries
        .find { it.value == housingForm.name.lowercase() }
        ?: MyHomeBrokerLeadButtonClicked.ListingHousingForm.UNKNOWN

    /**
     * As a when expression over the nullable confidence level, this must be exhaustive. Adding a
     * constant to ValuationConfidenceLevelValue therefore stops compilation until all five
     * accuracy mappers get a branch for it.
     */
    private fun MyHomeRecommendedBrokersPage.toLeadValuationAccuracy() = when (valuationAccuracy) {
        ValuationConfidenceLevelValue.HIGH -> MyHomeBrokerLeadButtonClicked.ValuationAccuracy.HIGH
        ValuationConfidenceLevelValue.MEDIUM -> MyHomeBrokerLeadButtonClicked.ValuationAccuracy.MEDIUM
        ValuationConfidenceLevelValue.LOW -> MyHomeBrokerLeadButtonClicked.ValuationAccuracy.LOW
        // A page without a confidence level is reported as NA, so the event always carries an
        // accuracy value.
        null -> MyHomeBrokerLeadButtonClicked.ValuationAccuracy.NA
    }

    /**
     * Each event class declares its own ListingHousingForm and ValuationAccuracy types, so this
     * lookup is repeated per event instead of shared. Any change to the matching rule has to be
     * made in all five housing-form mappers to keep the events consistent.
     */
    private fun MyHomeRecommendedBrokersPage.toFindMoreHousingForm() = MyHomeFindMoreBrokersClicked.ListingHousingForm.entries
        .find { it.value == housingForm.name.lowercase() }
        ?: MyHomeFindMoreBrokersClicked.ListingHousingForm.UNKNOWN

    /**
     * This follows the same HIGH, MEDIUM, LOW and null-to-NA mapping as the other accuracy
     * mappers, but it targets the find-more event's enum.
     */
    private fun MyHomeRecommendedBrokersPage.toFindMoreValuationAccuracy() = when (valuationAccuracy) {
        ValuationConfidenceLevelValue.HIGH -> MyHomeFindMoreBrokersClicked.ValuationAccuracy.HIGH
        ValuationConfidenceLevelValue.MEDIUM -> MyHomeFindMoreBrokersClicked.ValuationAccuracy.MEDIUM
        ValuationConfidenceLevelValue.LOW -> MyHomeFindMoreBrokersClicked.ValuationAccuracy.LOW
        null -> MyHomeFindMoreBrokersClicked.ValuationAccuracy.NA
    }

    /**
     * This is the housing-form lookup for the contact-info event, with the same lowercase
     * comparison and UNKNOWN fallback.
     */
    private fun MyHomeRecommendedBrokersPage.toInfoClickedHousingForm() = MyHomeBrokerContactInfoClicked.ListingHousingForm.entries
        .find { it.value == housingForm.name.lowercase() }
        ?: MyHomeBrokerContactInfoClicked.ListingHousingForm.UNKNOWN

    /**
     * This is the accuracy mapping for the contact-info event, where a null confidence level
     * becomes NA.
     */
    private fun MyHomeRecommendedBrokersPage.toInfoClickedValuationAccuracy() = when (valuationAccuracy) {
        ValuationConfidenceLevelValue.HIGH -> MyHomeBrokerContactInfoClicked.ValuationAccuracy.HIGH
        ValuationConfidenceLevelValue.MEDIUM -> MyHomeBrokerContactInfoClicked.ValuationAccuracy.MEDIUM
        ValuationConfidenceLevelValue.LOW -> MyHomeBrokerContactInfoClicked.ValuationAccuracy.LOW
        null -> MyHomeBrokerContactInfoClicked.ValuationAccuracy.NA
    }

    /**
     * This is the housing-form lookup for the form-opened event.
     */
    private fun MyHomeRecommendedBrokersPage.toFormOpenedHousingForm() = MyHomeBrokerContactFormOpened.ListingHousingForm.entries
        .find { it.value == housingForm.name.lowercase() }
        ?: MyHomeBrokerContactFormOpened.ListingHousingForm.UNKNOWN

    /**
     * This is the accuracy mapping for the form-opened event.
     */
    private fun MyHomeRecommendedBrokersPage.toFormOpenedValuationAccuracy() = when (valuationAccuracy) {
        ValuationConfidenceLevelValue.HIGH -> MyHomeBrokerContactFormOpened.ValuationAccuracy.HIGH
        ValuationConfidenceLevelValue.MEDIUM -> MyHomeBrokerContactFormOpened.ValuationAccuracy.MEDIUM
        ValuationConfidenceLevelValue.LOW -> MyHomeBrokerContactFormOpened.ValuationAccuracy.LOW
        null -> MyHomeBrokerContactFormOpened.ValuationAccuracy.NA
    }

    /**
     * This is the housing-form lookup for the form-submitted event.
     */
    private fun MyHomeRecommendedBrokersPage.toFormSubmittedHousingForm() = MyHomeBrokerContactFormSubmitted.ListingHousingForm.entries
        .find { it.value == housingForm.name.lowercase() }
        ?: MyHomeBrokerContactFormSubmitted.ListingHousingForm.UNKNOWN

    /**
     * This is the accuracy mapping for the form-submitted event.
     */
    private fun MyHomeRecommendedBrokersPage.toFormSubmittedValuationAccuracy() = when (valuationAccuracy) {
        ValuationConfidenceLevelValue.HIGH -> MyHomeBrokerContactFormSubmitted.ValuationAccuracy.HIGH
        ValuationConfidenceLevelValue.MEDIUM -> MyHomeBrokerContactFormSubmitted.ValuationAccuracy.MEDIUM
        ValuationConfidenceLevelValue.LOW -> MyHomeBrokerContactFormSubmitted.ValuationAccuracy.LOW
        null -> MyHomeBrokerContactFormSubmitted.ValuationAccuracy.NA
    }

    /**
     * This is a page-level event with no broker involved, so it sends the total and HQ-partner
     * broker counts but no agency, broker or card fields.
     */
    fun trackFindMoreBrokersClicked() {
        ampli.trackMyHomeFindMoreBrokersClicked(
            contentCount = page.brokerCount,
            contentGroup = MyHomeFindMoreBrokersClicked.ContentGroup.MY_HOME,
            hqPartnerCount = page.hqPartnerBrokersCount,
            listingHousingForm = page.toFindMoreHousingForm(),
            pageUrl = page.pagePath,
            pageName = page.pageTitle,
            screenName = MyHomeFindMoreBrokersClicked.ScreenName.MY_HOME_VALUATION,
            valuation = page.valuation,
            valuationAccuracy = page.toFindMoreValuationAccuracy(),
        )
    }

    /**
     * This page-level event carries neither broker counts nor broker details, only the page,
     * screen, valuation and housing-form properties.
     */
    fun trackLeadButtonClicked() {
        ampli.trackMyHomeBrokerLeadButtonClicked(
            contentGroup = MyHomeBrokerLeadButtonClicked.ContentGroup.MY_HOME,
            listingHousingForm = page.toLeadHousingForm(),
            pageUrl = page.pagePath,
            pageName = page.pageTitle,
            screenName = MyHomeBrokerLeadButtonClicked.ScreenName.MY_HOME_VALUATION,
            valuation = page.valuation,
            valuationAccuracy = page.toLeadValuationAccuracy(),
        )
    }

    /**
     * The caller supplies contactType, unlike the form events, which fix it to OPEN_FORM or
     * SUBMIT_FORM. brokerCardIndex is sent plus one, so a card index of 0 is reported as position
     * 1.
     */
    fun trackBrokerContactInfoClicked(
        contactType: MyHomeBrokerContactInfoClicked.ContactType,
        broker: BrokerData,
        brokerCardIndex: Int,
        isHqPartner: Boolean
    ) {
        // The broker's agency name, agency id and broker id each go through orAmpliDefault before
        // being sent, and the broker id is sent as userSpecificId.
        ampli.trackMyHomeBrokerContactInfoClicked(
            agencyName = broker.agencyName.orAmpliDefault,
            agencyId = broker.agencyId.orAmpliDefault,
            contentCardPosition = brokerCardIndex + 1,
            contentCount = page.brokerCount,
            brokerEntity = MyHomeBrokerContactInfoClicked.BrokerEntity.BROKER,
            contactContext = MyHomeBrokerContactInfoClicked.ContactContext.MY_HOME_VALUATION,
            contactType = contactType,
            contentGroup = MyHomeBrokerContactInfoClicked.ContentGroup.MY_HOME,
            isHQPartner = isHqPartner,
            hqPartnerCount = page.hqPartnerBrokersCount,
            listingHousingForm = page.toInfoClickedHousingForm(),
            pageUrl = page.pagePath,
            pageName = page.pageTitle,
            screenName = MyHomeBrokerContactInfoClicked.ScreenName.MY_HOME_VALUATION,
            valuation = page.valuation,
            valuationAccuracy = page.toInfoClickedValuationAccuracy(),
            userSpecificId = broker.brokerId.orAmpliDefault,
        )
    }

    /**
     * This takes the same broker, index and partner arguments as the contact-info event, and index
     * 2 is reported as card position 3. The contact type, form category, context and identifier
     * are fixed here, so callers cannot vary them.
     */
    fun trackContactFormOpened(
        broker: BrokerData,
        brokerCardIndex: Int,
        isHqPartner: Boolean
    ) {
        // The form category, form context and form identifier set here match those in
        // trackContactFormSubmitted. They should stay identical so that opened and submitted
        // events for the same form can be paired.
        ampli.trackMyHomeBrokerContactFormOpened(
            agencyName = broker.agencyName.orAmpliDefault,
            agencyId = broker.agencyId.orAmpliDefault,
            contentCardPosition = brokerCardIndex + 1,
            contentCount = page.brokerCount,
            brokerEntity = MyHomeBrokerContactFormOpened.BrokerEntity.BROKER,
            contactContext = MyHomeBrokerContactFormOpened.ContactContext.MY_HOME_VALUATION,
            contactType = MyHomeBrokerContactFormOpened.ContactType.OPEN_FORM,
            contentGroup = MyHomeBrokerContactFormOpened.ContentGroup.MY_HOME,
            formCategory = MyHomeBrokerContactFormOpened.FormCategory.MY_HOME,
            formContext = MyHomeBrokerContactFormOpened.FormContext.MY_HOME,
            formIdentifier = MyHomeBrokerContactFormOpened.FormIdentifier.MY_HOME_VALUATION_BROKER_CONTACT,
            isHQPartner = isHqPartner,
            hqPartnerCount = page.hqPartnerBrokersCount,
            listingHousingForm = page.toFormOpenedHousingForm(),
            pageUrl = page.pagePath,
            pageName = page.pageTitle,
            screenName = MyHomeBrokerContactFormOpened.ScreenName.MY_HOME_VALUATION,
            valuation = page.valuation,
            valuationAccuracy = page.toFormOpenedValuationAccuracy(),
            userSpecificId = broker.brokerId.orAmpliDefault,
        )
    }

    /**
     * This mirrors trackContactFormOpened and adds phoneNumberProvided, which is passed through
     * unchanged. The contact type is fixed to SUBMIT_FORM.
     */
    fun trackContactFormSubmitted(
        broker: BrokerData,
        brokerCardIndex: Int,
        isHqPartner: Boolean,
        phoneNumberProvided: Boolean
    ) {
        // The fields are the same as in the form-opened event except for contactType and the extra
        // phoneNumberProvided flag, with the card position again derived as brokerCardIndex plus
        // one.
        ampli.trackMyHomeBrokerContactFormSubmitted(
            agencyName = broker.agencyName.orAmpliDefault,
            agencyId = broker.agencyId.orAmpliDefault,
            contentCardPosition = brokerCardIndex + 1,
            contentCount = page.brokerCount,
            brokerEntity = MyHomeBrokerContactFormSubmitted.BrokerEntity.BROKER,
            contactContext = MyHomeBrokerContactFormSubmitted.ContactContext.MY_HOME_VALUATION,
            contactType = MyHomeBrokerContactFormSubmitted.ContactType.SUBMIT_FORM,
            contentGroup = MyHomeBrokerContactFormSubmitted.ContentGroup.MY_HOME,
            formCategory = MyHomeBrokerContactFormSubmitted.FormCategory.MY_HOME,
            formContext = MyHomeBrokerContactFormSubmitted.FormContext.MY_HOME,
            formIdentifier = MyHomeBrokerContactFormSubmitted.FormIdentifier.MY_HOME_VALUATION_BROKER_CONTACT,
            isHQPartner = isHqPartner,
            hqPartnerCount = page.hqPartnerBrokersCount,
            listingHousingForm = page.toFormSubmittedHousingForm(),
            pageUrl = page.pagePath,
            pageName = page.pageTitle,
            screenName = MyHomeBrokerContactFormSubmitted.ScreenName.MY_HOME_VALUATION,
            valuation = page.valuation,
            valuationAccuracy = page.toFormSubmittedValuationAccuracy(),
            userSpecificId = broker.brokerId.orAmpliDefault,
            phoneNumberProvided = phoneNumberProvided,
        )
    }
}
