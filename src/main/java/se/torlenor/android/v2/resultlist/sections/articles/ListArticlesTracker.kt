/*
 * Sends analytics events for the article section of the property list through the injected
 * AnalyticsTracker, with one shared instance per injection scope. Each method builds an event in
 * the same list category with its own action, attaches the listing search, and sends it. The label
 * carries the article count for impressions and end-of-list, and the row position for clicks.
 */
package se.torlenor.android.v2.resultlist.sections.articles

import javax.inject.Inject
import javax.inject.Singleton
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.core.tracking.AnalyticsTracker
import se.torlenor.android.domain.dtos.Article

@Singleton
class ListArticlesTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {
    /**
     * The label is the number of articles, so five articles are sent as "5".
     */
    fun trackImpression(items: List<Article>, listingSearch: ListingSearch) {
        analyticsTracker
            .createEventBuilder()
            .category(Category.PROPERTY_LIST)
            .action(Action.ARTICLES_LIST_SHOWN)
            .label(items.size.toString())
            .withListingSearch(listingSearch)
            .send()
    }

    fun trackEndOfListReached(items: List<Article>, listingSearch: ListingSearch? = null) {
        analyticsTracker
            .createEventBuilder()
            .category(Category.PROPERTY_LIST)
            .action(Action.ARTICLES_LIST_REACH_END)
            .label(items.size.toString())
            .withListingSearch(listingSearch)
            .send()
    }

    /**
     * The label is the row position, so a tap on the third row, bound at index 2, is sent as "2".
     */
    fun trackItemClicked(item: Article, position: Int, listingSearch: ListingSearch? = null) {
        analyticsTracker
            .createEventBuilder()
            .category(Category.PROPERTY_LIST)
            .action(Action.ARTICLE_ITEM_CLICKED)
            .label(position.toString())
            .withListingSearch(listingSearch)
            .send()
    }

    object Category {
        const val PROPERTY_LIST = "Lista"
    }

    object Action {
        const val ARTICLES_LIST_SHOWN = "Visat artiklar"
        const val ARTICLES_LIST_REACH_END = "Nådde slutet av artiklar"
        const val ARTICLE_ITEM_CLICKED = "Klick på artikel"
    }

}
