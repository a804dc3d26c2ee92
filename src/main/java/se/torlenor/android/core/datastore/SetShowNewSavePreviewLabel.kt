/*
 * Returns a copy whose showNewSavePreviewLabel usage marker is true; other markers are unchanged.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

internal fun UserProperties.setShowNewSavePreviewLabel(): UserProperties = copy(
    usageMarkers = usageMarkers.copy(
        showNewSavePreviewLabel = true,
    )
)
