/*
 * Builds Compose animations from specs. The float version wraps the spec with the float converter
 * and a one-dimensional velocity vector. The target-based version converts the initial velocity
 * through the given converter. A helper reports an animation's duration in whole milliseconds.
 */
package unnamed

import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.Animation

fun createFloatAnimation(
    animationSpec: FloatAnimationSpec,
    initialValue: Float,
    initialVelocity: Float
): ConvertedAnimation<Float, AnimationVector1D> {
    return ConvertedAnimation(
        vectorize(animationSpec),
        Float.VectorConverter,
        initialValue,
        vector1(initialVelocity)
    )
}

fun <T, V : FloatList> createTargetBasedAnimation(
    animationSpec: Vectorizable2<T>,
    typeConverter: VectorConverter<T, V>,
    initialValue: T,
    targetValue: T,
    initialVelocity: T,
): TargetBasedAnimation<T, V> {
    return TargetBasedAnimation(
        animationSpec,
        typeConverter,
        initialValue,
        targetValue,
        typeConverter.convertToVector(initialVelocity),
    )
}

fun Animation<*, *>.toDurationMillis(): Long {
    // Integer division truncates, so 1,999,999 ns gives 1 ms and anything under 1,000,000 ns gives
    // 0.
    return durationNanos / 1_000_000
}
