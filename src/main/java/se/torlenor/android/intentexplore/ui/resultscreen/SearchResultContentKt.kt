package se.torlenor.android.intentexplore.ui.resultscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.intentexplore.data.repository.SearchResultPagingState
import se.torlenor.android.intentexplore.ui.resultscreen.util.toEnrichedListingCardData
import se.torlenor.android.ui.components.listingcard.large.ListingLargeListItem
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.SearchResultUiState

/**
 * Renders search results based on the current state.
 *
 * @param pagingData The combined paging data containing results and state
 * @param onCountChange Callback invoked when we have displayed new items
 * @param onRetry Callback when user taps retry for a failed append
 * @param modifier Modifier for the content
 * @param onListingClick Callback when a listing card is clicked
 */
@Composable
fun SearchResultContent(
    pagingData: SearchResultUiState,
    onCountChange: (count: Int) -> Unit,
    onRetry: () -> Unit,
    onListingClick: (id: String) -> Unit,
    onSaveClick: (card: Card) -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState,
) {
    val items = pagingData.listingItems
    val loadState = pagingData.pagingState

    when {
        // With no items, the load state alone decides the screen: a spinner, an error text or
        // nothing.
        items.isEmpty() -> {
            InitialSearchResultState(loadState = loadState, modifier = modifier)
        }
        else -> {
            // Both values are saved across configuration changes. The count only grows, so it
            // never reports a position it has already reported. The value reported is the deepest
            // item index, not a number of items: once items 0 to 9 have been shown, it reports 9.
            var count by rememberSaveable { mutableIntStateOf(0) }
            var lastIndex by rememberSaveable { mutableIntStateOf(0) }
            
            // Report a new count whenever an item further down has been shown
            LaunchedEffect(lastIndex) {
                // Index 0 is never reported, because count starts at 0.
                if (lastIndex > count) {
                    count = lastIndex
                    onCountChange(count)
                }
            }

            LazyColumn(
                modifier = modifier,
                state = state
            ) {
                // Each spacer is 12dp square, so the two together leave a 24dp gap above the first
                // card.
                item {
                    Spacer(modifier = Modifier.size(12.dp))
                }

                item {
                    Spacer(modifier = Modifier.size(12.dp))
                }
                // Regular result items
                itemsIndexed(
                    items = items,
                    key = { _, item -> item.card.id },
                    itemContent = { index, item ->
                        // Remember the index of the most recently composed item
                        LaunchedEffect(true) {
                            lastIndex = index
                        }
                        ListingLargeListItem(
                            data = toEnrichedListingCardData(resultListItem = item),
                            // This list item has no save button, so onSaveClick has no slot here.
                            onClick = { onListingClick(item.card.id) },
                        )
                    }
                )

                // The footer follows the items. Loading adds a spinner while more pages load,
                // Error adds a retry button for the failed append, and Idle adds no row.
                when (loadState) {
                    SearchResultPagingState.Loading -> {
                        item {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                    SearchResultPagingState.Idle -> {
                    }
                    SearchResultPagingState.Error -> {
                        item {
                            Box(
                                modifier = Modifier.fillMaxWidth().padding(NestTheme.size.contentPadding),
                                contentAlignment = Alignment.Center
                            ) {
                                Button(onClick = onRetry) {
                                    Text(text = "Retry")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the initial state of the search result screen.
 *
 * @param loadState The load state for showing appropriate loading indicator
 * @param modifier Modifier for the content box
 */
@Composable
private fun InitialSearchResultState(
    loadState: SearchResultPagingState,
    modifier: Modifier = Modifier,
) {
    // Idle with no items draws nothing, so an empty result set shows a blank area.
    when (loadState) {
        // 1. Initial Loading
        SearchResultPagingState.Loading -> {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
        // 2. Initial Load Error
        SearchResultPagingState.Error -> {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.common_error_title)
                )
            }
        }
        // 3. Empty Results
        SearchResultPagingState.Idle -> {
        }
    }
}
