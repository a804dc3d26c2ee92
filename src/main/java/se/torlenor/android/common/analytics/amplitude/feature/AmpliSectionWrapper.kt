/*
 * Turns clicks in the explore hub's sections into typed analytics events and sends them through
 * the injected Ampli instance. Listing-click methods work out package type, state, status and
 * listing type from a ListingCard or from raw values by matching them against the event's
 * generated enum values, with a fallback entry when nothing matches. Link-click methods send fixed
 * category, context and identifier values plus the destination screen's name. The class keeps no
 * state beyond the Ampli reference, so its methods are independent and can be called in any order.
 */
package se.torlenor.android.common.analytics.amplitude.feature

import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.ExploreHubLinkClicked
import se.torlenor.android.common.analytics.amplitude.ampli.LastVisitedListingClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ListingCollectionClicked
import se.torlenor.android.common.analytics.amplitude.ampli.RecommendationClicked
import se.torlenor.android.common.analytics.amplitude.ampli.ToplistListingClicked
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.analytics.model.ToplistCategory
import unnamed.toAmplitudeToplistCategory
import se.torlenor.android.domain.dtos.LabelIdentifier
import se.torlenor.android.domain.dtos.ListingCard

class AmpliSectionWrapper(private val ampli: Ampli) {

    /**
     * The link texts are sent verbatim as linkText. SHOW_ALL_LINK_TEXT is shared by all four
     * show-all methods, so changing it changes every one of those events.
     */
    companion object {
        private const val SHOW_ALL_LINK_TEXT = "Visa alla"
        private const val LOGIN_LINK_TEXT = "Logga in eller skapa konto"
        private const val EMPTY_RECOMMENDATIONS_LINK_TEXT = "Utforska bostäder"
    }

    fun trackLastVisitedListingClick(listingCard: ListingCard, position: Int) {
        // Matching lowercases the card's raw package value before comparing it with each entry's
        // value, so a raw "PREMIUM" would match an entry whose value is "premium". When
        // activePackage or rawValue is null, the comparison is against null, and the result falls
        // back to UNKNOWN unless an entry's value is itself null.
        val listingPackageType = LastVisitedListingClicked.ListingPackageType.entries.find {
            it.value == listingCard.activePackage?.rawValue?.lowercase()
        } ?: LastVisitedListingClicked.ListingPackageType.UNKNOWN

        // The order of the branches matters. A card that has removedBeforeShowing set and also
        // carries a REMOVED label reports DEACTIVATED_BEFORE_SHOWING, because the first true
        // branch wins.
        val listingState = when {
            listingCard.removedBeforeShowing -> LastVisitedListingClicked.ListingState.DEACTIVATED_BEFORE_SHOWING
            listingCard.labels.any { it.identifier == LabelIdentifier.REMOVED } -> LastVisitedListingClicked.ListingState.DEACTIVATED
            else -> LastVisitedListingClicked.ListingState.ACTIVE
        }

        val listingStatus = if (listingCard.upcoming) {
            LastVisitedListingClicked.ListingStatus.UPCOMING
        } else {
            LastVisitedListingClicked.ListingStatus.FOR_SALE
        }

        // Only the two project record types get their own values. Every other record type is
        // reported as COMMON_LISTING.
        val listingType = when (listingCard.recordType) {
            ListingCardRecordTypeEnum.PROJECT_UNIT -> LastVisitedListingClicked.ListingType.PROJECT_UNIT
            ListingCardRecordTypeEnum.PROJECT -> LastVisitedListingClicked.ListingType.PROJECT
            else -> LastVisitedListingClicked.ListingType.COMMON_LISTING
        }

        // A missing broker agency name is replaced by the literal "_na", and the chatbot fields
        // are always "_na" here.
        ampli.trackLastVisitedListingClicked(
            brokerAgency = listingCard.brokerAgencyName ?: "_na",
            contentGroup = LastVisitedListingClicked.ContentGroup.EXPLORE_HUB,
            listingPackageType = listingPackageType,
            listingPosition = position,
            listingState = listingState,
            listingStatus = listingStatus,
            listingType = listingType,
            chatbotEntryPoint = "_na",
            chatbotReferer = "_na",
            screenName = LastVisitedListingClicked.ScreenName.EXPLORE_HUB,
            listingId = listingCard.id
        )
    }

