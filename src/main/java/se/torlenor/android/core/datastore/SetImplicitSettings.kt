/*
 * Returns a copy whose implicitSettings osRegion is replaced by the given value; other settings
 * are unchanged.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

internal fun UserProperties.setImplicitSettings(osRegion: String): UserProperties = copy(
    implicitSettings = implicitSettings.copy(
        osRegion = osRegion,
    )
)
