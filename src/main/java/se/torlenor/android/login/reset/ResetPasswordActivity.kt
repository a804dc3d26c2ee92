/*
 * Shows a password-reset form in a Hilt-injected activity backed by ResetPasswordViewModel.
 * Callers build the launch intent with createIntent, which can carry an email. onCreate hands that
 * email to the view model before composing the UI. The composed content collects the view model's
 * email, result, error and loading flows and passes them to ResetPasswordScreen, which sends edits
 * and submit back to the view model. Dismissing the result dialog reports RESULT_OK and closes the
 * activity.
 */
package se.torlenor.android.login.reset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity
import se.torlenor.android.R.string as StringResources
import se.torlenor.android.account.AccountTracker
import se.torlenor.android.account.reset.ui.ResetPasswordScreen
import se.torlenor.android.common_compose.base.WindowType
import se.torlenor.android.common_compose.base.rememberWindowSize
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.login.reset.model.ResetPasswordViewModel

@AndroidEntryPoint
class ResetPasswordActivity : AppCompatActivity() {

    private val viewModel: ResetPasswordViewModel by viewModels()

    /**
     * Hilt injects this during super.onCreate, before onResume first reads it.
     */
    @Inject
    lateinit var accountTracker: AccountTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pre-fills the form only when the caller passed an email through createIntent. A null
        // email adds no extra, so the view model keeps its own starting value.
        if (intent.extras?.getString(EMAIL) != null) {
            viewModel.updateEmail(intent.extras?.getString(EMAIL)!!)
        }

        setContent {
            val email by viewModel.emailFlow.collectAsStateWithLifecycle()
            // message and result both come from resultFlow. message becomes the dialog text, and
            // result decides whether the dialog is shown.
            val message by viewModel.resultFlow.collectAsStateWithLifecycle()

            val errorMessage by viewModel.errorMessageFlow.collectAsStateWithLifecycle()
            val result by viewModel.resultFlow.collectAsStateWithLifecycle()
            val loading by viewModel.loadingFlow.collectAsStateWithLifecycle()

            // Phones keep space_normal on both sides. An Expanded window, such as a tablet,
            // switches to tablet_content_margin.
            var marginSize = TorlenorSize.space_normal
            val windowSizeClass = rememberWindowSize()
            if (windowSizeClass.windowType == WindowType.Expanded) {
                marginSize = TorlenorSize.tablet_content_margin
            }

            TorlenorApp3 {
                Scaffold(
                    topBar = {
                        TorlenorTopAppBar(title = stringResource(id = StringResources.account_reset_password), { finish() })
                    },
                    containerColor = MaterialTheme.colorScheme.background,

                    ) { padding ->

                    val mod = Modifier.padding(start = marginSize, top = padding.calculateTopPadding(), end = marginSize)

                    ResetPasswordScreen(
                        modifier = mod,
                        email = email,
                        dialogMessage = message,
                        resetState = errorMessage,
                        enabled = loading,
                        showDialog = result.isNotEmpty(),
                        onEmailChanged = { viewModel.updateEmail(it) },
                        onSubmit = { viewModel.resetPassword() },
                        onDialogDismissed = { setResult(RESULT_OK); finish() },
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen view is recorded again each time the user comes back
        // to this activity.
        accountTracker.resetPasswordScreenView()
    }

    companion object {
        private const val EMAIL = "email"
        fun createIntent(context: Context, email: String?): Intent {
            val intent = Intent(context, ResetPasswordActivity::class.java)
            // The extra is added only for a non-null email, which matches the null check in
            // onCreate.
            email?.let {
                intent.putExtra(EMAIL, it)
            }
            return intent
        }
    }
}
