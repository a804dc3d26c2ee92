package unnamed

import android.graphics.Rect

/**
 * Class containing the metrics of the app window - its size and density.
 *
 * @param bounds window bounds
 * @param density window's density
 * @constructor Create new WindowMetrics with the provided bounds and density.
 */
class WindowMetrics(bounds: WindowBounds, val density: Float) {
    /**
     * Kept as WindowBounds. The bounds property converts it with toRect on every read.
     */
    private val _bounds = bounds
    /**
     * Window bounds as a [Rect].
     */
    val bounds: Rect
        get() = _bounds.toRect()

    /**
     * Constructor for converting from the [Rect].
     *
     * @param bounds window bounds
     * @param density window's density
     */
    constructor(bounds: Rect, density: Float) : this(WindowBounds(bounds), density)

    /**
     * Checks whether two instances are equal.
     *
     * @param other the other object.
     * @return `true` if the two instances are equal; `false` otherwise.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) true
        else if (other?.javaClass?.equals(WindowMetrics::class.java) == true) {
            // Requires the exact WindowMetrics class, not just an instance of it.
            val otherWindowMetrics = other as WindowMetrics
            // Compares the stored WindowBounds rather than the converted Rect, and density
            // exactly.
            this._bounds == otherWindowMetrics._bounds &&
                    this.density == otherWindowMetrics.density
        } else false

    /**
     * Calculates the hash code for this instance.
     *
     * @return the hash code for this instance.
     */
    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal instances hash alike.
        var result = _bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    /**
     * Creates a description string for this instance.
     *
     * @return the description of this instance.
     */
    override fun toString(): String = "WindowMetrics(_bounds=$_bounds, density=$density)"
}
