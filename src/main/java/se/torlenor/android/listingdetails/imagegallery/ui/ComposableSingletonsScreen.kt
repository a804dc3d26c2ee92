/*
 * Builds composable lambdas for image gallery screen previews, created once per object, each
 * wrapping one preview function below with a fixed key and tracked set to false. All seven keys
 * differ from one another. Six of the previews render ImageGalleryScreen with a Result3.Success
 * state from getImageGalleryUiStateForPreview. They vary only the sample listing, which of three
 * show flags is passed, and, in one case, the selected image. Every callback in those previews
 * does nothing. The padding preview differs from the rest: it forwards the PaddingValues it is
 * given to LoginLoadingIndicator.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import se.torlenor.android.corelisting.model.ActiveListing
import se.torlenor.android.corelisting.model.ProjectListing
import unnamed.DeactivatedListing
import unnamed.LoginLoadingIndicator
import unnamed.Result as Result3

// Preview screens are held in singleton composable lambdas so each one is created only once.
internal object `ComposableSingletons$ImageGalleryScreenKt` {
    /**
     * Unlike the other fields, this lambda takes one PaddingValues parameter and passes it
     * unchanged to the padding preview.
     */
    internal val `lambda$-267958305`: @Composable (PaddingValues) -> Unit = composableLambdaInstance(
        key = -267958305,
        tracked = false,
    ) @Composable { paddingValues: PaddingValues ->
        ImageGalleryScreenPaddingPreview(
            paddingValues = paddingValues,
        )
    } as @Composable (PaddingValues) -> Unit

    /**
     * This field renders only the listing argument; every show flag keeps the default of
     * getImageGalleryUiStateForPreview.
     */
    internal val `lambda$1407882077`: @Composable () -> Unit = composableLambdaInstance(
        key = 1407882077,
        tracked = false,
    ) @Composable {
        ImageGalleryScreenDefaultStatePreview()
    } as @Composable () -> Unit

    internal val `lambda$96437856`: @Composable () -> Unit = composableLambdaInstance(
        key = 96437856,
        tracked = false,
    ) @Composable {
        ImageGalleryScreenMixedStatePreview()
    } as @Composable () -> Unit

    internal val `lambda$-1330348699`: @Composable () -> Unit = composableLambdaInstance(
        key = -1330348699,
        tracked = false,
    ) @Composable {
        ImageGalleryScreenFullStatePreview()
    } as @Composable () -> Unit

    internal val `lambda$-1319304515`: @Composable () -> Unit = composableLambdaInstance(
        key = -1319304515,
        tracked = false,
    ) @Composable {
        ImageGalleryScreenCopyStatePreview()
    } as @Composable () -> Unit

    internal val `lambda$702926514`: @Composable () -> Unit = composableLambdaInstance(
        key = 702926514,
        tracked = false,
    ) @Composable {
        ImageGalleryScreenProjectPreview()
    } as @Composable () -> Unit

    /**
     * This field wraps the preview built on a deactivated listing.
     */
    internal val `lambda$704581805`: @Composable () -> Unit = composableLambdaInstance(
        key = 704581805,
        tracked = false,
    ) @Composable {
        ImageGalleryScreenEmptyStatePreview()
    } as @Composable () -> Unit

    @Composable
    fun ImageGalleryScreenPaddingPreview(paddingValues: PaddingValues) {
        // The received padding is turned into a modifier, so the indicator is inset by exactly
        // those values, and no gallery state is involved.
        LoginLoadingIndicator(
            modifier = Modifier.padding(paddingValues = paddingValues),
        )
    }

    /**
     * This is the active sample listing with all three show flags set to true, the widest flag
     * combination among these previews.
     */
    @Composable
    fun ImageGalleryScreenFullStatePreview() {
        // Result3 is the alias for unnamed.Result, which keeps it apart from kotlin.Result,
        // imported by default. Wrapping the state in Success hands the screen data that is already
        // loaded.
        ImageGalleryScreen(
            uiState = Result3.Success(
                data = getImageGalleryUiStateForPreview(
                    listing = ActiveListing.sample(),
                    showDeactivateConnection = true,
                    showAnnounceRemove = true,
                    showOpenList = true,
                ),
            ),
            copyImageUrl = { _, _, _ -> },
            onNavigateBack = {},
            onLoginClick = {},
            onSnackbarAnnounced = { _, _ -> },
            onImageClick = { _ -> },
            announceAddedToContract = { _, _, _ -> },
            onTrackScreenView = {},
        )
    }

    /**
     * This preview uses a DeactivatedListing sample and sets showDeactivateConnection to false
     * explicitly. The other two flags keep their defaults.
     */
    @Composable
    fun ImageGalleryScreenEmptyStatePreview() {
        ImageGalleryScreen(
            uiState = Result3.Success(
                data = getImageGalleryUiStateForPreview(
                    listing = DeactivatedListing.sample(),
                    showDeactivateConnection = false,
                ),
            ),
            copyImageUrl = { _, _, _ -> },
            onNavigateBack = {},
            onLoginClick = {},
            onSnackbarAnnounced = { _, _ -> },
            onImageClick = { _ -> },
            announceAddedToContract = { _, _, _ -> },
            onTrackScreenView = {},
        )
    }

    /**
     * This is the baseline: an active sample with no flags passed, so every option comes from the
     * builder's defaults.
     */
    @Composable
    fun ImageGalleryScreenDefaultStatePreview() {
        ImageGalleryScreen(
            uiState = Result3.Success(
                data = getImageGalleryUiStateForPreview(
                    listing = ActiveListing.sample(),
                ),
            ),
            copyImageUrl = { _, _, _ -> },
            onNavigateBack = {},
            onLoginClick = {},
            onSnackbarAnnounced = { _, _ -> },
            onImageClick = { _ -> },
            announceAddedToContract = { _, _, _ -> },
            onTrackScreenView = {},
        )
    }

    /**
     * The arguments match the default-state preview except for the ProjectListing sample, so any
     * difference on screen comes from the listing type alone.
     */
    @Composable
    fun ImageGalleryScreenProjectPreview() {
        ImageGalleryScreen(
            uiState = Result3.Success(
                data = getImageGalleryUiStateForPreview(
                    listing = ProjectListing.sample(),
                ),
            ),
            copyImageUrl = { _, _, _ -> },
            onNavigateBack = {},
            onLoginClick = {},
            onSnackbarAnnounced = { _, _ -> },
            onImageClick = { _ -> },
            announceAddedToContract = { _, _, _ -> },
            onTrackScreenView = {},
        )
    }

    /**
     * The flags match the full-state preview, so the selected image is the only difference between
     * the two.
     */
    @Composable
    fun ImageGalleryScreenCopyStatePreview() {
        ImageGalleryScreen(
            uiState = Result3.Success(
                data = getImageGalleryUiStateForPreview(
                    listing = ActiveListing.sample(),
                    showDeactivateConnection = true,
                    showAnnounceRemove = true,
                    showOpenList = true,
                ).copy(
                    selectedImageIndex = 3,
                ),
            ),
            copyImageUrl = { _, _, _ -> },
            onNavigateBack = {},
            onLoginClick = {},
            onSnackbarAnnounced = { _, _ -> },
            onImageClick = { _ -> },
            announceAddedToContract = { _, _, _ -> },
            onTrackScreenView = {},
        )
    }

    /**
     * showDeactivateConnection and showOpenList are on. showAnnounceRemove is omitted, so it keeps
     * the builder default. This sits between the default and full previews.
     */
    @Composable
    fun ImageGalleryScreenMixedStatePreview() {
        ImageGalleryScreen(
            uiState = Result3.Success(
                data = getImageGalleryUiStateForPreview(
                    listing = ActiveListing.sample(),
                    showDeactivateConnection = true,
                    showOpenList = true,
                ),
            ),
            copyImageUrl = { _, _, _ -> },
            onNavigateBack = {},
            onLoginClick = {},
            onSnackbarAnnounced = { _, _ -> },
            onImageClick = { _ -> },
            announceAddedToContract = { _, _, _ -> },
            onTrackScreenView = {},
        )
    }
}
