/*
 * Lists the autocomplete hits returned for one location search.
 */
package se.torlenor.android.search.location.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationAutocompleteResult(
    val hits: List<LocationAutocompleteHit>
)
