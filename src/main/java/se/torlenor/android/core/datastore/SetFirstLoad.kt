/*
 * Returns a copy whose firstLoad usage marker is true; other markers are unchanged.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

internal fun UserProperties.setFirstLoad(): UserProperties = copy(
    usageMarkers = usageMarkers.copy(
        firstLoad = true,
    )
)
