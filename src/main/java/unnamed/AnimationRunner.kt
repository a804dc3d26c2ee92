package unnamed
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationResult

/**
 * Runs an animation within a [ScrollScope], starting at the given offset and velocity and
 * reporting every animation step to the given callback.
 */
internal sealed interface AnimationRunner<T, V : AnimationVector> {
    /**
     * offset, velocity and each reported step all share the type T.
     */
    suspend fun runAnimation(
        scope: ScrollScope,
        offset: T,
        velocity: T,
        onAnimationStep: (T) -> Unit
    ): AnimationResult<T, V>
}
