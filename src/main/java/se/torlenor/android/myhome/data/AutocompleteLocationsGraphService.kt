/*
 * Fetches location autocomplete suggestions from a GraphQL backend through an Apollo client and
 * maps each returned item to a domain AutocompleteLocation. If the response lacks data, the
 * autocomplete field or its items, an IllegalStateException is thrown instead of an empty list
 * being returned.
 */
package se.torlenor.android.myhome.data

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lr.awaitResponse
import rl.GetAutocompleteLocationsQuery
import se.torlenor.android.apollo.type.LocationType
import se.torlenor.android.domain.dtos.AutocompleteLocation
import se.torlenor.android.domain.dtos.Location
import unnamed.LocationFields

class AutocompleteLocationsGraphService(
    private val client: ApolloClient,
) : AutocompleteLocationsServices {
    override suspend fun autocompleteLocations(
        query: String,
        limit: Int,
        types: List<LocationType>,
    ): List<AutocompleteLocation> {
        // Runs the request and the mapping on Dispatchers.IO, so callers on the main thread are
        // not blocked.
        return withContext(Dispatchers.IO) {
            client
                .query(GetAutocompleteLocationsQuery(query, limit, Optional.present(types)))
                .awaitResponse()
                .data
                ?.autocomplete
                ?.items
                ?.map {
                    // A missing name or description becomes an empty string, so an item is never
                    // dropped for lacking text.
                    AutocompleteLocation(
                        title = it.name ?: "",
                        description = it.description ?: "",
                        location = it.fragments.locationFields.toLocation()
                    )
                }
                ?: throw IllegalStateException("Couldn't parse GetAutocompleteLocationsQuery. query = $query")
        }
    }

    /**
     * The location type enum is kept only as its constant name string.
     */
    private fun LocationFields.toLocation() = Location(
        id = id,
        name = name,
        type = type.name
    )
}
