/*
 * Adds share and favourite actions to a top app bar row. Each action appears only when its input
 * is non-null. The favourite action takes its icon and label from isSaved and asks
 * onToggleFavourite to toggle. It passes a callback that shows errorMessage in a snackbar through
 * showErrorMessage, then tracks the requested state for listingId.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.R.string as StringRes
import se.torlenor.android.ui.nest.components.appbar.NestTopAppBarAction
import se.torlenor.android.ui.nest.theme.NestTheme
import tracking.ImageGalleryTracker

@Composable
internal fun RowScope.VerticalImageGalleryTopBarActions(
    onShare: (() -> Unit)?,
    isSaved: Boolean?,
    onToggleFavourite: ((doOnError: () -> Unit) -> Unit),
    scope: CoroutineScope,
    errorMessage: String,
    imageGalleryTracker: ImageGalleryTracker,
    listingId: String,
    snackbarHostState: SnackbarHostState,
) {
    // A null onShare leaves the share button out entirely.
    onShare?.let {
        NestTopAppBarAction(
            icon = NestTheme.icons.share,
            label = stringResource(StringRes.common_share),
            onClick = {
                it.invoke()
                imageGalleryTracker.trackShareClick()
            },
            modifier = Modifier
                .testTag("SHARE_LISTING_TAG"),
        )
    }

    // A null isSaved leaves the favourite button out. True shows a filled icon with the delete
    // label, and false shows an outline icon with the save label.
    isSaved?.let {
        NestTopAppBarAction(
            icon = if (it) {
                NestTheme.icons.favouriteFilled
            } else {
                NestTheme.icons.favouriteOutline
            },
            label = stringResource(
                if (it) {
                    StringRes.common_delete
                } else {
                    StringRes.common_save
                },
            ),
            onClick = {
                onToggleFavourite {
                    // The error callback is handed to onToggleFavourite, which decides when to run
                    // it. Tracking below happens as soon as that call returns, even if the toggle
                    // fails later. The tracked !it is the requested state, so a saved listing
                    // (true) is tracked as false.
                    showErrorMessage(scope, snackbarHostState, errorMessage)
                }
                imageGalleryTracker.trackFavouriteToggle(!it, listingId)
            },
            modifier = Modifier
                .testTag("SAVE_LISTING_TAG"),
        )
    }
}

/**
 * showSnackbar suspends until the snackbar is dismissed, so it runs in a coroutine launched in the
 * caller's scope. This lets the click handler return at once.
 */
private fun showErrorMessage(
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    scope.launch {
        snackbarHostState.showSnackbar(message)
    }
}
