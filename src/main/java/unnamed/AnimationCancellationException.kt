/*
 * Cancellation exception that carries an item offset and the previous animation state, which may
 * be null.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import java.util.concurrent.CancellationException

internal class AnimationCancellationException(
    val itemOffset: Int,
    val previousAnimation: AnimationState<Float, AnimationVector1D>?,
) : CancellationException()
