/*
 * Shows a paged list of upcoming showings with a top bar, full-screen loading and error states,
 * and a bottom sheet for the tapped showing. The route collects the view model's state, logs a
 * screen view, and passes plain callbacks to the stateless screen. The screen asks for the first
 * page when it enters composition. The list asks for more each time its last item is composed
 * while more remain, and it adds a spinner or retry row below items already loaded. Which showing
 * is selected is kept only in local screen state, so the sheet follows the tapped card and not the
 * view model.
 */
package se.torlenor.android.explore.ui.showings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.common.analytics.triggers.ScreenViewEffect
import kotlinx.collections.immutable.persistentListOf
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.explore.data.UpcomingShowing
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.components.scaffold.ScaffoldWithTheming
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.R.string as CommonStrings
import se.torlenor.android.R.string as ExploreStrings
import unnamed.LocalAppConfig
import unnamed.LoginLoadingIndicator
import se.torlenor.android.ui.nest.theme.NestApp
import unnamed.UpcomingShowingsUiState

@Composable
fun UpcomingShowingsRoute(
    onBack: () -> Unit,
    onUrlClick: (String) -> Unit,
    onShowingClick: (UpcomingShowing) -> Unit,
    model: UpcomingShowingsViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates stop while the screen is not at least
    // started.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val appConfig = LocalAppConfig.current
    // The screen view is logged through the tracker taken from the local app config, with a page
    // that names this screen.
    ScreenViewEffect(null) {
        appConfig.amplitudeTracker.getScreenViewWrapper(SimplePage(AnalyticsScreen.EXPLORE_HUB_UPCOMING_SHOWINGS)).trackScreenView()
    }

    // The screen takes only state and callbacks, which lets the preview drive it with fixed data
    // and no view model.
    UpcomingShowingsScreen(
        uiState = uiState,
        onBack = onBack,
        onUrlClick = onUrlClick,
        onShowingClick = onShowingClick,
        onLoadShowings = model::loadFirstPageIfEmpty,
        onLoadMore = model::loadMore,
        onRetry = model::retry,
    )
}

@Composable
internal fun UpcomingShowingsScreen(
    uiState: UpcomingShowingsUiState,
    onBack: () -> Unit,
    onUrlClick: (String) -> Unit,
    onShowingClick: (UpcomingShowing) -> Unit,
    onLoadShowings: () -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so this runs once each time the screen enters composition and not on later
    // state changes.
    LaunchedEffect(Unit) {
        onLoadShowings()
    }

    // remember keeps the selection across recompositions but not across configuration changes. The
    // sheet is composed while the selection is non-null, and dismissing it clears the selection.
    // Its add-to-calendar action calls the route's onShowingClick, so that callback fires from the
    // sheet and not from the card.
    var selectedShowing by remember { mutableStateOf<UpcomingShowing?>(null) }
    selectedShowing?.let { showing ->
        UpcomingShowingBottomSheet(
            showing = showing,
            onDismiss = { selectedShowing = null },
            onBrokerUrlClick = onUrlClick,
            onAddToCalendar = onShowingClick,
        )
    }

    ScaffoldWithTheming(
        modifier = modifier,
        topBar = {
            NestTopAppBar(
                title = stringResource(ExploreStrings.upcoming_showings_title),
                onNavigationClick = onBack,
            )
        },
    ) { padding ->
        when {
            // Branch order matters: loading takes over the whole screen first. An error fills the
            // screen only when nothing has loaded yet. For example, if a later page fails with 20
            // items shown, the list stays and gets an inline error row.
            uiState.isLoading -> {
                LoginLoadingIndicator(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                )
            }
            uiState.hasError && uiState.showings.isEmpty() -> {
                UpcomingShowingsError(
                    onRetry = onRetry,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(padding)
                        .padding(NestTheme.size.spaceNormalPlus),
                )
            }
            else -> {
                // Card taps only set the local selection, which opens the sheet.
                UpcomingShowingsList(
                    uiState = uiState,
                    onShowingClick = { showing -> selectedShowing = showing },
                    onLoadMore = onLoadMore,
                    onRetry = onRetry,
                    modifier = Modifier.padding(padding),
                )
            }
        }
    }
}

@Composable
private fun UpcomingShowingsList(
    uiState: UpcomingShowingsUiState,
    onShowingClick: (UpcomingShowing) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bottom padding is smaller because each card already ends with its own spacer.
    val contentPadding = PaddingValues(
        start = NestTheme.size.spaceNormalPlus,
        top = NestTheme.size.spaceNormalPlus,
        end = NestTheme.size.spaceNormalPlus,
        bottom = NestTheme.size.spaceMedium,
    )
    LazyColumn(modifier = modifier.fillMaxSize(), contentPadding = contentPadding) {
        // Keys use showingId so items keep their identity as pages are appended. A duplicate id
        // anywhere in the list makes LazyColumn throw.
        itemsIndexed(
            items = uiState.showings,
            key = { _, showing -> showing.showingId },
        ) { index, showing ->
            // Request the next page once the last item is composed
            if (index == uiState.showings.lastIndex && uiState.hasMore) {
                // List size is part of the key, so each appended page gives the new last item a
                // fresh effect. With 20 items, index 19 triggers a load, and with 40 items, index
                // 39 triggers the next one. While the size stays the same, the effect does not run
                // again.
                LaunchedEffect(showing.showingId, uiState.showings.size) {
                    onLoadMore()
                }
            }

            UpcomingShowingCard(
                showing = showing,
                onClick = { onShowingClick(showing) },
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(NestTheme.size.spaceNormalPlus))
        }

        if (uiState.isLoadingMore) {
            item {
                LoginLoadingIndicator(modifier = Modifier.fillMaxWidth())
            }
        }

        // This is the inline counterpart to the full-screen error branch and applies only when
        // items already exist.
        if (uiState.hasError && uiState.showings.isNotEmpty()) {
            item {
                UpcomingShowingsError(
                    onRetry = onRetry,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

@Composable
private fun UpcomingShowingsError(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same common message is shown whatever the failure was.
    ErrorRetryView(
        modifier = modifier,
        errorMessage = stringResource(CommonStrings.error_common_message),
        onRetry = onRetry,
    )
}

@Composable
@ThemesPreview
fun UpcomingShowingsScreenPreview() {
    NestApp {
        // The callbacks do nothing here, so the load requests made on entry and at the last item
        // have no effect in the preview.
        UpcomingShowingsScreen(
            uiState = UpcomingShowingsUiState(
                showings = persistentListOf(
                    UpcomingShowing(
                        listingId = "1",
                        streetAddress = "Exempelgatan 1",
                        image = null,
                        showingId = "1",
                        startDate = 0.0,
                        endDate = 3600.0,
                        isOnlyDate = false,
                        showingAddress = null,
                    ),
                ),
                total = 2,
            ),
            onBack = { },
            onUrlClick = { },
            onShowingClick = { },
            onLoadShowings = { },
            onLoadMore = { },
            onRetry = { },
        )
    }
}
