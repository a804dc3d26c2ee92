/*
 * Returns a copy of the user properties whose usage markers record that the teaser promotion card
 * was dismissed.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class UsageField15On {

    operator fun invoke(properties: UserProperties): UserProperties {
        return properties.copy(
            usageMarkers = properties.usageMarkers.copy(
                hasDismissedTeaserPromotionCard = true,
            ),
        )
    }
}
