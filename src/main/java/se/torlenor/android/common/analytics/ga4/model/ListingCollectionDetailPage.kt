/*
 * Analytics page for a single saved listing collection's detail view.
 */
package se.torlenor.android.common.analytics.ga4.model

import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.domain.models.ListingCollection

data class ListingCollectionDetailPage(
    val collection: ListingCollection
) : Page {
    /**
     * Set in the body, so callers cannot change it.
     */
    override val screen: AnalyticsScreen = AnalyticsScreen.SAVED_LISTINGS_COLLECTION
}
