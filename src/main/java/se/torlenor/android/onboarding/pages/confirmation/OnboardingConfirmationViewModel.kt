/*
 * Holds the confirmation screen's single event, Finish, which onFinishClick emits. Screen-view
 * reporting is passed on to OnboardingConfirmationTracker.
 */
package se.torlenor.android.onboarding.pages.confirmation

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.core.livedata.LiveEvent

@HiltViewModel
class OnboardingConfirmationViewModel @Inject constructor(
    private val tracker: OnboardingConfirmationTracker
) : ViewModel() {

    /**
     * Navigation events for the screen; set by the finish button of the layout.
     */
    val events = LiveEvent<OnboardingConfirmationEvent>()

    fun onFinishClick() {
        events.value = OnboardingConfirmationEvent.Finish
    }

    fun trackScreenView() {
        // Sends a report on every call; the fragment calls it from onResume.
        tracker.trackGaScreenView()
    }

    sealed class OnboardingConfirmationEvent {
        object Finish : OnboardingConfirmationEvent()
    }
}
