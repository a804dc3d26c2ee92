/*
 * Stores the chosen listing collection sorting type in the logged-in user's implicit account
 * settings and returns an updated preferences copy.
 */
package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.SortingType
import se.torlenor.android.core.models.UserProperties

class SortingTypeUpdater(
    private val sortingType: SortingType
) : (UserProperties) -> UserProperties {
    /**
     * When loggedIn is null, the copy keeps it null and the sorting type is not saved.
     */
    override fun invoke(userPreferences: UserProperties): UserProperties =
        userPreferences.copy(
            loggedIn = userPreferences.loggedIn?.let { loggedIn ->
                loggedIn.copy(
                    implicitAccountSettings = loggedIn.implicitAccountSettings.copy(
                        selectedListingCollectionSortingType = sortingType
                    )
                )
            }
        )
}
