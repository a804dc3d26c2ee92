package unnamed

/**
 * Pair of [lower] and [upper] bounds.
 */
public data class ApproximationBounds<T>(
    public val lower: T,
    public val upper: T,
)
