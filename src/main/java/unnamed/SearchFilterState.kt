package unnamed

import se.torlenor.android.ui.components.autocomplete.AutocompleteState

/**
 * State of the search filter screen: the location search text, the result count of the current
 * filter (Loading, then SuccessState with the count), the location suggestions and the filter.
 * hasActiveFilters is true when the filter differs from an empty one, isDirty when it differs
 * from the search the screen was opened with.
 */
data class SearchFilterState(
    val searchText: String,
    val resultCount: UiState2,
    val autocompleteState: AutocompleteState,
    val listingSearch: ListingSearch,
    val hasActiveFilters: Boolean,
    val isDirty: Boolean,
)
