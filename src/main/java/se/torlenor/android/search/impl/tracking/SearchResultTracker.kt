/*
 * Sends search result screen events through one of two paths: the tracking provider's event
 * builder, or the Amplitude search result wrapper for the page. rememberSearchResultTracker keeps
 * one SearchResultTracker per page. Each instance holds its own once-only state: the listing ids
 * already sent as result page views, and whether off-market markers were reported as viewed. The
 * last listing search lives in the companion object instead, so all instances share it and a page
 * change does not reset it. trackSearchPerformed reads that search to decide whether the new one
 * is worth logging, then replaces it.
 */
package se.torlenor.android.search.impl.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import se.torlenor.android.common.analytics.ga4.extensions.toDesignLevel
import se.torlenor.android.common.analytics.ga4.extensions.toListingState
import se.torlenor.android.common.analytics.ga4.extensions.toListingStatus
import se.torlenor.android.common.analytics.ga4.extensions.toListingType
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.common.analytics.model.SearchContext
import se.torlenor.android.common.analytics.model.SearchMapMarker
import se.torlenor.android.common.analytics.model.SearchOrigin
import se.torlenor.android.domain.dtos.BrokerTipListingCard
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.TopListingCard
import unnamed.AnalyticsComponent
import unnamed.ListingSearch
import unnamed.LocationInfo
import unnamed.PerformedSearch
import unnamed.RecommendationState
import unnamed.SearchCounts
import unnamed.isSameSearch
import unnamed.unreachable

/**
 * Keyed on page only: a new page gives a fresh tracker with empty once-only state, while a new
 * analytics value alone keeps the old one.
 */
@Composable
fun rememberSearchResultTracker(
    analytics: AnalyticsComponent,
    page: SearchResultPage,
): SearchResultTracker {
    return remember(page) {
        SearchResultTracker(page, analytics)
    }
}

