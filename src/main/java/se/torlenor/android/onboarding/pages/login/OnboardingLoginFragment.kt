/*
 * Runs the onboarding login page and connects a screen-scoped onboarding view model, a login view
 * model and an activity-scoped save-search view model. A successful login does not leave the page
 * straight away. It first posts the selected searches through the shared save-search model, and
 * only that model's result event calls finishLogin. The authOrigin value from the navigation
 * arguments is copied into the login view model, and both navigation paths check it. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package se.torlenor.android.onboarding.pages.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R
import se.torlenor.android.account.login.LoginViewModel
import se.torlenor.android.account.login.LoginViewModel.Event
import se.torlenor.android.account.reset.ResetPasswordActivity
import se.torlenor.android.common.extensions.hideKeyboard
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.databinding.FragmentOnboardingLoginBinding
import se.torlenor.android.onboarding.pages.savesearch.OnboardingSaveSearchViewModel

@AndroidEntryPoint
class OnboardingLoginFragment : Hilt_OnboardingLoginFragment() {

    private val viewModel: OnboardingLoginViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * activityViewModels gives the same instance to every fragment in the host activity, so
     * searches chosen on other pages of that activity are visible here.
     */
    private val saveSearchViewModel: OnboardingSaveSearchViewModel by activityViewModels()

    val args: OnboardingLoginFragmentArgs by navArgs()

    @Inject
    lateinit var openWebContent: OpenWebContent

    private var _binding: FragmentOnboardingLoginBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only call it while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Enabled from construction, so a system back press goes to the create-user page with origin
     * "Onboarding" instead of popping this page.
     */
    var callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val navigationAction =
                OnboardingLoginFragmentDirections.actionLoginFragmentToCreateUserFragment("Onboarding")
            view?.findNavController()?.navigate(navigationAction)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passing the fragment as lifecycle owner removes the callback automatically when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingLoginBinding.inflate(inflater, container, false)
        // Lets LiveData bound in the layout update and stop with the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.loginViewModel = loginViewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the views so the fragment does not keep them after destruction while it stays on
        // the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning from the browser or the reset-password activity
        // records another screen view.
        viewModel.trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not register duplicates.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is OnboardingLoginViewModel.OnboardingLoginEvent.Skip -> {
                    // Closes the keyboard before finishing the whole activity.
                    hideKeyboard()
                    activity?.finish()
                }

                is OnboardingLoginViewModel.OnboardingLoginEvent.ContinueToAccount -> launchCreateAccount()
                is OnboardingLoginViewModel.OnboardingLoginEvent.ShowPrivacyPolicy -> openWebContent.openUrl(
                    requireContext(),
                    getString(R.string.account_create_user_policy_link_url)
                )
            }
        }

        // Must be set before login events arrive, because finishLogin and launchCreateAccount only
        // navigate when it equals "Onboarding".
        loginViewModel.authOrigin = args.authOrigin

        loginViewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is Event.LoginSucceeded -> saveSearchViewModel.postSelectedSearches()

                is Event.LoginFailed -> {
                    Snackbar
                        .make(binding.root, it.errorMessage, Snackbar.LENGTH_SHORT)
                        .show()

                    // The same error text is shown to the user and sent as the analytics label.
                    viewModel.trackError(it.errorMessage)
                }

                is Event.ShowPolicy -> openWebContent.openUrl(
                    requireContext(),
                    getString(R.string.account_create_user_policy_link_url)
                )

                is Event.ResetPassword -> startActivity(
                    ResetPasswordActivity.createIntent(
                        context = requireContext(),
                        email = it.email,
                    )
                )
            }
        }

        saveSearchViewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is OnboardingSaveSearchViewModel.Event.SaveSearchesResult -> finishLogin(it.hasShowMessage)
                else -> {}
            }
        }
    }

    /**
     * Always records the login. For any origin other than "Onboarding" it does nothing else, and
     * the user stays on this page.
     */
    private fun finishLogin(hasShowMessage: Boolean) {
        hideKeyboard()
        viewModel.trackLogin()

        if (loginViewModel.authOrigin == "Onboarding") {
            val navigationAction =
                OnboardingLoginFragmentDirections.actionLoginFragmentToOnboardingConfirmationFragment(hasShowMessage)
            view?.findNavController()?.navigate(navigationAction)
        }
    }

    private fun launchCreateAccount() {
        if (loginViewModel.authOrigin == "Onboarding") {
            val navigationAction =
                OnboardingLoginFragmentDirections.actionLoginFragmentToCreateUserFragment("Onboarding")
            view?.findNavController()?.navigate(navigationAction)
        }
    }

    companion object {
        private const val EXTRA_AUTH_ORIGIN = "authOrigin"
        const val LOGIN_SUCCESS = 500

        @JvmStatic
        fun newInstance(authOrigin: String): OnboardingLoginFragment {
            val fragment = OnboardingLoginFragment()
            val args = Bundle()
            args.putString(EXTRA_AUTH_ORIGIN, authOrigin)
            fragment.arguments = args
            return fragment
        }
    }
}
