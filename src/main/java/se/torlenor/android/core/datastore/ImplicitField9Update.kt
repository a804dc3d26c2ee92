/*
 * Returns a copy of the user properties whose implicit settings carry the constructor's flag as
 * isOneTapActive; the input object is not modified.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class ImplicitField9Update(private val field9: Boolean) {

    operator fun invoke(properties: UserProperties): UserProperties {
        return properties.copy(
            implicitSettings = properties.implicitSettings.copy(
                isOneTapActive = field9,
            ),
        )
    }
}
