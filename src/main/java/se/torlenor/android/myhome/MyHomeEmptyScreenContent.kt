/*
 * Renders the empty home screen and wires up its two buttons. The call-to-action opens the sellers
 * page with the view model's context and current page. Login tracks the click, then opens either
 * registration or the login page.
 */
package se.torlenor.android.myhome

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.myhome.ui.empty.MyHomeEmptyScreen

@Composable
internal fun MyHomeEmptyScreenContent(
    fragment: MyHomeFragment,
    paddingValues: PaddingValues,
    shouldSkipShowingTheLoginPage: Boolean,
    scope: CoroutineScope,
    errorMessage: String,
    snackbarHostState: SnackbarHostState
) {
    // Keyed on Unit, so the start-screen view is tracked once each time this content enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        fragment.viewModel.trackMyHomeStartScreenView()
    }

    MyHomeEmptyScreen(
        paddingValues = paddingValues,
        onCtaClick = {
            fragment.sellersPageViewModel.openSellersPage(
                true,
                fragment.viewModel.sellersPageContext,
                fragment.viewModel.currentPage
            )
        },
        onLoginClick = {
            fragment.ga4MyHomeTracker.trackLoginClick()
            if (shouldSkipShowingTheLoginPage) {
                // Chosen when the caller has decided the login page should be skipped.
                fragment.openRegisterHome()
            } else {
                fragment.openLoginPage {
                    // showSnackbar suspends, so it is launched in the caller's scope from this
                    // plain callback.
                    scope.launch { snackbarHostState.showSnackbar(errorMessage) }
                }
            }
        }
    )
}
