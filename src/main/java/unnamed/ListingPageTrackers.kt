package unnamed

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

/**
 * Binds this Analytics2 and the given page into a new tracker.
 */
fun Analytics2.createPageTracker(
    containerPage: ListingOrSoldPage,
): ListingMapTracker = ListingMapTracker(analytics = this, containerPage)
