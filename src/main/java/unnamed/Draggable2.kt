/*
 * Contract for moving to a new offset; callers may omit the velocity, which defaults to 0f.
 */
package unnamed

internal interface Draggable2 {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0f)
}
