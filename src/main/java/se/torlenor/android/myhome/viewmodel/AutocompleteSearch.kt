package se.torlenor.android.myhome.viewmodel

import se.torlenor.android.apollo.type.LocationType
import se.torlenor.android.domain.dtos.AutocompleteLocation
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sets the progress flag but never clears it; showAutocompleteItems does that.
 */
suspend fun MyHomeUpdateViewModel.searchAutocomplete(value: String): List<Pair<AutocompleteLocation, String>> {
    // Any previously picked street is dropped as soon as a new search starts.
    streetId = null
    _isAutocompleteInProgress.value = true
    // Only streets are requested. Any exception other than cancellation becomes one blank
    // suggestion rather than propagating.
    val displayPairs: List<Pair<AutocompleteLocation, String>> = try {
        (autocompleteLocationsServices.getAutocompleteLocations(
            query = value,
            types = listOf(LocationType.STREET)
        ))
            .map { autocompleteLocation ->
                Pair(autocompleteLocation, getDisplayName(autocompleteLocation))
            }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // On failure, show a single empty suggestion
        listOf(Pair(AutocompleteLocation(), ""))
    }
    return displayPairs
}
