/*
 * Connects the follow-home landing screen to two Hilt view models and to navigation callbacks
 * supplied by the caller. Both view-model states are collected with lifecycle awareness and passed
 * down, and screen events are routed either to view-model methods or to the caller's lambdas. When
 * the route leaves composition, the follow-home model is fully reset.
 */
package se.torlenor.android.followhome.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.account.login.tracking.AuthenticationOrigin
import se.torlenor.android.common.analytics.model.FollowHomeEntryPoint
import se.torlenor.android.followhome.FollowHomeViewModel
import se.torlenor.android.sellers.viewmodel.SellersPageViewModel

/**
 * onSuggestion falls back to onSellersPageUrl, so suggestions open through the same URL handler
 * unless the caller overrides it.
 */
@Composable
fun FollowHomeLandingPageRoute(
    model: FollowHomeViewModel = hiltViewModel(),
    sellersPageViewModel: SellersPageViewModel = hiltViewModel(),
    onSellersPageUrl: (String) -> Unit,
    onAuthenticate: (() -> Unit, () -> Unit, AuthenticationOrigin) -> Unit,
    onSuggestion: (String) -> Unit = onSellersPageUrl,
    onFollowHome: () -> Unit = {},
    onComplete: (homeId: String) -> Unit = {},
    point: FollowHomeEntryPoint
) {
    // Collection pauses while the lifecycle is below STARTED, so no updates arrive in the
    // background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val sellerUiState by sellersPageViewModel.uiState.collectAsStateWithLifecycle()

    // The Unit key runs this once per entry into composition, so each later visit starts from a
    // clean model.
    DisposableEffect(Unit) {
        onDispose { model.resetCompletely() }
    }

    // onFollowHome fires before model.followHome. The sellers action does nothing when
    // sellersPageUrl is null.
    FollowHomeLandingScreen(
        addressSearchState = uiState,
        sellersPageContentState = sellerUiState.contentState,
        onAddressQueryChange = model::updateAddressQuery,
        onAddressQueryRetry = model::retryAddressQuery,
        onBuildingLookupRetry = model::retryBuildingLookup,
        onAddressSelected = model::selectAddress,
        onStreetNumberSelected = model::selectStreetNumber,
        onAddressResetSelected = model::resetAddressSearchState,
        onStreetSelectedReset = model::resetStreetNumberState,
        onSuggestion = onSuggestion,
        onOpenSellersPage = onSellersPageUrl,
        onApartmentNumberSelected = model::updateApartmentDetails,
        onFollowProperty = {
            onFollowHome.invoke()
            model.followHome()
        },
        onAuthenticate = onAuthenticate,
        onFollowConfirmedDismiss = { model.resetCompletely() },
        onFollowConfirmedAccepted = onComplete,
        onSellersPageContentAction = {
            // if we have a sellersPageUrl we should send in the URL
            sellerUiState.sellersPageUrl?.let { onSellersPageUrl(it) }
        },
        onSellersPageRemove = sellersPageViewModel::removeSellersPage,
        onSellersPageRetry = sellersPageViewModel::retrySellersPage,
        entryPoint = point
    )
}
