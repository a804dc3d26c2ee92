/*
 * Reports My Home valuation screen actions as Amplitude events through the generated Ampli
 * tracker. Each public track method combines its arguments with the MyHomeValuationPage given at
 * construction. From the page it reads the path, title, housing form, null optional field count,
 * valuation and accuracy. It also adds constant content group and screen name values for the
 * event. Private extension functions convert domain enums into each event's own enum types, and
 * housing forms are matched by lowercased name with an UNKNOWN fallback. The methods are
 * independent of one another, need no call order and share only the two constructor references.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeAddInformationClicked
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeDemandInfoClicked
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeFollowIntentSubmitted
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeRemoveHomeClicked
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeValuationFeedbackSubmitted
import se.torlenor.android.common.analytics.amplitude.ampli.MyHomeValuationViewed
import se.torlenor.android.common.analytics.ga4.model.MyHomeValuationPage
import se.torlenor.android.common.analytics.model.FeedbackElementType
import se.torlenor.android.common.analytics.model.FeedbackResponse
import se.torlenor.android.domain.dtos.ValuationConfidenceLevelValue
import se.torlenor.android.domain.models.myhome.FollowIntent

import se.torlenor.android.core.logger.Logger

/**
 * Holds no state of its own beyond ampli and page, so every event reflects whatever page fields
 * hold at the moment of the call.
 */
