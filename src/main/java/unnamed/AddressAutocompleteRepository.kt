package unnamed

import javax.inject.Inject

import se.torlenor.android.core.data.NetworkResult
import se.torlenor.android.domain.dtos.AutocompleteAddress

class AddressAutocompleteRepository @Inject constructor(
    private val service: AddressAutocompleteSource
) : AddressSearchService {
    /**
     * Any exception from the source becomes ErrorState instead of propagating. An empty list
     * becomes EmptyState, so SuccessState always holds at least one address.
     */
    override suspend fun searchAddresses(query: String): AddressAutocompleteResult = try {
        service.autocompleteAddress(query)?.let {
            if (it.isEmpty()) AddressAutocompleteResult.Empty else AddressAutocompleteResult.Success(it)
        } ?: AddressAutocompleteResult.Error(IllegalStateException("Address search failed"))
    } catch (e: Exception) {
        AddressAutocompleteResult.Error(e)
    }

    /**
     * Selects and verifies an address from autocomplete suggestions.
     *
     * This method performs the following steps:
     * 1. Formats the selected address with the given street number.
     * 2. Searches for the formatted address.
     * 3. Verifies if the first search result matches the selected address.
     *
     * @param selectedAddress The [AutocompleteAddress] object selected by the user.
     * @param streetNumber The street number to use for the address.
     * @return A [NetworkResult.Success] containing the first found [AutocompleteAddress] if it
     * matches the formatted address, ignoring case. Returns a [NetworkResult.Error]
     * containing a [Throwable] if:
     * - No addresses are found for the query.
     * - The search state is an error.
     * - The found address does not match the `selectedAddress` with the given street number.
     */
    override suspend fun selectAddress(
        selectedAddress: AutocompleteAddress, streetNumber: String
    ): NetworkResult<AutocompleteAddress, Throwable> {
        val addressToSearch =
            AutocompleteAddressFormatter.format(selectedAddress.copy(streetNumber = streetNumber))
        return when (val result = searchAddresses(addressToSearch)) {
            // Empty and failed searches give the same "Address not found" error, and the cause of
            // an ErrorState is dropped.
            AddressAutocompleteResult.Empty, is AddressAutocompleteResult.Error -> NetworkResult.Error(null, Throwable("Address not found"))
            is AddressAutocompleteResult.Success -> {
                // Only the first result is checked, so a match further down the list is rejected.
                // This val shadows the parameter and holds the verified result.
                val selectedAddress = result.results.firstOrNull()?.takeIf {
                    isSameAddress(it, selectedAddress.copy(streetNumber = streetNumber))
                }
                if (selectedAddress != null) NetworkResult.Success(selectedAddress)
                else NetworkResult.Error(null, Throwable("Address not found"))
            }
        }
    }

    /**
     * Two addresses match when their formatted strings are equal, ignoring case.
     */
    fun isSameAddress(address: AutocompleteAddress, selectedAddress: AutocompleteAddress): Boolean {
        return AutocompleteAddressFormatter.format(address)
            .equals(AutocompleteAddressFormatter.format(selectedAddress), ignoreCase = true)
    }
}
