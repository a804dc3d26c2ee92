/*
 * Renders a saved-collections section whose content depends on the state of a Resource: a loading
 * indicator, a heading with a danger banner and retry button, nothing at all, or a heading over a
 * horizontal pager of collection cards. The caller owns the Resource and all three callbacks, so
 * the section never changes state itself; a retry only works if the caller supplies a new resource
 * afterwards. In the data case the list is trimmed to a fixed cap, and the same cap decides
 * whether the heading gets a show-all button. Three previews show the data case, the error case
 * and the heading with its button on its own.
 */
package se.torlenor.android.explore.ui.sections.savedcollections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.ui.components.pager.PeekingHorizontalPager
import se.torlenor.android.ui.nest.components.banner.BannerConfig
import se.torlenor.android.ui.nest.components.banner.NestBanner
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.internals.accessory.AccessoryLayout
import se.torlenor.android.ui.nest.components.sectionheading.NestSectionHeadingItemAction
import se.torlenor.android.ui.nest.components.subheading.NestSectionSubheadingProminence
import se.torlenor.android.ui.nest.components.subheading.NestSubheading
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.LoginLoadingIndicator
import unnamed.NestApp
import unnamed.Resource
import unnamed.StringResources5
import unnamed.spaceMedium

/**
 * Serves as both the trim length and the show-all threshold: with 8 saved collections the pager
 * gets 5 and the button appears, while with exactly 5 the pager gets all 5 and no button appears.
 */
private const val MAX_SAVED_COLLECTIONS = 5

/**
 * Section showing the user's saved collections.
 *
 * When the resource is [Resource.Data], caps the rail at
 * [MAX_SAVED_COLLECTIONS] and routes the header "Visa alla" tap to
 * [onSeeAllClick] and per-card taps to [onCollectionClick].
 */
@Composable
fun SavedCollectionsSection(
    resource: Resource<List<ListingCollectionPreview>>,
    onCollectionClick: (index: Int, collection: ListingCollectionPreview) -> Unit,
    onSeeAllClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this outer column; each child adds its own horizontal
    // padding.
    Column(modifier = modifier) {
        when (resource) {
            // While loading, no heading is drawn, and the indicator's height is set to the theme's
            // button size.
            Resource.Loading -> {
                LoginLoadingIndicator(
                    modifier = Modifier.height(NestTheme.size.buttonSize),
                )
            }
            is Resource.Error -> {
                // Shows the heading with an error banner and a retry action.
                Text(
                    text = stringResource(StringResources5.saved_collections),
                    style = NestTheme.typography.heading,
                    color = NestTheme.colors.text.heading,
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                )
                // Vertical gap between the error heading and the banner.
                spaceMedium()
                // The banner's bottom button hands the tap straight to onRetryClick.
                NestBanner(
                    config = BannerConfig(
                        variant = BannerConfig.Variant.Danger,
                        title = stringResource(StringResources5.common_error_title),
                        subtitle = stringResource(StringResources5.error_common_message),
                        bottomAccessory = AccessoryLayout.Button(
                            label = stringResource(StringResources5.common_retry),
                            onClick = onRetryClick,
                            buttonVariant = ButtonVariant.Secondary,
                        ),
                    ),
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                )
            }
            // The column is still composed with the caller's modifier, but it has no children.
            Resource.Empty -> {
                // Nothing to show.
            }
            is Resource.Data -> {
                // Keyed by the full list so the trimmed list is only rebuilt when it changes.
                val collections = remember(resource.value) {
                    // take returns the whole list when it is shorter than the cap, so an empty
                    // data list gives a heading over a pager with zero pages.
                    resource.value.take(MAX_SAVED_COLLECTIONS)
                }
                NestSubheading(
                    title = stringResource(StringResources5.saved_collections),
                    prominence = NestSectionSubheadingProminence.Medium,
                    modifier = Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                    action = if (resource.value.size > MAX_SAVED_COLLECTIONS) {
                        // The button is only added when the full list exceeds the cap, so show-all
                        // is reachable exactly when cards were cut from the rail.
                        NestSectionHeadingItemAction.smallButton(
                            label = stringResource(StringResources5.common_show_all),
                            onClick = onSeeAllClick,
                        )
                    } else {
                        // A null action leaves the heading without a button.
                        null
                    },
                    values = PaddingValues(0.dp),
                )

                // Swipeable carousel of the capped collections.
                val pagerState = rememberPagerState(pageCount = { collections.size })

                // The page count lambda reads the trimmed list, so the pager never indexes past
                // the cap; each page receives a width that is passed on as the card's image size.
                PeekingHorizontalPager(
                    visibleItems = 2,
                    state = pagerState,
                    list = collections,
                ) { width, _, index ->
                    val collection = collections[index]
                    // The index is a position in the trimmed list, and because take keeps the
                    // list's first items in order, it is also that collection's position in the
                    // full list.
                    SavedCollectionCard(
                        preview = collection,
                        // Resolves the tapped collection by its page index.
                        onClick = { onCollectionClick(index, collections[index]) },
                        imageSize = width,
                    )
                }
            }
        }
    }
}

/**
 * Preview of the data case using the sample previews list, with no-op callbacks.
 */
@ThemesPreview
@Composable
fun SavedCollectionsSectionPreview() {
    NestApp {
        SavedCollectionsSection(
            resource = Resource.Data(ListingCollectionPreview.previews),
            onCollectionClick = { _, _ -> },
            onSeeAllClick = {},
            onRetryClick = {},
        )
    }
}

/**
 * Preview of the error case, built from a Resource.Error with no arguments.
 */
@ThemesPreview
@Composable
fun SavedCollectionsSectionErrorPreview() {
    NestApp {
        SavedCollectionsSection(
            resource = Resource.Error(),
            onCollectionClick = { _, _ -> },
            onSeeAllClick = {},
            onRetryClick = {},
        )
    }
}

/**
 * Renders the section heading with its "Visa alla" button on its own.
 */
@ThemesPreview
@Composable
fun SavedCollectionsSectionSeeAllPreview() {
    // Unlike the section, this heading is drawn without horizontal padding or the zero content
    // padding override.
    NestApp {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            NestSubheading(
                title = stringResource(StringResources5.saved_collections),
                prominence = NestSectionSubheadingProminence.Medium,
                action = NestSectionHeadingItemAction.smallButton(
                    label = stringResource(StringResources5.common_show_all),
                    onClick = {},
                ),
            )
        }
    }
}
