/*
 * Stores the chosen listing collection filtering type in the logged-in user's implicit account
 * settings and returns an updated preferences copy.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.FilteringType
import se.torlenor.android.core.models.UserProperties

class FilteringTypeUpdater(
    private val filteringType: FilteringType
) : (UserProperties) -> UserProperties {
    /**
     * The nested copies replace only that one field; when loggedIn is null, the filtering type is
     * not stored anywhere.
     */
    override fun invoke(userPreferences: UserProperties): UserProperties =
        userPreferences.copy(
            loggedIn = userPreferences.loggedIn?.let { loggedIn ->
                loggedIn.copy(
                    implicitAccountSettings = loggedIn.implicitAccountSettings.copy(
                        selectedListingCollectionFilteringType = filteringType
                    )
                )
            }
        )
}
