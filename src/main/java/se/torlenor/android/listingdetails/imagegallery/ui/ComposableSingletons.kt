/*
 * Wraps two gallery-content previews in composable lambdas stored as fields of a single object, so
 * each lambda instance is built once, when the object initializes, and is then reused. Each field
 * hands its block to composableLambdaInstance with a fixed key and tracked set to false. Both
 * preview functions render ImageGalleryContent from ImageGalleryUiState.default with callbacks
 * that do nothing.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryUiState

// Preview content is held in singleton composable lambdas so each one is created only once.
internal object `ComposableSingletons$ImageGalleryContentKt` {
    internal val `lambda$1930858459`: @Composable () -> Unit = composableLambdaInstance(
        key = 1930858459,
        tracked = false,
    ) @Composable {
        ImageGalleryContentDefaultPreview()
    } as @Composable () -> Unit

    internal val `lambda$-1598454314`: @Composable () -> Unit = composableLambdaInstance(
        key = -1598454314,
        tracked = false,
    ) @Composable {
        ImageGalleryContentPreview()
    } as @Composable () -> Unit

    @Composable
    fun ImageGalleryContentPreview() {
        // The announce-added callback takes three arguments and ignores them.
        ImageGalleryContent(
            uiState = ImageGalleryUiState.default,
            onImageClick = {},
            onListingTypeChange = {},
            onOpenImageFullscreen = {},
            onAnnounceAddedToContract = { _, _, _ -> },
            onAnnounceDeletedFromContract = {},
            onNavigateBack = {},
            onTrackScreenView = {},
        )
    }

    @Composable
    fun ImageGalleryContentDefaultPreview() {
        ImageGalleryContent(
            uiState = ImageGalleryUiState.default,
            onImageClick = {},
            onListingTypeChange = {},
            onOpenImageFullscreen = {},
            onAnnounceAddedToContract = { _, _, _ -> },
            onAnnounceDeletedFromContract = {},
            onNavigateBack = {},
            onTrackScreenView = {},
        )
    }
}
