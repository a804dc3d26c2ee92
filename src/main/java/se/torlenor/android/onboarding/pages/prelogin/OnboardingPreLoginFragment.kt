/*
 * Drives the onboarding step shown before login by turning events into navigation or a login
 * launch. Events come from this fragment's own view model and from the save-search view model
 * shared with the activity. Exit events pick a nav destination, the open-login event starts login
 * selection, and finishing completes onboarding and closes the activity. A login result goes to
 * the shared save-search view model, whose ShowSummary event then navigates on with that value.
 */
package se.torlenor.android.onboarding.pages.prelogin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import completion.OnboardingCompletion
import config.RemoteConfigManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.OnboardingPreLoginBinding
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.v2.LoginSelectionActivity
import se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchViewModel
import javax.inject.Inject

@AndroidEntryPoint
internal class OnboardingPreLoginFragment : Hilt_OnboardingPreLoginFragment() {

   @Inject
   lateinit var navigator: RemoteConfigManager

   private var binding: OnboardingPreLoginBinding? = null

   private val preLoginViewModel by viewModels<OnboardingPreLoginViewModel>()

   /**
    * Scoped to the activity, so its items and events are shared with the save-search page rather
    * than owned by this fragment.
    */
   private val saveSearchViewModel by activityViewModels<OnboardingSaveSearchViewModel>()

   /**
    * Set once a qualifying login result arrives; it stays set for this fragment instance, so
    * onResume skips the screen-view track on every later resume.
    */
   private var loginResultReceived = false

   private fun navigate(loginResult: Boolean) {
      val directions = OnboardingPreLoginFragmentDirections.toSaveSearch(loginResult)
      // If the view is already gone, navigation is skipped without error.
      view?.let { Navigation.findNavController(it).navigate(directions) }
   }

   private fun launchLoginSelection() {
      val intent = LoginSelectionActivity.Companion.newIntent(
         requireContext(),
         "Onboarding",
         Ga4TrackingAuthenticateOrigin.ONBOARDING,
      )
         .apply {
            // If login selection is already in the task, the activities above it are cleared and
            // that instance is reused.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
         }
      loginLauncher.launch(intent)
   }

   /**
    * Enabled from the start; because onCreate adds it with this fragment as owner, it only
    * intercepts back while the fragment is at least started.
    */
   private val backPressCallback = object: OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
         // A null list counts as empty, so with no saved items back leads to confirm-exit; with
         // one or more items it leads to cancel-exit.
         val shouldCancel = !saveSearchViewModel.items.value.isNullOrEmpty()
         if (shouldCancel) {
            preLoginViewModel.emitCancelExit()
         } else {
            preLoginViewModel.emitConfirmExit()
         }
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      binding = OnboardingPreLoginBinding.inflate(inflater, container, false).apply {
         lifecycleOwner = viewLifecycleOwner
         viewModel = preLoginViewModel
      }

      return binding!!.root
   }

   override fun onDestroyView() {
      super.onDestroyView()
      // Drops the binding so the fragment doesn't hold the destroyed view hierarchy; binding is
      // only usable between onCreateView and onDestroyView.
      binding = null
   }

   /**
    * Registered as a property initializer, which runs before the fragment is created, as
    * registerForActivityResult requires. Only result codes 500 or 1 count as a login result; any
    * other code, such as a plain cancel, changes nothing.
    */
   private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      if (result.resultCode == 500 || result.resultCode == 1) {
         loginResultReceived = true
         saveSearchViewModel.onLoginResult()
      }
   }

   override fun onResume() {
      super.onResume()
      if (!loginResultReceived) {
         // Don't track if we've just returned from login.
         preLoginViewModel.trackScreenView()
      }
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      preLoginViewModel.events.observe(viewLifecycleOwner) { event ->
         when (event) {
            is OnboardingPreLoginViewModel.PreLoginEvent.FinishOnboardingEvent -> {
               OnboardingCompletion.complete(this)
               activity?.finish()
            }
            is OnboardingPreLoginViewModel.PreLoginEvent.ConfirmExitEvent -> {
               Navigation.findNavController(view).navigate(OnboardingPreLoginFragmentDirections.confirmExit())
            }
            is OnboardingPreLoginViewModel.PreLoginEvent.CancelExitEvent -> {
               Navigation.findNavController(view).navigate(OnboardingPreLoginFragmentDirections.cancelExit())
            }
            is OnboardingPreLoginViewModel.PreLoginEvent.OpenLoginEvent -> launchLoginSelection()
         }
      }

      saveSearchViewModel.events.observe(viewLifecycleOwner) { event ->
         when (event) {
            is OnboardingSaveSearchViewModel.SaveSearchEvent.ShowSummary -> {
               // event.value becomes the loginResult navigation argument of the save-search
               // destination.
               navigate(event.value)
            }
         }
      }
   }
}
