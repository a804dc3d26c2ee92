package unnamed

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage

/**
 * Binds this AnalyticsComponent and the given page into a new tracker.
 */
fun AnalyticsComponent.createPageTracker(
    containerPage: ListingOrSoldPage,
): ListingMapTracker = ListingMapTracker(analyticsProvider = this, containerPage)
