package unnamed

/**
 * Whether an off-market card's address has a street view image, as the map's cards show it.
 */
sealed interface StreetViewCoverage {
    /** Not checked yet. */
    data object Unknown : StreetViewCoverage

    /** No street view image at the address. */
    data object NotAvailable : StreetViewCoverage

    /** An image is shown; the key ties it to the same image on the next screen. */
    sealed interface Image : StreetViewCoverage {
        val sharedElementKey: String
    }

    /** The card's street view image URL. */
    data class Available(val imageUrl: String) : Image {
        override val sharedElementKey: String get() = imageUrl
    }

    /** An image is on its way; only its key is known. */
    data class ImagePending(override val sharedElementKey: String) : Image
}
