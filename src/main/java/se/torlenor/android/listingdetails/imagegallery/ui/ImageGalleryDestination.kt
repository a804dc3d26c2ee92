/*
 * Registers the image gallery screen as a typed navigation destination and wires it to its view
 * model. For each back-stack entry it decodes the route arguments from the entry's
 * SavedStateHandle and passes them to an assisted Hilt factory that builds the view model. It then
 * collects the view model's UI state and renders ImageGalleryScreen. Navigation callbacks from the
 * caller pass straight through. View-model calls are wrapped in small action classes.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin
import se.torlenor.android.listingdetails.imagegallery.viewmodel.ImageGalleryViewModel
import unnamed.ImageGalleryDestination

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
fun NavGraphBuilder.imageGalleryDestination(
    onBackPressed: () -> Unit,
    onShare: (title: String, url: String) -> Unit,
    onOpenUrl: (url: String) -> Unit,
    openCollectionsBottomSheet: (listingId: String, checked: Boolean, page: ListingOrSoldPage) -> Unit,
    onBrokerContactClick: (listingId: String, listingPage: ListingOrSoldPage.ListingPage, origin: BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit
) {
    // The ImageGalleryDestination route type both matches this destination and is decoded again
    // below from the entry's saved state.
    composable<ImageGalleryDestination> { entry ->

        val createViewModel = remember(entry) {
            { factory: ImageGalleryViewModel.ImageGalleryViewModelFactory ->
                factory.createViewModel(entry.savedStateHandle.toRoute<ImageGalleryDestination>())
            }
        }

        // hiltViewModel scopes the view model to this back-stack entry. The creation callback runs
        // only when Hilt has to build a new instance, so the route is decoded then.
        val viewModel: ImageGalleryViewModel =
            hiltViewModel<ImageGalleryViewModel, ImageGalleryViewModel.ImageGalleryViewModelFactory>(
                creationCallback = createViewModel
            )

        // Collection pauses when the lifecycle falls below STARTED, and the screen keeps the last
        // state it received.
        val galleryState by viewModel.imageGalleryUiState.collectAsStateWithLifecycle()

        // Each action is remembered with viewModel as the key, so the screen gets the same
        // callback instance across recompositions until the view model changes.
        ImageGalleryScreen(
            uiState = galleryState,
            onImageClick = openCollectionsBottomSheet,
            onEnterFullScreen = remember(viewModel) { ToggleFullScreenAction(viewModel) },
            onBack = onBackPressed,
            onShare = onShare,
            onVideoClick = onOpenUrl,
            onBrokerContact = { url, page, origin ->
                onBrokerContactClick(url, page, origin)
            },
            onRetry = remember(viewModel) { RefreshAction(viewModel) },
            onRestyleFeedbackEventHandled = remember(viewModel) { ConsumeRestyleFeedbackAction(viewModel) },
            onRestyleFeedback = remember(viewModel) { SubmitRestyleFeedbackAction(viewModel) },
            onRestyleIntroSeen = remember(viewModel) { MarkRestyleIntroSeenAction(viewModel) },
        )
    }
}
