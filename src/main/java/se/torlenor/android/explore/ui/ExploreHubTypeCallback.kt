package se.torlenor.android.explore.ui

import unnamed.ListingSearch

/**
 * Forwards the given listing search to [onType].
 */
internal class ExploreHubTypeCallback(
    private val onType: (search: ListingSearch) -> Unit,
) : (ListingSearch) -> Unit {
    /**
     * The search is passed through to onType unchanged.
     */
    override fun invoke(search: ListingSearch) = onType(search)
}
