/*
 * Returns a copy of the user properties whose implicit settings hold the given string as
 * userSessionData, with every other field unchanged.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class SetImplicitSettingsString(
    private val implicitSettingsString: String
) {
    suspend operator fun invoke(userProperties: UserProperties): UserProperties {
        return userProperties.copy(
            implicitSettings = userProperties.implicitSettings.copy(
                userSessionData = implicitSettingsString
            )
        )
    }
}
