package unnamed

/**
 * Number of rooms of a home: the text to show and the count, each null when missing.
 */
data class Rooms(
    val formatted: String?,
    val count: Double?,
)
