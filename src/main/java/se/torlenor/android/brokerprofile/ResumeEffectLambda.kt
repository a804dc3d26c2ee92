package se.torlenor.android.brokerprofile

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1
import pm.BrokerProfileState

internal class ResumeEffectLambda(
    private val activity: BrokerProfileActivity,
    private val profileDetails: BrokerProfileState
) : Function1<LifecycleResumePauseEffectScope, LifecyclePauseOrDisposeEffectResult> {

    /**
     * Runs on every resume, so the profile view is tracked each time the screen returns to the
     * foreground, not just once.
     */
    override fun invoke(lifecycleResumeEffectScope: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
        val coroutineScope = lifecycleResumeEffectScope.lifecycleScope
        // The call is launched in the lifecycle's scope, which cancels it when that lifecycle is
        // destroyed.
        coroutineScope.launch {
            activity.viewModel.trackBrokerProfileView(profileDetails.screenPage)
        }
        return PauseOrDisposeEffect(lifecycleResumeEffectScope)
    }
}
