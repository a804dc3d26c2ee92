/*
 * Runs the account-creation screen. A Compose scaffold shows email and password fields bound to
 * CreateUserViewModel state flows, and passes edits and the create button on to that view model.
 * When the view model reports a successful creation, the email and password go to
 * CredentialManagerViewModel.signIn on the injected scope, and the activity finishes with
 * RESULT_FIRST_USER whichever way the credential save ends. The login action in the top bar starts
 * the password login screen for a result, and a 500 result from it closes this screen with that
 * same code. The navigation icon closes it with RESULT_CANCELED.
 */
package se.torlenor.android.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.credentials.CredentialManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.account.LogInLoadingProgress
import se.torlenor.android.account.R
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.login.ui.CreateUserScreen
import se.torlenor.android.account.login.viewmodel.CreateUserViewModel
import se.torlenor.android.account.login.viewmodel.CredentialManagerViewModel
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common.resources.extensions.hideKeyboard
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.theme.TorlenorTheme
import snackbar.SnackbarController
import se.torlenor.android.core.browser.OpenWebContent

@AndroidEntryPoint
class CreateUserActivity : ComponentActivity() {

    private val viewModel: CreateUserViewModel by viewModels()

    /**
     * Assigned in onCreate, so it is only usable after that point; the success handler reads it
     * from an event observer registered after the assignment.
     */
    private lateinit var credentialManager: CredentialManager

    @Inject lateinit var openWebContent: OpenWebContent

    /**
     * Used only to launch the credential sign-in after a successful account creation.
     */
    @Inject lateinit var coroutineScope: CoroutineScope

    /**
     * Error snackbars are launched on the scope handed in here, which is the activity's
     * lifecycleScope.
     */
    private val snackbarController: SnackbarController = SnackbarController(lifecycleScope)

    /**
     * registerForActivityResult must run before the activity reaches STARTED, and a field
     * initializer satisfies that; every result is routed to onActivityResult below.
     */
    private val requestLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the content draws behind the system bars; the bottom bar
        // makes room for the navigation bar with navigationBarsPadding.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        credentialManager = CredentialManager.create(this)
        // The observer is tied to this activity's lifecycle, so events arrive only while it is
        // started. Only AccountCreationSuccessful is handled, and any other event is ignored.
        viewModel.events.observe(this) {
            when (it) {
                is CreateUserViewModel.UiEvent.AccountCreationSuccessful -> {
                    // Both callbacks finish with RESULT_FIRST_USER, the value of
                    // CREATE_ACCOUNT_SUCCESS, so a failed credential save still reports the
                    // account as created.
                    coroutineScope.launch {
                        CredentialManagerViewModel.signIn(
                            context = applicationContext,
                            credentialManager = credentialManager,
                            email = it.createUserVariables.email,
                            password = it.createUserVariables.password,
                            onCredentialSaveSuccess = { finishUserCreation(RESULT_FIRST_USER) },
                            onCredentialSaveFailure = { finishUserCreation(RESULT_FIRST_USER) },
                        )
                    }
                }
            }
        }

