/*
 * Maps a MotionSchemeKey to an animation spec taken from the current MaterialTheme motion scheme.
 * motionSpec reads the theme's motionScheme during composition and hands it to selectSpec.
 * selectSpec then calls a different method on that receiver for each of the six keys.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.t0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.animation.core.AnimationSpec

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
object MotionSchemeSpecs {

    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    fun <T> t0.selectSpec(value: MotionSchemeKey): AnimationSpec<T> {
        // The when has no else branch, so every MotionSchemeKey value needs its own case here.
        return when (value) {
            MotionSchemeKey.DefaultSpatial -> f()
            MotionSchemeKey.DefaultEffects -> b()
            MotionSchemeKey.FastSpatial -> a()
            MotionSchemeKey.SlowSpatial -> c()
            MotionSchemeKey.FastEffects -> e()
            MotionSchemeKey.SlowEffects -> d()

        }
    }

    @Composable
    @ReadOnlyComposable
    fun <T> motionSpec(value: MotionSchemeKey): AnimationSpec<T> {
        val spec: AnimationSpec<T> = MaterialTheme.motionScheme.selectSpec(value)
        return spec
    }
}
