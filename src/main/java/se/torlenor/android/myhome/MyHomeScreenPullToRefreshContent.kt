/*
 * Draws the My Home screen body inside a pull-to-refresh box by switching on the UiState: a
 * spinner while loading, the home details when loaded, a retry view on error, and the nest content
 * for the Content state. In the loaded branch it collects the fragment's view model flows as
 * Compose state and hands their current values to HomeDetailsContent, so each new emission
 * recomposes that view. The callbacks it passes send user actions back to the fragment, its view
 * model and the sellers page view model for tracking, navigation, notification settings and
 * saving. The only caller state it writes is openNotificationSheet, which it resets to false on
 * close.
 */
package se.torlenor.android.myhome

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.extensions.launchEmailIntent
import se.torlenor.android.listingdetails.ListingActivity
import se.torlenor.android.listingdetails.SoldListingActivity
import se.torlenor.android.myhome.data.MyHomeResult
import se.torlenor.android.myhome.model.getLocationIds
import se.torlenor.android.myhome.ui.details.HomeDetailsContent
import se.torlenor.android.ui.components.LoadingProgress
import se.torlenor.android.ui.components.common.ErrorRetryView
import se.torlenor.android.ui.nest.theme.NestApp
import uistate.UiState

/**
 * Declared on BoxScope, so it can only be called inside a Box. shouldSkipShowingTheLoginPage,
 * scope and errorMessage are read only in the Content branch.
 */
