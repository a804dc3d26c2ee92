/*
 * Returns a copy of the user properties with the implicit settings language replaced by the one
 * given at construction.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.Language
import se.torlenor.android.core.models.UserProperties

internal class SetLanguage(private val language: Language) {

    suspend operator fun invoke(userProperties: UserProperties): UserProperties {
        return userProperties.copy(
            implicitSettings = userProperties.implicitSettings.copy(
                language = language
            )
        )
    }
}
