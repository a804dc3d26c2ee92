/*
 * Runs the onboarding account-creation screen. It binds two view models scoped to this fragment to
 * the layout and reacts to their one-off events. The flow ends once a save-search view model
 * shared with the activity reports that the selected searches were posted. A successful account
 * creation calls postSelectedSearches, and the SaveSearchesResult event that follows leads into
 * finishUserCreation. The auth origin from the navigation arguments is copied into the account
 * view model in onViewCreated, and it decides whether the flow stays in onboarding and whether
 * login can be reached. Back presses are intercepted while the fragment is started and are routed
 * by whether any search history exists.
 */
package se.torlenor.android.onboarding.pages.account

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.account.create.CreateUserViewModel
import se.torlenor.android.common.extensions.hideKeyboard
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentOnboardingAccountBinding
import se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchViewModel

@AndroidEntryPoint
class OnboardingAccountFragment : Hilt_OnboardingAccountFragment() {

    private val viewModel: OnboardingAccountViewModel by viewModels()
    private val accountViewModel: CreateUserViewModel by viewModels()
    /**
     * Scoped to the activity, so this is the same instance the save-search page uses, and the
     * searches selected there are visible here.
     */
    private val saveSearchViewModel: OnboardingSaveSearchViewModel by activityViewModels()

    private val args: OnboardingAccountFragmentArgs by navArgs()

    private var _binding: FragmentOnboardingAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject lateinit var openWebContent: OpenWebContent

    /**
     * Reached only from the SaveSearchesResult event. With origin "Onboarding" it navigates to the
     * confirmation page and passes on hasShowMessage, and resultCode is not used; with any other
     * origin it sets resultCode on the activity and finishes it.
     */
    private fun finishUserCreation(resultCode: Int, hasShowMessage: Boolean) {
        viewModel.trackAccountCreation()

        hideKeyboard()

        if (accountViewModel.authOrigin == "Onboarding") {
            val action = OnboardingAccountFragmentDirections.actionAccountFragmentToOnboardingConfirmationFragment(
                hasShowMessage,
            )
            view?.findNavController()?.navigate(action)
        } else {
            activity?.setResult(resultCode)
            activity?.finish()
        }
    }

    /**
     * Does nothing unless the origin is "Onboarding", so ContinueToLogin is ignored in every other
     * flow.
     */
    private fun launchLogin() {
        if (accountViewModel.authOrigin == "Onboarding") {
            view?.findNavController()?.navigate(
                OnboardingAccountFragmentDirections.actionAccountFragmentToLoginFragment("Onboarding")
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, and enabled from the start, so back
        // presses reach this callback instead of the default back handling while it is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingAccountBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.accountViewModel = accountViewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive
        // between view recreations.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        accountViewModel.viewResumed()
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes these observers with the view and adds them
        // again when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                OnboardingAccountViewModel.OnboardingAccountEvent.Skip -> {
                    hideKeyboard()
                    // Finishes without calling setResult, unlike the non-onboarding branch of
                    // finishUserCreation.
                    activity?.finish()
                }
                OnboardingAccountViewModel.OnboardingAccountEvent.ContinueToLogin -> {
                    launchLogin()
                }
                OnboardingAccountViewModel.OnboardingAccountEvent.ShowPrivacyPolicy -> {
                    openWebContent.openUrl(requireContext(), getString(R.string.account_create_user_policy_link_url))
                }
                OnboardingAccountViewModel.OnboardingAccountEvent.BackToBulletList -> {
                    val action = OnboardingAccountFragmentDirections.actionAccountFragmentToBulletListFragment()
                    view.findNavController().navigate(action)
                }
                OnboardingAccountViewModel.OnboardingAccountEvent.BackToSaveSearch -> {
                    val action = OnboardingAccountFragmentDirections.actionAccountFragmentToSaveSearchFragment()
                    view.findNavController().navigate(action)
                }
            }
        }

        // Set auth origin for account creation flow
        accountViewModel.authOrigin = args.authOrigin

        accountViewModel.events.observe(viewLifecycleOwner) { event ->
            when(event) {
                is CreateUserViewModel.Event.CreatingUser -> {
                    hideKeyboard()
                }
                is CreateUserViewModel.Event.AccountCreationSuccessful -> {
                    // Success does not navigate by itself; the screen moves on only when the
                    // save-search view model emits SaveSearchesResult, which is handled below.
                    saveSearchViewModel.postSelectedSearches()
                }
                is CreateUserViewModel.Event.Error -> {
                    Toast.makeText(requireContext(), event.errorMessage, Toast.LENGTH_LONG).show()
                    viewModel.trackError(event.errorMessage)
                }
                is CreateUserViewModel.Event.ShowPrivacyPolicy -> {
                    openWebContent.openUrl(requireContext(), getString(R.string.account_create_user_policy_link_url))
                }
            }
        }

        accountViewModel.emailErrors.observe(viewLifecycleOwner) {
            binding.emailInputLayout.run {
                error = it
                // A null message clears and hides the error; any non-null string, even an empty
                // one, turns error display on.
                isErrorEnabled = it != null
            }
        }

        accountViewModel.passwordErrors.observe(viewLifecycleOwner) {
            binding.passwordInputLayout.run {
                error = it
                isErrorEnabled = it != null
            }
        }

        // Only SaveSearchesResult matters here; every other event from the shared view model is
        // ignored.
        saveSearchViewModel.events.observe(viewLifecycleOwner) { event ->
            when(event) {
                is OnboardingSaveSearchViewModel.Event.SaveSearchesResult -> {
                    finishUserCreation(Activity.RESULT_OK, event.hasShowMessage)
                }
                else -> {}
            }
        }
    }

    /**
     * Created when the fragment is constructed, so it already exists when onCreate registers it.
     */
    @SuppressLint("RestrictedApi")
    var callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // For example, a null or empty history list goes back to the bullet list, while a list
            // with one item goes back to save-search. Both calls emit view-model events, and the
            // observer in onViewCreated turns them into navigation.
            when (saveSearchViewModel.searchHistoryItems.value.isNullOrEmpty()) {
                true -> viewModel.onBackToBulletList()
                false -> viewModel.onBackToSaveSearch()
            }
        }
    }

    companion object {
        const val CREATE_ACCOUNT_SUCCESS = 1
        private const val EXTRA_AUTH_ORIGIN = "authOrigin"

        @JvmStatic
        fun newInstance(authOrigin: String) = OnboardingAccountFragment().apply {
            val bundle = Bundle().apply {
                putString(EXTRA_AUTH_ORIGIN, authOrigin )
            }
            arguments = bundle
        }
    }

}