@Composable
fun BoxScope.MyHomeScreenPullToRefreshContent(
    uiState: UiState,
    fragment: MyHomeFragment,
    openNotificationSheet: MutableState<Boolean>,
    paddingValues: PaddingValues,
    snackbarHostState: SnackbarHostState,
    shouldSkipShowingTheLoginPage: Boolean,
    scope: CoroutineScope,
    errorMessage: String,
) {
    when (uiState) {
        is UiState.Loading -> {
            LoadingProgress()
        }

        is UiState.LoadedState -> {
            // The cast expects a LoadedState here to carry a MyHomeResult. Any other data type
            // throws a ClassCastException during composition.
            val myHomeData = uiState.data as MyHomeResult
            // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
            // The later collectAsState calls keep collecting for as long as they stay in
            // composition.
            val similarSales =
                fragment.viewModel.similarSales.collectAsStateWithLifecycle()
            val similarListings =
                fragment.viewModel.similarListings.collectAsStateWithLifecycle()
            val brokerImages =
                fragment.viewModel.brokerImages.collectAsStateWithLifecycle()
            val valuation =
                fragment.viewModel.myHomeValuation.collectAsStateWithLifecycle()
            val feedbackHidden =
                fragment.viewModel.hideValuationFeedback.collectAsStateWithLifecycle()

            val saveErrorState = fragment.viewModel.saveError.collectAsStateWithLifecycle()
            // The message is resolved here because stringResource is composable and cannot be
            // called inside the LaunchedEffect coroutine below.
            val saveErrorMessage = stringResource(FilterStringResources.error_common_message)
            // Shows a snackbar whenever saving fails
            LaunchedEffect(saveErrorState.value) {
                // The effect restarts on every change of the flag, so this check skips the restart
                // caused by the flag going back to false.
                if (saveErrorState.value) {
                    snackbarHostState.showSnackbar(
                        message = saveErrorMessage,
                        duration = SnackbarDuration.Short,
                    )
                    // showSnackbar suspends until the snackbar is dismissed, so the flag is
                    // cleared only afterwards. Resetting it to false lets the next failure flip it
                    // to true and restart the effect.
                    fragment.viewModel.clearSaveError()
                }
            }

            // The Unit key runs this once each time the loaded branch enters composition. Going
            // from Loading back to LoadedState tracks the view again.
            LaunchedEffect(Unit) {
                fragment.trackScreenView()
            }

            // The three notification flags start as true until their flows emit, so the UI first
            // shows them as enabled. Both card-click callbacks look up the tracked item by
            // position in the current list value and navigate with the clicked listing's id.
            // Positive feedback, and a negative-feedback reason, both end by calling
            // acknowledgeFeedbackSent; a bare negative click does not.
            HomeDetailsContent(
                home = myHomeData.home,
                paddingValues = paddingValues,
                openNotificationSheet = openNotificationSheet.value,
                openBrokerSearchUrl = {
                    fragment.openBrokerSearch(myHomeData.home.getLocationIds())
                },
                brokerImages = brokerImages.value,
                valuation = valuation.value,
                feedbackHidden = feedbackHidden.value,
                sellersUiState = fragment.viewModel.sellersUiState.collectAsState().value,
                hasSeenValuationNotice = fragment.viewModel.hasSeenValuationNotice(),
                onSeenValuationNotice = fragment.viewModel::onValuationNoticeSeen,
                onTrackDaysToSaleClick = fragment.viewModel::trackDaysToSaleClick,
                onTrackValuationImpression = {
                    fragment.viewModel.trackValuationImpression()
                },
                valuationFeedbackImpressionRef = fragment.viewModel::trackValuationFeedbackImpression,
                emailNotificationsEnabled = fragment.viewModel.isEmailNotificationsEnabled.collectAsState(
                    initial = true
                ).value,
                pushNotificationsEnabled = fragment.viewModel.isPushNotificationsEnabled.collectAsState(
                    initial = true
                ).value,
                deviceNotificationEnabled = fragment.viewModel.deviceNotificationEnabled.collectAsState(
                    initial = true
                ).value,
                onNotificationChoiceChanged = { selected, type ->
                    if (selected) {
                        // Turning a channel on goes through the fragment's settings result
                        // launcher, given the NotificationManagerCompat and the channel type, so
                        // the result decides the outcome.
                        fragment.notificationSettingsResultLauncher.launch(
                            fragment.notificationManagerCompat,
                            type,
                        )
                    } else {
                        // Turning a channel off skips the launcher and disables push for that type
                        // directly in the view model.
                        fragment.viewModel.togglePushNotifications(false, type)
                    }
                },
                onEmailNotificationChoiceChanged = {
                    if (it) {
                        // Both branches pass the chosen value to toggleEmailNotifications
                        // unchanged.
                        fragment.viewModel.toggleEmailNotifications(true)
                    } else {
                        fragment.viewModel.toggleEmailNotifications(false)
                    }
                },
                similarSales = similarSales.value,
                similarListings = similarListings.value,
                onSaleListingCardClick = { listing, position ->
                    fragment.viewModel.trackSaleListingClick(
                        similarSales.value[position],
                        position,
                    )
                    SoldListingActivity.launch(fragment.requireContext(), listing.id)
                },
                onSimiliarListingCardClick = { listing, position ->
                    fragment.viewModel.trackListingCardClick(
                        similarListings.value[position],
                        position,
                    )
                    ListingActivity.start(fragment.requireContext(), listing.id)
                },
                valuationExpandedClickRef = fragment.viewModel::trackValuationExpandedClick,
                trackValuationFeedbackPositiveClick = {
                    fragment.viewModel.trackValuationFeedbackPositiveClick()
                    fragment.viewModel.onPositiveFeedbackButtonClick()
                    fragment.acknowledgeFeedbackSent()
                },
                trackValuationFeedbackNegativeClick = {
                    fragment.viewModel.trackValuationFeedbackNegativeClick()
                    fragment.viewModel.onNegativeFeedbackButtonClick()
                },
                trackReasonForNegativeFeedback = { reason ->
                    fragment.viewModel.trackReasonForNegativeFeedback(reason)
                    fragment.acknowledgeFeedbackSent()
                },
                openSellersPageClick = {
                    fragment.sellersPageViewModel.openSellersPage(
                        context = fragment.viewModel.sellersPageContext,
                        destination = fragment.viewModel.currentPage,
                    )
                },
                dismissSellersPageClick = {
                    fragment.sellersPageViewModel.removeSellersPage(
                        fragment.viewModel.currentPage,
                    )
                },
                retrySellersPageClick = {
                    fragment.sellersPageViewModel.retryLoadingSellersPage(fragment.viewModel.currentPage)
                },
                onEmailClick = {
                    fragment.requireActivity().launchEmailIntent(it)
                },
                onCloseNotificationClick = {
                    openNotificationSheet.value = false
                },
                onRetryClick = {
                    fragment.loadMyHome()
                },
                onSaveToggled = { item ->
                    fragment.viewModel.toggleFavorite(item.listingId, item.isSaved)
                },
            )
        }

        is UiState.Error -> {
            // Retry calls the same loadMyHome as onRetryClick in the loaded branch.
            ErrorRetryView(onRetry = fragment::loadMyHome)
        }

        is UiState.Content -> {
            NestApp {
                // The arguments are positional, so their order must match NestContent's parameter
                // list.
                NestContent(
                    fragment,
                    paddingValues,
                    shouldSkipShowingTheLoginPage,
                    scope,
                    errorMessage,
                    snackbarHostState,
                )
            }
        }
    }
}
