package se.torlenor.brf.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import se.torlenor.brf.ui.BrfDetailScreen
import se.torlenor.brf.ui.BrfDetailViewModel
import se.torlenor.brf.ui.BrfUiState
import se.torlenor.brf.ui.rememberScreenState
import unnamed.BrfDetails
import unnamed.RetryState

/**
 * Offsets are the full width in pixels: positive starts or ends off-screen right, negative
 * off-screen left. With a width of 1080, enter starts at 1080 and exit ends at -1080.
 */
private fun enterSlideOffset(w: Int) = w

private fun exitSlideOffset(w: Int) = -w

private fun popEnterSlideOffset(w: Int) = -w

private fun popExitSlideOffset(w: Int) = w

fun NavGraphBuilder.brfDestination(
    onNavigateBack: () -> Unit,
    onListingClick: (listingId: String) -> Unit,
    onSaveListing: (id: String, isSaved: Boolean) -> Unit,
    onSoldListingClick: (listingId: String) -> Unit,
    onBrokerClick: (brokerId: String) -> Unit,
    navigateToMap: (
        latitude: Double?,
        longitude: Double?,
        brfType: String,
        address: String?,
        listingId: String,
        listingPageJsonString: String?,
    ) -> Unit,
    onSendReportEmail: (recipient: String, subject: String, body: String) -> Unit,
) {
    // The destination is keyed by the BrfDetails route type. toRoute rebuilds its arguments from
    // the back stack entry.
    composable<BrfDetails>(
        enterTransition = { defaultEnterTransition() },
        exitTransition = { defaultExitTransition() },
        popEnterTransition = { defaultPopEnterTransition() },
        popExitTransition = { defaultPopExitTransition() },
    ) {
        val brfDetails = it.toRoute<BrfDetails>()

        // The factory lambda runs only when this back stack entry has no ViewModel yet, so
        // listingId stays fixed for the entry's lifetime.
        val detailViewModel: BrfDetailViewModel =
            hiltViewModel<BrfDetailViewModel, BrfDetailViewModel.Factory> { factory ->
                factory.create(brfDetails.listingId, it.savedStateRegistry)
            }

        // Collection pauses while the entry is below STARTED.
        val uiState by detailViewModel.uiState.collectAsStateWithLifecycle()
        val screenUiState = uiState.rememberScreenState()

        // Save clicks without a listingId are dropped. Map clicks act only in the Loaded state
        // with coordinates. The address joins address and city with ", " (for example "Street 1,
        // City") and is null when both are missing.
        BrfDetailScreen(
            screenState = screenUiState,
            onBack = onNavigateBack,
            onForSaleListingClick = onListingClick,
            onListingCardClick = { data ->
                data.listingId?.let { onSaveListing(it, data.isSaved) }
            },
            onSoldListingClick = onSoldListingClick,
            onBrokerClick = onBrokerClick,
            onMapClick = {
                val loadedState = uiState as? BrfUiState.Loaded
                val details = loadedState?.data
                details?.coordinates?.let { coords ->
                    navigateToMap(
                        coords.lat,
                        coords.long,
                        details.housingFormGroup.name,
                        listOfNotNull(details.address, details.city).joinToString(", ").ifEmpty { null },
                        brfDetails.listingId,
                        brfDetails.listingPageJsonString,
                    )
                }
            },
            onRetry = {
                detailViewModel.onEvent(RetryState.Retry)
            },
            onBrfInfoEvent = onSendReportEmail,
        )
    }
}

/**
 * Default enter transition: fade in with slide from right.
 * Used when navigating forward to a new screen.
 *
 * Initial state:
 * - Alpha: 0 (invisible)
 * - Position: Fully off-screen to the right
 *
 * Final state:
 * - Alpha: 1 (fully visible)
 * - Position: Centered on screen
 */
private fun defaultEnterTransition(): EnterTransition =
    fadeIn() + slideInHorizontally { enterSlideOffset(it) }

/**
 * Default exit transition: fade out with slide to left.
 * Used when navigating forward from this screen.
 *
 * Initial state:
 * - Alpha: 1 (fully visible)
 * - Position: Centered on screen
 *
 * Final state:
 * - Alpha: 0 (invisible)
 * - Position: Fully off-screen to the left
 */
private fun defaultExitTransition(): ExitTransition =
    fadeOut() + slideOutHorizontally { exitSlideOffset(it) }

/**
 * Default pop enter transition: fade in with slide from left.
 * Used when navigating back to this screen.
 *
 * Initial state:
 * - Alpha: 0 (invisible)
 * - Position: Fully off-screen to the left
 *
 * Final state:
 * - Alpha: 1 (fully visible)
 * - Position: Centered on screen
 */
private fun defaultPopEnterTransition(): EnterTransition =
    fadeIn() + slideInHorizontally { popEnterSlideOffset(it) }

/**
 * Default pop exit transition: fade out with slide to right.
 * Used when navigating back from this screen.
 *
 * Initial state:
 * - Alpha: 1 (fully visible)
 * - Position: Centered on screen
 *
 * Final state:
 * - Alpha: 0 (invisible)
 * - Position: Fully off-screen to the right
 */
private fun defaultPopExitTransition(): ExitTransition =
    fadeOut() + slideOutHorizontally { popExitSlideOffset(it) }
