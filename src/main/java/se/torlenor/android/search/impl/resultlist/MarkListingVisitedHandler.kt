/*
 * Forwards the listing id it is given to the view model, which marks that listing as visited.
 */
package se.torlenor.android.search.impl.resultlist

class MarkListingVisitedHandler(
    private val model: ResultListViewModel
) : (String) -> Unit {
    override operator fun invoke(listingId: String) {
        model.markListingAsVisited(listingId)
    }
}