    /**
     * Unlike the listing clicks, no ListingCard is needed here. sharedWithCount is passed through
     * unchanged as listingQuantity, and isDefault alone picks DEFAULT or CUSTOM.
     */
    fun trackListingCollectionClick(
        listingCollectionPosition: Int,
        sharedWithCount: Int,
        isDefault: Boolean
    ) {
        val listingCollectionType =
            if (isDefault) ListingCollectionClicked.ListingCollectionType.DEFAULT
            else ListingCollectionClicked.ListingCollectionType.CUSTOM

        ampli.trackListingCollectionClicked(
            contentGroup = ListingCollectionClicked.ContentGroup.EXPLORE_HUB,
            listingCollectionPosition = listingCollectionPosition,
            listingCollectionType = listingCollectionType,
            chatbotEntryPoint = "_na",
            chatbotReferer = "_na",
            screenName = ListingCollectionClicked.ScreenName.EXPLORE_HUB,
            listingQuantity = sharedWithCount
        )
    }

    /**
     * This method takes raw values instead of a ListingCard. State, status and type are hard-coded
     * to ACTIVE, FOR_SALE and COMMON_LISTING, whatever the real listing is.
     */
    fun trackTopListingClick(
        category: ToplistCategory?,
        brokerAgency: String?,
        listingPackageType: String?,
        listingPosition: Int,
        listingId: String
    ) {
        // firstOrNull behaves like find here. A null listingPackageType compares against null and
        // so normally ends in UNKNOWN.
        val ampliListingPackageType = ToplistListingClicked.ListingPackageType.entries.firstOrNull {
            it.value == listingPackageType?.lowercase()
        } ?: ToplistListingClicked.ListingPackageType.UNKNOWN

        // A null category is sent as a null toplistCategory, because the safe call skips the
        // conversion.
        ampli.trackToplistListingClicked(
            brokerAgency = brokerAgency ?: "_na",
            contentGroup = ToplistListingClicked.ContentGroup.EXPLORE_HUB,
            listingId = listingId,
            listingPackageType = ampliListingPackageType,
            listingPosition = listingPosition,
            listingState = ToplistListingClicked.ListingState.ACTIVE,
            listingStatus = ToplistListingClicked.ListingStatus.FOR_SALE,
            listingType = ToplistListingClicked.ListingType.COMMON_LISTING,
            chatbotEntryPoint = "_na",
            chatbotReferer = "_na",
            screenName = ToplistListingClicked.ScreenName.EXPLORE_HUB,
            toplistCategory = category?.toAmplitudeToplistCategory()
        )
    }

    /**
     * The package, state, status and type rules duplicate those in trackLastVisitedListingClick,
     * but against RecommendationClicked's enums, so a rule change must be made in both places.
     */
    fun trackRecommendationClick(position: Int, listingCard: ListingCard) {
        val listingPackageType = RecommendationClicked.ListingPackageType.entries
            .find { it.value == listingCard.activePackage?.rawValue?.lowercase() }
            ?: RecommendationClicked.ListingPackageType.UNKNOWN
        val listingState = when {
            listingCard.removedBeforeShowing -> RecommendationClicked.ListingState.DEACTIVATED_BEFORE_SHOWING
            listingCard.labels.any { it.identifier == LabelIdentifier.REMOVED } -> RecommendationClicked.ListingState.DEACTIVATED
            else -> RecommendationClicked.ListingState.ACTIVE
        }
        val listingStatus = if (listingCard.upcoming) {
            RecommendationClicked.ListingStatus.UPCOMING
        } else {
            RecommendationClicked.ListingStatus.FOR_SALE
        }
        val listingType = when (listingCard.recordType) {
            ListingCardRecordTypeEnum.PROJECT_UNIT -> RecommendationClicked.ListingType.PROJECT_UNIT
            ListingCardRecordTypeEnum.PROJECT -> RecommendationClicked.ListingType.PROJECT
            else -> RecommendationClicked.ListingType.COMMON_LISTING
        }
        // recommendationTrackingName is compared exactly, without the lowercasing used for the
        // package type. Any name not listed in the enum, including null, is reported as NA.
        val recommendationType =
            RecommendationClicked.RecommendationType.entries.find { it.value == listingCard.recommendationTrackingName }
                ?: RecommendationClicked.RecommendationType.NA

        ampli.trackRecommendationClicked(
            brokerAgency = listingCard.brokerAgencyName ?: "_na",
            contentGroup = RecommendationClicked.ContentGroup.EXPLORE_HUB,
            listingId = listingCard.id,
            listingPackageType = listingPackageType,
            listingPosition = position,
            listingState = listingState,
            listingStatus = listingStatus,
            listingType = listingType,
            chatbotEntryPoint = "_na",
            chatbotReferer = "_na",
            recommendationType = recommendationType,
            screenName = RecommendationClicked.ScreenName.EXPLORE_HUB
        )
    }

