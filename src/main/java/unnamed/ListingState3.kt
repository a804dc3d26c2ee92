package unnamed

import se.torlenor.android.domain.dtos.AutocompleteAddress

/**
 * Empty is its own state, separate from Success with an empty list.
 */
sealed class ListingState3 {
	data class Error(
		val throwable: Throwable,
	) : ListingState3()

	data class Success(val results: List<AutocompleteAddress>) : ListingState3()
	data object Empty : ListingState3()
}
