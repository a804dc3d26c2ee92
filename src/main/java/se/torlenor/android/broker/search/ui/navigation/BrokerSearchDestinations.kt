/*
 * Registers the standalone broker search destination on a navigation graph, decoding its typed
 * route from the back stack entry and passing the route's location ids and the caller's click and
 * close callbacks to the search screen.
 */
package se.torlenor.android.broker.search.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import se.torlenor.android.broker.search.ui.BrokerSearchScreen

import unnamed.BrokerSearchStandaloneRoute

fun NavGraphBuilder.brokerSearchStandaloneDestination(
    onBrokerClick: (brokerId: String) -> Unit,
    onBrokerAgencyClick: (agencyId: String) -> Unit,
    onClose: () -> Unit,
) {
    // The route arguments are read back from each back stack entry this destination shows.
    composable<BrokerSearchStandaloneRoute> { backStackEntry ->
        val route = backStackEntry.toRoute<BrokerSearchStandaloneRoute>()
        BrokerSearchScreen(
            openBrokerProfile = onBrokerClick,
            openBrokerAgency = onBrokerAgencyClick,
            onNavigateBack = onClose,
            false,
            initialLocationIds = route.locationIds,
        )
    }
}
