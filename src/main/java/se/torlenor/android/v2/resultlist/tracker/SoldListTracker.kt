/*
 * Reports events from the sold-price result list to the analytics tracker; each method builds one
 * event or screen view, fills it from the nested constants and sends it. The class keeps no state
 * beyond the injected tracker. Its search and list events mirror ResultListTracker's but use their
 * own category and slots: total results go to dimension 63 rather than 56, and the shown-results
 * count goes to metric 4 rather than 1.
 */
package se.torlenor.android.v2.resultlist.tracker

import javax.inject.Inject
import javax.inject.Singleton

import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.tracking.AnalyticsTracker

/**
 * Injected as one shared instance; the only state it holds is the injected tracker.
 */
@Singleton
class SoldListTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    object Screen {
        const val SELLING_PRICES_RESULT_LIST = "Slutprislista"
    }

    /**
     * RESULT_VIEW is used only by the price-overview events below, while list events use
     * SELLING_PRICES_LIST.
     */
    object Categories {
        const val SEARCH = "Sök"
        const val SELLING_PRICES_LIST = "Slutprislista"
        const val RESULT_VIEW = "resultatvy"
    }

    object Actions {
        const val ALTER_SEARCH_FILTER_NO_RESULTS = "Klick på sökfilter från tomt sökresultat"
        const val PERFORMED_SEARCH = "Utförd sökning"
        const val REACHED_END_OF_LIST = "Nådde slutet av listan"
        const val SHOWN_RESULTS = "Visat resultat"
        const val CLICK_PROPERTY = "Klick på slutprisobjekt"
        const val SHOW_LESS_SOLD_PRICE_STATISTICS = "visa mindre slutprisstatistik"
        const val SHOW_MORE_SOLD_PRICE_STATISTICS = "visa mer slutprisstatistik"
        const val OPEN_INFORMATION_MODAL = "öppna informationsmodal"
        const val CLOSE_INFORMATION_MODAL = "stäng informationsmodal"
    }

    object Labels {
        const val SELLING_PRICES_LIST = "Slutprislista"
        const val SELLING_PRICES = "slutpriser"
    }

    /**
     * Reported under the general Search category, so it uses the same category and action text as
     * the matching event in ResultListTracker.
     */
    fun changeSearchFilterAfterNoResults() {
        analyticsTracker.createEventBuilder()
                .category(Categories.SEARCH)
                .action(Actions.ALTER_SEARCH_FILTER_NO_RESULTS)
                .send()
    }

    /**
     * The screen name is fixed to the sold-price list and the value to 0, and the search method
     * becomes the label.
     */
    fun performedSearch(listingSearch: ListingSearch, searchMethod: String) {
        analyticsTracker.createEventBuilder()
                .screenName(Screen.SELLING_PRICES_RESULT_LIST)
                .category(Categories.SEARCH)
                .action(Actions.PERFORMED_SEARCH)
                .label(searchMethod)
                .value(0)
                .withListingSearch(listingSearch)
                .send()
    }

    /**
     * The item count is sent as the label, for example "40" for 40 items, not as a dimension.
     */
    fun reachedEndOfList(itemCount: Int) {
        analyticsTracker.createEventBuilder()
                .category(Categories.SELLING_PRICES_LIST)
                .action(Actions.REACHED_END_OF_LIST)
                .label(itemCount.toString())
                .send()
    }

    fun screenView(listingSearch: ListingSearch) {
        analyticsTracker.createScreenViewBuilder()
                .screenName(Screen.SELLING_PRICES_RESULT_LIST)
                .withListingSearch(listingSearch)
                .send()
    }

    /**
     * Each call adds 1 to custom metric 4. The page goes to dimension 62, the same slot
     * ResultListTracker uses for its page, and the total goes to 63; for example, page 3 of 250
     * gives "3" and "250".
     */
    fun searchResultVisible(totalResults: Int, page: Int, listingSearch: ListingSearch) {
        analyticsTracker.createEventBuilder()
                .category(Categories.SELLING_PRICES_LIST)
                .action(Actions.SHOWN_RESULTS)
                .label(Labels.SELLING_PRICES_LIST)
                .withListingSearch(listingSearch)
                .withCustomMetric(4, 1f)
                .withCustomDimension(62, page.toString())
                .withCustomDimension(63, totalResults.toString())
                .send()
    }

    /**
     * Only the list position and search context are sent; nothing identifies the clicked property.
     */
    fun trackPropertyItemClick(listingSearch: ListingSearch, index: Int) {
        analyticsTracker.createEventBuilder()
                .category(Categories.SELLING_PRICES_LIST)
                .action(Actions.CLICK_PROPERTY)
                .label(index.toString())
                .withListingSearch(listingSearch)
                .send()
    }

    /**
     * The four price-overview events share the category and label and differ only in action, so
     * expand and collapse, and open and close, form pairs.
     */
    fun trackPriceOverviewExpand() {
        analyticsTracker.createEventBuilder()
                .category(Categories.RESULT_VIEW)
                .action(Actions.SHOW_MORE_SOLD_PRICE_STATISTICS)
                .label(Labels.SELLING_PRICES)
                .send()
    }

    fun trackPriceOverviewCollapse() {
        analyticsTracker.createEventBuilder()
                .category(Categories.RESULT_VIEW)
                .action(Actions.SHOW_LESS_SOLD_PRICE_STATISTICS)
                .label(Labels.SELLING_PRICES)
                .send()
    }

    fun trackPriceOverviewInfoClick() {
        analyticsTracker.createEventBuilder()
                .category(Categories.RESULT_VIEW)
                .action(Actions.OPEN_INFORMATION_MODAL)
                .label(Labels.SELLING_PRICES)
                .send()
    }

    /**
     * Close counterpart of trackPriceOverviewInfoClick, reported under the same category and
     * label.
     */
    fun trackPriceOverviewInfoDialogDismiss() {
        analyticsTracker.createEventBuilder()
                .category(Categories.RESULT_VIEW)
                .action(Actions.CLOSE_INFORMATION_MODAL)
                .label(Labels.SELLING_PRICES)
                .send()

    }
}
