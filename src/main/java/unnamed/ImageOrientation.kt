package unnamed

/**
 * The orientation of an image: whether its x-axis is flipped and how far it is rotated.
 *
 * @property isFlipped True if the x-axis has been flipped.
 * @property rotationDegrees The degrees to rotate the image around its origin.
 */
internal class ImageOrientation(
    val isFlipped: Boolean,
    val rotationDegrees: Int,
) {

    /**
     * equals is not overridden, so == against DEFAULT compares identity, not field values.
     */
    companion object {
        /** The default orientation: not flipped and not rotated. */
        val DEFAULT = ImageOrientation(false, 0)
    }
}
