/*
 * Sends GA4 analytics events for the for-sale result list, the result map, and the banners and
 * links shown with them. Most methods build one event from their arguments and hand it straight to
 * Ga4Tracker. Article link clicks go through Ga4ArticlesTracker instead. Shared state drives the
 * rest: lastSearch decides whether a search result is sent as PASSIVE or ACTIVE. Two flags let the
 * search-history and similar-search impressions go out only once until trackSearchResult runs
 * again. Both flags start true, so the first impression of each kind is sent even before any
 * search is tracked.
 */
package se.torlenor.android.resultlist.tracking

import javax.inject.Inject
import javax.inject.Singleton
import listingcard.getListingPageType
import se.torlenor.android.listingdetails.utils.getListingStatus
import listingcard.getPromoType
import listingpackage.ListingPackageEvent
import unnamed.PerformedSearch
import se.torlenor.android.apollo.type.SaleCardProduct
import se.torlenor.android.common.analytics.ga4.Ga4Tracker
import se.torlenor.android.common.analytics.ga4.model.BrokerTipImageEvent
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.analytics.ga4.model.ListingClickEvent
import se.torlenor.android.common.analytics.ga4.model.ListingState
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.SearchMapFormat
import se.torlenor.android.common.analytics.ga4.model.SearchMapMarker
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.SearchType.PULL_TO_REFRESH
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.SearchType.SAVED_SEARCH
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.SearchType.SIMILAR_SALES
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.SearchType.START
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.Status.ACTIVE
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent.Status.PASSIVE
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.model.SoldListingClickEvent
import se.torlenor.android.common.analytics.ga4.trackers.Ga4ArticlesTracker
import se.torlenor.android.common.analytics.ga4.type.Ga4MissingValue
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.domain.dtos.HomeCardItem
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SoldListingItem
import se.torlenor.android.resultlist.tracking.util.SearchResultScreen

