/*
 * Shows a list of cards as a horizontally swiped row of large listing cards, with a bold position
 * label above each card when there are two or more. MapCardsPager reads the list through an
 * updated-state holder, so the page count and the card lookup follow a new list. It jumps back to
 * the first page whenever the list changes. Each page passes its card and index to the click
 * callback and to the optional remove callback, and PageIndicator builds its label from the same
 * pager state.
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
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.ui.components.listingcard.large.ListingLargeCard
import se.torlenor.android.ui.components.listingcard.toListingCardData
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import se.torlenor.android.R.string as Strings
@Composable
internal fun MapCardsPager(
    list: List<Card>,
    onCardClick: (Card, Int) -> Unit,
    onCardAction: ((Card, Int) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // The page count reads the latest list, so it follows list updates
    val currentList = rememberUpdatedState(list)
    // The lambda is read again on each use, so the count follows the current list; an empty list
    // gives zero pages and no page content is built.
    val pagerState = rememberPagerState(pageCount = { currentList.value.size })
    // Keyed on the list value, so an unequal new list restarts the effect: on page 4 of 5, a new
    // list of 2 scrolls back to page 0.
    LaunchedEffect(currentList.value) {
        // Skips the scroll when the pager is already on the first page.
        if (pagerState.currentPage != 0) {
            pagerState.scrollToPage(0)
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = NestTheme.size.medium),
        contentPadding = PaddingValues(horizontal = NestTheme.size.large),
        pageSpacing = NestTheme.size.medium,
        verticalAlignment = Alignment.CenterVertically,
    ) { page ->
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // A single card gets no indicator.
            if (currentList.value.size > 1) {
                PageIndicator(pagerState, currentList.value)
            }

            // Page stays within the list's indices because the page count comes from the same
            // list.
            val card = currentList.value[page]

            // onRemove is null when onCardAction is null, which hands the card no remove action.
            ListingLargeCard(
                data = card.toListingCardData(),
                onClick = { onCardClick(card, page) },
                onRemove = onCardAction?.let { onAction -> { onAction(card, page) } }
            )
        }
    }
}

/**
 * Uses pagerState.currentPage, not the index of the page it sits on, so during a swipe the
 * neighbouring pages show the same number.
 */
@Composable
private fun PageIndicator(
    pagerState: PagerState,
    list: List<Card>,
) {
    val text = buildAnnotatedString {
        withStyle(
            SpanStyle(fontWeight = FontWeight.Bold)
        ) {
            // One-based: currentPage 2 on a list of 5 gives a bold "3", then page_count_of, then a
            // bold "5".
            append("${pagerState.currentPage + 1}")
        }
        append(" ")
        append(stringResource(Strings.page_count_of))
        append(" ")
        withStyle(
            SpanStyle(fontWeight = FontWeight.Bold)
        ) {
            append("${list.size}")
        }
    }

    Text(
        text = text,
        Modifier
            .padding(start = NestTheme.size.large)
            .background(
                color = NestTheme.colors.background.card,
                shape = NestTheme.shape.roundedCorners.xs.copy(bottomEnd = CornerSize(0), bottomStart = CornerSize(0)),
            )
            .padding(
                horizontal = NestTheme.size.medium,
                vertical = NestTheme.size.small
            ),
        style = NestTheme.typography.label,
        color = NestTheme.colors.text.primary,
    )
}

/**
 * Three example cards, enough to show the indicator, with callbacks that do nothing.
 */
@ThemesPreview
@Composable
private fun Preview() {
    NestApp {
        val listingCards = listOf(
            ListingCard.example,
            ListingCard.example,
            ListingCard.example,
        )
        MapCardsPager(
            list = listingCards,
            onCardClick = { _, _ -> },
            onCardAction = { _, _ -> }
        )
    }
}
