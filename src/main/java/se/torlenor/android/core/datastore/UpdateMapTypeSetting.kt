/*
 * Update function that writes the constructor's map type into implicitSettings.mapType and leaves
 * other properties unchanged, so one instance always applies the same type.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.MapType
import se.torlenor.android.core.models.UserProperties

class UpdateMapTypeSetting(private val type: MapType) : suspend (UserProperties) -> UserProperties {


    override suspend fun invoke(properties: UserProperties): UserProperties {
        return properties.copy(
            implicitSettings = properties.implicitSettings.copy(
                mapType = type
            )
        )
    }
}
