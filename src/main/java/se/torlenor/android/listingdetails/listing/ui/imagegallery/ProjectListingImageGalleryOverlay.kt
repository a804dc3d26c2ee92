/*
 * Draws the overlay for a project listing gallery inside a Box. When the sales start counter is
 * visible, a full-width top row shows the counter and the image count tag side by side. Otherwise
 * only the count tag is drawn, at the bottom centre. Both cases build the count tag from the pager
 * state and the size of the content items.
 */
package se.torlenor.android.listingdetails.listing.ui.imagegallery

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.listingdetails.imagegallery.model.ImageGalleryState
import se.torlenor.android.listingdetails.listing.ui.project.SalesStartOverlay
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.ImageCountTag

@Composable
fun BoxScope.ProjectListingImageGalleryOverlay(
    content: ImageGalleryState.Project,
    state: PagerState
) {
    // A null salesStartCounter falls back to false through the elvis operator, so the else branch
    // shows the bottom count tag.
    when {
        // A visible sales start counter is shown at the top, next to the image count
        content.salesStartCounter?.visible ?: false -> Row(Modifier.fillMaxWidth().padding(NestTheme.size.padding).align(Alignment.TopStart)) {
            // The weight of 1f lets the counter take the width the spacer and the tag leave over,
            // which pushes the tag to the row's end.
            SalesStartOverlay(
                counter = content.salesStartCounter,
                modifier = Modifier.weight(1f)
            )
            Spacer(modifier = Modifier.width(NestTheme.size.padding))
            ImageCountTag(
                state = state,
                modifier = Modifier.align(Alignment.CenterVertically),
                imageCount = content.items.size
            )
        }
        else -> ImageCountTag(
            state = state,
            modifier = Modifier.align(Alignment.BottomCenter).padding(NestTheme.size.padding),
            imageCount = content.items.size
        )
    }
}
