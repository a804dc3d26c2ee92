/*
 * Posts one-shot navigation events for the first onboarding page and forwards tracking to
 * OnboardingBulletListTracker. A continue click posts Continue, which the observing view answers
 * by calling onContinueToCreateAccount or onContinueToSaveSearch, so the choice of route stays in
 * the view. Only skip records analytics before posting its event.
 */
package se.torlenor.android.onboarding.pages.bulletlist

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import se.torlenor.android.core.livedata.LiveEvent

@HiltViewModel
class OnboardingBulletListViewModel @Inject constructor(
    private val tracker: OnboardingBulletListTracker,
) : ViewModel() {
    val events = LiveEvent<OnboardingBulletEvent>()

    /**
     * Continue is an intermediate event with no destination. The other three are final routes for
     * the observer to act on.
     */
    sealed class OnboardingBulletEvent {
        object Continue : OnboardingBulletEvent()
        object ContinueToSaveSearch : OnboardingBulletEvent()
        object ContinueToCreateAccount: OnboardingBulletEvent()
        object Skip : OnboardingBulletEvent()
    }

    fun onSkipClick() {
        tracker.trackSkipAction()
        events.setValue(OnboardingBulletEvent.Skip)
    }

    fun onContinueClick() {
        events.setValue(OnboardingBulletEvent.Continue)
    }

    fun onContinueToCreateAccount() {
        events.setValue(OnboardingBulletEvent.ContinueToCreateAccount)
    }

    fun onContinueToSaveSearch() {
        events.setValue(OnboardingBulletEvent.ContinueToSaveSearch)
    }

    fun trackScreenView() {
        tracker.trackGaScreenView()
    }
}
