/*
 * Result returned by the profile's resume effect. Pausing or disposing runs no cleanup, so nothing
 * started on resume is cancelled here.
 */
package se.torlenor.android.brokerprofile

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class PauseOrDisposeEffect(
    private val lifecycleScope: LifecycleResumePauseEffectScope
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() = Unit
}
