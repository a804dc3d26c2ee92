/*
 * Lets the user pick a way to log in and carries out whatever the LoginViewModel asks for. The
 * view model emits LiveData events, and the observer in onCreate turns each one into an action:
 * Google sign-in, the password screen, the email app or the privacy policy. Results from Google
 * sign-in go back to the view model, while results from the password screen go to
 * onActivityResult. Every successful path ends in finishLogin. Launch intents reach the view model
 * only on first creation, and later intents arrive through onNewIntent.
 */
package se.torlenor.android.account.v2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.account.Ga4TrackingAuthenticateOrigin
import se.torlenor.android.account.login.tracking.Ga4TrackingAuthenticateOrigin as LoginOrigin
import se.torlenor.android.account.login.IdentitySignInProvider
import se.torlenor.android.account.login.LoginWithPasswordActivity
import se.torlenor.android.account.v2.LoginViewModel.LoginEvent
import se.torlenor.android.account.v2.ui.LoginScreen
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.main.MainActivity
import se.torlenor.android.common.resources.extensions.hideKeyboard
import se.torlenor.android.core.browser.OpenWebContent
import se.torlenor.android.core.config.BuildConfigProvider
import unnamed.BaseActivity

@AndroidEntryPoint
class LoginSelectionActivity : BaseActivity() {

    /**
     * The view model is scoped to this activity through viewModels(), so its state and events
     * survive configuration changes.
     */
    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var openWebContent: OpenWebContent

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var identitySignInProvider: IdentitySignInProvider

    @Inject
    lateinit var buildConfigProvider: BuildConfigProvider

    /**
     * A result whose data is null is dropped with no feedback to the user; only a non-null data
     * intent is passed to the view model.
     */
    private val googleIdentitySignInLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.data != null) {
                viewModel.handleGoogleLoginResult(this, result.data!!)
            }
        }

    private val requestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
        }

    /**
     * As the root of its task, this activity has no caller below it to receive a result, so it
     * opens MainActivity instead. Otherwise it hides the keyboard, returns the code to the caller
     * and closes.
     */
    private fun finishLogin(resultCode: Int) {
        if (isTaskRoot)
            startMainActivity()
        else {
            hideKeyboard()
            setResult(resultCode)
            finish()
        }
    }

    private fun loginWithGoogle() {
        // The provider calls back one of two ways: with an IntentSender, which is launched so its
        // result comes back through googleIdentitySignInLauncher, or with no Google account, which
        // makes the view model show an error.
        identitySignInProvider.signIn(
            this,
            basicSignedInUserCallback = { intentSender: IntentSender ->
                googleIdentitySignInLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
            },
            noGoogleAccountFoundCallback = {
                viewModel.showGoogleLoginError(this@LoginSelectionActivity)
            },
        )
    }

    private fun loginWithPassword() {
        // The origin is converted between two enum types by name, so valueOf throws
        // IllegalArgumentException if LoginOrigin lacks a constant with the same name.
        val intent = LoginWithPasswordActivity.getIntent(this, LoginOrigin.valueOf(viewModel.trackingAuthenticateOrigin.name), false)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        requestLauncher.launch(intent)
    }

    private fun onActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            // Codes 1 and 500 end the flow and pass the same code on to finishLogin; any other
            // code, such as a cancel, leaves this screen open.
            1, 500 -> {
                finishLogin(result.resultCode)
            }

            else -> {}
        }
    }

    private fun openDefaultEmailApp() {
        // This opens the app registered for CATEGORY_APP_EMAIL; NEW_TASK makes it run in its own
        // task, apart from this one.
        val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // If no email app handles the selector, a chooser over every ACTION_MAIN activity is
            // shown instead, with an empty title.
            val chooserIntent = Intent.createChooser(Intent(Intent.ACTION_MAIN), "")
            startActivity(chooserIntent)
        }
    }

    private fun openPrivacyPolicy() {
        openWebContent.openUrl(this, getString(ResourceIds.account_create_user_policy_link_url))
        val policyLinkUrl = getString(ResourceIds.account_create_user_policy_link_url)
        viewModel.trackOpenPrivacyPolicy(policyLinkUrl)
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * At the task root, back goes to MainActivity rather than leaving the app.
     */
    override fun onBackPressed() {
        if (isTaskRoot)
            startMainActivity()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            TorlenorApp3 {
                val email by viewModel.events.observeAsState()
                // The app bar title becomes send_email_link whenever the latest event is one of
                // magicLinkScreenState; otherwise it shows the login title.
                val isEmailSentEvent = email in LoginViewModel.magicLinkScreenState

                Scaffold(
                    topBar = {
                        TorlenorTopAppBar(
                            title = getString(
                                if (isEmailSentEvent) ResourceIds.send_email_link else ResourceIds.login_appbar_title
                            ),
                            navigationIcon = { onBackPressedDispatcher.onBackPressed() }
                        )
                    },
                    containerColor = MaterialTheme.colorScheme.surface
                ) {
                    LoginScreen(viewModel = viewModel, paddingValues = it)
                }
            }
        }

        val launchIntent = intent
        // Only the launch intent is handled here, and only on first creation; intents arriving
        // later go through onNewIntent.
        if (savedInstanceState == null)
            viewModel.handleNewIntent(launchIntent)

        // LoginWithMagicLink starts nothing here; it only affects the title, through the Compose
        // state above.
        viewModel.events.observe(this) { event ->
            when (event) {
                LoginEvent.LoginWithPassword -> loginWithPassword()
                LoginEvent.LoginWithGoogle -> loginWithGoogle()
                // A successful login through the view model ends with code 500, which
                // onActivityResult also accepts from the password screen.
                LoginEvent.LoginSuccess -> finishLogin(500)
                LoginEvent.OpenDefaultEmailApp -> openDefaultEmailApp()
                LoginEvent.OpenPrivacyPolicy -> openPrivacyPolicy()
                LoginEvent.GoogleLoginError -> viewModel.showGoogleLoginError(this@LoginSelectionActivity)
                LoginEvent.LoginWithMagicLink -> {}
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The view model is told about every resume, including when the user returns from the
        // email app or the browser.
        viewModel.onViewResumed()
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            trackingOrigin: Ga4TrackingAuthenticateOrigin,
        ): Intent {
            val intent = Intent(context, LoginSelectionActivity::class.java)
            // The origin travels under the extra key IntentToAuthenticateOrigin, and onCreate
            // passes the whole launch intent to the view model.
            intent.putExtra("IntentToAuthenticateOrigin", trackingOrigin)
            return intent
        }
    }
}
