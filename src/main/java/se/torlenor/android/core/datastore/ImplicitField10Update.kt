/*
 * Returns a copy of the user properties whose implicit settings hold the constructor's boolean as
 * offMarketPinsEnabled; everything else is kept.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

class ImplicitField10Update(private val field10: Boolean) {

    operator fun invoke(properties: UserProperties): UserProperties {
        return properties.copy(
            implicitSettings = properties.implicitSettings.copy(
                offMarketPinsEnabled = field10,
            ),
        )
    }
}
