/*
 * Composable views for a list of image URLs: a fullscreen gallery that swipes horizontally between
 * pinch-zoomable images under a close button, and a fixed-size clickable thumbnail. Images load
 * asynchronously through Coil painters. In the gallery, the pager state and one zoom state are
 * remembered across recompositions, and the zoom state is shared by every page. Both views report
 * clicks as the image's list index.
 */
package se.torlenor.android.imagegallery.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.rememberAsyncImagePainter
import se.torlenor.android.R.drawable as DrawableIds
import se.torlenor.android.R.string as ResourceStrings
import kotlinx.coroutines.delay
import net.engawapg.lib.zoomable.ScrollGesturePropagation
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import theme.colorScheme

/**
 * pageCount reads imageUrls.size through a lambda, so the pager's page indices always match the
 * indices used on imageUrls inside the page content.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FullscreenImageGallery(
    imageUrls: List<String>,
    initialPage: Int,
    modifier: Modifier,
    closeIconHighContrast: Boolean,
    onCloseClick: () -> Unit,
    onClick: (Int) -> Unit,
) {
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        initialPageOffsetFraction = 0f,
        pageCount = { imageUrls.size },
    )
    val maxScale = 5f
    // One zoom state serves every page, with zoom capped at 5x.
    val zoomState = rememberZoomState(maxScale = maxScale)

    // Resets the zoom whenever the current page changes.
    val page = pagerState.currentPage
    // Because the zoom state is shared, a zoom left on one page would carry over to the next
    // without this reset.
    LaunchedEffect(page) {
        zoomState.reset()
    }

    // Scrolls to the initial page after a short delay.
    LaunchedEffect(key1 = initialPage) {
        // Remembered pager state ignores a later change to initialPage, so this effect, keyed on
        // initialPage, moves the pager to the new page after waiting 300 ms.
        delay(300)
        pagerState.animateScrollToPage(initialPage)
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
        ) { index ->
            val imageUrl = imageUrls[index]
            // With ContentEdge, a horizontal drag pans a zoomed image first and passes to the
            // pager only once the image edge is reached.
            Image(
                painter = rememberAsyncImagePainter(
                    model = imageUrl,
                ),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .zoomable(
                        zoomState = zoomState,
                        scrollGesturePropagation = ScrollGesturePropagation.ContentEdge,
                    )
                    .clickable(
                        onClick = { onClick(index) },
                    ),
                contentScale = ContentScale.Fit,
            )
        }

        // The tint comes from the contrast icon color when closeIconHighContrast is true,
        // otherwise from the default icon color.
        IconButton(onClick = onCloseClick, modifier = Modifier.layoutId("cancel_button")) {
            Icon(
                painter = painterResource(DrawableIds.ic_icon_close),
                contentDescription = stringResource(id = ResourceStrings.common_close),
                tint = if (closeIconHighContrast) colorScheme.contrastIconColor() else TorlenorColors.defaultIconColor(),
            )
        }
    }
}

/**
 * The image is fitted inside a fixed thumbnail box, keeping its aspect ratio, and index is passed
 * back unchanged on click.
 */
@Composable
fun ImageGalleryThumbView(
    imageUrl: String,
    index: Int,
    onClick: (Int) -> Unit,
) {
    Image(
        painter = rememberAsyncImagePainter(
            model = imageUrl,
        ),
        contentDescription = null,
        modifier = Modifier
            .height(TorlenorSize.gallery_thumbnail_height)
            .width(TorlenorSize.gallery_thumbnail_width)
            .clickable(onClick = { onClick(index) }),
        contentScale = ContentScale.Fit,
    )
}
