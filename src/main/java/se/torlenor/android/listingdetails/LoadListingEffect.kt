/*
 * Asks the activity's view model to load the listing, suspending until that call returns.
 */
package se.torlenor.android.listingdetails



@Suppress("FunctionName")
suspend fun LoadListingEffect(activity: ListingActivity) {
    activity.viewModel.loadListing()
}

private suspend fun loadListingEffect(activity: SoldListingActivity) {
    activity.viewModel.loadListing()
}
