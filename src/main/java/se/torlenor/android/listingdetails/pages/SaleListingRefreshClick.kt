/*
 * On invoke, calls refresh on the activity's view model.
 */
package se.torlenor.android.listingdetails.pages

internal class SaleListingRefreshClick(
    private val activity: ListingActivity,
) : Function0<Unit> {
    override fun invoke() = activity.viewModel.refresh()
}
