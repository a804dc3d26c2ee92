package se.torlenor.android.listingdetails

/**
 * Suspends until loadListing returns, so it must run inside a coroutine scope.
 */
private suspend fun loadListingEffect(activity: SoldListingActivity) {
    activity.viewModel.loadListing()
}
