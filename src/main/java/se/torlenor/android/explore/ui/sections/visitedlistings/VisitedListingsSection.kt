/*
 * Shows the visited listings as one section, chosen by the state of a Resource. With data it shows
 * a subheading over a peeking horizontal pager of thumbnails. On error it shows a subheading and a
 * danger banner with a retry button. While loading it shows a progress indicator, and when empty
 * it shows nothing. Card clicks and retries go back to the caller through onCardClick and onRetry,
 * so the section holds no state of its own beyond the pager position.
 */
package se.torlenor.android.explore.ui.sections.visitedlistings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.explore.R
import se.torlenor.android.explore.ui.sections.visitedlistings.component.VisitedListingThumbnail
import se.torlenor.android.ui.components.pager.PeekingHorizontalPager
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.components.LoadingProgress
import unnamed.Resource
import unnamed.PreviewTheme
import se.torlenor.android.ui.components.VerticalSpacer
import unnamed.VisitedListings

/**
 * Every branch is laid out inside one start-aligned Column, which gets the caller's modifier
 * whatever the state.
 */
@Composable
internal fun VisitedListingsSection(
    modifier: Modifier = Modifier,
    state: Resource<VisitedListings>,
    hideTeaser: Boolean,
    onCardClick: (Int, ListingCard) -> Unit,
    onRetry: () -> Unit,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        when (state) {
            is Resource.Data -> {
                NestSubheading(
                    title = stringResource(R.string.visited_listings_title),
                    prominence = NestSectionSubheadingProminence.Medium,
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                    values = PaddingValues(0.dp),
                )

                // The page count is a lambda, so the pager reads the current list size when it
                // needs it. A longer or shorter list is then picked up without building a new
                // state.
                val pagerState = rememberPagerState(pageCount = { state.value.listings.size })

                // The pager works out each item's size for four visible items and hands it to the
                // thumbnail as a square size. The thumbnail gets the first image, or null if the
                // card has none. Blur applies only when the card is a teaser and hideTeaser is
                // false, so a teaser card with hideTeaser true shows unblurred. Index and card
                // both go to onCardClick.
                PeekingHorizontalPager(
                    visibleItems = 4,
                    state = pagerState,
                    list = state.value.listings,
                ) { itemSize: Dp, card: ListingCard, index: Int ->
                    VisitedListingThumbnail(
                        listing = card.images.firstOrNull(),
                        applyBlur = card.teaser && !hideTeaser,
                        listingAddress = card.address,
                        onListingClick = { onCardClick(index, card) },
                        modifier = Modifier.size(itemSize),
                    )
                }
            }

            // The Column is still emitted here with the caller's modifier, so any padding in that
            // modifier still takes space.
            Resource.Empty -> {
                // Section is hidden when idle
            }

            is Resource.Error -> {
                // Same title as the data branch, but with Large prominence instead of Medium.
                NestSubheading(
                    title = stringResource(R.string.visited_listings_title),
                    prominence = NestSectionSubheadingProminence.Large,
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                    values = PaddingValues(0.dp),
                )

                // Keeps the heading apart from the banner below it.
                VerticalSpacer()

                // The retry button only calls onRetry; a new state must come from the caller.
                NestBanner(
                    config = BannerConfig(
                        variant = BannerConfig.Variant.Danger,
                        bottomAccessory = AccessoryLayout.Button(
                            label = stringResource(R.string.common_retry),
                            onClick = onRetry,
                            buttonVariant = ButtonVariant.Secondary,
                        ),
                        title = stringResource(R.string.common_error_title),
                        subtitle = stringResource(R.string.error_common_message),
                    ),
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                )
            }

            // No heading is drawn while loading.
            Resource.Loading -> {
                // The indicator's height is pinned to the theme's button size.
                LoadingProgress(
                    modifier = Modifier.height(NestTheme.size.buttonSize)
                )
            }
        }
    }
}

/**
 * Shows three copies of the sample card with different ids. hideTeaser is true, so none of them is
 * blurred.
 */
@ThemesPreview
@Composable
fun VisitedListingsSectionPreview() {
    PreviewTheme {
        VisitedListingsSection(
            state = Resource.Data(
                VisitedListings(
                    listOf(
                        ListingCard.sample,
                        ListingCard.sample.copy(id = "2"),
                        ListingCard.sample.copy(id = "3"),
                    )
                )
            ),
            hideTeaser = true,
            onCardClick = { _, _ -> },
            onRetry = {},
        )
    }
}

/**
 * Shows the heading and retry banner built from an Error with no arguments.
 */
@ThemesPreview
@Composable
fun VisitedListingsSectionErrorPreview() {
    PreviewTheme {
        VisitedListingsSection(
            state = Resource.Error(),
            hideTeaser = true,
            onCardClick = { _, _ -> },
            onRetry = {},
        )
    }
}
