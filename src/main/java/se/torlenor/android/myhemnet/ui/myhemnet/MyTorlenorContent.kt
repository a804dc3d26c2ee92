/*
 * Lays out one vertically scrolling page that stacks a sellers section, a saved-searches section,
 * a divider and a listing-collections section, each fed by state and callbacks passed in by the
 * caller. The page keeps no state of its own except the scroll position. Every click is forwarded
 * unchanged to a lambda parameter, so the caller owns navigation and reloading. Two previews
 * render the page with fixed sample data: one with empty sellers data and one with a filled
 * listing filter.
 */
package se.torlenor.android.myhemnet.ui.myhemnet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.domain.dtos.HousingForm
import se.torlenor.android.domain.dtos.HousingFormEnum
import se.torlenor.android.domain.dtos.HousingFormGroup
import se.torlenor.android.domain.imageloading.Image
import se.torlenor.android.domain.models.ListingCollectionPreview
import se.torlenor.android.myhemnet.ui.savedcollection.ListingCollectionsSection
import se.torlenor.android.myhemnet.ui.savedsearch.SavedSearchesSection
import se.torlenor.android.myhemnet.ui.savedsearch.mockSavedSearches
import se.torlenor.android.sellers.ui.SellersPageSection
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillWidthOrContentMaxSize
import se.torlenor.android.ui.utils.preview.AccessibilityPreview
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.ListingFilter
import unnamed.ListingSearch
import unnamed.LoadState
import unnamed.NestApp
import unnamed.Resource
import unnamed.ViewState

/**
 * The caller's modifier goes on the inner column, not the outer Box, so any size or padding it
 * carries affects only the content column while the Box fills the available space. Each lambda is
 * handed straight to a child section, and none is invoked here.
 */
@Composable
internal fun MyTorlenorContent(
    modifier: Modifier,
    loadState: LoadState,
    viewState: ViewState,
    onCollectionClick: (String) -> Unit,
    onCreateCollectionClick: () -> Unit,
    onEditCollectionsClick: () -> Unit,
    savedSearches: List<ListingSearch>,
    onSavedSearchClick: (String) -> Unit,
    onSavedSearchesCreateClick: () -> Unit,
    onSavedSearchesMoreClick: () -> Unit,
    sellers: Resource<ListingFilter>,
    onSellersClick: () -> Unit,
    onSellersRetryClick: () -> Unit,
    onSellersAddClick: () -> Unit,
    onSavedSearchSelected: (ListingSearch) -> Unit,
    onCollectionsMoreClick: () -> Unit,
) {
    // Keeps the width-limited content column centered at the top
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // fillWidthOrContentMaxSize comes before verticalScroll, so the width bound is set first
        // and scrolling happens inside it. spacedBy puts the theme spacing between each pair of
        // children, including on both sides of the divider.
        Column(
            modifier = modifier.fillWidthOrContentMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(NestTheme.size.spacing),
        ) {
            // Only this section gets its own padding, with spacing on start, end and top but none
            // on the bottom, because the column's spacedBy already separates it from the next
            // section.
            SellersPageSection(
                resource = sellers,
                onItemClick = onSellersClick,
                onRetry = onSellersRetryClick,
                onAction = onSellersAddClick,
                modifier = Modifier.padding(
                    start = NestTheme.size.spacing,
                    end = NestTheme.size.spacing,
                    top = NestTheme.size.spacing
                )
            )
            // loadState and savedSearches reach this section as separate inputs, so a caller can
            // pass a Success state with items while historyEntries stays empty, as both previews
            // do.
            SavedSearchesSection(
                loadState = loadState,
                historyEntries = savedSearches,
                onSavedSearchClick = onSavedSearchClick,
                onShowAllClick = onSavedSearchesCreateClick,
                onRetryClick = onSavedSearchesMoreClick,
                onHistoryEntryClick = onSavedSearchSelected,
            )
            // Separates saved searches from collections; the sellers and saved-searches sections
            // get no divider between them.
            NestDivider()
            // This section is driven by viewState alone and does not read loadState or sellers.
            ListingCollectionsSection(
                viewState = viewState,
                navigateToSavedCollection = onCollectionClick,
                createNewCollection = onCreateCollectionClick,
                refresh = onEditCollectionsClick,
                showCollectionEmptyState = onCollectionsMoreClick,
            )
        }
    }
}

/**
 * Sellers data is empty and the saved search list is empty, so those sections render without
 * content.
 */
@ThemesPreview
@Composable
fun MyTorlenorContentSuccessEmptyPreview() {
    // NestApp wraps the preview so that the NestTheme sizes read inside MyTorlenorContent resolve.
    NestApp {
        MyTorlenorContent(
            modifier = Modifier,
            loadState = LoadState.Success(mockSavedSearches),
            viewState = ViewState.Loaded(ListingCollectionPreview.previews, false),
            onCollectionClick = { },
            onCreateCollectionClick = {},
            onEditCollectionsClick = {},
            savedSearches = emptyList(),
            onSavedSearchClick = { },
            onSavedSearchesCreateClick = { },
            onSavedSearchesMoreClick = { },
            sellers = Resource.Empty,
            onSellersClick = { },
            onSellersRetryClick = { },
            onSellersAddClick = { },
            onSavedSearchSelected = {},
            onCollectionsMoreClick = {},
        )
    }
}

/**
 * Uses the same inputs as the empty preview, except that sellers holds data, and also runs under
 * the accessibility preview configurations.
 */
@AccessibilityPreview
@ThemesPreview
@Composable
fun MyTorlenorContentSuccessStatePreview() {
    // The ListingFilter is built from positional sample values, and Image.sample supplies an image
    // without any loading.
    val listingFilter = ListingFilter(
        HousingForm("Gård med jordbruk", HousingFormGroup.HOMESTEADS, HousingFormEnum.AGRICULTURAL_ESTATE),
        "Kristianstad Hovgården",
        7668,
        Image.sample,
        false
    )
    // Differs from the empty preview only in sellers being Resource.Data, so the two previews
    // isolate the sellers section's filled and empty rendering.
    NestApp {
        MyTorlenorContent(
            modifier = Modifier,
            loadState = LoadState.Success(mockSavedSearches),
            viewState = ViewState.Loaded(ListingCollectionPreview.previews, false),
            onCollectionClick = { },
            onCreateCollectionClick = {},
            onEditCollectionsClick = {},
            savedSearches = emptyList(),
            onSavedSearchClick = { },
            onSavedSearchesCreateClick = { },
            onSavedSearchesMoreClick = { },
            sellers = Resource.Data(listingFilter),
            onSellersClick = { },
            onSellersRetryClick = { },
            onSellersAddClick = { },
            onSavedSearchSelected = {},
            onCollectionsMoreClick = {}
        )
    }
}
