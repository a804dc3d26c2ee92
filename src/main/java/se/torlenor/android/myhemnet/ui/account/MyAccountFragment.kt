/*
 * Shows the account and settings screen as a Compose hierarchy and connects its callbacks to two
 * view models, in-app navigation, other activities and web pages. Google sign-in takes a round
 * trip: the register button asks LoginViewModel to start it, the resulting LoginWithGoogle event
 * calls loginWithGoogle(), and the Identity result goes back to LoginViewModel through
 * googleIdentitySignInLauncher. A LogoutSuccess event from SettingsViewModel, or a back press,
 * finishes the hosting activity. The back callback is registered in onCreate, and the event
 * observers are registered in onCreateView against the view lifecycle.
 */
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
import androidx.lifecycle.asLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import unnamed.BuildConfigProvider
import se.torlenor.android.core.config.DisplayConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.PermissionRequester
import resources.R
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.v2.LoginSelectionActivity
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.network.auth.AuthDetails
import se.torlenor.android.account.v2.LoginViewModel
import unnamed.SettingsDataState
import unnamed.SettingsUiState
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.ConsentDialogColors
import unnamed.ConsentDialogPresenter
import unnamed.deepGreen700
import unnamed.gray88
import unnamed.gray9
import unnamed.green500
import unnamed.white
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.settings.settings.MySettingsScreen
import se.torlenor.android.settings.settings.SettingsViewModel
import se.torlenor.android.core.browser.OpenWebContent

@AndroidEntryPoint
class MyAccountFragment : Fragment() {

    private val viewModel: SettingsViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var consentDialogCreator: ConsentDialogPresenter

    @Inject
    lateinit var appConfiguration: TorlenorAppConfiguration

    @Inject
    lateinit var displayConfiguration: DisplayConfiguration

    @Inject
    lateinit var notificationManagerCompat: NotificationManagerCompat

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Created as a property so it exists from construction onwards. Its callback gets the
     * permission outcome as a flag and passes it straight to toggleNotifications, so the stored
     * setting follows what the user actually granted.
     */
    private val notificationSettingsResultLauncher = PermissionRequester<Unit>(this, null) { enabled, _ ->
        viewModel.toggleNotifications(enabled)
    }

