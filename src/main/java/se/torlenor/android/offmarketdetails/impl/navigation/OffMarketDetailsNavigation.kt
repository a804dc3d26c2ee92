/*
 * Registers the off-market details screen in a navigation graph and connects it to its view model.
 * The public builder adds an animated destination whose content reads the route arguments and
 * creates the view model from them through an assisted factory. It then collects the view model's
 * state with lifecycle awareness. Screen events go either to caller-supplied navigation callbacks
 * or to the view model. A successful follow triggers navigation once, and then the follow state is
 * cleared.
 */
package se.torlenor.android.offmarketdetails.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.toRoute

import kotlinx.coroutines.launch

import se.torlenor.android.offmarketdetails.impl.ui.OffMarketDetailsScreen
import se.torlenor.android.offmarketdetails.impl.viewmodel.FollowState
import se.torlenor.android.offmarketdetails.impl.viewmodel.OffMarketDetailsState
import se.torlenor.android.offmarketdetails.impl.viewmodel.OffMarketDetailsViewModel
import se.torlenor.android.ui.utils.animatingComposable

import unnamed.OffMarketDetailsDestination

@Composable
private fun OffMarketDetailsContent(
    onNavigateBack: () -> Unit,
    onOpenUrl: (url: String) -> Unit,
    onNavigateToOffMarketDetails: (normalizedAddress: String, knownFloor: Int?, knownTotalFloors: Int?) -> Unit,
    onNavigateToFollowedHome: (homeId: String) -> Unit,
    onShowFollowedHome: (homeId: String) -> Unit,
    onLoginRequired: (onAction: () -> Unit, onDismiss: () -> Unit) -> Unit,
    backStackEntry: NavBackStackEntry,
) {
    // The route's address and optional floor values are decoded from the back stack entry and
    // passed only to the view model factory below.
    val destination = backStackEntry.toRoute<OffMarketDetailsDestination>()
    // The creation callback runs only when no view model exists yet for this owner, so
    // recompositions reuse the same instance and its state.
    val viewModel: OffMarketDetailsViewModel = hiltViewModel(
        creationCallback = { factory: OffMarketDetailsViewModel.ViewModelFactory ->
            factory.create(
                normalizedAddress = destination.normalizedAddress,
                knownFloor = destination.knownFloor,
                knownTotalFloors = destination.knownTotalFloors,
            )
        },
    )
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Coroutines started from this scope are cancelled when this content leaves the composition.
    val scope = rememberCoroutineScope()

    // Navigate to the followed home once following succeeded, then clear the follow state
    val followState = (uiState as? OffMarketDetailsState.Content)?.followState
    // The effect is keyed on the follow state, so it reruns only when that state changes.
    // Consuming the state after navigating keeps a later recomposition from navigating again.
    LaunchedEffect(followState) {
        if (followState is FollowState.Success) {
            onNavigateToFollowedHome(followState.homeId)
            viewModel.consumeFollowState()
        }
    }

    OffMarketDetailsScreen(
        state = uiState,
        onBack = onNavigateBack,
        onToggle = {
            scope.launch {
                // The login check runs inside the launched coroutine, so the follow click is
                // handled only after it returns.
                if (viewModel.isLoggedIn()) {
                    viewModel.onFollowClick()
                } else {
                    // After a successful login, the first callback repeats the follow. The dismiss
                    // callback does nothing, so no follow happens.
                    onLoginRequired(
                        { viewModel.onFollowClick() },
                        {},
                    )
                }
            }
        },
        onFloorSelected = onOpenUrl,
        onStreetViewOrAddress = onNavigateToOffMarketDetails,
        onNavigate = onShowFollowedHome,
        onRetry = viewModel::onRetry,
    )
}

fun NavGraphBuilder.offMarketDetailsDestination(
    onNavigateBack: () -> Unit,
    onOpenUrl: (url: String) -> Unit,
    onNavigateToOffMarketDetails: (normalizedAddress: String, knownFloor: Int?, knownTotalFloors: Int?) -> Unit,
    onNavigateToFollowedHome: (homeId: String) -> Unit,
    onShowFollowedHome: (homeId: String) -> Unit,
    onLoginRequired: (onAction: () -> Unit, onDismiss: () -> Unit) -> Unit,
) {
    animatingComposable<OffMarketDetailsDestination> { backStackEntry ->
        OffMarketDetailsContent(
            onNavigateBack = onNavigateBack,
            onOpenUrl = onOpenUrl,
            onNavigateToOffMarketDetails = onNavigateToOffMarketDetails,
            onNavigateToFollowedHome = onNavigateToFollowedHome,
            onShowFollowedHome = onShowFollowedHome,
            onLoginRequired = onLoginRequired,
            backStackEntry = backStackEntry,
        )
    }
}
