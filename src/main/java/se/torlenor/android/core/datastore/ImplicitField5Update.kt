/*
 * Copies the user properties and stores the given SortingType as selectedResultListSortingType in
 * the implicit settings, keeping every other implicit setting.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.SortingType
import se.torlenor.android.core.models.UserProperties

class ImplicitField5Update(private val field5: SortingType) {

    operator fun invoke(properties: UserProperties): UserProperties {
        return properties.copy(
            implicitSettings = properties.implicitSettings.copy(
                selectedResultListSortingType = field5,
            ),
        )
    }
}
