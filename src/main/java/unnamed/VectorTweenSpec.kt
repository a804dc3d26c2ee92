/*
 * Animates every component of a vector with one tween. It builds a single VectorizedTweenSpec from
 * a FloatTweenSpec with the given duration, delay and easing at construction. Value and velocity
 * queries both pass their arguments unchanged to that shared instance, so they always follow the
 * same timing curve.
 */
package unnamed

import androidx.compose.animation.core.FloatTweenSpec
import androidx.compose.animation.core.VectorizedTweenSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.AnimationVector

internal class VectorTweenSpec<V : AnimationVector>(
    override val durationMillis: Int,
    override val delayMillis: Int,
    val easing: Easing
) : DurationBasedAnimationSpec<V> {
    val vectorizedSpec: VectorizedTweenSpec<V>

    init {
        vectorizedSpec = VectorizedTweenSpec(FloatTweenSpec(durationMillis, delayMillis, easing))
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        return vectorizedSpec.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V {
        return vectorizedSpec.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
    }
}
