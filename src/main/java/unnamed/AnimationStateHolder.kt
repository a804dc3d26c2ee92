/*
 * Pairs a remaining offset with its AnimationState; both are fixed at construction, and the getter
 * returns the held state.
 */
package unnamed

import androidx.compose.animation.core.AnimationState

@Suppress("REDUNDANT_VISIBILITY_MODIFIER")
public class AnimationStateHolder<T, V : FloatList> internal constructor(
    val remainingOffset: T,
    val animationState: AnimationState<T, V>
) {
    fun getCurrentAnimationState(): AnimationState<T, V> {
        return this.animationState
    }
}
