/*
 * Performs a fling by decaying the given velocity with the stored decay spec. animate forwards to
 * animateWithDecay, which calls animateDecay and returns the state holder it produces.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.gestures.snapping.animateDecay
import androidx.compose.foundation.gestures.ScrollScope

class DecayFlingAnimator(val decayAnimationSpec: TypeVectorizer<Float>) : AnimationRunner {
    override suspend fun animate(scope: ScrollScope, offset: Float, velocity: Float, onAnimationStep: Transformer<Float, UnitSingleton>): AnimationStateHolder<Float, AnimationVector1D> {
        return animateWithDecay(scope, offset, velocity, onAnimationStep)
    }

    suspend fun animateWithDecay(scope: ScrollScope, offset: Float, velocity: Float, onAnimationStep: Transformer<Float, UnitSingleton>): AnimationStateHolder<Float, AnimationVector1D> {
        // The animation state starts at 0 with the fling velocity; the starting offset is passed
        // to animateDecay separately.
        return animateDecay(scope, offset, AnimationState(0f, velocity), decayAnimationSpec, onAnimationStep)
    }
}
