/*
 * Turns a free-text address query into address suggestions by running a GraphQL query through
 * Apollo on the given dispatcher. Each hit's coordinates and address parts are mapped into an
 * AutocompleteAddress. A missing hit list is logged and returned as null rather than as an empty
 * list, so callers can tell a failed response apart from a search with no matches.
 */
package se.torlenor.android.domain.services

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import se.torlenor.android.domain.dtos.AutocompleteAddress
import se.torlenor.android.domain.dtos.Coordinates
import unnamed.AddressAutocompleteSource
import unnamed.AndroidSearchAddressesQuery
import unnamed.Logger2 as ErrorLogger
import com.apollographql.apollo.ApolloClient

class AutocompleteAddressesSearchGraphService(private val apolloClient: ApolloClient, val ioDispatcher: CoroutineContext) : AddressAutocompleteSource {
    suspend override fun autocompleteAddress(query: String): List<AutocompleteAddress>? {
        // The query and the mapping both run on ioDispatcher, and the block's value is what the
        // function returns.
        return withContext(ioDispatcher) {
            val addressesQuery = AndroidSearchAddressesQuery(query)

            val response = apolloClient.query(addressesQuery).execute()

            // Null data, a null searchAddresses or null hits all lead to the else branch, while an
            // empty hit list maps to an empty list.
            if (response.data?.searchAddresses?.hits != null) {
                response.data?.searchAddresses?.hits?.map { hit ->
                    AutocompleteAddress(
                        coordinates = Coordinates(hit.coordinates.lat, hit.coordinates.lng),
                        normalizedAddress = hit.normalizedAddress,
                        streetName = hit.streetName,
                        streetNumber = hit.streetNumber,
                        postalArea = hit.postalArea,
                    )
                }
            } else {
                ErrorLogger.log("Couldn't parse AndroidSearchAddressesQuery. query = ", query)
                null
            }
        }
    }
}
