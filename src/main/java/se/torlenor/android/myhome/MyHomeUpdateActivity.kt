/*
 * Hosts a Compose form for a saved home; the saved home and a registration flag are read from the
 * launching intent and handed to a Hilt view model before any UI is built. When the view model
 * reports a successful save, the activity returns RESULT_OK and closes. Login runs through the
 * injected use case: openLoginPage stores the error callback and launches the auth screen, and
 * loginLauncher passes the returned intent back to the use case, which updates the home on
 * success. Back presses are caught by BackHandler, which shows an exit dialog instead of leaving
 * at once.
 */
package se.torlenor.android.myhome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resources.R
import se.torlenor.android.account.login.LoginUseCase
import se.torlenor.android.account.login.tracking.AuthenticationOrigin as Ga4TrackingAuthenticateOrigin
import se.torlenor.android.core.config.RemoteConfigManager
import se.torlenor.android.domain.dtos.MyHome
import se.torlenor.android.myhome.viewmodel.MyHomeUpdateViewModel
import se.torlenor.android.ui.components.dialog.TorlenorAlertDialog
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.relativeScreenSize
import snackbar.SnackbarController
import tracking.Ga4Tracker

@AndroidEntryPoint
class MyHomeUpdateActivity : AppCompatActivity() {

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var loginUseCase: LoginUseCase

    @Inject
    lateinit var ga4tracker: Ga4Tracker

    /**
     * Stored by openLoginPage so that loginLauncher's callback can report failures. In an activity
     * recreated while the login screen was open it is not set again and does nothing.
     */
    private var onError: () -> Unit = {}

    /**
     * The view model outlives configuration changes, but onCreate writes savedHome and
     * isRegistrationPage into it again each time the activity is recreated.
     */
    internal val viewModel: MyHomeUpdateViewModel by viewModels()
    internal val snackbarController: SnackbarController = SnackbarController(lifecycleScope)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives null, which the view model receives as no saved home.
        val savedHome: MyHome? = intent.extras?.getParcelable(EXTRA_NAME_SAVED_HOME)
        viewModel.savedHome = savedHome

        // The true default only applies when the intent has no extras at all. An intent that
        // carries SAVED_HOME but not this key yields false, because getBoolean itself defaults to
        // false.
        val isRegistrationPage = intent.extras?.getBoolean(IS_REGISTRATION_PAGE) ?: true
        viewModel.isRegistrationPage = isRegistrationPage

        // Runs before setContent so the save-success collector is registered on the first start.
        handleSavedHomeSuccess()

        setContent {
            // Only screens classed ExtraLarge or larger get the tablet side margin; all smaller
            // sizes get 0.dp.
            val horizontalMargin = if (relativeScreenSize() >= SizeClass.ExtraLarge) {
                TorlenorSize.tablet_content_margin
            } else {
                0.dp
            }

            // Recomposes the form whenever the view model's login state changes, and collects only
            // while the activity is at least STARTED.
            val isLoggedIn by viewModel.isLoggedIn.collectAsStateWithLifecycle()

            val coroutineScope: CoroutineScope = rememberCoroutineScope()
            // Resolved here because stringResource needs composition; the form receives the
            // message as plain text.
            val errorMessage = stringResource(id = R.string.error_common_message)

            NestApp {
                // The form with its top bar, exit dialog and snackbar host; a login it opens
                // reports its failure in that snackbar host.
                OnCreateContent(
                    activity = this@MyHomeUpdateActivity,
                    contentPadding = horizontalMargin.value,
                    isLoggedIn = isLoggedIn,
                    scope = coroutineScope,
                    errorMessage = errorMessage,
                )()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the return from the login screen.
        ga4tracker.trackScreenView()
    }

    /**
     * Must be stored before launching, since the result callback reads the field, not this
     * parameter.
     */
    internal fun openLoginPage(onError: () -> Unit) {
        this.onError = onError
        loginUseCase.launchAuthIntent(
            loginLauncher = loginLauncher,
            trackingAuthenticationOrigin = Ga4TrackingAuthenticateOrigin.MY_HOME,
            onError = onError,
        )
    }

    /**
     * Registered in a property initializer so it exists before the activity reaches STARTED, which
     * the Activity Result API requires.
     */
    private val loginLauncher = registerForActivityResult(StartActivityForResult()) {
        val intentData = it.data
        // A result without data, such as from a login screen left with back, is treated as a
        // failure.
        if (intentData != null) {
            loginUseCase.handleLauncherResult(
                result = intentData,
                trackingAuthenticationOrigin = Ga4TrackingAuthenticateOrigin.MY_HOME,
                onLogin = { viewModel.updateMyHome() },
                onError = onError,
            )
        } else {
            onError()
        }
    }

    // Refreshes the home when the launched screen returns result code 500
    private val resultLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == 500) {
            viewModel.updateMyHome()
        }
    }

    private fun handleSavedHomeSuccess() {
        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts on each start. A false value
            // is ignored; true sets RESULT_OK and finishes.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onSaveHomeSuccess.collect {
                    if (it) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }

    @Composable
    fun BackHandler(shouldShowDialog: MutableState<Boolean>) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner and the state holder, so a change in either removes the old callback
        // and registers a new one.
        DisposableEffect(lifecycleOwner, shouldShowDialog) {
            // Created enabled, so while this composable is shown, system back only opens the
            // dialog and never closes the activity directly.
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    shouldShowDialog.value = true
                }
            }
            // Tying the callback to the lifecycle owner keeps it inactive while the owner is
            // stopped, and onDispose removes it when it leaves composition.
            onBackPressedDispatcher.addCallback(lifecycleOwner, callback)
            onDispose { callback.remove() }
        }

        // Confirm only hides the dialog and keeps the user on the form. Dismiss finishes without
        // setting a result, so the caller receives the default canceled result.
        if (shouldShowDialog.value) {
            TorlenorAlertDialog(
                title = stringResource(R.string.my_home_exit_register_home_dialog_title),
                body = stringResource(R.string.my_home_exit_register_home_dialog_body),
                confirmText = stringResource(R.string.my_home_exit_register_home_dialog_confirm),
                dismissText = stringResource(R.string.my_home_exit_register_home_dialog_dismiss),
                onConfirm = { shouldShowDialog.value = false },
                onDismiss = {
                    finish()
                },
            )
        }
    }

    companion object {

        /**
         * Writes both extras that onCreate reads, so the registration flag is always explicit; a
         * null savedHome arrives as null there.
         */
        fun newIntent(context: Context, savedHome: MyHome?, isRegistrationPage: Boolean): Intent {
            return Intent(context, MyHomeUpdateActivity::class.java)
                .putExtra(EXTRA_NAME_SAVED_HOME, savedHome)
                .putExtra(IS_REGISTRATION_PAGE, isRegistrationPage)
        }

        const val EXTRA_NAME_SAVED_HOME = "SAVED_HOME"

        const val IS_REGISTRATION_PAGE = "IS_REGISTRATION_PAGE"
        private const val STEP_ONE_INDEX = 0
        private const val STEP_TWO_INDEX = 1
        private const val STEP_THREE_INDEX = 2
    }
}
