/*
 * Decides whether to show the rating prompt: only if it has not been seen, with at least 4 app
 * starts and at least 10 seen properties.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class RatingPromptCheck {

    suspend operator fun invoke(properties: UserProperties): Boolean {
        val size = 10
        val launchNum = 4
        val usageMarkers = properties.usageMarkers

        if (usageMarkers.hasSeenRatingPrompt) return false
        if (usageMarkers.numberOfAppStarts < launchNum) return false
        if (usageMarkers.seenPropertiesCount < size) return false
        return true
    }
}
