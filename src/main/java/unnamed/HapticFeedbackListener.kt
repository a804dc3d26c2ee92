/*
 * A single-method callback that receives an integer haptic feedback type to perform.
 */
package unnamed

fun interface HapticFeedbackListener {

    fun performHapticFeedback(hapticFeedbackType: Int)
}
