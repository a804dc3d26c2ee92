/*
 * Turns pre-login screen actions into GA4 tracking calls and one-off PreLoginEvent values that the
 * fragment observes and acts on. Finishing and continuing send their analytics before the event,
 * so tracking is done before the fragment reacts.
 */
package se.torlenor.android.onboarding.pages.prelogin

import analytics.Ga4Tracker
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import events.EventChannel
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import javax.inject.Inject

@HiltViewModel
internal class OnboardingPreLoginViewModel @Inject constructor(
   private val ga4Tracker: Ga4Tracker,
) : ViewModel() {

   val events = EventChannel<PreLoginEvent>()

   fun emitConfirmExit() {
      events.send(PreLoginEvent.ConfirmExitEvent)
   }
   fun emitCancelExit() {
      events.send(PreLoginEvent.CancelExitEvent)
   }

   fun finishOnboarding() {
      ga4Tracker.sendPage(page = SimplePage(Ga4Screen.ONBOARDING_PRE_LOGIN))
      events.send(PreLoginEvent.FinishOnboardingEvent)
   }

   /**
    * Records the tap against the pre-login page, then asks the fragment to open login selection.
    */
   fun continueToLogin() {
      ga4Tracker.sendEvent("Fortsätt", false, SimplePage(Ga4Screen.ONBOARDING_PRE_LOGIN))
      events.send(PreLoginEvent.OpenLoginEvent)
   }

   fun trackScreenView() {
      ga4Tracker.trackScreenView()
   }

   /**
    * Data-free objects; the fragment's when handles each of the four cases.
    */
   sealed class PreLoginEvent {
      object ConfirmExitEvent : PreLoginEvent()
      object CancelExitEvent : PreLoginEvent()
      object OpenLoginEvent : PreLoginEvent()
      object FinishOnboardingEvent : PreLoginEvent()
   }
}
