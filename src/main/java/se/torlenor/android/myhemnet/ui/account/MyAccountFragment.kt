package se.torlenor.android.myhemnet.ui.account

import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import config.BuildConfigProvider
import se.torlenor.android.core.config.DisplayConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import notifications.NotificationSettingsLauncher
import resources.R
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.v2.LoginSelectionActivity
import se.torlenor.android.account.v2.LoginViewModel
import se.torlenor.android.common_compose.components.settings.SettingsState
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.consent.ConsentDialogCreator
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.myhemnet.viewmodel.MyAccountViewModel
import se.torlenor.android.core.browser.OpenWebContent

@AndroidEntryPoint
class MyAccountFragment : Fragment() {

    private val viewModel: MyAccountViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var consentDialogCreator: ConsentDialogCreator

    @Inject
    lateinit var displayConfiguration: DisplayConfiguration

    @Inject
    lateinit var notificationManagerCompat: NotificationManagerCompat

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    private val notificationSettingsResultLauncher = NotificationSettingsLauncher<Unit>(this) {
        viewModel.setNotificationsEnabled(it)
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started. A result with null data, such as a cancelled sign-in, is ignored.
     */
    private val googleIdentitySignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        result.data?.also { data ->
            loginViewModel.handleGoogleLoginResult(requireActivity(), data)
        }
    }

    @SuppressLint("InlinedApi")
    @Composable
    private fun MyTorlenorMainScreen() {
        Scaffold(containerColor = NestTheme.colors.background) { contentPadding ->

            val isLoggedInState = viewModel.isLoggedIn().collectAsStateWithLifecycle()
            // collectAsStateWithLifecycle stops collecting while the view is below STARTED.
            val notificationsEnabledState = viewModel.notificationsEnabled().collectAsStateWithLifecycle()

            MyAccountScreen(
                modifier = Modifier.padding(contentPadding),
                isLoggedIn = isLoggedInState.value,
                username = viewModel.user.gettingProfileCharacter(),
                email = viewModel.user.email,
                onEditProfileButtonClick = {
                    viewModel.onEditProfileClick()
                },
                onChangePasswordClick = {
                    findNavController().navigate(R.id.action_myAccountFragment_to_changePasswordFragment2)
                },
                onDeleteAccountClick = {
                    findNavController().navigate(R.id.action_myAccountFragment_to_deleteAccount)
                },
                settings = SettingsState(
                    isLoggedIn = isLoggedInState.value,
                    notificationsEnabled = notificationsEnabledState.value,
                    onChangeNotificationStatus = { checked ->
                        if (checked) {
                            // Turning notifications on goes through the system settings launcher,
                            // and the launcher's callback stores the resulting value. Turning them
                            // off is stored directly without leaving the app.
                            notificationSettingsResultLauncher.launch(notificationManagerCompat)
                        } else {
                            viewModel.setNotificationsEnabled(false)
                        }
                    },
                    onDisplaySettingsClick = {
                        showDisplaySettings()
                    },
                    displayConfiguration = displayConfiguration,
                ),
                accountSettings = AccountSettings(
                    isDebug = buildConfigProvider.isDebugBuild(),
                    appVersion = viewModel.version,
                    onCustomerServiceClick = { navigateToCustomerService() },
                    onGeneralPoliciesClick = { navigateToPolicies() },
                    onAppTermsClick = { navigateToAppTerms() },
                    onGdprClick = { showConsentDialog() },
                    onRateClick = { startGooglePlayStoreApp() },
                    onDebugClick = { navigateToDebugSettings() },
                    onLicensesClick = { showLicenses() },
                    onAccountTermsOfUseClick = { navigateToAccountTermsOfUse() },
                ),
                onLoginClick = {
                    openLoginActivity()
                },
                onGoogleLoginClick = {
                    loginViewModel.loginWithGoogle()
                },
            )
        }
    }

    private fun initEvents() {
        viewModel.events.observe(viewLifecycleOwner) { event ->
            if (event == MyAccountViewModel.Event.Finish) {
                activity?.finish()
            }
        }
    }

    /**
     * Google sign-in takes two steps. The Identity client first supplies an IntentSender, and only
     * then can the launcher above start it. If the request fails, the error is shown and nothing
     * is launched.
     */
    private fun loginWithGoogle() {
        val request = GetSignInIntentRequest.builder()
            .setServerClientId(buildConfigProvider.googleServerClientId())
            .build()

        Identity.getSignInClient(requireActivity()).getSignInIntent(request)
            .addOnSuccessListener { result ->
                val intentSenderRequest = IntentSenderRequest.Builder(result.intentSender).build()
                googleIdentitySignInLauncher.launch(intentSenderRequest)
            }
            .addOnFailureListener {
                loginViewModel.showGoogleLoginError(requireContext())
            }
    }

