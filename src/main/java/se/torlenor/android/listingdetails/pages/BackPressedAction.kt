package se.torlenor.android.listingdetails.pages

class BackPressedAction(private val activity: ListingActivity) : () -> Unit {

    override fun invoke() {
        // Goes through the dispatcher so registered back callbacks run before the default finish.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
