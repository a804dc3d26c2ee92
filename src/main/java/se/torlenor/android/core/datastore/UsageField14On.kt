/*
 * Returns a copy of the user properties whose usage markers record that the save-search promotion
 * card was dismissed.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class UsageField14On {

    operator fun invoke(properties: UserProperties): UserProperties {
        return properties.copy(
            usageMarkers = properties.usageMarkers.copy(
                hasDismissedSaveSearchPromotionCard = true,
            ),
        )
    }
}
