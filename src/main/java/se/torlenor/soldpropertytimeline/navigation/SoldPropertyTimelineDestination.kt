/*
 * Adds two navigation destinations, one reached from an active listing and one from a sold
 * listing, which show the same sale-history timeline screen. Each destination decodes its typed
 * route, wraps the id in a TimelineSource variant and hands it to one shared private route
 * composable. That composable builds the view model through an assisted Hilt factory, collects its
 * state, and fires analytics only once the state is Loaded.
 */
package se.torlenor.soldpropertytimeline.navigation

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.soldpropertytimeline.tracking.rememberSoldPropertyTimelineTracker
import se.torlenor.soldpropertytimeline.ui.PriorSale
import se.torlenor.soldpropertytimeline.ui.PropertyDetailState
import se.torlenor.soldpropertytimeline.ui.SoldPropertyTimelineScreen
import se.torlenor.soldpropertytimeline.ui.SoldPropertyTimelineViewModel
import se.torlenor.soldpropertytimeline.ui.TimelineSource
import se.torlenor.soldpropertytimeline.ui.rememberScreenState

import unnamed.LocalAppConfig
import unnamed.SoldPropertyTimelineFromActive
import unnamed.SoldPropertyTimelineFromSold

/**
 * Both entries forward the same three navigation callbacks unchanged.
 */
fun NavGraphBuilder.soldPropertyTimelineDestination(
    onNavigateBack: () -> Unit,
    onNavigateToBroker: (String) -> Unit,
    onNavigateToAgency: (String) -> Unit,
) {
    // The offset lambdas return the full width, so the screen enters from the right edge and
    // leaves toward it, both on forward navigation and on back navigation.
    composable<SoldPropertyTimelineFromActive>(
        enterTransition = { androidx.compose.animation.fadeIn() + slideInHorizontally { it } },
        exitTransition = { androidx.compose.animation.fadeOut() + slideOutHorizontally { it } },
        popEnterTransition = { androidx.compose.animation.fadeIn() + slideInHorizontally { it } },
        popExitTransition = { androidx.compose.animation.fadeOut() + slideOutHorizontally { it } },
    ) { backStackEntry ->
        val route = backStackEntry.toRoute<SoldPropertyTimelineFromActive>()
        // The listing id from the active-listing route becomes a TimelineSource.Active.
        SoldPropertyTimelineRoute(
            route = TimelineSource.Active(id = route.listingId),
            backStackEntry = backStackEntry,
            onNavigateBack = onNavigateBack,
            onNavigateToBroker = onNavigateToBroker,
            onNavigateToAgency = onNavigateToAgency,
        )
    }

    // This uses the same transitions and screen as the active-listing entry; only the
    // TimelineSource variant differs.
    composable<SoldPropertyTimelineFromSold>(
        enterTransition = { androidx.compose.animation.fadeIn() + slideInHorizontally { it } },
        exitTransition = { androidx.compose.animation.fadeOut() + slideOutHorizontally { it } },
        popEnterTransition = { androidx.compose.animation.fadeIn() + slideInHorizontally { it } },
        popExitTransition = { androidx.compose.animation.fadeOut() + slideOutHorizontally { it } },
    ) { backStackEntry ->
        val route = backStackEntry.toRoute<SoldPropertyTimelineFromSold>()
        // The sold-listing id becomes a TimelineSource.Sold, which is the only input that differs
        // from the active entry.
        SoldPropertyTimelineRoute(
            route = TimelineSource.Sold(id = route.soldListingId),
            backStackEntry = backStackEntry,
            onNavigateBack = onNavigateBack,
            onNavigateToBroker = onNavigateToBroker,
            onNavigateToAgency = onNavigateToAgency,
        )
    }
}

/**
 * Holds all state, tracking and screen wiring for both destinations.
 */
@Composable
private fun SoldPropertyTimelineRoute(
    route: TimelineSource,
    backStackEntry: NavBackStackEntry,
    onNavigateBack: () -> Unit,
    onNavigateToBroker: (String) -> Unit,
    onNavigateToAgency: (String) -> Unit,
) {
    // The factory lambda passes the source and the back stack entry's saved-state registry into
    // the view model, so each entry gets its own source id.
    val viewModel = hiltViewModel<SoldPropertyTimelineViewModel, SoldPropertyTimelineViewModel.Factory> { factory ->
        factory.create(route, backStackEntry.savedStateRegistry)
    }
    // Collection is tied to the lifecycle, so updates pause while the screen is below the started
    // state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Outside the Loaded state there is no tracker, so no analytics can fire before data arrives.
    val tracker = (uiState as? PropertyDetailState.Loaded)?.let { loaded ->
        rememberSoldPropertyTimelineTracker(
            analytics = LocalAppConfig.current,
            page = loaded.listingPage,
        )
    }

    // Counts only PriorSale.Sale entries. For example, a timeline with two Sale items and one
    // other item gives 2. The value is null until the state is Loaded.
    val priorSaleCount = (uiState as? PropertyDetailState.Loaded)
        ?.timeline?.count { it is PriorSale.Sale }

    (uiState as? PropertyDetailState.Loaded)?.let { loaded ->
        if (tracker != null) {
            // The screen view is keyed on the loaded listing page.
            ScreenViewEffect(page = loaded.listingPage) {
                tracker.trackSaleHistoryViewed(priorSaleCount)
            }
        }
    }

    // Built from the raw state, so loading and error states reach the screen as well.
    val screenState = rememberScreenState(state = uiState)

    // The accordion callback uses a safe call, so expansions before loading are not tracked.
    SoldPropertyTimelineScreen(
        state = screenState,
        onBackClick = onNavigateBack,
        onBrokerClick = onNavigateToBroker,
        onAgencyClick = onNavigateToAgency,
        onAccordionExpanded = { tracker?.trackSaleHistoryAccordionExpanded(priorSaleCount) },
    )
}
