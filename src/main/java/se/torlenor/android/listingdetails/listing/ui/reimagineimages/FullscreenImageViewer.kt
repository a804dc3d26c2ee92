/*
 * Shows one Image full screen with pinch zoom, either inside a Dialog through
 * FullscreenImageDialog or embedded through FullscreenImageViewer. The dialog passes its dismiss
 * callback to the viewer as the back action, so the top bar's navigation click, a system back
 * press and dialog dismissal all end in the same callback.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarVariant
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import androidx.compose.ui.window.DialogProperties
import unnamed.LocalAnimatedVisibilityScope
import unnamed.LocalSharedTransitionScope
import unnamed.NestPreview
import unnamed.R
import net.engawapg.lib.zoomable.ScrollGesturePropagation
import androidx.compose.ui.platform.testTag

/**
 * Test tag on the viewer's Scaffold, used by UI tests to find the fullscreen viewer.
 */
internal const val FULLSCREEN_IMAGE_VIEWER_TAG = "FULLSCREEN_IMAGE_VIEWER_TAG"

@Composable
internal fun FullscreenImageDialog(image: Image, onDismissRequest: () -> Unit) {
    // With usePlatformDefaultWidth off, the dialog content can fill the whole screen width instead
    // of a standard dialog's width.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Both scopes are provided as null inside the dialog, so nothing composed in it sees a
        // shared-transition or animated-visibility scope from the caller.
        CompositionLocalProvider(
            LocalSharedTransitionScope provides null,
            LocalAnimatedVisibilityScope provides null,
        ) {
            FullscreenImageViewer(image = image, onBackClick = onDismissRequest)
        }
    }
}

@Composable
internal fun FullscreenImageViewer(image: Image, onBackClick: () -> Unit, modifier: Modifier = Modifier) {
    // System back presses while the viewer is composed call onBackClick, the same action as the
    // top bar's navigation click.
    BackHandler(onBack = onBackClick)
    // Only the Scaffold's top and bottom paddings reach the content Box, so the image clears the
    // top bar but still spans the full width.
    Scaffold(
        modifier = modifier.fillMaxSize().testTag(FULLSCREEN_IMAGE_VIEWER_TAG),
        containerColor = NestTheme.colors.background.fullscreen,
        topBar = {
            NestTopAppBar(
                variant = NestTopAppBarVariant.Transparent,
                onNavigationClick = onBackClick,
            )
        },
        content = { paddings ->
            val state = rememberZoomState(maxScale = 5f)
            Box(
                modifier = Modifier
                    .background(NestTheme.colors.background.fullscreen)
                    .padding(top = paddings.calculateTopPadding(), bottom = paddings.calculateBottomPadding())
                    .fillMaxSize(),
            ) {
                // The zoom state caps scaling at 5x, and ContentEdge passes scroll gestures to
                // parents only once the zoomed image reaches its edge.
                ScalingImage(
                    image = image,
                    modifier = Modifier.zoomable(state, scrollGesturePropagation = ScrollGesturePropagation.ContentEdge),
                    contentDescription = stringResource(id = R.string.restyle_variant_fullscreen_content_description),
                )
            }
        },
    )
}

/**
 * Preview of the viewer with Image.sample and a back action that does nothing.
 */
@ThemesPreview
@Composable
private fun FullscreenImageViewerPreview() {
    NestPreview {
        FullscreenImageViewer(
            image = Image.sample,
            onBackClick = {},
        )
    }
}
