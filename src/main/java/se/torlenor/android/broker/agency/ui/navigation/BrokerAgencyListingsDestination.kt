/*
 * Registers a navigation destination that lists one broker agency's listings, either for sale,
 * sold or upcoming. The typed route is decoded from the back stack entry, and its type picks the
 * localized title and the domain list type, which in turn picks the analytics page. The agency id
 * and list type go into an assisted Hilt view model factory. The view model's state flow is
 * collected with lifecycle awareness and passed, with callbacks, to a stateless screen composable.
 * That screen tracks a screen view and sends each card tap to both navigation and click tracking.
 */
package se.torlenor.android.broker.agency.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import se.torlenor.android.broker.agency.tracking.rememberBrokerAgencyListingsTracker
import se.torlenor.android.broker.agency.ui.navigation.BrokerAgencyListingsRoute.Type
import se.torlenor.android.broker.model.BrokerListType
import se.torlenor.android.broker.ui.ShowAllScreen
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyListingsPage
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyListingsScreen
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard

import unnamed.BrokerAgencyListingsViewModel
import unnamed.LocalAppConfig
import unnamed.ShowAllState
import unnamed.StringResources

fun NavGraphBuilder.brokerAgencyListingsDestination(
    onNavigateBack: () -> Unit,
    navigateToListing: (String) -> Unit,
    navigateToSoldListing: (String) -> Unit,
) {
    composable<BrokerAgencyListingsRoute> { backStackEntry ->

        val route = backStackEntry.toRoute<BrokerAgencyListingsRoute>()

        // Each route type maps to its own title resource, with the agency name as the single
        // format argument.
        val title = when (route.type) {
            Type.FOR_SALE -> {

                stringResource(
                    StringResources.broker_agency_show_all_for_sale_title,
                    route.agencyName.orEmpty(),
                )
            }
            Type.SOLD -> {
                stringResource(
                    StringResources.broker_agency_show_all_sold_title,
                    route.agencyName.orEmpty(),
                )
            }
            Type.UPCOMING -> {
                stringResource(
                    StringResources.broker_agency_show_all_upcoming_title,
                    route.agencyName.orEmpty(),
                )
            }
        }

        // The navigation Type enum is translated to the domain BrokerListType, so the view model
        // and screen only ever receive the domain type.
        val listType = when (route.type) {
            Type.FOR_SALE -> BrokerListType.FOR_SALE
            Type.SOLD -> BrokerListType.SOLD
            Type.UPCOMING -> BrokerListType.UPCOMING
        }

        // Example: a SOLD route gives BrokerListType.SOLD, then SHOW_ALL_SOLD. The BrokerData
        // passed along carries the agency id and the raw, possibly null, agency name, with the
        // first argument null and the third false.
        val page = when (listType) {
            BrokerListType.FOR_SALE -> BrokerAgencyListingsScreen.SHOW_ALL_FOR_SALE
            BrokerListType.UPCOMING -> BrokerAgencyListingsScreen.SHOW_ALL_UPCOMING
            BrokerListType.SOLD -> BrokerAgencyListingsScreen.SHOW_ALL_SOLD
        }.let {
            BrokerAgencyListingsPage(
                showAllScreen = it,
                brokerData = BrokerData(
                    null,
                    route.agencyId,
                    false,
                    route.agencyName,
                ),
            )
        }

        // The creation callback hands the agency id and list type to the assisted factory, so the
        // view model is built for this agency and list only.
        val viewModel = hiltViewModel<BrokerAgencyListingsViewModel, BrokerAgencyListingsViewModel.Factory>(
            creationCallback = { factory: BrokerAgencyListingsViewModel.Factory ->
                factory.create(
                    agencyId = route.agencyId,
                    type = listType,
                )
            },
        )

        // Collection pauses while the lifecycle is below STARTED. Reading value makes the screen
        // recompose on every new emission.
        val state = viewModel.state.collectAsStateWithLifecycle().value

        BrokerAgencyListingsScreen(
            type = listType,
            page = page,
            title = title,
            state = state,
            onSoldListingClick = navigateToSoldListing,
            onListingClick = navigateToListing,
            onFetchListings = viewModel::fetchListings,
            onHandleError = viewModel::handleError,
            onNavigateBack = onNavigateBack,
        )
    }
}

/**
 * Takes all data and actions as parameters and reads no view model itself.
 */
@Composable
fun BrokerAgencyListingsScreen(
    type: BrokerListType,
    page: BrokerAgencyListingsPage,
    title: String,
    state: ShowAllState,
    onSoldListingClick: (String) -> Unit,
    onListingClick: (String) -> Unit,
    onFetchListings: () -> Unit,
    onHandleError: () -> Unit,
    onNavigateBack: () -> Unit,
) {

    // The tracker is built from the current app config and from the page assembled by the
    // destination.
    val tracker = rememberBrokerAgencyListingsTracker(LocalAppConfig.current, page)
    // The key passed is a constant null, so it never changes between recompositions.
    ScreenViewEffect(null) { tracker.trackScreenView() }

    ShowAllScreen(
        title = title,
        listType = type,
        showAllState = state,
        goToListingDetails = { card, index ->
            when (card) {
                is SaleCard -> {
                    // Navigation runs before the click is tracked, and the card's list index is
                    // reported with it. Cards that are neither SaleCard nor ListingCard are
                    // ignored.
                    onSoldListingClick(card.id)
                    tracker.trackSaleCardClick(card, index)
                }

                is ListingCard -> {
                    onListingClick(card.id)
                    tracker.trackListingCardClick(card, index)
                }

                else -> Unit
            }
        },
        reload = onFetchListings,
        goBack = onNavigateBack,
        onRefreshError = onHandleError,
    )
}
