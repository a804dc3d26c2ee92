/*
 * Builds the collapsing header of the search results in one Column. It holds a search button
 * showing the search's location names, a tab row with the for-sale, upcoming and sold counts, and
 * a sub-toolbar whose actions depend on the selected tab and on map or list mode. The custom
 * layout uses the scroll behavior's height offset to shrink and shift the whole header. All state
 * comes in through the parameters and all actions go out through the callbacks; the composable
 * keeps no state of its own.
 */
package se.torlenor.android.search.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R
import se.torlenor.android.apollo.type.ListingSearchForSaleSorting
import se.torlenor.android.apollo.type.SaleSearchSorting
import se.torlenor.android.ui.nest.components.searchbar.NestSearchBarButton
import se.torlenor.android.ui.nest.components.tab.NestTabs
import se.torlenor.android.ui.nest.components.toolbar.NestSubToolbar
import se.torlenor.android.ui.nest.components.toolbar.NestSubToolbarAction
import se.torlenor.android.ui.nest.components.tooltip.NestTooltipBox
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.ListingSearch
import unnamed.NestTabData
import unnamed.SearchCounts
import unnamed.getDisplayString
import java.util.Locale

/**
 * Search bar, the three result tabs with their counts, and the toolbar of the search results
 * (sorting, map/list toggle, save search). The bar collapses with scrollBehavior.
 * savedSearchId is null while the search is not saved; then the save action saves it, else it
 * unsaves it.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
internal fun SearchResultScreenTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onSearchClick: () -> Unit,
    searchCounts: SearchCounts,
    listingSearch: ListingSearch,
    savedSearchId: String?,
    sorting: ListingSearchForSaleSorting,
    saleSorting: SaleSearchSorting,
    selectedTabIndex: Int,
    isForSaleTabSelected: Boolean,
    isSaleTabSelected: Boolean,
    isMap: Boolean,
    onMapListToggle: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onSortingClick: () -> Unit,
    onUnsaveSearch: (String) -> Unit,
    onSaveSearchClick: () -> Unit,
    showSaveSearchTooltip: Boolean,
    onDismissSaveSearchTooltip: () -> Unit,
) {
    // Zero when the header is fully shown and negative down to heightOffsetLimit when it is
    // collapsed. It is read during composition, so the layout uses the value from the latest
    // recomposition.
    val heightOffset = scrollBehavior.state.heightOffset
    Column(
        modifier = Modifier
            .background(NestTheme.colors.background.primary)
            .layout { measurable, constraints ->
                // The bar moves up by the collapsed offset and gives that height back to the content.
                val placeable = measurable.measure(constraints)
                // The limit is the full measured height, so the header can scroll entirely out of
                // view. It is set again on every measure, so a taller header, such as one with
                // more location tags, gets a larger limit.
                scrollBehavior.state.heightOffsetLimit = -placeable.height.toFloat()
                // Example: a header measured at 300 px with an offset of -120 reports a height of
                // 180 and is placed at y -120, so its top 120 px sit above its bounds.
                // coerceAtLeast keeps the height from going below zero.
                val height = (placeable.height + heightOffset).toInt().coerceAtLeast(0)
                layout(placeable.width, height) { placeable.place(0, heightOffset.toInt()) }
            },
    ) {
        // Shows one tag for each location of the search, by its full name; a click goes to
        // onSearchClick.
        NestSearchBarButton(
            modifier = Modifier
                .padding(NestTheme.size.horizontalPadding)
                .testTag("search_result_top_app_bar"),
            tags = listingSearch.locations.map { it.fullName },
            onSettingsClick = onSearchClick,
            text = stringResource(R.string.search_hint),
        )
        // The list order fixes the indices: 0 is for sale, 1 is upcoming, 2 is sold.
        // selectedTabIndex and onTabSelected use these positions. A count that is still null shows
        // no number.
        NestTabs(
            tabs = listOf(
                NestTabData(stringResource(R.string.menu_navigation_tab_for_sale), formatCount(searchCounts.forSale), "TAB_FOR_SALE"),
                NestTabData(stringResource(R.string.menu_navigation_tab_upcoming), formatCount(searchCounts.upcoming), "TAB_UPCOMING"),
                NestTabData(stringResource(R.string.menu_navigation_tab_sold_prices), formatCount(searchCounts.sold), "TAB_SOLD"),
            ),
            selectedIndex = selectedTabIndex,
            onTabSelected = onTabSelected,
        )
        // Leading content is null on the upcoming tab and in map mode, so no sorting action
        // appears there.
        NestSubToolbar(
            leadingContent = if ((isForSaleTabSelected || isSaleTabSelected) && !isMap) {
                {
                    // Sorting is offered on the list of the for-sale and sold tabs.
                    val label = if (isForSaleTabSelected) sorting.getDisplayString() else saleSorting.getDisplayString()
                    // The for-sale tab shows the for-sale sorting and the sold tab shows the
                    // sold-price sorting; both go to the same onSortingClick.
                    NestSubToolbarAction(label, IconType.ArrowDown, onSortingClick)
                }
            } else {
                null
            },
            trailingContent = {
                NestSubToolbarAction(
                    stringResource(if (isMap) R.string.map_list else R.string.map),
                    if (isMap) IconType.List else IconType.Map,
                    onMapListToggle,
                )
                // Saving a search is offered on the for-sale tab.
                if (isForSaleTabSelected) {
                    // Kept in a lambda so the same action can be drawn alone or as the tooltip's
                    // anchor. A filled star marks a search already saved, meaning savedSearchId is
                    // set, and tapping it unsaves by that id. An empty star starts a save.
                    val saveAction: @Composable () -> Unit = {
                        NestSubToolbarAction(
                            stringResource(R.string.save_search_toolbar),
                            if (savedSearchId != null) IconType.StarFilled else IconType.Star,
                            onClick = {
                                if (savedSearchId != null) onUnsaveSearch(savedSearchId) else onSaveSearchClick()
                            },
                        )
                    }
                    // While the flag is on, the action is drawn inside the tooltip box. Dismissal
                    // is only reported through onDismissSaveSearchTooltip; clearing the flag is up
                    // to the caller.
                    if (showSaveSearchTooltip) {
                        NestTooltipBox(
                            title = stringResource(R.string.tooltip_save_search_title),
                            text = stringResource(R.string.tooltip_save_search_body),
                            onDismissClick = onDismissSaveSearchTooltip,
                            anchor = saveAction,
                        )
                    } else {
                        saveAction()
                    }
                }
            },
        )
    }
}

/**
 * Groups digits by spaces ("1 234 567"); null (counts not loaded) gives no label.
 */
private fun formatCount(number: Int?): String? =
    number?.let { String.format(Locale.US, "%,d", it).replace(",", " ") }
