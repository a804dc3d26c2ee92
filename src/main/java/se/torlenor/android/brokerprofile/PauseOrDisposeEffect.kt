package se.torlenor.android.brokerprofile

import androidx.lifecycle.compose.LifecycleResumeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffectScope

class PauseOrDisposeEffect(
    private val lifecycleScope: LifecycleResumeEffectScope
) : LifecycleResumeEffectResult {
    /**
     * Nothing runs on pause or dispose, so nothing from the resume step is undone.
     */
    override fun runPauseOrOnDisposeEffect() = Unit
}