        setContent {
            val snackbarHostState = remember { SnackbarHostState() }
            // Each flow is collected with lifecycle awareness, so a change in any of them
            // recomposes the content below.
            val emailState by viewModel.email.collectAsStateWithLifecycle()
            val passwordState by viewModel.password.collectAsStateWithLifecycle()
            val emailErrorsState by viewModel.emailErrors.collectAsStateWithLifecycle()
            val passwordErrorState by viewModel.passwordErrors.collectAsStateWithLifecycle()
            val createUserErrorState by viewModel.createUserError.collectAsStateWithLifecycle()
            val showProgressState by viewModel.showProgress.collectAsStateWithLifecycle()
            TorlenorApp3 {
                Scaffold(
                    topBar = {
                        TorlenorTopAppBar(
                            title = getString(R.string.account_create_account),
                            navigationIcon = { finishUserCreation(RESULT_CANCELED) },
                            actions = {
                                TextButton(onClick = { launchLogin() }) {
                                    Text(
                                        text = getString(R.string.account_login),
                                        color = TorlenorTheme.colors.primary,
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        )
                    },
                    snackbarHost = { SnackbarHost(snackbarHostState) { Snackbar(it) } },
                    bottomBar = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = TorlenorSize.space_small, end = TorlenorSize.space_small)
                                .navigationBarsPadding(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) makes the button take the full Row width left after the
                            // horizontal padding.
                            TorlenorPrimaryButton(
                                modifier = Modifier.weight(1f),
                                onClick = {
                                    viewModel.createUserAccount()
                                },
                                text = stringResource(id = R.string.account_create_account),
                            )
                        }
                    },
                    containerColor = MaterialTheme.colorScheme.surface
                ) { paddingValues ->
                    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
                        // Runs on every resume, so returning from the login screen records another
                        // screen view.
                        viewModel.trackGa4ScreenView()
                    }
                    CreateUserScreen(
                        modifier = Modifier
                            .padding(
                                top = paddingValues.calculateTopPadding(),
                                bottom = paddingValues.calculateBottomPadding()
                            ),
                        email = emailState,
                        password = passwordState,
                        emailError = emailErrorsState,
                        passwordError = passwordErrorState,
                        onEmailUpdate = { viewModel.updateEmail(it) },
                        onPasswordUpdate = { viewModel.updatePassword(it) },
                        onPolicyClick = { showPolicy() },
                    )

                    // Placed after CreateUserScreen so the progress indicator is drawn on top of
                    // the form.
                    if (showProgressState) {
                        LogInLoadingProgress()
                    }

                    if (createUserErrorState.isNotNullNorBlank()) {
                        // Keyed on Unit, the effect starts once each time the error goes from
                        // blank to non-blank. If the error changes straight from one non-blank
                        // message to another, no second snackbar is shown, because the branch
                        // never leaves composition.
                        LaunchedEffect(Unit) {
                            // Launched on the controller's scope and not the effect's own scope,
                            // so the snackbar is not cancelled when the error clears and this
                            // branch leaves composition. The message is read when the coroutine
                            // runs.
                            snackbarController.scope.launch {
                                snackbarController.showError(
                                    snackBarHostState = snackbarHostState,
                                    message = createUserErrorState!!
                                )
                            }
                        }
                    }

                    // Runs on every recomposition of this content lambda, after the error check
                    // above.
                    viewModel.updateErrorMessageState()
                }
            }
        }
    }

    /**
     * Only result code 500 closes this screen. Any other code, including RESULT_CANCELED from
     * backing out of login, keeps the create-user form open.
     */
    private fun onActivityResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            // Result code of a successful login in the login screen
            500 -> {
                finishUserCreation(activityResult.resultCode)
            }
        }
    }

    private fun launchLogin() {
        requestLauncher.launch(
            LoginWithPasswordActivity.getIntent(
                context = this,
                trackingOrigin = viewModel.trackingAuthenticateOrigin,
                reactivateAccount = false
            ).apply {
                // With CLEAR_TOP, if a login activity already sits lower in the task, the
                // activities above it are removed and that instance comes to the front.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        )
    }

    /**
     * The keyboard is hidden before finishing. setResult has to come before finish so the caller
     * receives this code and not the default.
     */
    private fun finishUserCreation(resultCode: Int) {
        hideKeyboard()
        setResult(resultCode)
        finish()
    }

    private fun showPolicy() {
        // The policy address comes from a string resource, and the injected OpenWebContent opens
        // it.
        openWebContent.openUrl(this, getString(R.string.account_create_user_policy_link_url))
    }

    companion object {
        /**
         * The code returned after a successful creation, whether or not the credentials were
         * saved; callers compare the result against it.
         */
        const val CREATE_ACCOUNT_SUCCESS: Int = RESULT_FIRST_USER

        @JvmStatic
        fun getIntent(
            context: Context,
            trackingOrigin: Ga4TrackingAuthenticateOrigin
        ): Intent {
            // The tracking origin is stored under the "IntentToAuthenticateOrigin" key, and any
            // reader of this extra must use that same key.
            val intentToCreateUserActivity = Intent(context, CreateUserActivity::class.java)
            intentToCreateUserActivity.putExtra(
                "IntentToAuthenticateOrigin",
                trackingOrigin
            )
            return intentToCreateUserActivity
        }
    }
}
