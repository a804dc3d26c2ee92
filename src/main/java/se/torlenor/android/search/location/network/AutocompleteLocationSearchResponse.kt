/*
 * Wraps the autocomplete location result carried in a GraphQL search response.
 */
package se.torlenor.android.search.location.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteLocationSearchResponse(
    val autocompleteLocations: LocationAutocompleteResult
)
