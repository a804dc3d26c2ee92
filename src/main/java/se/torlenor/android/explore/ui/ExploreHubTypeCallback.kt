package se.torlenor.android.explore.ui

import unnamed.ListingSearch2

/**
 * Forwards the given listing search to [onType].
 */
internal class ExploreHubTypeCallback(
    private val onType: (search: ListingSearch2) -> Unit,
) : (ListingSearch2) -> Unit {
    /**
     * The search is passed through to onType unchanged.
     */
    override fun invoke(search: ListingSearch2) = onType(search)
}
