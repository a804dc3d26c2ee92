/*
 * Flips the useMapSearchResult flag in the implicit settings, keeping all other properties as they
 * were.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class MapSearchToggler {

    suspend operator fun invoke(properties: UserProperties): UserProperties {
        return properties.copy(implicitSettings = properties.implicitSettings.copy(useMapSearchResult = !properties.implicitSettings.useMapSearchResult))
    }
}
