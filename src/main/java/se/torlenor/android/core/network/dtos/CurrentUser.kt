/*
 * Moshi-readable user record in which every field is nullable, so any of id, email, login flag,
 * saved listings, legacy saved searches or notifications may be absent.
 */
package se.torlenor.android.core.network.dtos

import com.squareup.moshi.JsonClass
import se.torlenor.android.domain.dtos.NotificationsResult
import se.torlenor.android.savedsearch.network.dtos.LegacySavedSearchesResult

@JsonClass(generateAdapter = true)
data class CurrentUser(
    val id: String?,
    val email: String?,
    val isLoggedIn: Boolean?,
    val savedListings: SavedPropertiesResult?,
    val legacySavedSearches: LegacySavedSearchesResult?,
    val notifications: NotificationsResult?
)
