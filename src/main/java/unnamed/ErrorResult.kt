package unnamed

import coil3.request.ImageRequest

/**
 * Data-class equality includes throwable. Throwable compares by reference, so two results with
 * separate but identical errors are unequal.
 */
data class ErrorResult(
    /**
     * The image of this result; may be null.
     */
    @JvmField val image: ShareableCanvasItem?,

    /**
     * The request that failed.
     */
    override val request: ImageRequest,

    /**
     * The cause of failure.
     */
    val throwable: Throwable,
) : ImageSource2 {

    /**
     * Returns the same reference as image, null included.
     */
    override val imageState: ShareableCanvasItem?
        get() = image
}
