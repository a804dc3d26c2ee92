/*
 * Shows a listing's image gallery for a Result that is loading, failed or loaded. On success the
 * loaded ImageGalleryUiState and the caller's callbacks are passed to ImageGalleryContent. Broker
 * contact is tracked and forwarded only for listing pages, and back leaves full screen first.
 * Failure shows a centred error view with retry, and loading shows just a top bar whose navigation
 * calls onBack. The previews build their states from ImageGalleryUiState.DEFAULT through a shared
 * helper.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import se.torlenor.android.common.analytics.ga4.model.ListingOrSoldPage
import se.torlenor.android.common.analytics.model.BrokerContactOrigin
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryState
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryUiState
import se.torlenor.android.listingdetails.imagegallery.network.GalleryImagesService
import se.torlenor.android.listingdetails.listing.tracking.rememberListingBrokerContactTracker
import se.torlenor.android.ui.components.common.TorlenorErrorView
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.utils.preview.ScreenshotTestPreview
import se.torlenor.android.ui.utils.preview.ThemesPreviewLong

import unnamed.ListingLike
import unnamed.LocalAppConfig
import unnamed.NestApp
import unnamed.Result

/**
 * The three restyle callbacks default to no-ops, so callers without restyle handling can omit
 * them.
 */
@Composable
fun ImageGalleryScreen(
    uiState: Result<ImageGalleryUiState, GalleryImagesService.GalleryResultError>,
    onImageClick: (galleryImage: String, isSaveable: Boolean, listingOrSoldPage: ListingOrSoldPage) -> Unit,
    onEnterFullScreen: () -> Unit,
    onBack: () -> Unit,
    onShare: (imageUrl: String, listingTitle: String) -> Unit,
    onVideoClick: (url: String) -> Unit,
    onBrokerContact: (listingId: String, listingPage: ListingOrSoldPage.ListingPage, origin: BrokerContactOrigin.ListingBrokerContactOrigin) -> Unit,
    onRetry: () -> Unit,
    onRestyleFeedbackEventHandled: () -> Unit = {},
    onRestyleFeedback: (listingId: String, liked: Boolean) -> Unit = { _, _ -> },
    onRestyleIntroSeen: () -> Unit = {},
) {
    // The when covers Success, Failure and Loading, and no branch returns a value.
    when (uiState) {
        is Result.Success -> {
            // listingPage decides below whether the broker promo click does anything.
            val listingOrSoldPage = uiState.data.listingPage
            // For a ListingPage this remembers a tracker and builds a click lambda. For any other
            // page kind the elvis gives an empty lambda, so the promo click does nothing and
            // nothing is tracked.
            val onBrokerContactClick = (listingOrSoldPage as? ListingOrSoldPage.ListingPage)?.let { page ->
                val tracker = rememberListingBrokerContactTracker(
                    analyticsComponent = LocalAppConfig.current,
                    page = page,
                )
                // return@let makes the lambda itself the result of let, so it runs later on click
                // and not now while the screen is being built.
                return@let {
                    // The same origin value goes to both the tracker and onBrokerContact, so
                    // analytics and the callback always agree on where the contact came from.
                    val origin = BrokerContactOrigin.ListingBrokerContactOrigin.IMAGE_GALLERY_HQ_PROMO
                    // Tracking happens before the callback, so the event is recorded even if
                    // onBrokerContact navigates away.
                    tracker.trackContactForm(origin)
                    onBrokerContact(uiState.data.listingId, page, origin)
                }
            } ?: {}
            // onSaveClick is null when isSaveable is false, because takeIf returns null.
            // onEnterFullScreen is passed as both the open and the close handler, so it serves
            // both directions.
            ImageGalleryContent(
                state = uiState.data,
                onOpenFullScreen = onEnterFullScreen,
                onVideoClick = onVideoClick,
                onBrokerContactPromoClick = onBrokerContactClick,
                onSaveClick = onImageClick.takeIf { uiState.data.isSaveable },
                onBackClick = {
                    if (uiState.data.isFullScreen) {
                        // When the gallery is full screen, back first calls onEnterFullScreen and
                        // then onBack. For example, with isFullScreen true, one back press gives
                        // two calls in that order.
                        onEnterFullScreen()
                    }
                    onBack()
                },
                onShareClick = { imageUrl -> onShare(imageUrl, uiState.data.listingTitle) },
                onCloseFullScreen = onEnterFullScreen,
                onRestyleFeedbackEventHandled = onRestyleFeedbackEventHandled,
                onRestyleFeedback = onRestyleFeedback,
                onRestyleIntroSeen = onRestyleIntroSeen,
            )
        }

        is Result.Failure -> {
            // The error value carried by Failure is not read. Every failure shows the same view,
            // inside the Scaffold padding and with no top bar.
            Scaffold { paddingValues ->
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier.padding(paddingValues)
                ) {
                    // The retry lambda only forwards to onRetry, which is expected to supply a new
                    // uiState.
                    TorlenorErrorView(
                        onRetry = { onRetry() }
                    )
                }
            }
        }

        is Result.Loading -> {
            // While loading, the body is empty and only the top bar is shown, so onBack is the
            // sole action.
            Scaffold(
                topBar = {
                    NestTopAppBar(
                        onNavigationClick = onBack
                    )
                }
            ) { }
        }
    }
}

