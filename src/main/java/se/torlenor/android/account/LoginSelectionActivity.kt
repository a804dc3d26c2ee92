/*
 * Hosts the Compose login choice screen and turns each LoginViewModel event into a platform
 * action: Google sign-in through the credential manager provider, the password login screen
 * launched for a result, the email app, the privacy policy, the Play Store, or closing. Events are
 * read in two places: Compose observes them only to pick the app bar title, while the observer
 * registered in onCreate dispatches them. Intents reach the view model from onCreate on first
 * creation and from onNewIntent after that. Both closing and back fall back to opening the main
 * activity when this activity is the task root.
 */
package se.torlenor.android.account

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import se.torlenor.android.R.string as FilterStringResources
import dagger.hilt.android.AndroidEntryPoint
import se.torlenor.android.core.browser.OpenWebContent
import javax.inject.Inject
import unnamed.BaseActivity
import se.torlenor.android.account.login.LoginWithPasswordActivity
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.login.ui.LoginScreen
import se.torlenor.android.account.login.viewmodel.LoginViewModel
import se.torlenor.android.account.login.viewmodel.LoginViewModel.LoginEvent
import se.torlenor.android.account.models.CredentialManagerSignInProvider
import se.torlenor.android.common.resources.extensions.hideKeyboard
import se.torlenor.android.core.config.BuildConfigProvider
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.core.utils.GooglePlayStoreUtils
import se.torlenor.android.main.MainActivity
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.theme.TorlenorApp3

@AndroidEntryPoint
class LoginSelectionActivity : BaseActivity() {

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    lateinit var credentialManagerSignInProvider: CredentialManagerSignInProvider

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes and keeps
     * the event stream and reactivation flag across recreation.
     */
    internal val viewModel: LoginViewModel by viewModels()

    /**
     * Registered as a field initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires; results arrive in onActivityResult below.
     */
    private val requestLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onActivityResult,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TorlenorApp3 {
                val event: LoginEvent? by viewModel.events.observeAsState()
                // The title switches to the email link text only while the latest event belongs to
                // the no-password flow set; any other event shows the login title.
                val isInMagicLinkState: Boolean =
                    event in LoginViewModel.allowedEventsForNoPasswordFlow
                Scaffold(
                    topBar = {
                        TorlenorTopAppBar(
                            title = getString(
                                if (isInMagicLinkState) {
                                    FilterStringResources.send_email_link
                                } else {
                                    FilterStringResources.login_appbar_title
                                },
                            ),
                            navigationIcon = {
                                this@LoginSelectionActivity.onBackPressedDispatcher.onBackPressed()
                            },
                        )
                    },
                    containerColor = MaterialTheme.colorScheme.surface,
                    content = {
                        LoginScreen(
                            viewModel.reactivateAccount,
                            viewModel,
                            it,
                        )
                    },
                )
            }
        }
        // onNewIntent only runs for intents delivered to an existing instance, so the launch
        // intent has to be handled here too, but only on first creation.
        if (savedInstanceState == null)
            viewModel.handleNewIntent(intent)

        // Observed with the activity as lifecycle owner, so events are dispatched only while the
        // activity is at least started.
        viewModel.events.observe(this) { event ->
            when (event) {
                // Idle, Other and Ignored need no platform action; the screen reacts to them
                // through its own observation.
                LoginEvent.Idle -> Unit
                LoginEvent.GoogleLogin -> loginWithGoogle()
                LoginEvent.LoginWithPassword -> loginWithPassword()
                is LoginEvent.Other -> Unit
                // Uses the same code 500 that onActivityResult passes through from the password
                // screen.
                LoginEvent.Dismiss -> finishLogin(500)
                LoginEvent.OpenEmailApp -> openDefaultEmailApp()
                LoginEvent.OpenPrivacyPolicy -> openPrivacyPolicy()
                LoginEvent.GoogleLoginError -> viewModel.showGoogleLoginError(this)
                LoginEvent.Ignored -> Unit
                LoginEvent.OpenPlayStore -> GooglePlayStoreUtils.startGooglePlayStoreApp(this)
                // Routed through the overridden onBackPressed so the task-root fallback to the
                // main activity also applies here.
                LoginEvent.BackPressed -> onBackPressed()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the password screen, the email app or
        // the browser.
        viewModel.onViewResumed()
    }

    /**
     * When this is the task root, no result is set and the main activity opens instead. Otherwise
     * the keyboard is hidden before finishing and the code goes back to the caller.
     */
    private fun finishLogin(resultCode: Int) {
        if (isTaskRoot) {
            // Nothing to return to, so open the app home screen instead.
            startMainActivity()
        } else {
            hideKeyboard()
            setResult(resultCode)
            finish()
        }
    }

    private fun loginWithGoogle() {
        // The credential result and its nonce go to the view model together; any failure shows the
        // same error as the GoogleLoginError event.
        credentialManagerSignInProvider.attemptSignIn(
            context = this,
            onSuccess = { result, nonce ->
                viewModel.handleGoogleLoginResult(result, nonce)
            },
            onFailure = {
                viewModel.showGoogleLoginError(this)
            },
        )
    }

    private fun loginWithPassword() {
        // CLEAR_TOP reuses an existing password screen in the task, clearing the activities above
        // it, instead of stacking another one.
        requestLauncher.launch(
            LoginWithPasswordActivity.getIntent(
                context = this,
                trackingOrigin = viewModel.trackingAuthenticateOrigin,
                reactivateAccount = viewModel.reactivateAccount,
            ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
        )
    }

    private fun onActivityResult(result: ActivityResult) {
        // Only these result codes from the password login end this flow.
        when (result.resultCode) {
            // For example, a returned 500 finishes this activity with 500 too. RESULT_OK (-1),
            // cancel (0) or any other code leave the user on this screen.
            1, 500 -> {
                finishLogin(result.resultCode)
            }

            else -> Unit
        }
    }

    private fun openDefaultEmailApp() {
        // The selector intent opens the launcher entry of an app in the email category; NEW_TASK
        // starts it in its own task, outside the login back stack.
        val emailApp: Intent =
            Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        try {
            startActivity(emailApp)
        } catch (_: ActivityNotFoundException) {
            // Fallback when no email app matches: a chooser over all ACTION_MAIN activities.
            val emailAppChooser: Intent = Intent.createChooser(Intent(Intent.ACTION_MAIN), "")
            startActivity(emailAppChooser)
        }
    }

    private fun openPrivacyPolicy() {
        // The URL is read here for tracking; the open call reads the same string resource.
        val url = getString(FilterStringResources.account_create_user_policy_link_url)
        openWebContent.openUrl(this, getString(FilterStringResources.account_create_user_policy_link_url))
        viewModel.trackOpenPrivacyPolicy(url)
    }

    /**
     * Finishing right after the start keeps this screen out of the back stack under the main
     * activity.
     */
    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {

        /**
         * JvmStatic lets Java callers write LoginSelectionActivity.getIntent(...). The extra key
         * must match the key the reading side uses for the tracking origin.
         */
        @JvmStatic
        fun getIntent(context: Context, trackingOrigin: Ga4TrackingAuthenticateOrigin): Intent {
            return Intent(
                context,
                LoginSelectionActivity::class.java,
            ).putExtra(
                "IntentToAuthenticateOrigin",
                trackingOrigin,
            )
        }
    }

    /**
     * A task-root instance has nothing beneath it, so back opens the main activity instead of
     * leaving the app.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startMainActivity()
        } else {
            super.onBackPressed()
        }
    }
}
