package se.torlenor.android.resultlist

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/**
 * Returned from a resume effect so that pausing or disposing runs nothing.
 */
class PauseOrDisposeObserver(private val scope: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
    // Nothing to run when the effect pauses or is disposed.
    override fun runPauseOrOnDisposeEffect() {
    }
}
