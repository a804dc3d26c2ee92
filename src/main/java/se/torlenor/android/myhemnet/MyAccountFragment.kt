/*
 * Shows the account and settings screen as Compose content inside a fragment. It feeds the view
 * models' flows into MyAccountScreen and sends each click to navigation, the browser, another
 * activity or a view model call. Login runs in two ways. The first is an activity-result launcher
 * whose outcome goes to loginUseCase, with the error callback kept in a field between launch and
 * result. The second is LoginViewModel events, observed in onCreateView and dispatched to
 * onLoginEvent, which can start Google credential sign-in or account linking. MyAccountViewModel
 * events become snackbar messages, and onResume refreshes the logged-in state each time the screen
 * returns.
 */
package se.torlenor.android.myhemnet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import notifications.NotificationSettingsLauncher
import se.torlenor.android.account.accountlinking.AccountLinkingActivity
import se.torlenor.android.account.login.LoginUseCase
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.login.viewmodel.LoginViewModel
import se.torlenor.android.account.models.CredentialManagerSignInProvider
import se.torlenor.android.common.consent.ConsentDialogCreator
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.DisplayConfiguration
import se.torlenor.android.core.config.TorlenorAppConfiguration
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.utils.GooglePlayStoreUtils
import se.torlenor.android.myhemnet.ui.account.DeleteAccountDialog
import se.torlenor.android.myhemnet.ui.account.DisplaySettingsActivity
import se.torlenor.android.myhemnet.ui.account.MyAccountScreen
import se.torlenor.android.myhemnet.ui.account.section.AboutSection
import se.torlenor.android.myhemnet.viewmodel.MyAccountViewModel
import se.torlenor.android.surveys.repository.SurveyRepository
import se.torlenor.android.ui.components.LoadingProgress
import se.torlenor.android.ui.components.settings.SettingsItem
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.core.browser.OpenWebContent

/**
 * Hilt injects the lateinit fields below when the fragment attaches, so they are usable from
 * onCreate onwards and must not be read before that.
 */
