/*
 * Holds a corner radius and smoothing value, both defaulting to zero, with the all-default
 * instance kept as DEFAULT.
 */
package unnamed

public class RoundedCornerStyle(
    val radius: Float = 0f,
    val smoothing: Float = 0f,
){
    internal companion object {
        val DEFAULT = RoundedCornerStyle()
    }
}
