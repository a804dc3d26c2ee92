/*
 * Sets exploreEmptyRecommendationsDismissed to true in the implicit settings of the given user
 * properties and copies every other field unchanged.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class EnableImplicitFlagUpdate : suspend (UserProperties) -> UserProperties {
    override suspend fun invoke(properties: UserProperties): UserProperties {
        return properties.copy(
            implicitSettings = properties.implicitSettings.copy(
                exploreEmptyRecommendationsDismissed = true
            )
        )
    }
}
