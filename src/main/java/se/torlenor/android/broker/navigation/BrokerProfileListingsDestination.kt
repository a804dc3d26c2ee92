/*
 * Registers the navigation destination for the full list of one broker's listings of a single
 * kind. It decodes the typed route, then turns the route's type into a screen title, a
 * BrokerListType and an analytics screen. It builds a Hilt view model from the broker id and that
 * list type, and collects its state. It also builds a tracker for the broker and agency data, and
 * renders ShowAllScreen. Card taps navigate first and are then tracked, while reload and
 * refresh-error actions go straight to the view model.
 */
package se.torlenor.android.broker.navigation

import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import se.torlenor.android.broker.model.BrokerListType
import se.torlenor.android.broker.profile.tracking.rememberBrokerProfileListingsTracker
import se.torlenor.android.broker.ui.ShowAllScreen
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.ga4.model.BrokerProfileListingsPage
import se.torlenor.android.common.analytics.ga4.model.BrokerProfileListingsScreen
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import unnamed.BrokerListingsViewModel
import unnamed.LocalAppConfig
import unnamed.StringResources

fun NavGraphBuilder.brokerProfileListingsDestination(
    onNavigateBack: () -> Unit,
    navigateToListing: (String) -> Unit,
    navigateToSoldListing: (String) -> Unit,
) {
    composable<BrokerProfileListingsRoute> { backStackEntry ->
        val route = backStackEntry.toRoute<BrokerProfileListingsRoute>()
        // Each type picks its own string resource, formatted with the broker name; a null name is
        // passed as an empty string.
        val title = when (route.type) {
            BrokerProfileListingsRoute.Type.FOR_SALE -> stringResource(StringResources.broker_show_all_for_sale_title, route.brokerName ?: "")
            BrokerProfileListingsRoute.Type.SOLD -> stringResource(StringResources.broker_show_all_sold_title, route.brokerName ?: "")
            BrokerProfileListingsRoute.Type.UPCOMING -> stringResource(StringResources.broker_show_all_upcoming_title, route.brokerName ?: "")
        }

        // This is a `when` expression, so it must cover every route Type; it maps the route's own
        // enum onto the model enum used by the view model and UI.
        val brokerListType = when (route.type) {
            BrokerProfileListingsRoute.Type.FOR_SALE -> BrokerListType.FOR_SALE
            BrokerProfileListingsRoute.Type.SOLD -> BrokerListType.SOLD
            BrokerProfileListingsRoute.Type.UPCOMING -> BrokerListType.UPCOMING
        }

        // The assisted factory passes brokerId and list type into the view model.
        val viewModel = hiltViewModel<BrokerListingsViewModel, BrokerListingsViewModel.Factory> { factory ->
            factory.create(route.brokerId, brokerListType)
        }
        // Collection pauses while the lifecycle is below STARTED, which is the library default.
        val uiState by viewModel.state.collectAsStateWithLifecycle()

        val appConfig = LocalAppConfig.current
        val analyticsScreen = when (brokerListType) {
            BrokerListType.FOR_SALE -> BrokerProfileListingsScreen.SHOW_ALL_FOR_SALE
            BrokerListType.UPCOMING -> BrokerProfileListingsScreen.SHOW_ALL_UPCOMING
            BrokerListType.SOLD -> BrokerProfileListingsScreen.SHOW_ALL_SOLD
        }
        // `upgraded == true` turns a null flag from the route into false.
        val tracker = rememberBrokerProfileListingsTracker(appConfig, BrokerProfileListingsPage(
            showAllScreen = analyticsScreen,
            brokerData = BrokerData(
                brokerId = route.brokerId,
                agencyId = route.agencyId,
                upgraded = route.upgraded == true,
                agencyName = route.agencyName,
            )
        ))
        ScreenViewEffect(null) { tracker.trackScreenView() }

        ShowAllScreen(
            title = title,
            listType = brokerListType,
            showAllState = uiState,
            goToListingDetails = { card, index ->
                when (card) {
                    is SaleCard -> {
                        // A SaleCard opens the sold-listing route and a ListingCard opens the
                        // regular one; any other card type does nothing.
                        navigateToSoldListing(card.id)
                        tracker.trackSaleCardClick(card, index)
                    }
                    is ListingCard -> {
                        navigateToListing(card.id)
                        tracker.trackListingCardClick(card, index)
                    }
                    else -> Unit
                }
            },
            reload = viewModel::loadListings,
            goBack = onNavigateBack,
            onRefreshError = viewModel::showLoading,
        )
    }
}