@Singleton
class Ga4ResultListTracker @Inject constructor(
    private val ga4Tracker: Ga4Tracker,
    private val ga4ArticlesTracker: Ga4ArticlesTracker,
) {

    // Each impression is sent once per tracked search result
    private var shouldTrackHistoryImpression = true
    /**
     * Cleared by trackSimilarSearchImpression after it sends, and set back to true only by
     * trackSearchResult.
     */
    private var shouldTrackSimilarSearchImpression = true

    /**
     * The value string, not the enum name, is what trackSortingLinkClick puts into the outbound
     * link context.
     */
    enum class ResultListContext(val value: String) {
        FOR_SALE("for_sale_list"),
        UPCOMING("upcoming_list"),
        SOLD("sale_list"),
    }

    /**
     * Only the saved listings screen gets the My Torlenor identifier. Every other screen counts as a
     * result-list save.
     */
    fun getSaveListingIdentifier(page: Page): ItemClickEvent.ItemIdentifier = if (page.screen == Ga4Screen.SAVED_LISTINGS) {
        ItemClickEvent.ItemIdentifier.SAVE_LISTING_MY_TORLENOR
    } else {
        ItemClickEvent.ItemIdentifier.SAVE_LISTING_RESULT
    }

    /**
     * Because lastSearch sits in the companion object, it is shared by every instance of the class
     * and outlives any single instance.
     */
    companion object {
        /**
         * Null until the first trackSearchResult call, so the first non-null search never equals
         * it. Equality follows ListingSearch's equals.
         */
        private var lastSearch: ListingSearch? = null
    }

    fun trackScreen(
        searchResultScreen: SearchResultScreen,
    ) {
        // The event's content comes entirely from SearchResultScreen.toScreenEvent(); this method
        // adds nothing to it.
        ga4Tracker.send(searchResultScreen.toScreenEvent())
    }

    fun trackArticlesLink(
        linkUrl: String,
        linkName: String?,
        index: Int,
    ) {
        // A null link name is sent as the Ga4MissingValue.VALUE_IS_NULL value. Context and page
        // are fixed to the for-sale result list whatever screen the caller is on.
        ga4ArticlesTracker.trackArticleLinkClick(
            linkUrl = linkUrl,
            linkText = linkName ?: Ga4MissingValue.VALUE_IS_NULL.value,
            position = index,
            articlesLinkContext = Ga4ArticlesTracker.ArticlesLinkContext.FOR_SALE_RESULT_LIST,
            page = SimplePage(Ga4Screen.FOR_SALE_LIST),
        )
    }

    fun trackBrokerTipNext(
        index: Int,
        brokerAgencyId: String,
        brokerAgencyName: String,
        imageCount: Int,
        page: Page,
    ) {
        // Differs from trackBrokerTipPrevious only in the identifier. The index goes out as
        // imageIndex and imageCount as totalImages.
        ga4Tracker.send(
            BrokerTipImageEvent(
                identifier = ItemClickEvent.ItemIdentifier.BROKER_TIP_SLIDESHOW_NEXT,
                imageIndex = index,
                agencyId = brokerAgencyId,
                agencyName = brokerAgencyName,
                totalImages = imageCount,
                page = page,
            ),
        )
    }

    fun trackBrokerTipPrevious(
        index: Int,
        brokerAgencyId: String,
        brokerAgencyName: String,
        imageCount: Int,
        page: Page,
    ) {
        ga4Tracker.send(
            BrokerTipImageEvent(
                identifier = ItemClickEvent.ItemIdentifier.BROKER_TIP_SLIDESHOW_PREVIOUS,
                imageIndex = index,
                agencyId = brokerAgencyId,
                agencyName = brokerAgencyName,
                totalImages = imageCount,
                page = page,
            ),
        )
    }

    fun trackListingPackage(
        listingId: String,
        status: String,
        packageType: String,
        designLevel: String,
        page: Page,
    ) {
        // Arguments are passed by position, so ListingPackageEvent's constructor order decides
        // which field each value lands in.
        ga4Tracker.send(
            ListingPackageEvent(
                listingId,
                status,
                designLevel,
                packageType,
                page,
            ),
        )
    }

    fun trackResultMapMarkerClick(
        item: HomeCardItem,
        page: Page,
        pinType: SearchMapMarker,
        zoomLevel: Int,
    ) {
        // Map marker clicks carry fixed values: MARKER format, RESULT_MAP context, UNDEFINED
        // state, the literal position "undefined", no search position and no recommendation.
        // Status, promo type and page type are derived from the item.
        ga4Tracker.send(
            event = ListingClickEvent(
                format = SearchMapFormat.MARKER,
                zoomLevel = zoomLevel,
                pinType = pinType,
                isPlural = true,
                context = ListingCardContext.RESULT_MAP,
                state = ListingState.UNDEFINED,
                status = item.getListingStatus(),
                position = "undefined",
                listingIdentifier = item.id,
                promoType = item.getPromoType(),
                listingPageType = item.getListingPageType(),
                searchPosition = null,
                recommendation = ListingClickEvent.Recommendation.HasNoRecommendation,
                page = page,
            ),
        )
    }

    /**
     * Picks the event status from the search type and the previous search. START is always
     * PASSIVE. PULL_TO_REFRESH, SIMILAR_SALES and SAVED_SEARCH are always ACTIVE. Any other type
     * is PASSIVE when listingSearch equals lastSearch and ACTIVE when it differs. For example, a
     * non-manual type sent twice with the same search gives ACTIVE the first time, if that search
     * differs from lastSearch, and PASSIVE the second time.
     */
    fun trackSearchResult(
        searchType: SearchResultEvent.SearchType,
        performedSearch: PerformedSearch,
        listingSearch: ListingSearch,
        searchContext: SearchResultEvent.SearchContext? = null,
    ) {
        val hasManualRefreshType = listOf(
            PULL_TO_REFRESH,
            SIMILAR_SALES,
            SAVED_SEARCH,
        ).contains(searchType)
        // Because of the START check, a START search is PASSIVE even when the search changed.
        val shouldTrackAsStartEvent =
            searchType == START || (!hasManualRefreshType && listingSearch == lastSearch)

        ga4Tracker.send(
            SearchResultEvent(
                type = searchType,
                status = if (shouldTrackAsStartEvent) PASSIVE else ACTIVE,
                queryParameters = performedSearch.queryParameters,
                searchContext = searchContext,
                page = performedSearch.page,
            ),
        )

        // Updated only after sending, so the comparison above always sees the search from the
        // previous call.
        lastSearch = listingSearch
        // Both impression flags are re-armed here, letting each impression be sent once more for
        // this search result.
        shouldTrackHistoryImpression = true
        shouldTrackSimilarSearchImpression = true
    }

    /**
     * The item text is the fixed Swedish button label.
     */
    fun trackNearMeClick(page: Page) {
        ga4Tracker.send(
            ItemClickEvent(
                ItemClickEvent.ItemIdentifier.RESULT_MAP_NEAR_ME,
                ItemClickEvent.ItemType.BUTTON,
                "Nära",
                page = page,
            ),
        )
    }

    /**
     * The chosen map type string is sent as the item text.
     */
    fun trackMapTypeSelect(mapType: String, page: Page) {
        ga4Tracker.send(
            ItemClickEvent(
                ItemClickEvent.ItemIdentifier.RESULT_MAP_TYPE,
                ItemClickEvent.ItemType.RADIO_BUTTON,
                mapType,
                page = page,
            ),
        )
    }

    /**
     * The link text is a fixed Swedish label. The list context's value string fills the second
     * field and the third is null.
     */
    fun trackSortingLinkClick(linkUrl: String, linkContext: ResultListContext, page: Page) {
        ga4Tracker.send(
            OutboundLinkClickEvent(
                linkUrl = linkUrl,
                linkType = OutboundLinkClickEvent.LinkType.TEXT,
                linkContext = OutboundLinkClickEvent.LinkContext.TorlenorLink(
                    "Läs mer om hur sökresultatet sorteras",
                    linkContext.value,
                    null,
                ),
                page = page,
            ),
        )
    }

    fun trackQuickFilterClick(filterKey: String, page: Page) {
        ga4Tracker.send(
            ItemClickEvent(
                ItemClickEvent.ItemIdentifier.QUICK_SEARCH_FILTER,
                ItemClickEvent.ItemType.BUTTON,
                filterKey,
                page = page,
            ),
        )
    }

    /**
     * Sends at most once between trackSearchResult calls. The name check ignores case:
     * "Nearby_Locations" maps to NEARBY_LOCATIONS, while any other string, including an empty one,
     * maps to ALMOST_MATCHING_FILTER.
     */
    fun trackSimilarSearchImpression(trackingName: String, page: Page) {
        if (shouldTrackSimilarSearchImpression) {
            ga4Tracker.send(
                ItemImpressionEvent(
                    state = ItemImpressionEvent.ItemState.AVAILABLE,
                    identifier = ItemImpressionEvent.ItemIdentifier.FIRST_RECOMMENDATION,
                    type = ItemImpressionEvent.ItemType.LISTING_CARD,
                    visibility = ItemImpressionEvent.ItemVisibility.MAX_VISIBILITY,
                    context = ItemImpressionEvent.ItemContext.RESULT,
                    name = if (trackingName.equals("nearby_locations", true)) {
                        ItemImpressionEvent.ItemName.NEARBY_LOCATIONS.value
                    } else {
                        ItemImpressionEvent.ItemName.ALMOST_MATCHING_FILTER.value
                    },
                    page = page,
                ),
            )
            // The flag is cleared only after the send call returns, so an exception from send
            // leaves it armed.
            shouldTrackSimilarSearchImpression = false
        }
    }

    fun trackSoldListingClick(
        item: SoldListingItem,
        page: Page,
        zoomLevel: Int,
        pinType: SearchMapMarker,
    ) {
        // isEnhanced is true only for SaleCardProduct.ENHANCED. isClosedBid is true whenever
        // closedBid is non-null, whatever its value.
        ga4Tracker.send(
            SoldListingClickEvent(
                format = SearchMapFormat.MARKER,
                zoomLevel = zoomLevel,
                pinType = pinType,
                isPlural = true,
                listingIdentifier = item.id,
                listingUrl = item.listingUrl,
                null,
                context = ListingCardContext.RESULT_MAP,
                isEnhanced = item.saleCardProduct == SaleCardProduct.ENHANCED,
                isClosedBid = item.closedBid != null,
                page = page,
            ),
        )
    }

    /**
     * The identifier depends on the page's screen, through getSaveListingIdentifier. A true
     * statusChecked is sent as CHECK and false as UN_CHECK.
     */
    fun trackSaveListingClick(statusChecked: Boolean, page: Page, listingId: String) {
        ga4Tracker.send(
            ItemClickEvent(
                identifier = getSaveListingIdentifier(page),
                type = ItemClickEvent.ItemType.ICON,
                text = "Spara bostad",
                status = if (statusChecked) {
                    ItemClickEvent.ItemStatus.CHECK
                } else {
                    ItemClickEvent.ItemStatus.UN_CHECK
                },
                page = page,
                listingIdentifier = listingId,
            ),
        )
    }

    fun trackSaveSearchClick(isMap: Boolean) {
        // The page is built here rather than passed in. With isMap true, the event is
        // SAVE_SEARCH_RESULT_MAP on FOR_SALE_MAP; otherwise it is SAVE_SEARCH_LISTING_SEARCH on
        // FOR_SALE_LIST.
        val page = SimplePage(if (isMap) Ga4Screen.FOR_SALE_MAP else Ga4Screen.FOR_SALE_LIST)
        ga4Tracker.send(
            ItemClickEvent(
                identifier = if (isMap) {
                    ItemClickEvent.ItemIdentifier.SAVE_SEARCH_RESULT_MAP
                } else {
                    ItemClickEvent.ItemIdentifier.SAVE_SEARCH_LISTING_SEARCH
                },
                type = ItemClickEvent.ItemType.TEXT,
                text = "Bevaka sökning",
                page = page,
            ),
        )
    }

    fun trackSearchHistoryImpression(page: Page) {
        // Uses the same once-per-search gate as the similar-search impression, with its own flag.
        if (shouldTrackHistoryImpression) {
            ga4Tracker.send(
                ItemImpressionEvent(
                    state = ItemImpressionEvent.ItemState.AVAILABLE,
                    identifier = ItemImpressionEvent.ItemIdentifier.SEARCH_HISTORY,
                    type = ItemImpressionEvent.ItemType.SECTION,
                    visibility = ItemImpressionEvent.ItemVisibility.MAX_VISIBILITY,
                    context = ItemImpressionEvent.ItemContext.RESULT,
                    name = ItemImpressionEvent.ItemName.LAST_SEARCHES.value,
                    category = ItemImpressionEvent.ItemCategory.SEARCH_HISTORY,
                    page = page,
                ),
            )
            shouldTrackHistoryImpression = false
        }
    }

    /**
     * The text joins id and title, so id 7 with title "Enkät" is sent as "7, Enkät". Continue is
     * recorded as a BUTTON, close as an ICON.
     */
    fun trackSurveyBannerContinue(id: Int, title: String, page: Page) {
        ga4Tracker.send(
            ItemClickEvent(
                identifier = ItemClickEvent.ItemIdentifier.CONTINUE_SURVEY_BANNER,
                type = ItemClickEvent.ItemType.BUTTON,
                text = "$id, $title",
                page = page,
            ),
        )
    }

    fun trackSurveyBannerClose(id: Int, title: String, page: Page) {
        ga4Tracker.send(
            ItemClickEvent(
                identifier = ItemClickEvent.ItemIdentifier.CLOSE_SURVEY_BANNER,
                type = ItemClickEvent.ItemType.ICON,
                text = "$id, $title",
                page = page,
            ),
        )
    }

    /**
     * Unlike the history and similar-search impressions, this one has no gate and is sent on every
     * call. It uses the RESULT_LIST context with a null state.
     */
    fun trackSurveyBannerImpression(id: Int, title: String, page: Page) {
        ga4Tracker.send(
            ItemImpressionEvent(
                state = null,
                identifier = ItemImpressionEvent.ItemIdentifier.SURVEY_BANNER,
                context = ItemImpressionEvent.ItemContext.RESULT_LIST,
                type = ItemImpressionEvent.ItemType.CARD,
                name = "$id, $title",
                visibility = ItemImpressionEvent.ItemVisibility.MAX_VISIBILITY,
                page = page,
            ),
        )
    }
}
