/*
 * Holds the per-user state as one serializable record; DEFAULT supplies a logged-out starting
 * value with empty search history, normal map type and newest-first result sorting.
 */
package se.torlenor.android.core.models

import kotlinx.serialization.Serializable

@Serializable
data class UserProperties(
    val usageMarkers: UsageMarkers,
    val searchHistory: List<ListingSearch> = emptyList(),
    val searchHistoryV2: List<SearchHistoryEntry> = emptyList(),
    val implicitSettings: ImplicitSettings,
    val loggedIn: LoggedIn?,
    val logoutCause: LogoutCause? = null,
    val sellersPageUrl: String? = null,
) {

    companion object {
        /**
         * searchHistoryV2, logoutCause and sellersPageUrl keep their constructor defaults here, so
         * DEFAULT has no V2 history and both nullable fields are null.
         */
        val DEFAULT = UserProperties(
            usageMarkers = UsageMarkers(0, 0, null, false, false, null, 0, null),
            searchHistory = emptyList(),
            implicitSettings = ImplicitSettings(
                false,
                "",
                mapType = MapType.Normal,
                selectedResultListSortingType = SortingType.Newest,
            ),
            loggedIn = null,
        )
    }
}
