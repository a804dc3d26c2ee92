/*
 * A suspending address lookup: searchAddresses turns a query into candidates, and selectAddress
 * pairs one candidate with a street number, giving an AutocompleteAddress or a Throwable.
 */
package unnamed

import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.dtos.AutocompleteAddress

interface AddressSearchService {
    suspend fun searchAddresses(query: String): AddressAutocompleteResult
    suspend fun selectAddress(
        selectedAddress: AutocompleteAddress,
        streetNumber: String
    ): NetworkResult<AutocompleteAddress, out Throwable>
}
