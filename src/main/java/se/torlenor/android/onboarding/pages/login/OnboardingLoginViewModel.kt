/*
 * Exposes the onboarding login page's button actions as LiveEvent values for the screen to
 * observe, and forwards analytics calls to OnboardingLoginTracker. Only the skip action both
 * tracks and emits an event; the other click handlers only set an event, and the track methods
 * only call the tracker.
 */
package se.torlenor.android.onboarding.pages.login

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import se.torlenor.android.core.livedata.LiveEvent

@HiltViewModel
class OnboardingLoginViewModel @Inject constructor(
    private val tracker: OnboardingLoginTracker
) : ViewModel() {

    /**
     * Each assignment publishes one OnboardingLoginEvent, and the sealed class limits the values
     * to the three objects declared below.
     */
    val events = LiveEvent<OnboardingLoginEvent>()

    var authOrigin: String = "uninitalized"

    fun onExistingAccountClick() {
        events.value = OnboardingLoginEvent.ContinueToAccount
    }

    fun onSkipClick() {
        tracker.trackSkipAction()
        events.value = OnboardingLoginEvent.Skip
    }

    fun trackLogin() {
        tracker.trackLogin()
    }

    fun trackError(message: String) {
        tracker.trackError(message)
    }

    fun trackScreenView() {
        tracker.trackGaScreenView()
    }

    fun showPrivacyPolicy() {
        events.value = OnboardingLoginEvent.ShowPrivacyPolicy
    }

    sealed class OnboardingLoginEvent {
        object ContinueToAccount : OnboardingLoginEvent()
        object Skip : OnboardingLoginEvent()
        object ShowPrivacyPolicy : OnboardingLoginEvent()
    }
}
