/*
 * Shows off-market cards in a horizontally swiping pager, with a bold "current of total" label
 * above each card when there is more than one. The pager reads the list through an updated-state
 * holder, so page count and page content follow the newest list without recreating the pager
 * state. An effect keyed on the card ids scrolls back to the first page when those ids change.
 * Tapping a card reports the id of the card on that page.
 */
package se.torlenor.android.search.impl.map.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.OffMarketCardUiState
import unnamed.R

@Composable
public fun OffMarketCardsPager(
    modifier: Modifier = Modifier,
    list: List<OffMarketCardUiState>,
    onCardClick: (String) -> Unit,
) {
    // The pager state is remembered once, so the page-count lambda reads this holder to always see
    // the latest list.
    val currentList by rememberUpdatedState(list)
    // The count is a lambda, so it is read again on each use; a list shrinking from 5 to 2 cards
    // gives 2 pages.
    val pagerState = rememberPagerState(pageCount = { currentList.size })

    // Jump back to the first card whenever the set of cards changes.
    val ids = remember(list) { list.map { it.card.id } }
    // Keyed on the id list rather than the card list, so a new list with the same ids in the same
    // order keeps the current page.
    LaunchedEffect(ids) {
        // Skips the scroll when the pager is already on the first page.
        if (pagerState.currentPage != 0) pagerState.scrollToPage(0)
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                vertical = NestTheme.size.medium,
            ),
        contentPadding = PaddingValues(
            horizontal = NestTheme.size.large,
        ),
        pageSpacing = NestTheme.size.medium,
        verticalAlignment = Alignment.Top,
    ) { page ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label reads the pager's current page, not this page's index, so every visible
            // page shows the same number.
            if (currentList.size > 1) OffMarketPageIndicator(state = pagerState, list = currentList)

            val card = currentList[page]
            OffMarketCard(
                uiState = card,
                onClick = { onCardClick(currentList[page].card.id) },
            )
        }
    }
}

@Composable
private fun OffMarketPageIndicator(
    state: PagerState,
    list: List<OffMarketCardUiState>,
) {
    val annotatedString = buildAnnotatedString {
        withStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold,
            ),
        ) {
            // currentPage is zero-based, so page index 1 of 5 cards reads "2 of 5".
            append((state.currentPage + 1).toString())
        }
        append(" ")
        append(stringResource(R.string.page_count_of))
        append(" ")
        withStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold,
            ),
        ) {
            append(list.size.toString())
        }
    }

    // Squared bottom corners let the label sit flat against the card placed directly below it in
    // the column.
    Text(
        modifier = Modifier
            .padding(
                start = NestTheme.size.large,
            )
            .background(
                color = NestTheme.colors.background.card,
                shape = NestTheme.shape.roundedCorners.xs.copy(
                    bottomEnd = CornerSize(0),
                    bottomStart = CornerSize(0),
                ),
            )
            .padding(
                horizontal = NestTheme.size.medium,
                vertical = NestTheme.size.small,
            ),
        text = annotatedString,
        style = NestTheme.typography.label,
        color = NestTheme.colors.text.primary,
    )
}
