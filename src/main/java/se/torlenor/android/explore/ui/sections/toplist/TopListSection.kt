/*
 * Renders a top-list section in one of four states held by a Resource. With data, it shows a
 * heading and a horizontal pager of square image cards, each with a bottom gradient behind centred
 * white caption lines. An error shows the heading and a danger banner whose button calls onRetry;
 * loading shows a fixed-height indicator; empty draws nothing. A card click reports the hit's
 * index, the hit itself and the list's category to the caller.
 */
package se.torlenor.android.explore.ui.sections.toplist

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import se.torlenor.android.explore.data.TopListCategory
import se.torlenor.android.ui.components.image.ScalingImage
import se.torlenor.android.ui.components.pager.PeekingHorizontalPager
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.TranslationProvider
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.ListScope
import se.torlenor.android.domain.imageloading.Image
import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import unnamed.R
import unnamed.Resource
import unnamed.TopList
import androidx.compose.ui.draw.clip
import unnamed.spaceMedium
import unnamed.spaceSmall

/**
 * A ratio of 1 makes each card's height equal its width, so every card is square.
 */
private const val CARD_ASPECT_RATIO = 1f
/**
 * The gradient covers the bottom third of a card; for a 300 px card that is 0.33 × 300 = 99 px.
 */
private const val GRADIENT_HEIGHT_FRACTION = 0.33f

@Composable
fun TopListSection(
    topListResource: Resource<TopList>,
    onItemClick: (Int, ListScope, TopListCategory) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        when (topListResource) {
            is Resource.Data -> {
                val topList = topListResource.value
                // Column's content lambda is inline, so this return leaves TopListSection itself.
                // With 6 hits, only the log line appears and the Column stays empty, with no
                // heading either; with 5 hits, the section renders normally.
                if (topList.hits.size > 5) {
                    Log.e("TopListSection", "TopListSection only supports up to 5 items")
                    return
                }

                // The page count is read from the lambda, so it follows the current hits size
                // while the remembered state keeps the selected page across recompositions.
                val pagerState = rememberPagerState { topList.hits.size }

                // The visible heading comes from the toplist_title string resource, shown inside
                // TranslationProvider along with the list's own title.
                TranslationProvider(unTranslatedString = topList.title) {
                    Text(text = stringResource(R.string.toplist_title))
                }

                spaceSmall()

                // Each page shows one card and looks up its hit by index from the same list that
                // sized the pager.
                PeekingHorizontalPager(
                    visibleItems = 1,
                    state = pagerState,
                    list = topList.hits
                ) { _, _, index ->
                    val hit = topList.hits[index]
                    // Clipping comes before clickable, so the card's image and its press
                    // indication are both cut to the theme's medium shape.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(CARD_ASPECT_RATIO)
                            .clip(NestTheme.shape.shapes.medium)
                            .clickable { onItemClick(index, hit, topList.category) }
                    ) {
                        // The image is drawn first, so the gradient and captions after it are
                        // painted on top.
                        ScalingImage(
                            image = hit.preview,
                            resizeParentToImageAspectRatio = false
                        )
                        // Darkening gradient at the bottom that keeps the captions readable
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .fillMaxHeight(fraction = GRADIENT_HEIGHT_FRACTION)
                                .background(
                                    brush = Brush.verticalGradient(
                                        colors = listOf(
                                            Color.Black.copy(alpha = 0.0f),
                                            Color.Black.copy(alpha = 0.6f)
                                        )
                                    )
                                )
                        ) {
                            // The caption column sits at the bottom of the gradient, lifted by
                            // small padding, with the vertical line above the subtitle.
                            Column(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = NestTheme.size.spaceSmall),
                                verticalArrangement = Arrangement.Top
                            ) {
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = hit.vertical,
                                    color = NestTheme.colors.text.colorTextConstantwhite,
                                    textAlign = TextAlign.Center,
                                    style = NestTheme.typography.titleMedium
                                )
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = hit.subtitle,
                                    color = NestTheme.colors.text.colorTextConstantwhite,
                                    textAlign = TextAlign.Center,
                                    style = NestTheme.typography.labelSmall
                                )
                            }
                        }
                    }
                }
            }
            // An empty resource adds no children, so only the outer Column with the caller's
            // modifier remains.
            Resource.Empty -> { /* no-op */ }
            is Resource.Error -> {
                // The error heading uses the same string resource as the data state but is not
                // wrapped in TranslationProvider and gets horizontal padding.
                Text(
                    modifier = Modifier.padding(horizontal = NestTheme.size.spaceNormal),
                    text = stringResource(R.string.toplist_title),
                    style = NestTheme.typography.titleMedium,
                    color = NestTheme.colors.text.primary
                )

                spaceMedium()

                // The retry button only invokes onRetry; it is up to the caller to reload and pass
                // in a new resource.
                NestBanner(
                    modifier = Modifier.padding(horizontal = NestTheme.size.spaceNormal),
                    config = BannerConfig(
                        variant = BannerConfig.Variant.Danger,
                        bottomAccessory = AccessoryLayout.Button(
                            label = stringResource(R.string.common_retry),
                            onClick = onRetry,
                            buttonVariant = ButtonVariant.Secondary
                        ),
                        title = stringResource(R.string.common_error_title),
                        subtitle = stringResource(R.string.error_common_message)
                    )
                )
            }
            Resource.Loading -> {
                // The fixed height reserves vertical space for the section while data loads.
                LoginLoadingIndicator(
                    modifier = Modifier.height(NestTheme.size.spaceLargest)
                )
            }
        }
    }
}

/**
 * Previews the data state in every theme that ThemesPreview provides.
 */
@ThemesPreview
@Composable
internal fun TopListSectionPreview() {
    NestApp {
        // A single hit keeps the list under the five-item limit, so the pager is rendered instead
        // of the early return.
        val topList = TopList(
            title = "Vintrst",
            category = TopListCategory.COASTAL_VACATION_HOMES,
            hits = listOf(ListScope("1", "Villa", "Stockholm", Image.sample, null, null))
        )

        TopListSection(
            topListResource = Resource.Data(topList),
            onItemClick = { _, _, _ -> },
            onRetry = {}
        )
    }
}

@ThemesPreview
@Composable
internal fun TopListSectionErrorPreview() {
    NestApp {
        // Previews the error state, with the heading and the retry banner, using a default
        // Resource.Error.
        TopListSection(
            topListResource = Resource.Error(),
            onItemClick = { _, _, _ -> },
            onRetry = {}
        )
    }
}
