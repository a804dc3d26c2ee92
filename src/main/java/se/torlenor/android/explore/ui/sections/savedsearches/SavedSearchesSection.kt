/*
 * Renders a saved-searches section from a Resource that holds a list of saved searches, picking
 * one of four layouts by the resource's state. Loading shows a progress indicator, Empty shows
 * nothing, Error shows the section title and a danger banner with a retry button, and Data shows a
 * subheading with a show-all action above a horizontal pager of at most MAX_SAVED_SEARCHES cards.
 * The section keeps no state of its own beyond the remembered trimmed list and pager state, and it
 * passes every user action to the caller's lambdas. Two previews render the data and error cases
 * under each theme.
 */
package se.torlenor.android.explore.ui.sections.savedsearches

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import se.torlenor.android.explore.R
import se.torlenor.android.explore.ui.sections.savedsearches.component.SavedSearchCard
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

import se.torlenor.android.ui.components.LoadingProgress
import unnamed.PreviewTheme
import unnamed.ListingSearch
import unnamed.SavedSearchDto
import unnamed.Resource
import se.torlenor.android.ui.components.VerticalSpacer

/**
 * Maximum number of saved searches shown in the section.
 */
const val MAX_SAVED_SEARCHES = 5

/**
 * Returns the first [MAX_SAVED_SEARCHES] entries of [searches], keeping their order.
 */
fun limitSavedSearches(searches: List<SavedSearchDto>): List<SavedSearchDto> =
    searches.take(MAX_SAVED_SEARCHES)

/**
 * Stateless section: the caller owns the resource and must supply a new one after a retry or any
 * change. onRetryClick is reachable only in the Error layout and onShowAllClick only in the Data
 * layout.
 */
@Composable
fun SavedSearchesSection(
    resource: Resource<List<SavedSearchDto>>,
    onSearchClick: (SavedSearchDto) -> Unit,
    onShowAllClick: () -> Unit,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied even in the Empty case, so any size or padding it carries
    // still takes up space when nothing is drawn inside.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // Loading and Empty are matched as single values, while Error and Data are matched by type
        // because they are created with arguments.
        when (resource) {
            Resource.Loading -> {
                // Sizes the progress indicator to the theme's button height.
                LoadingProgress(
                    modifier = Modifier.height(NestTheme.size.buttonSize),
                )
            }

            Resource.Empty -> {
                // No saved searches — render nothing.
            }

            is Resource.Error -> {
                // Section title followed by an error banner with a retry button.
                Text(
                    text = stringResource(R.string.saved_searches),
                    modifier =
                        Modifier.padding(
                            horizontal = NestTheme.size.horizontalPadding,
                        ),
                    color = NestTheme.colors.text.primary,
                    style = NestTheme.typography.heading,
                )
                // Separates the error title from the banner below it.
                VerticalSpacer()
                // The retry button only forwards the tap to onRetryClick. This composable does not
                // switch back to Loading itself.
                NestBanner(
                    config =
                        BannerConfig(
                            variant = BannerConfig.Variant.Danger,
                            title = stringResource(R.string.common_error_title),
                            subtitle = stringResource(R.string.error_common_message),
                            bottomAccessory =
                                AccessoryLayout.Button(
                                    label = stringResource(R.string.common_retry),
                                    onClick = onRetryClick,
                                    buttonVariant = ButtonVariant.Secondary,
                                ),
                        ),
                    modifier =
                        Modifier.padding(
                            horizontal = NestTheme.size.horizontalPadding,
                        ),
                )
            }

            is Resource.Data -> {
                // The list arrives untrimmed. Trimming happens here, not in the caller.
                val data = resource.value
                // Keyed on data, so the list is trimmed again only when a list that differs by
                // equality arrives. For example, 7 saved searches become 5 cards, and 2 stay 2.
                val searches = remember(data) { limitSavedSearches(data) }
                // The page count is read through a lambda, so it follows the current trimmed list.
                // An empty Data list gives zero pages, but the subheading is still shown.
                val pagerState = rememberPagerState(pageCount = { searches.size })
                // The show-all action lets the user reach the entries beyond the five shown in the
                // pager.
                NestSubheading(
                    modifier =
                        Modifier.padding(
                            horizontal = NestTheme.size.horizontalPadding,
                        ),
                    title = stringResource(R.string.saved_searches),
                    prominence = NestSectionSubheadingProminence.Medium,
                    action =
                        NestSectionHeadingItemAction.smallButton(
                            onShowAllClick,
                            stringResource(R.string.common_show_all),
                        ),
                    values = PaddingValues(0.dp),
                )

                // Shows one item at a time. The content lambda ignores its first two parameters
                // and uses only the index.
                PeekingHorizontalPager(
                    visibleItems = 1,
                    state = pagerState,
                    list = searches,
                ) { _, _, index ->
                    val search = searches[index]
                    // Each card's click captures its own entry, so onSearchClick receives the DTO
                    // that was tapped.
                    SavedSearchCard(
                        savedSearch = search,
                        onClick = { onSearchClick(search) },
                    )
                }
            }
        }
    }
}

/**
 * Two entries are below the limit, so both appear as pager pages.
 */
@ThemesPreview
@Composable
fun SavedSearchesSectionPreview() {
    PreviewTheme {
        SavedSearchesSection(
            resource =
                Resource.Data(
                    listOf(
                        SavedSearchDto("1", "Radhus, Nacka kommun", 121, ListingSearch(), false, true, false, 2),
                        SavedSearchDto("2", "Lägenheter, Midsommarkransen", 92, ListingSearch(), false, false, false, 0),
                    ),
                ),
            onSearchClick = {},
            onShowAllClick = {},
            onRetryClick = {},
        )
    }
}

/**
 * Shows the Error layout built from Resource.Error() with its default arguments.
 */
@ThemesPreview
@Composable
fun SavedSearchesSectionErrorPreview() {
    PreviewTheme {
        SavedSearchesSection(
            resource = Resource.Error(),
            onSearchClick = {},
            onShowAllClick = {},
            onRetryClick = {},
        )
    }
}
