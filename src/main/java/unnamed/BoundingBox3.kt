/*
 * Immutable value holding east, north, south and west edges, compared by value.
 */
package unnamed

public data class BoundingBox3(
    public val east: Double,
    public val north: Double,
    public val south: Double,
    public val west: Double,
)
