/*
 * Publishes autocomplete results and clears the in-progress flag that searchAutocomplete sets, so
 * it belongs after each search.
 */
package se.torlenor.android.myhome.viewmodel

import se.torlenor.android.domain.dtos.AutocompleteLocation

fun MyHomeUpdateViewModel.showAutocompleteItems(displayAutoCompletePairs: List<Pair<AutocompleteLocation, String>>) {
    _autoCompleteItems.value = displayAutoCompletePairs
    _isAutocompleteInProgress.value = false
}
