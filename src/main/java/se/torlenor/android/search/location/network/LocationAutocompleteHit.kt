/*
 * One autocomplete suggestion: a location plus its full name and its parent's full name.
 */
package se.torlenor.android.search.location.network

import com.squareup.moshi.JsonClass

import se.torlenor.android.domain.dtos.Location

@JsonClass(generateAdapter = true)
data class LocationAutocompleteHit(
    val location: Location,
    val fullName: String,
    val parentFullName: String
)
