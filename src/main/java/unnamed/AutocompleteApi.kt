/*
 * Declares a suspending autocomplete lookup by query; an omitted limit is 15 and omitted types are
 * empty.
 */
package unnamed

import se.torlenor.android.apollo.type.LocationType
import se.torlenor.android.domain.dtos.AutocompleteLocation

interface AutocompleteApi {
    suspend fun getAutocompleteLocations(
        query: String,
        limit: Int = 15,
        types: List<LocationType> = emptyList()
    ): List<AutocompleteLocation>
}
