package unnamed

/**
 * The result of decoding the input into an image.
 */
public data class DecodeResult(
    val image: ShareableCanvasItem,
    val isSampled: Boolean,
)
