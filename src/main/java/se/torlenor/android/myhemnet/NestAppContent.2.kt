/*
 * Composable body of the screen. It collects the view model's login, linking-error, notification
 * and sellers flows as lifecycle-aware state and tells the login view model which page is shown.
 * It then passes those values, resolved strings and a snackbar host to the fragment's
 * MyTorlenorScreen. Each recomposition re-reads every state, so the screen receives current
 * values.
 */
package se.torlenor.android.myhemnet

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.common.analytics.ga4.model.MyTorlenorPage
import se.torlenor.android.common.analytics.ga4.model.MyTorlenorStartPage

internal class NestAppContent(private val fragment: MyTorlenorFragment) {

    @Composable
    fun invoke() {
        val isLoggedIn = fragment.viewModel.isLoggedIn.collectAsStateWithLifecycle()
        val shouldShowAccountLinkingError = fragment.viewModel.shouldShowAccountLinkingError.collectAsStateWithLifecycle()

        // This runs on every recomposition, so the page tracks isLoggedIn: logged in selects
        // MyTorlenorPage, otherwise MyTorlenorStartPage is set.
        fragment.loginViewModel.setPage(if (isLoggedIn.value) MyTorlenorPage else MyTorlenorStartPage)

        val sellersUiState = fragment.viewModel.sellersUiState.collectAsStateWithLifecycle()
        val hasNotification = fragment.viewModel.hasNotification.collectAsStateWithLifecycle()
        // remember keeps one SnackbarHostState across recompositions, so snackbars already queued
        // are not dropped.
        val snackBarHostState = remember { SnackbarHostState() }

        // Strings are resolved during composition because stringResource is composable, and the
        // screen receives plain text.
        val errorText = stringResource(id = FilterStringResources.error_common_message)
        val loginFlowExpired =
            stringResource(id = FilterStringResources.verify_account_login_flow_expired)

        // This fires on each ON_RESUME, so every return to the screen calls showSellersPageLogin
        // again.
        LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
            fragment.sellersPageViewModel.showSellersPageLogin()
        }

        fragment.MyTorlenorScreen(
            isLoggedIn = isLoggedIn.value,
            shouldShowAccountLinkingError = shouldShowAccountLinkingError.value,
            hasNotification = hasNotification.value,
            snackBarHostState = snackBarHostState,
            errorText = errorText,
            loginFlowExpired = loginFlowExpired,
            sellersUiState = sellersUiState.value
        )
    }
}
