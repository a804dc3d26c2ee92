/*
 * Handles a tap on an article at a given list position: it logs the article's URL, title and index
 * to GA4, then opens the URL through openWebContent.
 */
package se.torlenor.android.listingdetails.pages

import listing.ListingDetails
import se.torlenor.android.domain.dtos.Article

class OpenArticleAction(
    private val activity: ListingActivity,
    private val details: ListingDetails,
) : (Article, Int) -> Unit {
    override fun invoke(article: Article, index: Int) {
        activity.ga4Tracker.trackArticleClick(article.url(), article.title(), index, details.saleListingPage())
        activity.openWebContent.open(activity, article.url())
    }
}
