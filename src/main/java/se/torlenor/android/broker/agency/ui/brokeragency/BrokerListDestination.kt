/*
 * Shows every broker of one broker agency as a navigation destination. The destination reads the
 * agency id from the typed route and hands it to an assisted-injection view model. The view
 * model's UI state flow is collected and passed to a private screen composable. That screen builds
 * one analytics page value from the agency id and name, and shares it with the screen-view effect,
 * the click tracker and the list. A broker click is tracked first and then forwarded as a broker
 * id to the caller's navigation callback.
 */
package se.torlenor.android.broker.agency.ui.brokeragency

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import se.torlenor.android.broker.agency.tracking.rememberBrokerAgencyBrokersTracker
import se.torlenor.android.broker.agency.viewmodel.BrokerAgencyBrokerListViewModel
import se.torlenor.android.broker.agency.model.BrokerAgencyBroker
import se.torlenor.android.common.analytics.ga4.model.BrokerAgencyShowAllBrokersPage
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.relativeScreenSize

import unnamed.BrokerListRoute
import unnamed.LocalAppConfig
import unnamed.PreviewTheme
import unnamed.R

/**
 * Only registers the route; the caller supplies both navigation actions, so this destination holds
 * no navigation controller of its own.
 */
fun NavGraphBuilder.brokerListDestination(
    onNavigateBack: () -> Unit,
    navigateToBrokerProfile: (String) -> Unit,
) {
    composable<BrokerListRoute> { navEntry ->
        val route = navEntry.toRoute<BrokerListRoute>()
        // The creation callback passes the route's agency id into the factory. Hilt calls it only
        // when the view model is first created for this back stack entry. Later recompositions and
        // configuration changes reuse that instance with its original id.
        val viewModel = hiltViewModel<BrokerAgencyBrokerListViewModel, BrokerAgencyBrokerListViewModel.Factory>(
            creationCallback = { factory -> factory.create(route.brokerAgencyId) }
        )
        // Collected with the lifecycle, so the state stops updating while the screen is below the
        // started state.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        BrokerAgencyBrokerListScreen(
            route = route,
            uiState = uiState,
            onNavigateBack = onNavigateBack,
            navigateToBrokerProfile = navigateToBrokerProfile,
        )
    }
}

@Composable
private fun BrokerAgencyBrokerListScreen(
    route: BrokerListRoute,
    uiState: BrokerAgencyBrokerListViewModel.BrokerAgencyShowAllBrokersUiState,
    onNavigateBack: () -> Unit,
    navigateToBrokerProfile: (String) -> Unit,
) {
    // Built again on each recomposition from the current state. When the agency name arrives, the
    // tracker, the screen-view effect and the list all receive a page with that name.
    val page = BrokerAgencyShowAllBrokersPage(BrokerData(agencyId = route.brokerAgencyId, agencyName = uiState.agencyName))
    // The tracker is remembered against the app config from the composition local and this page,
    // so click and screen-view events carry the agency id and name.
    val brokersTracker = rememberBrokerAgencyBrokersTracker(LocalAppConfig.current, page = page)
    Scaffold(
        topBar = {
            NestTopAppBar(
                title = "${stringResource(R.string.broker_agency_broker_list_header)} ${uiState.agencyName}",
                onNavigationClick = onNavigateBack,
            )
        },
        containerColor = NestTheme.colors.background.primary,
        content = { paddingValues ->
            // Center the list on medium and larger screens
            val horizontalAlignment = if (relativeScreenSize() >= SizeClass.Medium) {
                Alignment.CenterHorizontally
            } else {
                Alignment.Start
            }
            ScreenViewEffect(
                page = page,
                trackScreenView = { brokersTracker.trackScreenView() },
            )
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding(),
                    )
                    .navigationBarsPadding(),
                horizontalAlignment = horizontalAlignment,
            ) {
                // The click is tracked before navigating, so the event is recorded while this
                // screen is still composed.
                BrokerAgencyBrokerList(
                    brokers = uiState.brokerList,
                    onBrokerClick = { brokerId ->
                        brokersTracker.trackBrokerClick()
                        navigateToBrokerProfile(brokerId)
                    },
                    page = page,
                )
            }
        },
    )
}

/**
 * Renders the screen with a fixed agency name and one sample broker. No view model is involved, so
 * the preview needs no injection.
 */
@ThemesPreview
@Composable
fun BrokerAgencyBrokerListScreenPreview() {
    PreviewTheme {
        BrokerAgencyBrokerListScreen(
            route = BrokerListRoute("previewId"),
            uiState = BrokerAgencyBrokerListViewModel.BrokerAgencyShowAllBrokersUiState(
                agencyName = "Example Realty",
                brokerList = listOf(BrokerAgencyBroker.sample),
            ),
            onNavigateBack = {},
            navigateToBrokerProfile = {},
        )
    }
}
