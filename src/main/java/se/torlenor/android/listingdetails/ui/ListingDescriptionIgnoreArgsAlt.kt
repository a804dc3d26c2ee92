package se.torlenor.android.listingdetails.ui

// Callback that ignores both of its arguments.
object ListingDescriptionIgnoreArgsAlt : (String?, String) -> Unit {
    /**
     * Same no-op as ListingDescriptionIgnoreArgs; calling it changes nothing.
     */
    override fun invoke(first: String?, second: String) {
    }
}
