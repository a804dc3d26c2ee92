/*
 * Fetches location suggestions for a text query through an Apollo GraphQL query run on
 * ioDispatcher, passing the limit and the allowed location types. Each hit becomes an
 * AutocompleteLocation whose nested GraphLocation is converted to the domain Location. Unlike the
 * address lookup, a failure is logged and yields an empty list, so callers cannot tell no hits
 * apart from a failed response.
 */
package se.torlenor.android.domain.services

import kotlin.coroutines.CoroutineContext
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.withContext
import se.torlenor.android.apollo.type.LocationType
import unnamed.AutocompleteApi
import unnamed.AutocompleteLocationsQuery
import unnamed.ErrorLogger
import com.apollographql.apollo.ApolloClient
import unnamed.GraphLocation
import se.torlenor.android.domain.dtos.AutocompleteLocation
import se.torlenor.android.domain.dtos.Location

class AutocompleteLocationsSearchGraphService(private val apolloClient: ApolloClient, val ioDispatcher: CoroutineContext) : AutocompleteApi {
    suspend override fun getAutocompleteLocations(query: String, limit: Int, types: List<LocationType>): List<AutocompleteLocation> {

        return withContext(ioDispatcher) {
            // Types is always sent as a present value, so an empty list is passed explicitly
            // rather than left out of the request.
            val locationsQuery = AutocompleteLocationsQuery(query, limit, Optional.present(types))

            val response = apolloClient.query(locationsQuery).execute()

            if (response.data?.autocompleteLocations?.hits != null) {
                // A null fullName or parentFullName becomes an empty string, so every hit still
                // produces an entry.
                response.data?.autocompleteLocations?.hits.orEmpty().map { hit ->
                    AutocompleteLocation(hit.fullName ?: "", hit.parentFullName ?: "", hit.location.graphLocation.toLocation())
                }
            } else {
                ErrorLogger.log("Couldn't parse GetAutocompleteLocationsQuery. query = ", query)
                emptyList()
            }
        }
    }

    /**
     * Copies the id and full name and stores the type by its name string.
     */
    private fun GraphLocation.toLocation() =
        Location(id, fullName, type.name)

}
