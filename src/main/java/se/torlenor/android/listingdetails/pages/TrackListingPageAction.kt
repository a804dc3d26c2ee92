package se.torlenor.android.listingdetails.pages

class TrackListingPageAction(
    private val activity: ListingActivity
) : () -> Unit {

    override fun invoke() {
        // Throws if invoked before the listing has loaded, because listingPage is still
        // uninitialized then.
        activity.trackListingPageView(activity.listingPage)
    }
}