    /**
     * isMap selects only the destination. For example, true sends FOR_SALE_MAP's screen name and
     * false sends FOR_SALE_LIST's, while the other fields stay the same.
     */
    fun trackEmptyRecommendationsClick(isMap: Boolean) {
        val targetPage = if (isMap) AnalyticsScreen.FOR_SALE_MAP else AnalyticsScreen.FOR_SALE_LIST

        ampli.trackExploreHubLinkClicked(
            linkCategory = ExploreHubLinkClicked.LinkCategory.EXPLORE_HUB,
            linkContext = ExploreHubLinkClicked.LinkContext.EXPLORE_HUB_EMPTY_STATE,
            linkDestination = targetPage.screenName,
            linkIdentifier = ExploreHubLinkClicked.LinkIdentifier.EXPLORE_HUB_START_SEARCH,
            linkText = EMPTY_RECOMMENDATIONS_LINK_TEXT
        )
    }

    /**
     * This link is reported from the empty-state context, and its destination is the explore hub
     * screen itself.
     */
    fun trackLoginClick() {
        ampli.trackExploreHubLinkClicked(
            linkCategory = ExploreHubLinkClicked.LinkCategory.EXPLORE_HUB,
            linkContext = ExploreHubLinkClicked.LinkContext.EXPLORE_HUB_EMPTY_STATE,
            linkDestination = AnalyticsScreen.EXPLORE_HUB.screenName,
            linkIdentifier = ExploreHubLinkClicked.LinkIdentifier.EXPLORE_HUB_LOGIN,
            linkText = LOGIN_LINK_TEXT
        )
    }

    /**
     * The show-all methods differ only in destination screen and link identifier. Each uses the
     * section context rather than the empty-state context used by the two methods above.
     */
    fun trackShowAllSavedSearchesClick() {
        ampli.trackExploreHubLinkClicked(
            linkCategory = ExploreHubLinkClicked.LinkCategory.EXPLORE_HUB,
            linkContext = ExploreHubLinkClicked.LinkContext.EXPLORE_HUB_SECTION,
            linkDestination = AnalyticsScreen.SAVED_SEARCHES.screenName,
            linkIdentifier = ExploreHubLinkClicked.LinkIdentifier.EXPLORE_HUB_SAVED_SEARCHES,
            linkText = SHOW_ALL_LINK_TEXT
        )
    }

    fun trackShowAllSavedCollectionsClick() {
        ampli.trackExploreHubLinkClicked(
            linkCategory = ExploreHubLinkClicked.LinkCategory.EXPLORE_HUB,
            linkContext = ExploreHubLinkClicked.LinkContext.EXPLORE_HUB_SECTION,
            linkDestination = AnalyticsScreen.SAVED_LISTINGS_COLLECTION.screenName,
            linkIdentifier = ExploreHubLinkClicked.LinkIdentifier.EXPLORE_HUB_LISTING_COLLECTIONS,
            linkText = SHOW_ALL_LINK_TEXT
        )
    }

    fun trackShowAllRecentSearchesClick() {
        ampli.trackExploreHubLinkClicked(
            linkCategory = ExploreHubLinkClicked.LinkCategory.EXPLORE_HUB,
            linkContext = ExploreHubLinkClicked.LinkContext.EXPLORE_HUB_SECTION,
            linkDestination = AnalyticsScreen.SEARCH_HISTORY.screenName,
            linkIdentifier = ExploreHubLinkClicked.LinkIdentifier.EXPLORE_HUB_SEARCH_HISTORY,
            linkText = SHOW_ALL_LINK_TEXT
        )
    }

    fun trackShowAllUpcomingShowingsClick() {
        ampli.trackExploreHubLinkClicked(
            linkCategory = ExploreHubLinkClicked.LinkCategory.EXPLORE_HUB,
            linkContext = ExploreHubLinkClicked.LinkContext.EXPLORE_HUB_SECTION,
            linkDestination = AnalyticsScreen.EXPLORE_HUB_UPCOMING_SHOWINGS.screenName,
            linkIdentifier = ExploreHubLinkClicked.LinkIdentifier.EXPLORE_HUB_UPCOMING_SHOWINGS,
            linkText = SHOW_ALL_LINK_TEXT
        )
    }
}
