package se.torlenor.android.listingdetails.ui

// Callback that ignores both of its arguments.
object ListingDescriptionIgnoreArgs : (String?, String) -> Unit {
    /**
     * Both arguments are dropped, so calling this has no effect.
     */
    override fun invoke(first: String?, second: String) {
    }
}
