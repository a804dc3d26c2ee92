/*
 * Hosts the email-and-password sign-in screen in Compose. Its fields, error flags and progress
 * state come from LoginWithPasswordViewModel flows, and its buttons call back into this activity.
 * getIntent stores a tracking origin and a reactivate flag as extras, which the content reads back
 * when it draws. A CredentialManagerLogin event from the view model sends the credentials through
 * CredentialManagerViewModel.signIn, and either callback closes the screen with result code 500.
 * Account creation runs through a result launcher, and only a returned code of 1 closes this
 * screen.
 */
package se.torlenor.android.account.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.credentials.CredentialManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.compose.runtime.LaunchedEffect
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.core.browser.OpenWebContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.R.string as AccountStrings
import se.torlenor.android.account.LogInLoadingProgress
import se.torlenor.android.account.login.tracking.Ga4LoginTracker
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.login.ui.LoginWithPasswordScreen
import se.torlenor.android.account.login.viewmodel.CredentialManagerViewModel
import se.torlenor.android.account.login.viewmodel.LoginWithPasswordViewModel
import se.torlenor.android.account.reset.ResetPasswordActivity
import se.torlenor.android.common.resources.extensions.hideKeyboard
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.ui.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.theme.TorlenorTheme
import snackbar.SnackbarController
import javax.inject.Inject
import unnamed.BaseActivity

@AndroidEntryPoint
class LoginWithPasswordActivity : BaseActivity() {

    companion object {

        /**
         * Extra key shared by getIntent and the read in setContent. When the extra is missing,
         * reactivateAccount ends up false.
         */
        private const val REACTIVATE_ACCOUNT = "reactivate_account"

        @JvmStatic
        fun getIntent(context: Context, trackingOrigin: Ga4TrackingAuthenticateOrigin, reactivateAccount: Boolean): Intent {
            val intent = Intent(context, LoginWithPasswordActivity::class.java)
            // The origin key is a plain literal, not a constant like REACTIVATE_ACCOUNT, so any
            // reader of this extra has to repeat the exact string.
            intent.putExtra("IntentToAuthenticateOrigin", trackingOrigin)
            intent.putExtra(REACTIVATE_ACCOUNT, reactivateAccount)
            return intent
        }
    }

    @Inject
    lateinit var ga4Tracker: Ga4LoginTracker

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var coroutineScope: CoroutineScope

    /**
     * Assigned in onCreate, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var credentialManager: CredentialManager

    /**
     * Built in a field initializer from lifecycleScope, so snackbar coroutines launched through it
     * are cancelled when the activity is destroyed.
     */
    private val snackbarController = SnackbarController(lifecycleScope)

    private val viewModel: LoginWithPasswordViewModel by viewModels()

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the Activity Result API requires. Every result goes to onActivityResult below.
     */
    private val requestLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so content draws behind the system bars. The Scaffold
        // padding and navigationBarsPadding then keep controls clear of those bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        credentialManager = CredentialManager.create(this)
        // Observed with the activity as owner, so events arrive only while it is at least started.
        // Any other Event subtype falls through the when and does nothing.
        viewModel.events.observe(this) {
            when (it) {
                is LoginWithPasswordViewModel.Event.CredentialManagerLogin -> {
                    finishCredentialManagerLogin(it.credentials.email, it.credentials.password)
                }
            }
        }