internal class AmpliMyHomeWrapper(
    private val ampli: Ampli,
    private val page: MyHomeValuationPage
) {

    /**
     * The when has no else branch, so adding a FollowIntent constant stops compilation here until
     * it is given a form value.
     */
    private fun FollowIntent.toFollowIntentFormValue(): MyHomeFollowIntentSubmitted.FormValue {
        return when (this) {
            FollowIntent.OWNER -> MyHomeFollowIntentSubmitted.FormValue.OWNER_OR_SELLING
            FollowIntent.INTERESTED_BUYER -> MyHomeFollowIntentSubmitted.FormValue.INTERESTED_IN_BUYING
            FollowIntent.OTHER -> MyHomeFollowIntentSubmitted.FormValue.INTERESTED_OTHER
        }
    }

    /**
     * A null confidence becomes NA rather than failing. This mapper and toValuationViewedAccuracy
     * are near copies because each event declares its own ValuationAccuracy enum type, and neither
     * can be passed to the other event's call.
     */
    private fun ValuationConfidenceLevelValue?.toValuationFeedbackAccuracy(): MyHomeValuationFeedbackSubmitted.ValuationAccuracy {
        return when (this) {
            null -> MyHomeValuationFeedbackSubmitted.ValuationAccuracy.NA
            ValuationConfidenceLevelValue.HIGH -> MyHomeValuationFeedbackSubmitted.ValuationAccuracy.HIGH
            ValuationConfidenceLevelValue.MEDIUM -> MyHomeValuationFeedbackSubmitted.ValuationAccuracy.MEDIUM
            ValuationConfidenceLevelValue.LOW -> MyHomeValuationFeedbackSubmitted.ValuationAccuracy.LOW
        }
    }

    private fun ValuationConfidenceLevelValue?.toValuationViewedAccuracy(): MyHomeValuationViewed.ValuationAccuracy {
        return when (this) {
            null -> MyHomeValuationViewed.ValuationAccuracy.NA
            ValuationConfidenceLevelValue.HIGH -> MyHomeValuationViewed.ValuationAccuracy.HIGH
            ValuationConfidenceLevelValue.MEDIUM -> MyHomeValuationViewed.ValuationAccuracy.MEDIUM
            ValuationConfidenceLevelValue.LOW -> MyHomeValuationViewed.ValuationAccuracy.LOW
        }
    }

    /**
     * Unlike housing form, the location type has no fallback. The input is lowercased and must
     * equal an entry's value exactly, so "Area" matches only an entry whose value is "area". Any
     * input without a match is logged and sends no event.
     */
    fun trackDemandInfoClicked(locationName: String, locationType: String) {
        val validLocationType = MyHomeDemandInfoClicked.LocationType.entries.firstOrNull {
            it.value == locationType.lowercase()
        } ?: run {
            // The exception is built only to be logged and is never thrown, so the caller sees no
            // failure.
            Logger.e(
                IllegalStateException(
                    "Unsupported locationType '$locationType' for My Home Demand Info Clicked"
                )
            )
            // This is a non-local return out of the inline run block, so it leaves
            // trackDemandInfoClicked before the ampli call.
            return
        }

        ampli.trackMyHomeDemandInfoClicked(
            contentGroup = MyHomeDemandInfoClicked.ContentGroup.MY_HOME,
            housingForm = MyHomeDemandInfoClicked.ListingHousingForm.entries.find {
                    // The page's housing form enum name is lowercased before comparison, so a
                    // constant named FOO_BAR would only match an entry whose value is "foo_bar".
                    // With no match the event is still sent, with UNKNOWN.
                    housingForm -> housingForm.value == page.housingForm.name.lowercase()
            } ?: MyHomeDemandInfoClicked.ListingHousingForm.UNKNOWN,
            locationId = locationName,
            locationType = validLocationType,
            pagePath = page.pagePath,
            pageTitle = page.pageTitle,
            screenName = MyHomeDemandInfoClicked.ScreenName.MY_HOME_VALUATION
        )
    }

    /**
     * Only the optional field count varies here, and it is read from page. All the form fields are
     * constants.
     */
    fun trackMyHomeAddInformationClicked() {
        ampli.trackMyHomeAddInformationClicked(
            contentGroup = MyHomeAddInformationClicked.ContentGroup.MY_HOME,
            formCategory = MyHomeAddInformationClicked.FormCategory.MY_HOME_ADDITIONAL_INFO_FLOW,
            formContext = MyHomeAddInformationClicked.FormContext.MY_HOME,
            formIdentifier = MyHomeAddInformationClicked.FormIdentifier.ADDITIONAL_INFORMATION,
            nullOptionalFieldsCount = page.nullOptionalFieldsCount,
            pagePath = page.pagePath,
            pageTitle = page.pageTitle,
            screenName = MyHomeAddInformationClicked.ScreenName.MY_HOME_VALUATION
        )
    }

    /**
     * The intent goes through toFollowIntentFormValue, and the housing form is resolved the same
     * way as in trackDemandInfoClicked.
     */
    fun trackMyHomeFollowIntentSubmitted(intent: FollowIntent) {
        ampli.trackMyHomeFollowIntentSubmitted(
            contentGroup = MyHomeFollowIntentSubmitted.ContentGroup.MY_HOME,
            formValue = intent.toFollowIntentFormValue(),
            listingHousingForm = MyHomeFollowIntentSubmitted.ListingHousingForm.entries.find {
                    housingForm -> housingForm.value == page.housingForm.name.lowercase()
            } ?: MyHomeFollowIntentSubmitted.ListingHousingForm.UNKNOWN,
            pagePath = page.pagePath,
            pageTitle = page.pageTitle,
            screenName = MyHomeFollowIntentSubmitted.ScreenName.MY_HOME_VALUATION,
        )
    }

    /**
     * Carries only page location and constants, with no housing form or valuation data.
     */
    fun trackMyHomeRemoveHomeClicked() {
        ampli.trackMyHomeRemoveHomeClicked(
            contentGroup = MyHomeRemoveHomeClicked.ContentGroup.MY_HOME,
            pagePath = page.pagePath,
            pageTitle = page.pageTitle,
            screenName = MyHomeRemoveHomeClicked.ScreenName.MY_HOME_VALUATION
        )
    }

    fun trackMyHomeValuationFeedbackSubmitted(
        feedbackResponse: FeedbackResponse,
        elementType: FeedbackElementType,
    ) {
        // Both when expressions are exhaustive with no else, so a new FeedbackResponse or
        // FeedbackElementType constant must be mapped here before this compiles.
        val mappedFeedbackResponse: MyHomeValuationFeedbackSubmitted.FeedbackResponse = when (feedbackResponse) {
            FeedbackResponse.THUMBS_UP -> MyHomeValuationFeedbackSubmitted.FeedbackResponse.VALUATION_THUMBS_UP
            FeedbackResponse.THUMBS_DOWN -> MyHomeValuationFeedbackSubmitted.FeedbackResponse.VALUATION_THUMBS_DOWN
            FeedbackResponse.TOO_HIGH_VALUATION -> MyHomeValuationFeedbackSubmitted.FeedbackResponse.VALUATION_TOO_HIGH
            FeedbackResponse.TOO_LOW_VALUATION -> MyHomeValuationFeedbackSubmitted.FeedbackResponse.VALUATION_TOO_LOW
            FeedbackResponse.SPAN_TOO_LARGE -> MyHomeValuationFeedbackSubmitted.FeedbackResponse.SPAN_TOO_LARGE
            FeedbackResponse.OTHER -> MyHomeValuationFeedbackSubmitted.FeedbackResponse.OTHER
        }

        val mappedElementType: MyHomeValuationFeedbackSubmitted.ElementIdentifier = when (elementType) {
            FeedbackElementType.MY_HOME_FEEDBACK -> MyHomeValuationFeedbackSubmitted.ElementIdentifier.MY_HOME_FEEDBACK
            FeedbackElementType.MY_HOME_THUMBS -> MyHomeValuationFeedbackSubmitted.ElementIdentifier.MY_HOME_THUMBS
        }

        // Beyond the user's response, the event records the valuation and its accuracy as page
        // holds them now. A null accuracy is reported as NA.
        ampli.trackMyHomeValuationFeedbackSubmitted(
            contentGroup = MyHomeValuationFeedbackSubmitted.ContentGroup.MY_HOME,
            elementIdentifier = mappedElementType,
            feedbackResponse = mappedFeedbackResponse,
            listingHousingForm = MyHomeValuationFeedbackSubmitted.ListingHousingForm.entries.find {
                    housingForm -> housingForm.value == page.housingForm.name.lowercase()
            } ?: MyHomeValuationFeedbackSubmitted.ListingHousingForm.UNKNOWN,
            pagePath = page.pagePath,
            pageTitle = page.pageTitle,
            screenName = MyHomeValuationFeedbackSubmitted.ScreenName.MY_HOME_VALUATION,
            nullOptionalFieldsCount = page.nullOptionalFieldsCount,
            valuation = page.valuation,
            valuationAccuracy = page.valuationAccuracy.toValuationFeedbackAccuracy()
        )
    }

    /**
     * Sends the same page-derived fields as the feedback event, without a response or element
     * identifier.
     */
    fun trackMyHomeValuationViewed() {
        ampli.trackMyHomeValuationViewed(
            contentGroup = MyHomeValuationViewed.ContentGroup.MY_HOME,
            listingHousingForm = MyHomeValuationViewed.ListingHousingForm.entries.find {
                    housingForm -> housingForm.value == page.housingForm.name.lowercase()
            } ?: MyHomeValuationViewed.ListingHousingForm.UNKNOWN,
            pagePath = page.pagePath,
            pageTitle = page.pageTitle,
            screenName = MyHomeValuationViewed.ScreenName.MY_HOME_VALUATION,
            nullOptionalFieldsCount = page.nullOptionalFieldsCount,
            valuation = page.valuation,
            valuationAccuracy = page.valuationAccuracy.toValuationViewedAccuracy()
        )
    }

}
