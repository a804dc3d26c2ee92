/*
 * Lays a row of page markers over a thin line. A padded, centered Box stacks a 2 dp line in the
 * divider color under a full-size LazyRow. That LazyRow spreads one PagerIndicatorItem per pager
 * page across the width. The pager's current page is read once and passed to every item as the
 * selected page.
 */
package se.torlenor.android.common_compose.components.indicator

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * Shows one indicator item per page of [pageState] along a thin line,
 * marking the current page.
 */

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerIndicator(
    pageState: PagerState,
    modifier: Modifier = Modifier,
) {
    // Reading currentPage here ties this composable to the pager state, so a page change
    // recomposes it and each item receives the new selected page.
    val currentPage = pageState.currentPage
    Box(
        modifier = modifier.padding(
            horizontal = TorlenorSize.space_medium,
            vertical = TorlenorSize.space_medium,
        ),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .height(2.dp)
                .fillMaxWidth()
                .background(color = TorlenorTheme.colors.divider),
        )
        // Declared after the line, so the items are drawn on top of it; SpaceBetween pins the
        // first item to the start edge and the last item to the end edge.
        LazyRow(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The index runs from 0 until pageCount, which matches the pager's own page numbers,
            // so the item whose index equals currentPage is the one for the shown page.
            items(pageState.pageCount) { index ->
                PagerIndicatorItem(
                    page = index,
                    selectedPage = currentPage,
                )
            }
        }
    }
}
