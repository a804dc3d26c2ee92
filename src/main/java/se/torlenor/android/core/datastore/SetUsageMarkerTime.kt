/*
 * Returns a copy whose lastUpdateRecommendedPromptTime usage marker is the current time from the
 * dao's clock.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

internal fun UserProperties.setUsageMarkerTime(dao: UserDao): UserProperties = copy(
    usageMarkers = usageMarkers.copy(
        lastUpdateRecommendedPromptTime = dao.clock.now(),
    )
)
