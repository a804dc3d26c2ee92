/*
 * Turns the account page's clicks into one-shot events for the view to observe, and forwards
 * tracking calls to OnboardingAccountTracker. Each click handler posts exactly one event on
 * events, and only a skip click also records analytics. Tracking of account creation, errors and
 * screen views is left to the caller, which invokes the matching methods directly.
 */
package se.torlenor.android.onboarding.pages.account

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import se.torlenor.android.core.livedata.LiveEvent

@HiltViewModel
class OnboardingAccountViewModel
@Inject
constructor(
    private val tracker: OnboardingAccountTracker
) : ViewModel() {
    val events = LiveEvent<OnboardingAccountEvent>()
    var authOrigin: String = "uninitalized"

    fun onSkipClick() {
        // The skip is tracked before the event is posted, so the analytics call has run before any
        // observer reacts to Skip.
        tracker.trackSkipAction()
        events.setValue(OnboardingAccountEvent.Skip)
    }

    fun onExistingAccountClick() {
        events.setValue(OnboardingAccountEvent.ContinueToLogin)
    }

    fun onBackToSaveSearch() {
        events.setValue(OnboardingAccountEvent.BackToSaveSearch)
    }

    fun onBackToBulletList() {
        events.setValue(OnboardingAccountEvent.BackToBulletList)
    }

    fun showPrivacyPolicy() {
        events.setValue(OnboardingAccountEvent.ShowPrivacyPolicy)
    }

    fun trackAccountCreation() {
        tracker.trackCreateAccount()
    }

    fun trackError(message: String) {
        tracker.trackError(message)
    }

    fun trackScreenView() {
        tracker.trackGaScreenView()
    }

    // None of these events carries data, so the observer decides what to do purely by type.
    sealed class OnboardingAccountEvent {
        object BackToSaveSearch : OnboardingAccountEvent()
        object BackToBulletList : OnboardingAccountEvent()
        object ContinueToLogin : OnboardingAccountEvent()
        object Skip : OnboardingAccountEvent()
        object ShowPrivacyPolicy : OnboardingAccountEvent()
    }
}
