/*
 * Turns result-list, map and search interactions into analytics events and sends each one through
 * the injected Ga4Tracker. Searches do not go out directly: dispatchSearch maps the performed
 * search to a SearchResultScreen and hands it to that screen's SearchResultSwitchboard.
 * trackScreen sends the screen event and then notifies the same switchboard. The switchboards were
 * built with sendSearchResult as their callback, so search result events come back through this
 * class. Click methods build listing, link and item click events and turn zero-based list
 * positions into one-based ones, while the impression methods set a flag on the item so each item
 * reports only once.
 */
package se.torlenor.android.resultlist.tracker

import analytics.Ga4Tracker
import androidx.annotation.VisibleForTesting
import se.torlenor.android.brokertips.list.BrokerTipItem
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import lastsearch.LastSearchesItem
import listing.PropertyListingItem
import se.torlenor.android.domain.models.SoldListingItem
import se.torlenor.android.recommendations.list.RecommendationItem
import search.PerformedSearch
import se.torlenor.android.common.analytics.ga4.model.InternalLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.ItemClickEvent
import se.torlenor.android.common.analytics.ga4.model.ItemImpressionEvent
import se.torlenor.android.common.analytics.ga4.model.ListingCardContext
import se.torlenor.android.common.analytics.ga4.model.ListingClickEvent
import se.torlenor.android.common.analytics.ga4.model.ListingPage
import se.torlenor.android.common.analytics.ga4.model.ListingState
import se.torlenor.android.common.analytics.ga4.model.ListingStatus
import se.torlenor.android.common.analytics.ga4.model.OutboundLinkClickEvent
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.analytics.ga4.model.SearchResultEvent
import se.torlenor.android.common.analytics.ga4.model.SearchResultFormat
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.common.analytics.ga4.model.SearchResultType
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.model.SoldListingClickEvent
import se.torlenor.android.common.analytics.ga4.type.Ga4MissingValue
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.domain.propertydetails.ListingPageType
import se.torlenor.android.resultlist.tracker.util.SearchResultScreen
import se.torlenor.android.resultlist.tracker.util.SearchResultSwitchboard
import tracking.toListingPageType
import tracking.toListingState
import se.torlenor.android.common.analytics.ga4.extensions.toListingStatus
import tracking.toPackageName
import tracking.toPromoType
import util.TextUtils

/**
 * As a singleton, one instance and one switchboard map are shared by every injector of this class,
 * so searches recorded by one caller reach the switchboard that another caller's trackScreen
 * notifies.
 */
