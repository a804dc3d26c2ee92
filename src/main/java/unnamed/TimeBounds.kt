/*
 * Read-only start and end values, both Long milliseconds, for implementers.
 */
package unnamed

public interface TimeBounds {
    public val startMillis: Long
    public val endMillis: Long
}
