/*
 * Returns a copy whose hasSaveItem usage marker is true; other markers are unchanged.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

internal fun UserProperties.setHasSaveItem(): UserProperties = copy(
    usageMarkers = usageMarkers.copy(
        hasSaveItem = true,
    )
)
