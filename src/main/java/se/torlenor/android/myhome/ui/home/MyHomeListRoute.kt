/*
 * Picks what this route shows from the home list state, the sellers page state and two remembered
 * flags: a loading indicator, the list of homes, or the follow-home landing flow. The list shows
 * only for a successful load with at least one home and no follow in progress. An empty success,
 * or any other state, falls through to the landing page. The landing flow's callbacks set the
 * flags, and the resume effect clears them.
 */
package se.torlenor.android.myhome.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.common.analytics.model.FollowHomeEntryPoint
import se.torlenor.android.followhome.ui.FollowHomeLandingPageRoute
import se.torlenor.android.myhome.model.MyHomeListUiState
import se.torlenor.android.myhome.viewmodel.MyHomeListViewModel
import se.torlenor.android.sellers.viewmodel.SellersPageViewModel
import unnamed.LoginLoadingIndicator

@Composable
fun MyHomeListRoute(
    homeViewModel: MyHomeListViewModel = hiltViewModel(),
    sellersPageViewModel: SellersPageViewModel = hiltViewModel(),
    onHomeClick: (String) -> Unit,
    onAddHome: () -> Unit,
    onFollowHome: (String) -> Unit,
    onLoginRequired: (onLoginSuccess: () -> Unit, onLoginCanceled: () -> Unit, authOrigin: AuthenticationOrigin) -> Unit,
) {
    val homeUiState by homeViewModel.uiState.collectAsStateWithLifecycle()
    val sellersPageState by sellersPageViewModel.uiState.collectAsStateWithLifecycle()
    // Set only when the landing flow completes and navigates to a home. Because the resume effect
    // checks it, only the resume after that navigation resets anything, not every resume.
    var pendingAuthAction by remember { mutableStateOf(false) }
    // While true, the landing page stays on screen even if the view model reports Loading or a
    // non-empty list, so a follow does not swap screens mid-flow.
    var followUserWithNoHomes by remember { mutableStateOf(false) }

    // Returning after an add action leaves the follow flow and shows the list again
    androidx.lifecycle.compose.LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (pendingAuthAction) {
            followUserWithNoHomes = false
            pendingAuthAction = false
        }
    }

    // Copied to a local val so the is-check below can smart cast it, which the delegated property
    // itself does not allow.
    val state = homeUiState
    val isSuccessWithHomes = state is MyHomeListUiState.Success && state.homes.isNotEmpty()

    // Branch order matters: the Loading check runs before the list check, and every remaining case
    // lands on the landing page.
    when {
        homeUiState is MyHomeListUiState.Loading && !followUserWithNoHomes -> {
            LoginLoadingIndicator()
        }

        isSuccessWithHomes && !followUserWithNoHomes -> {
            MyHomeListScreen(
                state = state,
                sellersPageToggle = sellersPageState.contentState,
                onHomeClick = onHomeClick,
                onAddMore = onAddHome,
                onRefresh = homeViewModel::refreshHomes,
                onSellerClick = {
                    sellersPageState.sellersPageUrl?.let {
                        onFollowHome(it)
                    }
                },
                onSellersPageRemove = sellersPageViewModel::removeSellersPage,
                onSellersPageRetry = sellersPageViewModel::retrySellersPage,
                onLinkClick = onFollowHome,
            )
        }

        else -> {
            FollowHomeLandingPageRoute(
                onSellersPageUrl = onFollowHome,
                onAuthenticate = onLoginRequired,
                // Following keeps the landing flow on screen while the list reloads.
                onFollowHome = {
                    followUserWithNoHomes = true
                },
                onComplete = { pendingHomeIdentifier ->
                    pendingAuthAction = true
                    onHomeClick(pendingHomeIdentifier)
                },
                point = FollowHomeEntryPoint.MY_HOME_START,
            )
        }
    }
}