/**
 * Previews start from ImageGalleryUiState.DEFAULT; only the gallery data and the full-screen flag
 * vary between them.
 */
private fun getImageGalleryUiStateForPreview(
    data: ImageGalleryState = ImageGalleryState.Standard.DEFAULT,
    isFullScreen: Boolean = false,
) = ImageGalleryUiState.DEFAULT.copy(
    data = data,
    isFullScreen = isFullScreen,
    listingTitle = "Testgatan 20",
)

/**
 * Renders the default Standard gallery, not full screen, with the fixed preview title.
 */
@ScreenshotTestPreview
@ThemesPreviewLong
@Composable
fun ImageGalleryScreenPreview() {
    // Every preview wraps the screen in NestApp and passes no-op callbacks, so only the state
    // varies.
    NestApp {
        ImageGalleryScreen(
            uiState = Result.Success(getImageGalleryUiStateForPreview()),
            onImageClick = { _, _, _ -> },
            onEnterFullScreen = {},
            onBack = {},
            onShare = { _, _ -> },
            onVideoClick = { },
            onBrokerContact = { _, _, _ -> },
            onRetry = {},
            onRestyleIntroSeen = {},
        )
    }
}

/**
 * Uses Project sample data so the project variant of the content is rendered.
 */
@ScreenshotTestPreview
@ThemesPreviewLong
@Composable
fun ProjectListingImageGalleryScreenPreview() {
    NestApp {
        ImageGalleryScreen(
            uiState = Result.Success(getImageGalleryUiStateForPreview(ImageGalleryState.Project.SAMPLE)),
            onImageClick = { _, _, _ -> },
            onEnterFullScreen = {},
            onBack = {},
            onShare = { _, _ -> },
            onVideoClick = { },
            onBrokerContact = { _, _, _ -> },
            onRetry = {},
            onRestyleIntroSeen = {},
        )
    }
}

/**
 * Uses the Standard TEASER data, not full screen, under the long theme preview as well.
 */
@ScreenshotTestPreview
@ThemesPreviewLong
@Composable
fun HqBrandedImageGalleryScreenPreview() {
    NestApp {
        ImageGalleryScreen(
            uiState = Result.Success(
                getImageGalleryUiStateForPreview(
                    data = ImageGalleryState.Standard.TEASER,
                )
            ),
            onImageClick = { _, _, _ -> },
            onEnterFullScreen = {},
            onBack = {},
            onShare = { _, _ -> },
            onVideoClick = { },
            onBrokerContact = { _, _, _ -> },
            onRetry = {},
            onRestyleIntroSeen = {},
        )
    }
}

/**
 * Same TEASER data as above with isFullScreen true. Without ThemesPreviewLong, it renders only as
 * a screenshot-test preview.
 */
@ScreenshotTestPreview
@Composable
fun HqBrandedFullscreenImageGalleryScreenPreview() {
    NestApp {
        ImageGalleryScreen(
            uiState = Result.Success(
                getImageGalleryUiStateForPreview(
                    data = ImageGalleryState.Standard.TEASER,
                    isFullScreen = true,
                )
            ),
            onImageClick = { _, _, _ -> },
            onEnterFullScreen = {},
            onBack = {},
            onShare = { _, _ -> },
            onVideoClick = { },
            onBrokerContact = { _, _, _ -> },
            onRetry = {},
            onRestyleIntroSeen = {},
        )
    }
}

/**
 * Builds the same TEASER full-screen state as the preceding preview. Its Success state holds a
 * listingPage, so the broker promo click is only wired when that page is a ListingPage.
 */
@ScreenshotTestPreview
@Composable
fun HqBrandedFullscreenImageGalleryBrokerContactPromoScreenPreview() {
    NestApp {
        ImageGalleryScreen(
            uiState = Result.Success(
                getImageGalleryUiStateForPreview(
                    data = ImageGalleryState.Standard.TEASER,
                    isFullScreen = true,
                )
            ),
            onImageClick = { _, _, _ -> },
            onEnterFullScreen = {},
            onBack = {},
            onShare = { _, _ -> },
            onVideoClick = { },
            onBrokerContact = { _, _, _ -> },
            onRetry = {},
            onRestyleIntroSeen = {},
        )
    }
}

/**
 * Deactivated gallery data drives the deactivated rendering.
 */
@ScreenshotTestPreview
@Composable
fun DeactivatedImageGalleryScreenPreview() {
    // Deactivated sample data with default flags, not full screen.
    NestApp {
        ImageGalleryScreen(
            uiState = Result.Success(
                getImageGalleryUiStateForPreview(
                    data = ImageGalleryState.Deactivated.SAMPLE,
                )
            ),
            onImageClick = { _, _, _ -> },
            onEnterFullScreen = {},
            onBack = {},
            onShare = { _, _ -> },
            onVideoClick = { },
            onBrokerContact = { _, _, _ -> },
            onRetry = {},
            onRestyleIntroSeen = {},
        )
    }
}
