package unnamed

/**
 * The Nimbl renovation section of a listing: its highlights (unknown types already dropped) and
 * the page that imageUrl opens.
 */
data class NimblSection(
    val highlights: List<NimblHighlight>,
    val imageUrl: String,
)
