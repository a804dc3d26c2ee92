/*
 * Returns a preferences copy with the map pin label type set in implicitSettings, which is read
 * without a null check, so it needs no logged-in user.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.core.models.UserProperties

class MapPinLabelUpdater(
    private val mapPinLabel: MapExactPinLabel
) : (UserProperties) -> UserProperties {
    override fun invoke(userPreferences: UserProperties): UserProperties = userPreferences.copy(
        implicitSettings = userPreferences.implicitSettings.copy(
            mapLabelType = mapPinLabel
        )
    )
}
