package se.torlenor.android.core.datastore

import se.torlenor.android.core.models.UserProperties

/**
 * Clears both the v1 and v2 search history lists in [UserProperties].
 */
class SearchListsClearer : (UserProperties) -> UserProperties {
    /**
     * Both must be emptied, otherwise reads fall back to stale v1 entries.
     */
    override fun invoke(userPreferences: UserProperties): UserProperties =
        userPreferences.copy(
            searchHistory = emptyList(),
            searchHistoryV2 = emptyList()
        )
}
