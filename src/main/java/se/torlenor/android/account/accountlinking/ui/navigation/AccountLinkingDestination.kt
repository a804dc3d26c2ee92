/*
 * Registers the typed AccountLinking route as a navigation destination that shows the
 * account-linking screen. The route's email and actionUrl reach the view model through its
 * assisted factory. Three view-model flows are collected with lifecycle awareness and passed to
 * the screen, whose callbacks go either to view-model actions or to onNavigateBack.
 */
package se.torlenor.android.account.accountlinking.ui.navigation

import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import se.torlenor.android.account.accountlinking.ui.AccountLinkingScreen
import se.torlenor.android.account.accountlinking.viewmodel.AccountLinkingViewModel
import unnamed.AccountLinking

internal fun NavGraphBuilder.accountLinkingDestination(onNavigateBack: (showSharedFavoritesCreated: Boolean) -> Unit) {
    composable<AccountLinking> { entry ->
        val route = entry.toRoute<AccountLinking>()
        // The creation callback runs only when this back-stack entry has no view model yet, so
        // recompositions reuse the same instance.
        val viewModel = hiltViewModel<AccountLinkingViewModel, AccountLinkingViewModel.Factory>(
            creationCallback = { factory -> factory.create(route.email, route.actionUrl) },
        )

        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
        val flowExpired = viewModel.flowExpired.collectAsStateWithLifecycle().value
        val isLoggedIn = viewModel.isLoggedIn.collectAsStateWithLifecycle().value
        // Plain back always reports false, while the share-favorites callback is onNavigateBack
        // itself, so the screen chooses the flag.
        AccountLinkingScreen(
            uiState = uiState,
            isLoggedIn = isLoggedIn,
            expired = flowExpired,
            onResendAccountLinkingCode = { viewModel.resendAccountLinkingCode() },
            onSubmitAccountLinkingCode = { code -> viewModel.submitAccountLinkingCode(code) },
            onNavigateBack = { onNavigateBack(false) },
            onStateConsumed = { viewModel.consumeState() },
            onClickShareFavorites = onNavigateBack,
        )
    }
}
