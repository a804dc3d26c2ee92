/*
 * Two-value enum that names a forward or a backward direction.
 */
package unnamed

enum class Direction {
    FORWARD, BACKWARD;
}
