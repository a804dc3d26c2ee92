/*
 * Renders one entry of a vertical image gallery list. When the entry at index 1 has both a
 * thumbnail url and a video url, it shows a video thumbnail, tracks its impression and tracks its
 * clicks. Otherwise it shows a scaled entry from images, found through imageListIndex, as a
 * clickable shared element. The impression flag is a MutableState held by the caller, so it
 * outlives this item's composition and recycling.
 */
package se.torlenor.android.listingdetails.imagegallery.ui

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import gallery.imageListIndex
import locals.LocalAnimatedVisibilityScope
import locals.LocalImageScaler
import locals.LocalSharedTransitionScope
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.ui.components.fillWidthOrContentMaxSize
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.components.video.VideoThumbnail
import tracking.ImageGalleryTracker

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
internal fun LazyItemScope.VerticalImageGalleryItem(
    index: Int,
    thumbnailUrl: String?,
    videoUrl: String?,
    hasVideoThumbnailTrackedImpression: MutableState<Boolean>,
    imageGalleryTracker: ImageGalleryTracker,
    onThumbnailClick: (String) -> Unit,
    images: List<Image>,
    onClickListImage: (Int) -> Unit,
) {
    // The item at position 1 shows the video thumbnail when both urls are present
    if (index == 1 && thumbnailUrl != null && videoUrl != null) {
        // Keyed on index, the effect runs when the item enters composition. The shared flag keeps
        // the impression from being reported again when the item scrolls away and comes back.
        LaunchedEffect(key1 = index) {
            if (hasVideoThumbnailTrackedImpression.value.not()) {
                hasVideoThumbnailTrackedImpression.value = true
                // The position is reported 1-based, so the slot at index 1 is tracked as 2.
                imageGalleryTracker.trackVideoThumbnailImpression(index + 1)
            }
        }

        VideoThumbnail(
            thumbnailUrl = thumbnailUrl,
            videoUrl = videoUrl,
            onClick = {
                imageGalleryTracker.trackVideoThumbnailClick()
                onThumbnailClick(it)
            },
            modifier = Modifier.fillWidthOrContentMaxSize(fillWidth = true),
        )
    } else {
        // An enclosing layout must provide both composition locals. If either is absent, the !!
        // throws.
        with(LocalSharedTransitionScope.current!!) {
            // The list index is mapped into images through imageListIndex with both urls. The
            // shared-element key stays the raw list index, so the matching element elsewhere must
            // use that same key.
            ScalingImage(
                image = images[index.imageListIndex(thumbnailUrl, videoUrl)],
                imageScaler = LocalImageScaler.current,
                modifier = Modifier
                    .fillWidthOrContentMaxSize(fillWidth = true)
                    .sharedElement(
                        rememberSharedContentState(index),
                        LocalAnimatedVisibilityScope.current!!,
                    )
                    .clickable(onClick = { onClickListImage(index) }),
            )
        }
    }
}
