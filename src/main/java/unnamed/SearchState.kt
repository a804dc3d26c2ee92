/*
 * Lists the states of an address search: loaded results, fetching, error, empty query and empty
 * result. Only Loaded carries data.
 */
package unnamed

import se.torlenor.android.domain.dtos.AutocompleteAddress

sealed class SearchState {
    class Loaded(
        val data: List<AutocompleteAddress>,
    ) : SearchState()

    data object Fetching : SearchState()

    data object ErrorState : SearchState() {
        override fun toString(): String = "Error"
    }

    data object EmptyQuery : SearchState()

    data object EmptySearchResult : SearchState()
}
