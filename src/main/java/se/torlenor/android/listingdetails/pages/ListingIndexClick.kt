/*
 * Tells the view model to select a listing, passing the first argument as the property id and the
 * second as its index.
 */
package se.torlenor.android.listingdetails.pages

internal class ListingIndexClick(
    private val activity: ListingActivity,
) : Function2<String, Int, Unit> {
    fun onListingIndexClick(
        listingId: String,
        position: Int,
    ) = activity.viewModel.selectListing(
        index = position,
        propertyId = listingId,
    )

    override fun invoke(
        p1: String,
        p2: Int,
    ) = onListingIndexClick(p1, p2)
}
