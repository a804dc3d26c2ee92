/*
 * Provides animation vectors of one to four dimensions in which every component is positive or
 * negative infinity, plus a helper that builds a Float Animatable with an adjustable visibility
 * threshold. Dividing a nonzero float by 0.0f gives infinity under IEEE 754 arithmetic. So 1.0f /
 * 0.0f is Float.POSITIVE_INFINITY and -1.0f / 0.0f is Float.NEGATIVE_INFINITY.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter

internal val positiveInfinityVector1 = AnimationVector(v1 = 1.0f / 0.0f)

internal val positiveInfinityVector2 = AnimationVector(
  v1 = 1.0f / 0.0f,
  v2 = 1.0f / 0.0f
)

internal val positiveInfinityVector3 = AnimationVector(
  v1 = 1.0f / 0.0f,
  v2 = 1.0f / 0.0f,
  v3 = 1.0f / 0.0f
)

internal val positiveInfinityVector4 = AnimationVector(
  v1 = 1.0f / 0.0f,
  v2 = 1.0f / 0.0f,
  v3 = 1.0f / 0.0f,
  v4 = 1.0f / 0.0f
)

/**
 * These mirror the positive vectors component for component, with every value set to negative
 * infinity.
 */
internal val negativeInfinityVector1 = AnimationVector(v1 = -1.0f / 0.0f)

internal val negativeInfinityVector2 = AnimationVector(
  v1 = -1.0f / 0.0f,
  v2 = -1.0f / 0.0f
)

internal val negativeInfinityVector3 = AnimationVector(
  v1 = -1.0f / 0.0f,
  v2 = -1.0f / 0.0f,
  v3 = -1.0f / 0.0f
)

internal val negativeInfinityVector4 = AnimationVector(
  v1 = -1.0f / 0.0f,
  v2 = -1.0f / 0.0f,
  v3 = -1.0f / 0.0f,
  v4 = -1.0f / 0.0f
)

/**
 * Creates a Float [Animatable] backed by an [AnimationVector1D].
 */
fun createAnimatable(
  initialValue: Float,
  visibilityThreshold: Float = 0.01f
): Animatable<Float, AnimationVector1D> = Animatable(
  initialValue = initialValue,
  typeConverter = Float.VectorConverter,
  visibilityThreshold = visibilityThreshold
)