    private fun navigateToAccountTermsOfUse() {
        openWebContent(requireContext(), getString(ResourceIds.account_terms_of_use_link))
        viewModel.onAccountTermsOfUseOpened(getString(ResourceIds.account_terms_of_use_link))
    }

    private fun navigateToAppTerms() {
        context?.let { context ->
            openWebContent(context, getString(ResourceIds.app_terms_link))
        }
        // Tracking runs even when no context was available and the page was not opened.
        viewModel.onAppTermsOpened(getString(ResourceIds.app_terms_link))
    }

    private fun navigateToCustomerService() {
        context?.let { context ->
            openWebContent(context, getString(ResourceIds.customer_service_link))
        }
        viewModel.onCustomerServiceOpened(getString(ResourceIds.customer_service_link))
    }

    private fun navigateToDebugSettings() {
        // The class is resolved by name, so this module needs no compile-time reference to it. If
        // the class is absent from the build, Class.forName throws ClassNotFoundException.
        val debugActivityClass = Class.forName("se.torlenor.android.debug.DebugActivity")
        val intent = Intent(activity, debugActivityClass)
        startActivity(intent)
    }

    private fun navigateToPolicies() {
        context?.let { context ->
            openWebContent(context, getString(ResourceIds.general_policy_link))
        }
        viewModel.onPoliciesOpened(getString(ResourceIds.general_policy_link))
    }

    var callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    private fun openLoginActivity() {
        context?.let { context ->
            startActivityForResult(
                LoginSelectionActivity.newIntent(
                    context,
                    Ga4TrackingAuthenticateOrigin.SETTINGS,
                ),
                REQUEST_LOGIN,
            )
        }
    }

    private fun showConsentDialog() {
        consentDialogCreator.show(requireActivity(), true)
    }

    private fun showDisplaySettings() = startActivity(DisplaySettingsActivity.newIntent(requireContext()))

    private fun showLicenses() {
        startActivity(Intent(activity, OssLicensesMenuActivity::class.java))
    }

    private fun startGooglePlayStoreApp() {
        try {
            // The market: scheme needs a store app to handle it. If none is installed,
            // ActivityNotFoundException leads to the web URL plus a toast.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URI)))
        } catch (e: ActivityNotFoundException) {
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_WEB_URI)))
            Toast.makeText(
                requireContext(),
                getString(ResourceIds.could_not_open_google_play_app),
                Toast.LENGTH_SHORT
            ).show()
        }

        // Rating is tracked after either branch, whether or not a store page actually opened.
        viewModel.onRateAppClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is added to the host activity's dispatcher and starts enabled, so Back
        // finishes the whole activity instead of popping this fragment off the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(callback)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initEvents()

        // The origin is set before any login event can arrive, so logins started here are
        // attributed to settings.
        loginViewModel.setTrackingAuthenticateOrigin(Ga4TrackingAuthenticateOrigin.SETTINGS)
        // Observed with the view lifecycle, so the observer is dropped with the view and added
        // again each time the view is recreated.
        loginViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                LoginViewModel.LoginEvent.LoginWithGoogle -> loginWithGoogle()
                LoginViewModel.LoginEvent.GoogleLoginError -> loginViewModel.showGoogleLoginError(requireContext())
                // After a successful login, the logged-in flag is refreshed so the screen switches
                // to its logged-in content.
                LoginViewModel.LoginEvent.LoginSuccess -> viewModel.setLoggedInState()
                else -> Unit
            }
        }
        return ComposeView(requireContext()).apply {
            setContent {
                NestApp { MyTorlenorMainScreen() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The title belongs to the host activity, so it is reapplied on each resume in case
        // another screen changed it.
        activity?.setTitle(getString(ResourceIds.settings))
        // Refreshed on every resume, so returning from the login activity or other screens shows
        // the current login state.
        viewModel.setLoggedInState()
        viewModel.onViewResumed()
    }

    companion object {
        /**
         * Request code that tags the result of the login activity.
         */
        private const val REQUEST_LOGIN = 106
        private const val PLAY_STORE_URI = "market://details?id=se.torlenor.android"
        private const val PLAY_STORE_WEB_URI = "https://play.google.com/store/apps/details?id=se.torlenor.android"
    }
}