@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment() {

    @Inject
    lateinit var appConfiguration: TorlenorAppConfiguration

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var consentDialogCreator: ConsentDialogCreator

    @Inject
    lateinit var credentialManagerSignInProvider: CredentialManagerSignInProvider

    @Inject
    lateinit var surveyRepository: SurveyRepository

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var notificationManagerCompat: NotificationManagerCompat

    @Inject
    lateinit var displayConfiguration: DisplayConfiguration

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var openWebContent: OpenWebContent

    /**
     * Both view models are scoped to this fragment, so they outlive configuration changes and are
     * created lazily on first access.
     */
    private val viewModel: MyAccountViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Assigned by openLoginActivity before the login activity is launched. handleLoginResult reads
     * it; it is a no-op until then, as when the result reaches a recreated fragment.
     */
    private var onError: (() -> Unit) = {}

    /**
     * The callback gets the resulting enabled flag and forwards it to the view model. Like the
     * launchers below, it is built during construction so that it exists before the fragment is
     * created.
     */
    private val notificationSettingsResultLauncher =
        NotificationSettingsLauncher<Unit>(this) { notificationsEnabled ->
            viewModel.toggleNotifications(notificationsEnabled)
        }

    /**
     * Activity result launchers must be registered before the fragment reaches STARTED. A result
     * can therefore arrive in a recreated fragment whose onError is still the empty default.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleLoginResult(result)
        }

    private val accountLinkingLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleAccountLinkingResult(result)
        }

    /**
     * The callback starts enabled, so back finishes the hosting activity instead of popping the
     * navigation stack.
     */
    var callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    /**
     * The dialog flag and snackbar host are held with remember, not rememberSaveable. They survive
     * recomposition but reset on configuration change. Zero content insets mean the Scaffold adds
     * no system-bar padding of its own.
     */
    @Composable
    @SuppressLint("InlinedApi")
    fun MyTorlenorMainScreen() {
        val showDeleteDialog = remember { mutableStateOf(false) }
        val snackbarHostState = remember { SnackbarHostState() }

        Scaffold(
            snackbarHost = { SnackbarHost(snackbarHostState) },
            containerColor = NestTheme.colors.background.surface,
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { padding ->
            MainScreenContent(padding, showDeleteDialog, snackbarHostState)
        }
    }

    @Composable
    private fun MainScreenContent(
        padding: PaddingValues,
        showDeleteDialog: MutableState<Boolean>,
        snackbarHostState: SnackbarHostState
    ) {
        // Each flow starts from a value read synchronously off the view model, so the first frame
        // shows the current user before any emission arrives.
        val loggedIn = viewModel.user.loggedInFlow
            .collectAsStateWithLifecycle(initialValue = viewModel.isLoggedIn)

        val notificationsEnabled = viewModel.notificationsEnabled
            .collectAsStateWithLifecycle()

        val userFirstName = viewModel.user.firstNameFlow
            .collectAsStateWithLifecycle(initialValue = viewModel.user.firstName)

        val userLastName = viewModel.user.lastNameFlow
            .collectAsStateWithLifecycle(initialValue = viewModel.user.lastName)

        val userEmail = viewModel.user.emailFlow
            .collectAsStateWithLifecycle(initialValue = viewModel.user.email)

        val userCharacter = viewModel.user.userInitialsFlow
            .collectAsStateWithLifecycle(initialValue = viewModel.user.gettingProfileCharacter())

        val scope = rememberCoroutineScope()

        // The strings are resolved here because stringResource is composable and cannot be called
        // inside the LaunchedEffect coroutine.
        val errorMessage = stringResource(id = R.string.error_common_message)
        val logoutSuccessMessage = stringResource(id = R.string.you_have_been_logged_out)
        val logoutErrorMessage = stringResource(id = R.string.logout_error)
        val accountSaveErrorMessage = stringResource(id = R.string.account_save_error)
        val flowExpiredMessage = stringResource(id = R.string.verify_account_login_flow_expired)

        // The null initial value maps to no message, so nothing is shown on first composition. The
        // effect reruns only when the event value changes.
        val uiEvent = viewModel.events.collectAsStateWithLifecycle(null)
        val loginEvent = loginViewModel.events.observeAsState()
        LaunchedEffect(uiEvent.value) {
            // Each view model event is shown as a snackbar message
            val message = when (uiEvent.value) {
                MyAccountViewModel.Event.LoggedOut -> logoutSuccessMessage
                MyAccountViewModel.Event.LogoutError -> logoutErrorMessage
                MyAccountViewModel.Event.AccountSaveError -> accountSaveErrorMessage
                MyAccountViewModel.Event.Error -> errorMessage
                MyAccountViewModel.Event.LoginFlowExpired -> flowExpiredMessage
                else -> null
            }
            if (message != null) {
                // The snackbar is shown in the remembered scope rather than the effect's own.
                // showSnackbar suspends until dismissed, and a new event restarting the effect
                // would otherwise cancel the message on screen.
                scope.launch { snackbarHostState.showSnackbar(message) }
            }
        }

        val loginEventValue = loginEvent.value
        // While login reports Loading, only the progress indicator is composed. The remembered
        // dialog flag in the parent keeps its value until the screen returns.
        if (loginEventValue == LoginViewModel.LoginEvent.Loading) {
            LoadingProgress()
        } else {
            MyAccountScreen(
                viewModel.isNewAccount(),
                modifier = Modifier.padding(padding),
                isLoggedIn = loggedIn.value,
                initials = userCharacter.value ?: "",
                email = userEmail.value,
                firstName = userFirstName.value,
                lastName = userLastName.value,
                onUpdateAccountClick = {
                    findNavController().navigate(R.id.action_myAccountFragment_to_profileFragment)
                },
                onLogoutClick = {
                    viewModel.onClickLogout()
                },
                onChangePasswordClick = {
                    findNavController().navigate(R.id.action_myAccountFragment_to_changePasswordFragment2)
                },
                onLoginAndSecurityClick = {
                    openUrl(viewModel.loginAndSecurityUrl().toString())
                },
                onDeleteAccountClick = {
                    if (viewModel.isNewAccount()) {
                        // New accounts confirm deletion in the in-place dialog below. Other
                        // accounts go to the separate delete-account destination.
                        showDeleteDialog.value = true
                    } else {
                        findNavController().navigate(R.id.action_myAccountFragment_to_deleteAccount)
                    }
                },
                settingsItem = SettingsItem(
                    loggedIn.value,
                    notificationsEnabled.value,
                    onNotificationsClick = { enabled ->
                        if (enabled) {
                            // Turning notifications on goes through the settings launcher, whose
                            // callback reports the real outcome. Turning them off is applied
                            // straight away.
                            notificationSettingsResultLauncher.launch(notificationManagerCompat)
                        } else {
                            viewModel.toggleNotifications(false)
                        }
                    },
                    onDisplaySettingsClick = {
                        showDisplaySettings()
                    },
                    displayConfiguration = displayConfiguration
                ),
                aboutSection = AboutSection(
                    isDebugBuild = buildConfigProvider.isDebugBuild(),
                    appVersion = viewModel.getVersion(),
                    onCustomerServiceClick = {
                        navigateToCustomerService()
                    },
                    onPoliciesClick = {
                        navigateToPolicies()
                    },
                    onAppTermsClick = {
                        navigateToAppTerms()
                    },
                    onManageConsentsClick = {
                        showConsentDialog()
                    },
                    onRateAppClick = {
                        viewModel.trackOnGooglePlayStoreRatingClick()
                        GooglePlayStoreUtils.startGooglePlayStoreApp(requireContext())
                    },
                    onDebugSettingsClick = {
                        navigateToDebugSettings()
                    },
                    onLicensesClick = {
                        showLicenses()
                    },
                    onFeedbackClick = surveyRepository.surveyDisplayProvider("feedback")
                ),
                onLoginClick = {
                    openLoginActivity {
                        // This lambda becomes the onError that openLoginActivity stores, so login
                        // failures show the common error snackbar.
                        scope.launch { snackbarHostState.showSnackbar(errorMessage) }
                    }
                },
                onGoogleLoginClick = {
                    loginViewModel.loginWithGoogle()
                }
            )
            // Both dialog actions clear the flag first, which removes the dialog on the next
            // recomposition.
            if (showDeleteDialog.value) {
                DeleteAccountDialog(
                    onDeleteAccount = {
                        showDeleteDialog.value = false
                        viewModel.deleteAccount()
                    },
                    onCancel = {
                        showDeleteDialog.value = false
                    }
                )
            }
        }
    }

    /**
     * Only the presence of result data decides the path, not the result code. With data, the
     * result goes to loginUseCase with the SETTINGS origin. Without data, the stored onError runs
     * directly.
     */
    private fun handleLoginResult(result: ActivityResult) {
        result.data?.let {
            loginUseCase.handleLauncherResult(it, Ga4TrackingAuthenticateOrigin.SETTINGS, onError = onError)
        } ?: onError()
    }

    /**
     * Only an OK result whose flow_expiry extra is true reaches the view model. All other
     * outcomes, including missing data, are ignored.
     */
    private fun handleAccountLinkingResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val hasError = it.getBooleanExtra("flow_expiry", false)
                if (hasError) {
                    viewModel.onAccountLinkingError()
                }
            }
        }
    }

    /**
     * On success the provider's first callback passes the credential result and nonce on to
     * loginViewModel unchanged. The second callback shows the Google login error using the current
     * context.
     */
    private fun loginWithGoogle() {
        credentialManagerSignInProvider.attemptSignIn(
            requireContext(),
            { result, nonce ->
                loginViewModel.handleGoogleLoginResult(result, nonce)
            },
            {
                loginViewModel.showGoogleLoginError(requireContext())
            }
        )
    }

    /**
     * The same URL string is opened and then passed to tracking, so both always refer to one link.
     */
    private fun navigateToAppTerms() {
        val appTermsUrl = getString(R.string.app_terms_link)
        openUrl(appTermsUrl)
        viewModel.trackAppTermsClick(appTermsUrl)
    }

    private fun navigateToCustomerService() {
        val customerSupportLink = getString(R.string.customer_service_link)
        openUrl(customerSupportLink)
        viewModel.trackOnCustomerSupportClick(customerSupportLink)
    }

    private fun navigateToDebugSettings() {
        // Looked up by name rather than referenced directly
        val debugActivityClass = Class.forName("se.torlenor.android.debug.DebugActivity")
        // The activity class is resolved at runtime. If that name is not present in the app,
        // Class.forName throws before the intent is built.
        val intent = Intent(this.activity, debugActivityClass)
        startActivity(intent)
    }

    private fun navigateToPolicies() {
        val policiesUrl = getString(R.string.settings_policy_link)
        openUrl(policiesUrl)
    }

    /**
     * This runs from the LiveData observer set in onCreateView, so events arrive only while the
     * view is at least STARTED. Loading is not handled here; the composable shows it as the
     * progress indicator.
     */
    private fun onLoginEvent(event: LoginViewModel.LoginEvent) {
        when (event) {
            is LoginViewModel.LoginEvent.AccountLinking -> {
                // The email and actionUrl extras come from the event. The linking activity's
                // result returns through accountLinkingLauncher to handleAccountLinkingResult.
                val intent = Intent(requireContext(), AccountLinkingActivity::class.java).apply {
                    putExtra("email", event.email)
                    putExtra("actionUrl", event.actionUrl)
                }
                accountLinkingLauncher.launch(intent)
            }

            LoginViewModel.LoginEvent.GoogleLogin -> {
                loginWithGoogle()
            }

            LoginViewModel.LoginEvent.GoogleLoginError -> {
                loginViewModel.showGoogleLoginError(requireContext())
            }

            LoginViewModel.LoginEvent.LoggedIn -> {
                // After a successful login the account view model re-reads the logged-in state,
                // and the collected flows then redraw the screen.
                viewModel.setLoggedInState()
            }

            else -> {
                // ignore other events
            }
        }
    }

    private fun openLoginActivity(onError: () -> Unit) {
        // The callback is stored before launching, so handleLoginResult can call it when the
        // result arrives later. It is also handed to launchAuthIntent itself.
        this@MyAccountFragment.onError = onError
        loginUseCase.launchAuthIntent(loginLauncher, Ga4TrackingAuthenticateOrigin.SETTINGS, onError)
    }

    private fun openUrl(url: String) {
        // requireContext throws if the fragment is detached. Click handlers only run while the
        // screen is shown, so a context is present there.
        openWebContent.openUrl(context = requireContext(), url)
    }

    private fun showConsentDialog() {
        consentDialogCreator.show(requireActivity(), true)
    }

    private fun showDisplaySettings() {
        startActivity(
            DisplaySettingsActivity.IntentFactory.createIntent(
                requireContext(),
            )
        )
    }

    private fun showLicenses() {
        val intent = Intent(this.activity, OssLicensesMenuActivity::class.java)
        startActivity(intent)
    }

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * The origin and page are set on loginViewModel before observing, so events handled afterwards
     * carry them. Observing with viewLifecycleOwner drops the observer when the view is destroyed,
     * so a recreated view does not add a second one.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        loginViewModel.setTrackingAuthenticateOrigin(Ga4TrackingAuthenticateOrigin.SETTINGS)
        loginViewModel.setPage(viewModel.getPage())
        loginViewModel.events.observe(viewLifecycleOwner) {
            onLoginEvent(it)
        }

        // The whole UI is a ComposeView themed by NestApp, so no XML layout is inflated for this
        // screen.
        return ComposeView(requireContext()).apply {
            setContent {
                NestApp {
                    MyTorlenorMainScreen()
                }
            }
        }
    }

    /**
     * Title and logged-in state are refreshed on every resume, for example on return from the
     * profile screen, the login activity or the browser.
     */
    override fun onResume() {
        super.onResume()
        activity?.title = getString(R.string.settings)
        viewModel.setLoggedInState()
        viewModel.onViewResumed()
    }
}
