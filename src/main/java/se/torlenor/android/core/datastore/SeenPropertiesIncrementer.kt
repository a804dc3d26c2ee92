/*
 * Adds one to seenPropertiesCount, the counter RatingPromptCheck compares against its threshold of
 * 10.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class SeenPropertiesIncrementer {

    suspend operator fun invoke(properties: UserProperties): UserProperties {
        return properties.copy(usageMarkers = properties.usageMarkers.copy(seenPropertiesCount = properties.usageMarkers.seenPropertiesCount + 1))
    }
}