        setContent {
            TorlenorApp3 {
                val hostState = remember { SnackbarHostState() }
                // Each flow is collected with lifecycle awareness, and a new value recomposes the
                // parts of the Scaffold that read it.
                val email = viewModel.email.collectAsStateWithLifecycle()
                val password = viewModel.password.collectAsStateWithLifecycle()
                val emailError = viewModel.emailError.collectAsStateWithLifecycle()
                val passwordError = viewModel.passwordError.collectAsStateWithLifecycle()
                val loginError = viewModel.loginError.collectAsStateWithLifecycle()
                val loginInProgress = viewModel.loginInProgress.collectAsStateWithLifecycle()

                val colors = MaterialTheme.colorScheme
                Scaffold(
                    topBar = {
                        TorlenorTopAppBar(
                            title = getString(AccountStrings.account_login),
                            navigationIcon = { finishLogin(Activity.RESULT_CANCELED) },
                            actions = {
                                TextButton(
                                    onClick = { launchCreateUser() }
                                ) {
                                    Text(
                                        text = getString(AccountStrings.account_create_account),
                                        fontSize = 14.sp,
                                        color = TorlenorTheme.colors.actionText
                                    )
                                }
                            }
                        )
                    },
                    bottomBar = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = TorlenorSize.space_small, end = TorlenorSize.space_small)
                                .navigationBarsPadding(),
                            horizontalArrangement = Arrangement.spacedBy(TorlenorSize.space_medium),
                        ) {
                            // Passes the email as it stands at click time, so the reset screen can
                            // start prefilled with what the user typed.
                            TorlenorSecondaryButton(
                                modifier = Modifier.weight(weight = 1f),
                                text = stringResource(AccountStrings.account_reset_password),
                                onClick = { resetPassword(email.value) },
                            )
                            // Only asks the view model to log in. The outcome shows up later
                            // through loginInProgress, loginError or a CredentialManagerLogin
                            // event.
                            TorlenorPrimaryButton(
                                modifier = Modifier.weight(weight = 1f),
                                text = stringResource(AccountStrings.account_login),
                                onClick = { viewModel.login() }
                            )
                        }
                    },
                    snackbarHost = {
                        SnackbarHost(hostState, snackbar = { snackbarData -> Snackbar(snackbarData) })
                    },
                    containerColor = colors.surface,
                ) { padding ->
                    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                        // Fires on every ON_RESUME, so coming back from reset password or the
                        // policy page logs the screen view again.
                        ga4Tracker.trackScreenView(Ga4LoginTracker.LoginScreen.LOGIN_WITH_PASSWORD)
                    }
                    val extras = intent.extras
                    // Read on each recomposition of this content. If there are no extras, the
                    // value defaults to false.
                    val reactivateAccount = extras?.getBoolean(REACTIVATE_ACCOUNT) ?: false
                    val bottomPadding = padding.calculateBottomPadding()

                    LoginWithPasswordScreen(
                        reactivateAccount,
                        modifier = Modifier.padding(
                            top = padding.calculateTopPadding(),
                            bottom = bottomPadding
                        ),
                        email = email.value,
                        password = password.value,
                        isEmailInvalid = emailError.value,
                        isPasswordInvalid = passwordError.value,
                        onEmailUpdate = { viewModel.updateEmail(it) },
                        onPasswordUpdate = { viewModel.updatePassword(it) },
                        onPolicyClick = { showPolicy() },
                    )
                    // Drawn after LoginWithPasswordScreen, so the progress indicator sits on top
                    // of the form while the flag is true.
                    if (loginInProgress.value) {
                        LogInLoadingProgress()
                    }

                    if (loginError.value) {
                        // Keyed on Unit, so the snackbar shows once while loginError stays true.
                        // If the flag goes false and then true again, the effect restarts and
                        // shows it again. The launch uses the controller's scope, not the
                        // effect's, so leaving composition does not cancel a snackbar already
                        // showing.
                        LaunchedEffect(Unit) {
                            snackbarController.scope.launch {
                                snackbarController.show(hostState, getString(AccountStrings.error_common_message))
                            }
                        }
                    }
                    // Runs on every recomposition of the Scaffold content, after the error check
                    // above has read loginError.
                    viewModel.updateErrorMessageState()
                }
            }
        }
    }

    /**
     * Hides the keyboard before finishing, then passes the result code on unchanged. The code is
     * RESULT_CANCELED from the top bar, 500 from credential-manager sign-in, or 1 from account
     * creation.
     */
    internal fun finishLogin(resultCode: Int) {
        hideKeyboard()
        setResult(resultCode)
        finish()
    }

    private fun finishCredentialManagerLogin(email: String, password: String) {
        // Runs on the injected scope, not lifecycleScope. Both the success and failure callbacks
        // finish with 500, so the caller cannot tell them apart by result code.
        coroutineScope.launch {
            CredentialManagerViewModel.signIn(
                applicationContext,
                credentialManager,
                email,
                password,
                { finishLogin(500) },
                { finishLogin(500) })
        }
    }

    internal fun launchCreateUser() {
        // FLAG_ACTIVITY_CLEAR_TOP is added, and the launch goes through requestLauncher so the
        // create-user result comes back here.
        val createUserIntent = CreateUserActivity.getIntent(this, viewModel.trackingAuthenticateOrigin)
            .apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        requestLauncher.launch(createUserIntent)
    }

    /**
     * Only result code 1 (RESULT_FIRST_USER) closes this screen and passes the code on. Any other
     * code, such as RESULT_OK (-1) or RESULT_CANCELED (0), leaves the login form open.
     */
    private fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            1 -> finishLogin(result.resultCode)
        }
    }

    internal fun resetPassword(email: String) {
        // Started with startActivity, not the launcher, so any result from the reset screen is
        // ignored here.
        startActivity(ResetPasswordActivity.createIntent(this, email))
    }

    internal fun showPolicy() {
        // The policy address comes from a string resource and is opened through the injected
        // OpenWebContent.
        openWebContent.openUrl(this, getString(AccountStrings.account_create_user_policy_link_url))
    }
}
