/*
 * Shows a password-reset form in Compose, driven by ResetPasswordViewModel. createIntent can add
 * an email extra, and onCreate copies it into the view model before setContent, so the first
 * composition already shows it. The composable collects the view model's flows and passes them to
 * ResetPasswordScreen, while edits and submits go back to the view model. A non-empty result
 * message opens a dialog, and dismissing it returns RESULT_OK and closes the activity. onResume
 * reports a screen view to the tracker.
 */
package se.torlenor.android.account.reset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.torlenor.android.R.string as AccountStrings
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.utils.relativeScreenSize
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.account.AccountTracker
import se.torlenor.android.account.reset.ui.ResetPasswordScreen
import se.torlenor.android.login.reset.model.ResetPasswordViewModel
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {
    private val viewModel: ResetPasswordViewModel by viewModels()

    @Inject
    lateinit var accountTracker: AccountTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a present, non-null email extra reaches the view model; with no extras or no email
        // key the view model's email is left untouched.
        intent.extras?.apply {
            getString(EMAIL)?.let {
                viewModel.updateEmail(it)
            }
        }
        setContent {
            ResetPasswordContent()
        }
    }

    @Composable
    private fun ResetPasswordContent() {
        val email by viewModel.emailFlow.collectAsStateWithLifecycle()
        val resetState by viewModel.errorMessageFlow.collectAsStateWithLifecycle()
        // The service's confirmation text; empty until a reset has succeeded.
        val message by viewModel.resultFlow.collectAsStateWithLifecycle()
        val enabled by viewModel.loadingFlow.collectAsStateWithLifecycle()

        val screenSize = relativeScreenSize()
        // Extra-large screens get the tablet margin on both sides; every smaller size class gets
        // the normal spacing.
        val horizontalPadding = if (screenSize >= SizeClass.ExtraLarge) {
            TorlenorSize.tablet_content_margin
        } else {
            TorlenorSize.space_normal
        }

        TorlenorApp3 {
            // The screen takes only the scaffold's top padding, combined with the side margins
            // chosen above.
            Scaffold(
                topBar = {
                    TorlenorTopAppBar(
                        title = stringResource(AccountStrings.account_reset_password),
                        navigationIcon = { finish() },
                    )
                },
                containerColor = MaterialTheme.colorScheme.background,
            ) { paddingValues ->
                ResetPasswordScreen(
                    modifier = Modifier.padding(start = horizontalPadding, top = paddingValues.calculateTopPadding(), end = horizontalPadding),
                    email = email,
                    dialogMessage = message,
                    resetState = resetState,
                    enabled = enabled,
                    showDialog = message.isNotEmpty(),
                    onEmailChanged = viewModel::updateEmail,
                    onSubmit = viewModel::resetPassword,
                    onDialogDismissed = { setResult(RESULT_OK); finish() },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this activity from another screen records
        // another view.
        accountTracker.resetPasswordScreenView()
    }

    companion object {
        private const val EMAIL = "email"

        fun createIntent(
            context: Context,
            email: String?,
        ): Intent =
            Intent(context, ResetPasswordActivity::class.java).apply {
                // A null email adds no extra, which onCreate reads as nothing to prefill.
                email?.let { putExtra(EMAIL, email) }
            }
    }
}
