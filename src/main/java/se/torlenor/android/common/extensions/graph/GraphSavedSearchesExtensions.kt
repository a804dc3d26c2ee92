/*
 * Converts legacy saved-search query results into SavedSearch and SavedSearches models. The list
 * query and the by-id query map the same fields: id, name, new-listing count, search filter,
 * notification flags and total listings. The list path takes a nullable element and skips nulls.
 * The by-id path always produces a SavedSearch. In both, a null name becomes an empty string, and
 * the search filter comes from the nested listing-search fragment.
 */
package se.torlenor.android.common.extensions.graph

import se.torlenor.android.apollo.GetLegacySavedSearchByIdQuery
import se.torlenor.android.apollo.GetLegacySavedSearchesQuery
import se.torlenor.android.apollo.fragment.GraphLegacySavedSearch
import se.torlenor.android.apollo.fragment.GraphListingSearch
import se.torlenor.android.core.network.dtos.ListingSearch
import se.torlenor.android.savedsearch.models.SavedSearch
import se.torlenor.android.savedsearch.models.SavedSearches

/**
 * Shortcut to the shared saved-search fragment of a by-id result, used for each field below.
 */
private fun GetLegacySavedSearchByIdQuery.LegacySavedSearch.getLegacySavedSearchFragment(): GraphLegacySavedSearch =
    this.fragments.graphLegacySavedSearch

/**
 * Reaches the listing-search fragment nested inside a saved search's search field.
 */
private fun GraphLegacySavedSearch.getListingSearchFragment(): GraphListingSearch =
    this.search.fragments.graphListingSearch

/**
 * Returns null for a null receiver, which lets the list mapping below skip missing entries.
 */
private fun GetLegacySavedSearchesQuery.SavedSearch?.toDtoSavedSearch(): SavedSearch? {
    return this?.let {
        val graphLegacySavedSearch = it.fragments.graphLegacySavedSearch
        val search: ListingSearch = graphLegacySavedSearch.search.fragments.graphListingSearch.toDtoListingSearch()
        SavedSearch(
            id = graphLegacySavedSearch.id,
            name = graphLegacySavedSearch.name.orEmpty(),
            newListingCount = graphLegacySavedSearch.numberOfNewListings,
            searchFilter = search,
            notifyByEmail = graphLegacySavedSearch.notifyByEmail,
            notifyByPush = graphLegacySavedSearch.notifyByPush,
            totalListings = graphLegacySavedSearch.totalListings,
        )
    }
}

/**
 * Paging values limit, offset and total are copied as they are. The list is filtered by
 * mapNotNull, so its size can be smaller than the page the query returned.
 */
fun GetLegacySavedSearchesQuery.LegacySavedSearches.toDtoSavedSearches(): SavedSearches {
    return SavedSearches(
        limit = limit,
        offset = offset,
        total = total,
        savedSearches = this.savedSearches.mapNotNull {
            it.toDtoSavedSearch()
        },
    )
}

/**
 * Non-null counterpart of the list mapping for the by-id query. It reads every field through the
 * fragment helper and returns a SavedSearch in every case.
 */
fun GetLegacySavedSearchByIdQuery.LegacySavedSearch.toDtoSavedSearch(): SavedSearch {
    return SavedSearch(
        id = getLegacySavedSearchFragment().id,
        name = getLegacySavedSearchFragment().name.orEmpty(),
        newListingCount = getLegacySavedSearchFragment().numberOfNewListings,
        searchFilter = getLegacySavedSearchFragment().getListingSearchFragment().toDtoListingSearch(),
        notifyByEmail = getLegacySavedSearchFragment().notifyByEmail,
        notifyByPush = getLegacySavedSearchFragment().notifyByPush,
        totalListings = getLegacySavedSearchFragment().totalListings,
    )
}
