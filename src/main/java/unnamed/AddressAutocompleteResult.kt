/*
 * The outcome of an address autocomplete lookup: it failed with a throwable, found a list of
 * addresses, or found nothing.
 */
package unnamed

import se.torlenor.android.domain.dtos.AutocompleteAddress

sealed class AddressAutocompleteResult {
	data class Error(
		val throwable: Throwable,
	) : AddressAutocompleteResult()

	data class Success(val results: List<AutocompleteAddress>) : AddressAutocompleteResult()
	data object Empty : AddressAutocompleteResult()
}
