/*
 * Draws a tappable thumbnail with rounded corners for a visited listing, with an optional blur on
 * its image, plus two theme previews. The box clips to the theme shape, fills the theme
 * background, and merges its semantics so that screen readers announce it as one button. The image
 * is drawn only when one is given.
 */
package se.torlenor.android.explore.ui.sections.visitedlistings.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp

@Composable
fun VisitedListingThumbnail(
    listing: Image?,
    applyBlur: Boolean,
    listingAddress: String,
    onListingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background and clickable, so both the fill and the press ripple stay
    // inside the large corner shape.
    Box(
        modifier = modifier
            .clip(NestTheme.shape.corners.large)
            .background(
                color = NestTheme.colors.background.primary,
            )
            .semantics(mergeDescendants = true) {
                // The address is the only spoken label, since mergeDescendants folds any child
                // semantics into this node.
                contentDescription = listingAddress
                role = Role.Button
            }
            .clickable(
                onClick = onListingClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Nothing is drawn inside the thumbnail when there is no image
        if (listing != null) {
            // The image fills the clipped box. The 16.dp blur is chained only when applyBlur is
            // true; otherwise an empty Modifier adds nothing.
            ScalingImage(
                image = listing,
                modifier = Modifier.fillMaxSize().then(if (applyBlur) Modifier.blur(16.dp) else Modifier),
            )
        }
    }
}

@ThemesPreview
@Composable
fun VisitedListingThumbnailPreview() {
    NestApp {
        VisitedListingThumbnail(
            listing = Image.sample,
            applyBlur = false,
            listingAddress = "",
            onListingClick = {},
        )
    }
}

/**
 * This preview uses the same sample image with applyBlur set to true, so it can be compared with
 * the unblurred preview.
 */
@ThemesPreview
@Composable
fun VisitedListingThumbnailBlurredPreview() {
    NestApp {
        VisitedListingThumbnail(
            listing = Image.sample,
            applyBlur = true,
            listingAddress = "",
            onListingClick = {},
        )
    }
}
