package unnamed

import se.torlenor.android.domain.imageloading.Image

/**
 * A gallery highlight that a listing card shows beside its images: a title and subtitle over a
 * background image, with the broker's or developer's thumbnail.
 */
interface ListingCardExtra {
    val title: String
    val subtitle: String
    val backgroundImage: Image
    val thumbnailUrl: String?
}
