/*
 * Opens the image gallery for this listing starting at the clicked position; the int received by
 * invoke is used directly as that start position.
 */
package se.torlenor.android.listingdetails.pages

import nu.ListingDetails

internal class IndexClick(
    private val activity: ListingActivity,
    private val listingDetails: ListingDetails,
) : Function1<Int, Unit> {
    fun onIndexClick(position: Int) =
        activity.openImageGalleryFrom(
            startPosition = position,
            from = listingDetails,
        )

    override fun invoke(p1: Int) = onIndexClick(p1)
}