class SearchResultTracker(
    private val page: SearchResultPage,
    private val analytics: AnalyticsComponent,
) {
    /**
     * Ids already sent by trackResultPageViewOnce for this instance; never cleared, so each id is
     * sent at most once for this tracker's lifetime.
     */
    private val trackedListingIds: MutableSet<String> = mutableSetOf()
    private var searchCardsTracked = false
    private var searchPromoTracked = false
    /**
     * Set by the first trackOffMarketMapMarkersViewed call and never reset, so that event fires
     * once per tracker.
     */
    private var offMarketMarkersViewed = false

    fun trackTopListingImpression(
        listingId: String,
        adId: String,
    ) {
        analytics.trackingProvider.config
            .trackEventOnce("toplisting_impression")
            .withListingContext(listingId)
            .withSupplementalAd("toplisting", adId)
            .send()
    }

    fun trackTopListingClick(listing: TopListingCard) {
        analytics.trackingProvider.config
            .trackEvent("toplisting_click")
            .withListingContext(listing.id)
            .withSupplementalAd("toplisting", listing.topListingAdId)
            .send()
    }

    /**
     * Checks this tracker's own set before calling the builder's trackEventOnce, so a repeated id
     * is dropped here without reaching the provider.
     */
    fun trackResultPageViewOnce(listingId: String) {
        if (listingId !in trackedListingIds) {
            trackedListingIds.add(listingId)
            analytics.trackingProvider.config
                .trackEventOnce("result_page")
                .withListingContext(listingId)
                .send()
        }
    }

    /**
     * Unlike trackResultPageViewOnce, this sends on every call and neither reads nor adds to
     * trackedListingIds.
     */
    fun trackResultPageView(listingId: String) {
        analytics.trackingProvider.config
            .trackEvent("result_page")
            .withListingContext(listingId)
            .send()
    }

    fun trackSaveSearchPromotionClick(index: Int) {
        analytics.amplitudeTracker.getSearchResultWrapper(page).trackSaveSearchPromotionCardClick(index)
    }

    fun trackSaveSearchPromotionDismiss(index: Int) {
        analytics.amplitudeTracker.getSearchResultWrapper(page).trackSaveSearchPromotionCardDismissal(index)
    }

    fun trackTeaserPromotionClick() {
        analytics.amplitudeTracker.getSearchResultWrapper(page).trackTeaserPromotionCardClick()
    }

    /** The teaser sheet's confirm button leads to the login. */
    fun trackTeaserPromotionSheetConfirm() {
        analytics.amplitudeTracker.getSearchResultWrapper(page).trackTeaserPromotionSheetLoginClick()
    }

    fun trackTeaserPromotionSheetDismiss() {
        analytics.amplitudeTracker.getSearchResultWrapper(page).trackTeaserPromotionSheetDismissClick()
    }

    fun trackCardCarouselSwipe(listingId: String) {
        analytics.trackingProvider.config
            .trackEvent("card_carousel_swipe")
            .withListingContext(listingId)
            .send()
    }

    fun trackSearchPerformed(
        searchOrigin: SearchOrigin,
        performedSearch: PerformedSearch,
        listingSearch: ListingSearch,
        searchCountData: SearchCounts,
        sortOrder: String? = null,
        searchContext: SearchContext? = null,
    ) {
        val isForcedSearch = listOf(SearchOrigin.PULL_TO_REFRESH, SearchOrigin.SIMILAR_SALES, SearchOrigin.SAVED_SEARCH).contains(searchOrigin)
        val isEqualSearchAsLastSearch = isSameSearch(listingSearch, lastListingSearch)
        // START never logs, forced origins always log, and other origins log only when the search
        // differs from the last one. For example, PULL_TO_REFRESH with an unchanged search logs,
        // while the same search from any other unforced origin does not.
        val shouldLog = searchOrigin != SearchOrigin.START && (isForcedSearch || !isEqualSearchAsLastSearch)
        // The wrapper is called in every case; shouldLog is passed along rather than used to skip
        // the call.
        analytics.amplitudeTracker
            .getSearchResultWrapper(page)
            .trackListingSearchPerformed(
                performedSearch.activeFilters.orEmpty(),
                searchContext,
                searchOrigin,
                shouldLog,
                searchCountData,
                sortOrder,
            )
        // Stored after the call, so the comparison above always sees the previous search; on the
        // first call it compares against null.
        lastListingSearch = listingSearch
        searchCardsTracked = false
        searchPromoTracked = false
    }

    fun trackListingCardCarouselSwipe(
        listingCard: LocationInfo,
        index: Int,
    ) {
        val cardDesignString =
            listingCard.let {
                // Broker tip cards yield null and so send nothing. Their branch comes first, so it
                // wins for any card that would also match a later type. Any other LocationInfo
                // type returns without sending after calling unreachable().
                when (it) {
                    is BrokerTipListingCard -> null
                    is ListingCard -> it.design.name.lowercase()
                    is TopListingCard -> it.design.name.lowercase()
                    else -> {
                        unreachable()
                        return
                    }
                }
            }
        val designLevel = listingCard.toDesignLevel()
        // Both values must be present; a ListingCard or TopListingCard whose toDesignLevel() is
        // null is dropped too.
        if (cardDesignString != null && designLevel != null) {
            // Position is one-based: the card at index 0 is sent as position 1. The recommendation
            // is HasRecommendation only for a ListingCard with a non-null
            // recommendationTrackingName; top listings and cards without a name send
            // HasNoRecommendation.
            analytics.amplitudeTracker.getSearchResultWrapper(page).trackListingCardCarouselSwipe(
                listingId = listingCard.id,
                position = index + 1,
                isTopListing = listingCard is TopListingCard,
                designLevel = designLevel.toString(),
                brokerAgencyName = listingCard.brokerAgencyName,
                packageType = cardDesignString,
                listingState = listingCard.toListingState(),
                listingStatus = listingCard.toListingStatus(),
                listingType = listingCard.toListingType(),
                recommendation =
                    (listingCard as? ListingCard)?.recommendationTrackingName?.let {
                        RecommendationState.HasRecommendation(
                            content = it,
                        )
                    } ?: RecommendationState.HasNoRecommendation,
            )
        }
    }

    fun trackMapMarkerClick(
        item: LocationInfo,
        pinType: SearchMapMarker,
        zoomLevel: Int,
    ) {
        // The card context is fixed to RESULT_MAP, and the pin type is sent as the map pin size.
        analytics.amplitudeTracker
            .getSearchResultWrapper(page)
            .trackMapMarkerClick(
                listingId = item.id,
                listingStatus = item.toListingStatus(),
                mapPinSize = pinType,
                mapZoomLevel = zoomLevel,
                cardContext = ListingCardContext.RESULT_MAP,
            )
    }

    fun trackOffMarketMapMarkerClick(isFollowed: Boolean) {
        analytics.amplitudeTracker
            .getSearchResultWrapper(page)
            .trackOffMarketMapMarkerClicked(isFollowed)
    }

    fun trackOffMarketMapMarkersViewed() {
        if (offMarketMarkersViewed) return
        offMarketMarkersViewed = true
        analytics.amplitudeTracker
            .getSearchResultWrapper(page)
            .trackOffMarketMapMarkersViewed()
    }

    fun trackOffMarketVisibilityToggled(enabled: Boolean) {
        analytics.amplitudeTracker
            .getSearchResultWrapper(page)
            .trackOffMarketVisibilityToggled(enabled)
    }

    fun trackSaveSearchPromotionCardClick(position: Int) {
        analytics.amplitudeTracker
            .getSearchResultWrapper(page)
            .trackSaveSearchPromotionCardClick(position)
    }

    fun trackSaveSearchPromotionCardDismissal(position: Int) {
        analytics.amplitudeTracker
            .getSearchResultWrapper(page)
            .trackSaveSearchPromotionCardDismissal(position)
    }

    fun trackTeaserPromotionCardClick() {
        analytics.amplitudeTracker
            .getSearchResultWrapper(page)
            .trackTeaserPromotionCardClick()
    }

    fun trackTeaserPromotionSheetDismissClick() {
        analytics.amplitudeTracker
            .getSearchResultWrapper(page)
            .trackTeaserPromotionSheetDismissClick()
    }

    fun trackTeaserPromotionSheetLoginClick() {
        analytics.amplitudeTracker
            .getSearchResultWrapper(page)
            .trackTeaserPromotionSheetLoginClick()
    }

    enum class ResultListContext(val value: String) {
        FOR_SALE("for_sale_list"),
        UPCOMING("upcoming_list"),
        SOLD("sale_list"),
    }

    /**
     * Because it is in the companion, it outlives any one tracker, so a search repeated after a
     * page change still compares against the earlier one.
     */
    private companion object {
        // Last tracked search, shared across tracker instances.
        var lastListingSearch: ListingSearch? = null
    }
}
