/*
 * Shows a broker tip's images as a swipeable pager, and shows nothing at all when the image list
 * is empty. One remembered pager state drives everything else: a click on the column reports the
 * visible page, a snapshot-flow effect turns page changes into next or previous callbacks, and the
 * dot indicator follows the current page. Inside one clipped box the images, a tag, a bottom
 * gradient and the indicator are stacked, with later children drawn on top.
 */
package se.torlenor.android.resultlist.ui.brokertips

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import se.torlenor.android.apollo.type.ActivePackage
import se.torlenor.android.apollo.type.HousingFormEnum
import se.torlenor.android.apollo.type.HousingFormGroup
import se.torlenor.android.apollo.type.ListingCardRecordTypeEnum
import se.torlenor.android.domain.dtos.BrokerTip
import se.torlenor.android.ui.nest.components.dotindicator.NestImageCarouselPageIndicator
import se.torlenor.android.ui.nest.components.tag.NestDisplayTag
import se.torlenor.android.ui.nest.components.tag.NestDisplayTagParams
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

import resources.R

import housing.HousingForm

/**
 * Sample listing passed to the preview composable at the end.
 */
internal val brokerTipItem = BrokerTip(
            null, null, null, null,
            HousingForm(name = "Jane Doe", group = HousingFormGroup.VACATION_HOMES, code = HousingFormEnum.OTHER),
            "1", listOf(), null,
            "tibique", null, null, "TRYGGT OCH FAMILJEVÄNLIGT OMRÅDE",
            false, ActivePackage.PLUS, null, null,
            ListingCardRecordTypeEnum.COMMON, "Steve Buscemi", "https://",
            listOf(), listOf(), "Somewhere over the rainbow", "persecuti",
            "1232", "1232", "1232")

@Composable
fun BrokerTipCarousel(
    modifier: Modifier,
    item: BrokerTip,
    onBrokerTipSlideNext: (Int) -> Unit,
    onBrokerTipSlidePrevious: (Int) -> Unit,
    images: List<String>,
    onGalleryClick: (BrokerTip, Int) -> Unit,
    imageHeight: Dp
) {
    if(images.isNotEmpty()){
        // The top 60% of the height stays transparent and then darkens to 40% black at the bottom
        // edge. For a 200dp image the darkening starts at 120dp, behind where the indicator sits.
        val gradientBrush = Brush.verticalGradient(
            colorStops = *arrayOf(
                0.6F to Color.Transparent,
                1F to Color.Black.copy(alpha = 0.4F)
            )
        )
        // The page count is given as a lambda, so the pager's count follows the current size of
        // images.
        val pagerState = rememberPagerState { images.size }
        Column(
            modifier = modifier.clickable {
                // Reads the page at click time, so the gallery opens on the visible image. This
                // index is 0-based, unlike the 1-based slide callbacks.
                onGalleryClick(item, pagerState.currentPage)
                             },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Starts at 0 to match the pager's first page. Because of this, the flow's first
            // emission (page 0) triggers no callback.
            val previousPage = remember { mutableIntStateOf(0) }
            // Reports page swipes with the 1-based number of the new page
            LaunchedEffect(pagerState) {
                // Keyed on the remembered pager state, so recompositions don't restart collection.
                // Direction comes only from comparing with the last seen page.
                snapshotFlow { pagerState.currentPage }.collect { page ->
                    if (page != previousPage.intValue) {
                        if (previousPage.intValue < page) {
                            // Example: a swipe from page 0 to page 1 calls
                            // onBrokerTipSlideNext(2). A jump over several pages still makes a
                            // single call.
                            onBrokerTipSlideNext(page + 1)
                        } else {
                            onBrokerTipSlidePrevious(page + 1)
                        }
                        // Updated only after the comparison, so the next emission is judged
                        // against this page.
                        previousPage.intValue = page
                    }
                }
            }
            // Clipping the outer box gives the overlays the same container corners as the pager.
            Box(modifier = Modifier.clip(NestTheme.shape.container)) {
                HorizontalPager(
                    state = pagerState,
                ) { page ->
                    val imageRequestBuilder = ImageRequest.Builder(LocalContext.current).data(images[page])
                    // Each page builds its own request, rounding the loaded image's corners and
                    // showing the loading drawable until it arrives.
                    imageRequestBuilder.transformations(RoundedCornersTransformation(radius = TorlenorSize.image_corner_radius_float))
                    imageRequestBuilder.placeholder(R.drawable.bg_loading_property_image)
                    val painter = rememberAsyncImagePainter(imageRequestBuilder.build())
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.height(imageHeight),
                        contentScale = ContentScale.FillWidth
                    )
                }

                // Drawn over the image at the top-left, inside the transparent part of the
                // gradient.
                NestDisplayTag(
                    params = NestDisplayTagParams(
                        text = stringResource(id = R.string.search_result_paid_position),
                        style = NestDisplayTagParams.TagStyle.IMAGE
                    ),
                    modifier = Modifier.padding(NestTheme.size.spacing)
                )

                // matchParentSize takes the box's size as set by the pager without changing its
                // measurement.
                Box(Modifier
                    .matchParentSize()
                    .background(brush = gradientBrush))

                // The indicator is drawn last, above the gradient, and only when there is more
                // than one image to page through.
                if (images.size > 1) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = NestTheme.size.spacing),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        NestImageCarouselPageIndicator(
                            numberOfPages = images.size,
                            currentPage = pagerState.currentPage
                        )
                    }
                }
            }
        }
    }
}

@Composable
@ThemesPreview
fun CardMediaCarouselBrokerPreview(){
    NestApp {
        // Because images is empty here, BrokerTipCarousel emits no UI inside the theme wrapper.
        BrokerTipCarousel(
            modifier = Modifier,
            item = brokerTipItem,
            onBrokerTipSlideNext = { },
            onBrokerTipSlidePrevious = { },
            images = emptyList(),
            onGalleryClick = { _, _ -> },
            imageHeight = 1.dp)
    }
}
