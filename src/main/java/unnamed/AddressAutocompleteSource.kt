package unnamed

import se.torlenor.android.domain.dtos.AutocompleteAddress

interface AddressAutocompleteSource {
    /**
     * Suspending lookup of addresses matching query; results come back as a list, or null when
     * the lookup failed.
     */
    suspend fun autocompleteAddress(query: String): List<AutocompleteAddress>?
}
