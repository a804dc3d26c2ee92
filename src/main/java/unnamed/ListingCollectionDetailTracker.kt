package unnamed

import se.torlenor.android.common.analytics.amplitude.ampli.Ampli
import se.torlenor.android.common.analytics.amplitude.ampli.CustomListingCollectionViewed
import se.torlenor.android.common.analytics.ga4.model.ListingCollectionDetailPage

/**
 * Amplitude tracker of the listing collection detail screen, built by
 * AmpliWrapper.getListingCollectionDetailWrapper.
 */
class ListingCollectionDetailTracker(private val ampli: Ampli) {

    /** A custom (non-default) collection's detail screen was shown; sends how many share it. */
    fun trackViewed(page: ListingCollectionDetailPage) {
        if (page.collection.isDefault) return
        ampli.track(
            CustomListingCollectionViewed(
                CustomListingCollectionViewed.ContentGroup.LISTING_COLLECTION_CUSTOM,
                "_na",
                "_na",
                CustomListingCollectionViewed.ScreenName.LISTING_COLLECTION_CUSTOM,
                page.collection.collaborators.size,
            ),
        )
    }
}
