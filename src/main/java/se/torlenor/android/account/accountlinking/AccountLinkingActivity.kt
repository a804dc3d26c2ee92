/*
 * Hosts the account-linking screen in Compose and builds its view model through a Hilt factory
 * that takes the email and action URL from the launching intent. The composed content collects
 * login, UI-state and expiry flows from the view model. A login finishes the activity, while
 * expiry first sets an OK result carrying the flow-expired flag and then finishes. Resend, submit
 * and state consumption from the screen go to the view model, and back navigation goes to finish.
 */
package se.torlenor.android.account.accountlinking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import se.torlenor.android.account.accountlinking.ui.AccountLinkingScreen
import se.torlenor.android.account.accountlinking.viewmodel.AccountLinkingViewModel
import se.torlenor.android.ui.nest.theme.NestApp

@AndroidEntryPoint
class AccountLinkingActivity : AppCompatActivity() {

    /**
     * The view model is created lazily, on first access inside setContent, and a missing email or
     * action URL extra throws IllegalStateException at that point.
     */
    private val viewModel: AccountLinkingViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AccountLinkingViewModel.Factory> { factory ->
                factory.create(
                    checkNotNull(intent.getStringExtra(EMAIL_KEY)) { "Email is required" },
                    checkNotNull(intent.getStringExtra(ACTION_URL_KEY)) { "Action url is required" },
                )
            }
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NestApp {
                val isLoggedIn by viewModel.isLoggedIn.collectAsStateWithLifecycle()

                // This check reruns on every recomposition while the value is true, and the screen
                // below is still composed in the same pass.
                if (isLoggedIn) {
                    close()
                }

                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                val flowExpired by viewModel.flowExpired.collectAsStateWithLifecycle()
                if (flowExpired) {
                    // The result must be set before close so that the caller receives the flag.
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(FLOW_EXPIRED_KEY, true)
                    )
                    close()
                }

                AccountLinkingScreen(
                    uiState = uiState,
                    isLoggedIn = isLoggedIn,
                    expired = flowExpired,
                    onResendAccountLinkingCode = viewModel::resendAccountLinkingCode,
                    onSubmitAccountLinkingCode = { code -> viewModel.submitAccountLinkingCode(code) },
                    onNavigateBack = this::close,
                    onStateConsumed = viewModel::consumeState,
                    // Expiry is handled above, where flowExpired sets the result before closing.
                    onClickShareFavorites = {},
                )
            }
        }
    }

    private fun close() = finish()

    /**
     * Up navigation goes through the back dispatcher, so any registered back callbacks run just as
     * they do for a system back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {

        /**
         * Callers use these keys to build the launching intent and to read the result.
         */
        const val EMAIL_KEY = "email"
        const val ACTION_URL_KEY = "actionUrl"
        const val FLOW_EXPIRED_KEY = "flow_expiry"
    }
}