    /**
     * Activity result launchers must be registered before the fragment is created, which a
     * property initializer satisfies. A result with no data intent, such as a cancelled sign-in,
     * is ignored.
     */
    private val googleIdentitySignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        result.data?.also { data ->
            loginViewModel.handleGoogleLoginResult(requireActivity(), data)
        }
    }

    /**
     * Each StateFlow is collected with lifecycle awareness, so the screen recomposes when a value
     * changes and stops collecting while the view is below STARTED. Null initials and names become
     * empty strings before they reach MySettingsScreen.
     */
    @SuppressLint("InlinedApi")
    @Composable
    private fun MyTorlenorMainScreen() {
        Scaffold(containerColor = NestTheme.colors.background.primary) { contentPadding ->

            val isLoggedInState = viewModel.isLoggedIn.collectAsStateWithLifecycle()
            val notificationsEnabledState = viewModel.notificationsEnabled.collectAsStateWithLifecycle()
            val userState = viewModel.userDetails.collectAsStateWithLifecycle()

            MySettingsScreen(
                modifier = Modifier.padding(contentPadding),
                isLoggedIn = isLoggedInState.value,
                initials = viewModel.userInitials.collectAsStateWithLifecycle().value ?: "",
                email = viewModel.user.email,
                firstName = userState.value?.firstName ?: "",
                lastName = userState.value?.lastName ?: "",
                language = viewModel.language.collectAsStateWithLifecycle().value,
                onProfilePictureClick = {
                    findNavController().navigate(R.id.action_myAccountFragment_to_profileFragment)
                },
                onLogoutClick = { viewModel.onClickLogout() },
                onEditName = { showDisplaySettings() },
                onEditPassword = { openWebContent.openUrl(requireContext(), viewModel.loginAndSecurityUrl().toString()) },
                onEditEmail = {
                    findNavController().navigate(R.id.action_myAccountFragment_to_changePasswordFragment2)
                },
                onDeleteAccountClick = {
                    findNavController().navigate(R.id.action_myAccountFragment_to_deleteAccount)
                },
                settingsDataState = SettingsDataState(
                    switchIsChecked = isLoggedInState.value,
                    notificationsAllowed = notificationsEnabledState.value,
                    onSwitchCheckedChange = { checked ->
                        if (checked) {
                            // Turning notifications on goes through the permission request first,
                            // so the view model is updated only when the launcher's callback
                            // reports the result.
                            notificationSettingsResultLauncher.request(notificationManagerCompat)
                        } else {
                            // Turning notifications off needs no permission, so the view model is
                            // updated right away.
                            viewModel.toggleNotifications(false)
                        }
                    },
                    onAppearanceClick = {
                        showDisplaySettings()
                    },
                    displayConfiguration = displayConfiguration,
                ),
                settingsUiState = SettingsUiState(
                    showDebug = buildConfigProvider.isDebugBuild,
                    version = viewModel.getVersion(),
                    onContactClick = { navigateToCustomerService() },
                    onTermsAndPoliciesClick = { navigateToPolicies() },
                    onAppTermsClick = { navigateToAppTerms() },
                    onUiAction = { showConsentDialog() },
                    onRateApp = { startGooglePlayStoreApp() },
                    onDebugClick = { navigateToDebugSettings() },
                    onThirdPartyLicencesClick = { showLicenses() },
                    onLeaveFeedback = null,
                ),
                onLoginClick = {
                    openLoginActivity()
                },
                onRegisterClick = {
                    loginViewModel.loginWithGoogle()
                },
            )
        }
    }

    /**
     * Converting the flow to LiveData tied to viewLifecycleOwner means events are delivered only
     * while the view is started and the observer is removed when the view is destroyed. Every
     * event other than LogoutSuccess is ignored here.
     */
    private fun initEvents() {
        viewModel.events.asLiveData().observe(viewLifecycleOwner) { event ->
            if (event == SettingsViewModel.SettingsEvent.LogoutSuccess) {
                activity?.finish()
            }
        }
    }

    /**
     * The server client id is picked from the configured base URL environment. The sign-in intent
     * arrives asynchronously as a Task, so the launch happens in the success listener, and a
     * failure to obtain the intent shows the same error as a failed login.
     */
    private fun loginWithGoogle() {
        val request = GetSignInIntentRequest.builder()
            .setServerClientId(AuthDetails.googleClientId(appConfiguration.baseUrlEnvironment))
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
        openWebContent.openUrl(requireContext(), getString(ResourceIds.account_terms_of_use_link))
        viewModel.trackOnLegalTermsClick(getString(ResourceIds.account_terms_of_use_link), getString(ResourceIds.account_terms_of_use))
    }

    /**
     * The page opens only while a context is attached, but the click is tracked in every case,
     * using the link and the page title.
     */
    private fun navigateToAppTerms() {
        context?.let { context ->
            openWebContent.openUrl(context, getString(ResourceIds.app_terms_link))
        }
        viewModel.trackOnLegalTermsClick(getString(ResourceIds.app_terms_link), getString(ResourceIds.app_terms))
    }

    /**
     * Tracking for customer support receives only the link, not a title.
     */
    private fun navigateToCustomerService() {
        context?.let { context ->
            openWebContent.openUrl(context, getString(ResourceIds.customer_service_link))
        }
        viewModel.trackOnCustomerSupportClick(getString(ResourceIds.customer_service_link))
    }

    /**
     * The debug activity is loaded by name rather than referenced directly, and Class.forName
     * throws ClassNotFoundException if that class is not present in the build.
     */
    private fun navigateToDebugSettings() {
        val debugActivityClass = Class.forName("se.torlenor.android.debug.DebugActivity")
        val intent = Intent(activity, debugActivityClass)
        startActivity(intent)
    }

    /**
     * The policy link is reported together with the personal data policy title as the legal terms
     * label.
     */
    private fun navigateToPolicies() {
        context?.let { context ->
            openWebContent.openUrl(context, getString(ResourceIds.general_policy_link))
        }
        viewModel.trackOnLegalTermsClick(getString(ResourceIds.general_policy_link), getString(ResourceIds.personal_data_policy))
    }

    /**
     * Enabled from creation, so a back press from this screen closes the whole hosting activity
     * instead of popping the navigation back stack.
     */
    var callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    /**
     * The origin tag tells the login flow that authentication started from settings, and
     * REQUEST_LOGIN identifies the result.
     */
    private fun openLoginActivity() {
        context?.let { context ->
            startActivityForResult(
                LoginSelectionActivity.createIntent(
                    context,
                    Ga4TrackingAuthenticateOrigin.SETTINGS,
                ),
                REQUEST_LOGIN,
            )
        }
    }

    /**
     * The five palette colours are passed in a fixed positional order to ConsentDialogColors.
     */
    private fun showConsentDialog() {
        consentDialogCreator.showConsentPrompt(requireActivity(), ConsentDialogColors(white, gray9, green500, gray88, deepGreen700), true)
    }

    /**
     * Used both for editing the name and for the appearance entry, so both open the same activity.
     */
    private fun showDisplaySettings() = startActivity(DisplaySettingsActivity.createIntent(requireContext()))

    private fun showLicenses() {
        startActivity(Intent(activity, OssLicensesMenuActivity::class.java))
    }

    /**
     * The market scheme needs an installed store app. When no activity can handle it,
     * ActivityNotFoundException triggers the web page fallback plus a short toast saying the app
     * could not be opened.
     */
    private fun startGooglePlayStoreApp() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_URI)))
        } catch (e: ActivityNotFoundException) {
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_WEB_URI)))
            Toast.makeText(
                requireContext(),
                getString(ResourceIds.could_not_open_google_play_app),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with the fragment as lifecycle owner keeps the callback active only while
        // the fragment is at least started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

    }

    /**
     * The settings observer and the login observer are both set up before the view is returned, so
     * no event emitted while the screen is shown is missed. The origin is set before any sign-in
     * can start, so Google logins from here are attributed to settings.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initEvents()

        loginViewModel.trackingAuthenticateOrigin = Ga4TrackingAuthenticateOrigin.SETTINGS
        loginViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                // This is the second half of the register button's flow: the view model emits this
                // event and the fragment, which owns the activity result launcher, starts the
                // sign-in.
                LoginViewModel.LoginEvent.LoginWithGoogle -> loginWithGoogle()
                LoginViewModel.LoginEvent.GoogleLoginError -> loginViewModel.showGoogleLoginError(requireContext())
                else -> Unit
            }
        }
        // The fragment's view is a single ComposeView, and all UI inside it is drawn by the
        // NestApp theme wrapper around the main screen.
        return ComposeView(requireContext()).apply {
            setContent {
                NestApp { MyTorlenorMainScreen() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including on return from login, display settings and other started
        // activities, so the title is reset and the view model is notified each time.
        activity?.setTitle(getString(ResourceIds.settings))
        viewModel.onViewResumed()
    }

    companion object {
        /**
         * Request code passed with the login activity intent.
         */
        private const val REQUEST_LOGIN = 106
        /**
         * The market scheme is handled by the store app, and the https form of the same listing is
         * the browser fallback.
         */
        private const val PLAY_STORE_URI = "market://details?id=se.torlenor.android"
        private const val PLAY_STORE_WEB_URI = "https://play.google.com/store/apps/details?id=se.torlenor.android"
    }
}
