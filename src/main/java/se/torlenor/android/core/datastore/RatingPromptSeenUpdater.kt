/*
 * Marks the rating prompt as seen, which makes RatingPromptCheck return false for the returned
 * properties.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class RatingPromptSeenUpdater {

    suspend operator fun invoke(properties: UserProperties): UserProperties {
        return properties.copy(usageMarkers = properties.usageMarkers.copy(hasSeenRatingPrompt = true))
    }
}
