/*
 * Returns a copy whose toastSeen usage marker is true; other markers are unchanged.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

internal fun UserProperties.setToastSeen(): UserProperties = copy(
    usageMarkers = usageMarkers.copy(
        toastSeen = true,
    )
)
