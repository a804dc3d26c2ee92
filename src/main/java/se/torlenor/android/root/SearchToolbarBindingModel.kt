/*
 * Immutable toolbar data: location labels and the number of active search filters.
 */
package se.torlenor.android.root

data class SearchToolbarBindingModel(
    val locationStrings: List<String>,
    val numberOfActiveSearchFilters: Int
)