@Singleton
class Ga4ResultListTracker @Inject constructor(
    private val ga4Tracker: Ga4Tracker,
) {

    /**
     * Has one entry for each screen that screenFor can return, and each switchboard gets
     * sendSearchResult as its callback. The safe-call lookups in trackScreen and dispatchSearch
     * skip any other SearchResultScreen value.
     */
    private val switchboards: Map<SearchResultScreen, SearchResultSwitchboard> = mapOf(
        SearchResultScreen.FOR_SALE_LIST to SearchResultSwitchboard(SearchResultScreen.FOR_SALE_LIST, ::sendSearchResult),
        SearchResultScreen.UPCOMING_LIST to SearchResultSwitchboard(SearchResultScreen.UPCOMING_LIST, ::sendSearchResult),
        SearchResultScreen.SALE_LIST to SearchResultSwitchboard(SearchResultScreen.SALE_LIST, ::sendSearchResult),
        SearchResultScreen.FOR_SALE_MAP to SearchResultSwitchboard(SearchResultScreen.FOR_SALE_MAP, ::sendSearchResult),
        SearchResultScreen.UPCOMING_MAP to SearchResultSwitchboard(SearchResultScreen.UPCOMING_MAP, ::sendSearchResult),
    )

    /**
     * Matches on the (type, format) pair. For example, FOR_SALE with MAP gives FOR_SALE_MAP. SOLD
     * with MAP, or any other pair not listed, gives null, and dispatchSearch then drops the
     * search.
     */
    fun screenFor(searchResultPage: SearchResultPage): SearchResultScreen? = when (searchResultPage.type to searchResultPage.format) {
        SearchResultType.FOR_SALE to SearchResultFormat.LIST -> SearchResultScreen.FOR_SALE_LIST
        SearchResultType.FOR_SALE to SearchResultFormat.MAP -> SearchResultScreen.FOR_SALE_MAP
        SearchResultType.UPCOMING to SearchResultFormat.LIST -> SearchResultScreen.UPCOMING_LIST
        SearchResultType.UPCOMING to SearchResultFormat.MAP -> SearchResultScreen.UPCOMING_MAP
        SearchResultType.SOLD to SearchResultFormat.LIST -> SearchResultScreen.SALE_LIST
        else -> null
    }

    /**
     * Sends the screen event first and then calls onScreenViewed on that screen's switchboard. A
     * screen without a switchboard still gets its screen event.
     */
    fun trackScreen(searchResultScreen: SearchResultScreen) {
        ga4Tracker.track(searchResultScreen.toScreenEvent())
        switchboards[searchResultScreen]?.onScreenViewed()
    }

    /**
     * This is the callback passed to every switchboard, so changing its parameters means changing
     * the function references in the switchboards map.
     */
    @VisibleForTesting
    fun sendSearchResult(
        searchType: SearchResultEvent.SearchType,
        status: SearchResultEvent.Status,
        performedSearch: PerformedSearch,
        searchContext: SearchResultEvent.SearchContext?,
    ) {
        // The search id and result page come from performedSearch, and the caller supplies only
        // type, status and context.
        ga4Tracker.track(SearchResultEvent(searchType, status, performedSearch.searchId, searchContext, performedSearch.searchResultPage))
    }

    /**
     * listPosition arrives zero-based, so a card at index 0 is reported as position 1. A null
     * title is sent as the Ga4MissingValue.VALUE_IS_NULL marker, so the event always has a title.
     */
    fun trackForSaleLinkClick(linkUrl: String, articleTitle: String?, listPosition: Int) {
        ga4Tracker.track(
            OutboundLinkClickEvent(
                linkUrl = linkUrl,
                linkType = OutboundLinkClickEvent.LinkType.CARD,
                linkContext = OutboundLinkClickEvent.LinkContext.ListItem(
                    articleTitle = articleTitle ?: Ga4MissingValue.VALUE_IS_NULL.value,
                    listIdentifier = "articles_for_sale_list",
                    listPosition = listPosition + 1,
                ),
                page = SimplePage(Ga4Screen.FOR_SALE_LIST),
            )
        )
    }

    /**
     * Same event shape as trackForSaleLinkClick. Only the list identifier and the fixed
     * UPCOMING_LIST page differ, and the position is again shifted by one.
     */
    fun trackUpcomingLinkClick(linkUrl: String, articleTitle: String?, listPosition: Int) {
        ga4Tracker.track(
            OutboundLinkClickEvent(
                linkUrl = linkUrl,
                linkType = OutboundLinkClickEvent.LinkType.CARD,
                linkContext = OutboundLinkClickEvent.LinkContext.ListItem(
                    articleTitle = articleTitle ?: Ga4MissingValue.VALUE_IS_NULL.value,
                    listIdentifier = "articles_upcoming_list",
                    listPosition = listPosition + 1,
                ),
                page = SimplePage(Ga4Screen.UPCOMING_LIST),
            )
        )
    }

    /**
     * The destination, link text and category are fixed. Only the page varies, so the same event
     * can be reported from whichever screen the caller passes.
     */
    fun trackBrokerSearchClick(page: Page) {
        ga4Tracker.track(
            InternalLinkClickEvent(
                linkDestination = "broker_search",
                linkType = InternalLinkClickEvent.LinkType.CARD,
                linkText = "Hitta en lokal mäklare!",
                linkContext = InternalLinkClickEvent.LinkContext.RESULT_LIST,
                linkCategory = InternalLinkClickEvent.LinkCategory.BROKER_SEARCH,
                page = page,
            )
        )
    }

    /**
     * Broker tips are always reported as FOR_SALE listings with the BROKER_TIP promo type and the
     * list card context, whatever the item's own status.
     */
    fun trackListingClick(
        item: BrokerTipItem,
        positionInList: Int,
        searchResultPage: SearchResultPage
    ) {
        // Only the two deactivated page types map to their own states. Every other page type,
        // including PROJECT and PROJECTUNIT, counts as ACTIVE.
        val listingState = when (item.pageType) {
            ListingPageType.DEACTIVATED -> ListingState.DEACTIVATED
            ListingPageType.DEACTIVATED_BEFORE_OPEN_HOUSE -> ListingState.DEACTIVATED_BEFORE_OPEN_HOUSE
            else -> ListingState.ACTIVE
        }
        // This match runs separately from the state match, so a deactivated project is reported as
        // a DEACTIVATED state with type PROJECT.
        val listingPageType = when (item.pageType) {
            ListingPageType.PROJECT -> ListingPage.Type.PROJECT
            ListingPageType.PROJECTUNIT -> ListingPage.Type.PROJECT_UNIT
            else -> ListingPage.Type.COMMON_LISTING
        }
        // The first argument, the map format, is null because broker tips are reported from the
        // list. The package name is lowercased with Locale.ROOT so the result does not depend on
        // the device language, and a null package stays null.
        ga4Tracker.track(
            ListingClickEvent(
                null,
                ListingCardContext.RESULT_LIST,
                listingState,
                ListingStatus.FOR_SALE,
                item.activePackage?.name?.lowercase(Locale.ROOT),
                item.listingId,
                ListingClickEvent.PromoType.BROKER_TIP,
                listingPageType,
                positionInList + 1,
                ListingClickEvent.ListType.Default,
                item.trackingId,
                performedSearchResultPage = searchResultPage,
            )
        )
    }

    /**
     * Searches are recorded here and sent later by the switchboard through sendSearchResult, not
     * tracked at once.
     */
    fun dispatchSearch(
        searchType: SearchResultEvent.SearchType,
        performedSearch: PerformedSearch,
        listingSearch: ListingSearch,
        context: SearchResultEvent.SearchContext? = null,
    ) {
        // Map-area searches never reach a switchboard, so they never produce a search result
        // event.
        if (searchType == SearchResultEvent.SearchType.MAP_AREA) return
        // A page that screenFor cannot map, such as a sold search in map format, returns early
        // without recording anything.
        val screen = screenFor(performedSearch.searchResultPage) ?: return
        switchboards[screen]?.recordSearch(listingSearch, performedSearch, searchType, context)
    }

    /**
     * A marker has no place in a list, so the list position is null. All listing fields come from
     * firstItem alone, even when the marker stands for more than one listing.
     */
    fun trackMapMarkerClick(
        firstItem: PropertyListingItem,
        searchResultPage: SearchResultPage,
    ) {
        ga4Tracker.track(
            ListingClickEvent(
                ListingClickEvent.SearchMapFormat.MARKER,
                ListingCardContext.RESULT_MAP,
                firstItem.toListingState(),
                firstItem.toListingStatus(),
                firstItem.toPackageName(),
                firstItem.listingId,
                firstItem.toPromoType(),
                firstItem.toListingPageType(),
                null,
                ListingClickEvent.ListType.Default,
                firstItem.trackingId,
                performedSearchResultPage = searchResultPage,
            )
        )
    }

    /**
     * showMap picks both the format and the context. true gives LISTING with RESULT_MAP, and false
     * gives null with RESULT_LIST. For example, index 4 in the list view is sent with context
     * RESULT_LIST and position 5.
     */
    fun trackListingCardClick(
        item: PropertyListingItem,
        listPosition: Int,
        showMap: Boolean,
        searchResultPage: SearchResultPage,
    ) {
        ga4Tracker.track(
            ListingClickEvent(
                if (showMap) ListingClickEvent.SearchMapFormat.LISTING else null,
                if (showMap) ListingCardContext.RESULT_MAP else ListingCardContext.RESULT_LIST,
                item.toListingState(),
                item.toListingStatus(),
                item.toPackageName(),
                item.listingId,
                item.toPromoType(),
                item.toListingPageType(),
                listPosition + 1,
                ListingClickEvent.ListType.Default,
                item.trackingId,
                performedSearchResultPage = searchResultPage,
            )
        )
    }

    /**
     * Deduplication relies on the flag stored on this item instance. The flag is set before the
     * event is sent, and a newly built item with the flag false fires again. The quantity is fixed
     * at 100.
     */
    fun trackLastSearchesImpression(item: LastSearchesItem, page: Page) {
        // only fire once per item
        if (!item.impressionTracked) {
            item.impressionTracked = true
            ga4Tracker.track(
                ItemImpressionEvent(
                    itemState = ItemImpressionEvent.ItemState.AVAILABLE,
                    itemIdentifier = ItemImpressionEvent.ItemIdentifier.SEARCH_HISTORY,
                    itemType = ItemImpressionEvent.ItemType.SECTION,
                    itemQuantity = 100,
                    itemContext = ItemImpressionEvent.ItemContext.RESULT,
                    itemName = ItemImpressionEvent.ItemName.LAST_SEARCHES,
                    itemCategory = ItemImpressionEvent.ItemCategory.SEARCH_HISTORY,
                    page = page
                )
            )
        }
    }

    /**
     * Only the two tracking names below send an impression.
     */
    fun trackRecommendationImpression(item: RecommendationItem, page: Page) {
        // only fire once per item
        if (!item.impressionTracked) {
            // For any other tracking name, nothing is sent and the flag stays false, so every
            // later call checks the same item again.
            when (item.trackingName) {
                "rekommendation_i_närheten" -> {
                    item.impressionTracked = true
                    ga4Tracker.track(
                        ItemImpressionEvent(
                            itemState = ItemImpressionEvent.ItemState.AVAILABLE,
                            itemIdentifier = ItemImpressionEvent.ItemIdentifier.FIRST_RECOMMENDATION,
                            itemType = ItemImpressionEvent.ItemType.LISTING_CARD,
                            itemQuantity = 100,
                            itemContext = ItemImpressionEvent.ItemContext.RESULT,
                            itemName = ItemImpressionEvent.ItemName.NEARBY_LOCATIONS,
                            page = page
                        )
                    )
                }
                "rekommendation_matchar_nästan" -> {
                    item.impressionTracked = true
                    ga4Tracker.track(
                        ItemImpressionEvent(
                            itemState = ItemImpressionEvent.ItemState.AVAILABLE,
                            itemIdentifier = ItemImpressionEvent.ItemIdentifier.FIRST_RECOMMENDATION,
                            itemType = ItemImpressionEvent.ItemType.LISTING_CARD,
                            itemQuantity = 100,
                            itemContext = ItemImpressionEvent.ItemContext.RESULT,
                            itemName = ItemImpressionEvent.ItemName.ALMOST_MATCHING_FILTER,
                            page = page
                        )
                    )
                }
            }
        }
    }

    /**
     * The list type is Named with the caller's trackingName, and the promo type is always null.
     * The position is shifted to one-based as in the other list clicks.
     */
    fun trackNamedListingClick(
        item: PropertyListingItem,
        position: Int,
        trackingName: String,
        searchResultPage: SearchResultPage,
    ) {
        ga4Tracker.track(
            ListingClickEvent(
                null,
                ListingCardContext.RESULT_LIST,
                item.toListingState(),
                item.toListingStatus(),
                item.toPackageName(),
                item.listingId,
                null,
                item.toListingPageType(),
                position + 1,
                ListingClickEvent.ListType.Named(trackingName),
                item.trackingId,
                performedSearchResultPage = searchResultPage,
            )
        )
    }

    /**
     * The identifier depends on the screen through saveListingIdentifier. saved=true sends CHECK
     * and false sends UN_CHECK, so the caller should pass the state after the tap.
     */
    fun trackSaveClick(saved: Boolean, page: Page) {
        ga4Tracker.track(
            ItemClickEvent(
                itemIdentifier = saveListingIdentifier(page),
                itemType = ItemClickEvent.ItemType.ICON,
                itemName = "Spara bostad",
                itemStatus = if (saved) ItemClickEvent.ItemStatus.CHECK else ItemClickEvent.ItemStatus.UN_CHECK,
                page = page
            )
        )
    }

    /**
     * Used for the save-search action on the map. It differs from trackSaveSearchListingClick only
     * in its identifier.
     */
    fun trackSaveSearchMapClick(page: Page) {
        ga4Tracker.track(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.SAVE_SEARCH_RESULT_MAP,
                itemType = ItemClickEvent.ItemType.TEXT,
                itemName = "Bevaka sökning",
                page = page
            )
        )
    }

    fun trackSaveSearchListingClick(page: Page) {
        ga4Tracker.track(
            ItemClickEvent(
                itemIdentifier = ItemClickEvent.ItemIdentifier.SAVE_SEARCH_LISTING_SEARCH,
                itemType = ItemClickEvent.ItemType.TEXT,
                itemName = "Bevaka sökning",
                page = page
            )
        )
    }

    /**
     * A sorting info link has no list position, so listPosition is null. The list identifier is
     * the string value of the given ResultListContext, for example "for_sale_list" for FOR_SALE.
     */
    fun trackSortingInfoClick(linkUrl: String, linkContext: ResultListContext, page: Page) {
        ga4Tracker.track(
            OutboundLinkClickEvent(
                linkUrl = linkUrl,
                linkType = OutboundLinkClickEvent.LinkType.TEXT,
                linkContext = OutboundLinkClickEvent.LinkContext.ListItem(
                    articleTitle = "Läs mer om hur sökresultatet sorteras",
                    listIdentifier = linkContext.value,
                    listPosition = null,
                ),
                page = page,
            )
        )
    }

    /**
     * The position is shifted to one-based. imageAvailable holds whatever TextUtils.hasValue
     * returns for imageUrl, not a check that the image loads.
     */
    fun trackSoldListingClick(
        item: SoldListingItem,
        position: Int,
        searchResultPage: SearchResultPage,
    ) {
        ga4Tracker.track(
            SoldListingClickEvent(
                listingId = item.listingId,
                streetAddress = item.streetAddress,
                listPosition = position + 1,
                cardContext = SoldListingClickEvent.SoldListingCardContext.RESULT_LIST,
                objectHighlighted = item.isHighlighted,
                imageAvailable = TextUtils.hasValue(item.imageUrl),
                objectArea = item.area,
                performedSearchResultPage = searchResultPage,
            )
        )
    }

    /**
     * Saving from the saved-listings screen counts as the My Torlenor source. Every other screen
     * counts as the result list.
     */
    fun saveListingIdentifier(page: Page): ItemClickEvent.ItemIdentifier = if (page.screen == Ga4Screen.SAVED_LISTINGS) {
        ItemClickEvent.ItemIdentifier.SAVE_LISTING_MY_TORLENOR
    } else {
        ItemClickEvent.ItemIdentifier.SAVE_LISTING_RESULT
    }

    companion object {}

    /**
     * The value strings become the listIdentifier in trackSortingInfoClick, so renaming a value
     * changes what the analytics events report.
     */
    enum class ResultListContext(val value: String) {
        FOR_SALE("for_sale_list"),
        UPCOMING("upcoming_list"),
        SOLD("sale_list"),
    }
}
