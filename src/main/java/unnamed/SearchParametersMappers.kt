/*
 * Copies the active filters, origin, context, saved search id and listing search of a result list
 * into search parameters.
 */
package unnamed

internal fun ResultList.toSearchParameters(): SearchParameters {
    return SearchParameters(
        filters = this@toSearchParameters.activeFilters,
        searchOrigin = this@toSearchParameters.searchOrigin,
        searchContext = this@toSearchParameters.searchContext,
        savedSearchId = this@toSearchParameters.savedSearchId,
        listingSearch = this@toSearchParameters.listingSearch,
    )
}
