/*
 * Renders a full-screen, paged list of broker listing cards under a top app bar with a back
 * action. ShowAllScreen provides the scaffold and a centered column, then passes all of its inputs
 * to VerticalList. VerticalList chooses what to draw from the state's screenState: a loading
 * indicator, nothing, a retry view wired to reload, or the list. In the success case, the list
 * type decides which paging source is collected, and SOLD puts a disclaimer row first. The paging
 * load state then adds at most one loading row, or reports a failed refresh through
 * onRefreshError. The two previews render the success state with no paging data.
 */
package se.torlenor.android.broker.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import se.torlenor.android.broker.model.BrokerListType
import se.torlenor.android.common_compose.components.broker.BrokerSoldDisclaimer
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.ui.components.common.TorlenorErrorView
import se.torlenor.android.ui.components.listingcard.toListingCardData
import se.torlenor.android.ui.components.listingcard.large.ListingLargeListItem
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBar
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillWidthOrContentMaxSize

import unnamed.ShowAllState
import unnamed.LoginLoadingIndicator
import unnamed.UiState2
import unnamed.NestApp

@Composable
fun ShowAllScreen(
    title: String,
    listType: BrokerListType,
    showAllState: ShowAllState,
    goToListingDetails: (card: Card, index: Int) -> Unit,
    reload: () -> Unit,
    goBack: () -> Unit,
    onRefreshError: () -> Unit) {
    // Only the scaffold's top and bottom insets are applied to the column, so any horizontal
    // padding the scaffold reports is not used.
    Scaffold(
        topBar = {
            NestTopAppBar(
                title = title,
                onNavigationClick = goBack
            )
        },
        containerColor = NestTheme.colors.background.primary
    ) { paddingValues ->
        Column(Modifier
            .fillMaxSize()
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding()
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally)
        {
            VerticalList(showAllState, listType, goToListingDetails, reload, onRefreshError)
        }
    }
}

/**
 * ErrorState draws nothing, so the caller sees an empty centered column, and reload is reachable
 * only from the WarningState retry view.
 */
@Composable
fun VerticalList(
    showAllState: ShowAllState,
    listType: BrokerListType,
    goToListingDetails: (card: Card, index: Int) -> Unit,
    reload: () -> Unit,
    onRefreshError: () -> Unit) {
    when (showAllState.screenState) {
        is UiState2.Loading -> {
            LoginLoadingIndicator()
        }
        is UiState2.ErrorState -> {
            // Nothing is shown in this state
        }
        is UiState2.WarningState -> {
            TorlenorErrorView(onRetry = { reload() })
        }
        is UiState2.SuccessState -> {
            // FOR_SALE and UPCOMING both read listings, while SOLD reads soldListings. If the
            // chosen source is null, listings is null, so no cards and no loading rows are added.
            val listings: LazyPagingItems<out Card>? =
                when (listType) {
                    BrokerListType.FOR_SALE,
                    BrokerListType.UPCOMING -> showAllState.listings?.collectAsLazyPagingItems()

                    BrokerListType.SOLD -> showAllState.soldListings?.collectAsLazyPagingItems()
                }
            LazyColumn(modifier = Modifier.fillWidthOrContentMaxSize()) {
                // The disclaimer is the first row, but the index given to goToListingDetails is
                // the card's position in the paging data. For example, the first sold card is row
                // 1 yet is reported as index 0.
                if (listType == BrokerListType.SOLD)
                    item { BrokerSoldDisclaimer(modifier = Modifier) }

                listings?.let {
                    // itemCount includes placeholders, so it[index] can be null and that row is
                    // then left empty. Reading by index also tells the paging library which
                    // position is in view, which is what starts loading further pages.
                    items(it.itemCount) { index ->
                        val card = it[index]
                        if (card != null) {
                            ListingLargeListItem(
                                card.toListingCardData(),
                                onClick = { goToListingDetails(card, index) },
                                onRemove = null,
                                onPageChanged = { })
                        }
                    }
                }

                // Only one loading row is shown; a failed refresh is reported when nothing is loading
                when {
                    // Branches are checked in order. If refresh and append are both Loading, only
                    // the "RefreshLoading" row appears.
                    listings?.loadState?.refresh is LoadState.Loading -> item {
                        Row {
                            Spacer(modifier = Modifier.size(12.dp))
                            Text(text = "RefreshLoading")
                        }
                    }

                    listings?.loadState?.append is LoadState.Loading -> item {
                        Row {
                            Spacer(modifier = Modifier.size(12.dp))
                            Text(text = "AppendLoading")
                        }
                    }

                    listings?.loadState?.refresh is LoadState.Error -> {
                        // This call is made during composition rather than from an effect. It
                        // therefore runs again on every recomposition while refresh stays in Error
                        // and nothing is loading.
                        onRefreshError()
                    }

                    // A failed append adds no row and triggers no callback, so the list simply
                    // stops growing.
                    listings?.loadState?.append is LoadState.Error -> {}
                }
            }
        }
    }
}

@Preview
@Composable
fun ShowAllScreenPreview() {
    // Both paging sources are null, so the success branch shows an empty LazyColumn.
    NestApp {
        ShowAllScreen(
            title = "Fråga och svar",
            listType = BrokerListType.FOR_SALE,
            showAllState = ShowAllState(screenState = UiState2.SuccessState(false), listings = null, soldListings = null),
            goToListingDetails = { _, _ -> },
            reload = {},
            goBack = {},
            onRefreshError = {}
        )
    }
}

@Preview
@Composable
fun ShowAllScreenSoldPreview() {
    // With SOLD and no paging data, the disclaimer is the only row rendered.
    NestApp {
        ShowAllScreen(
            title = "Fråga och svar",
            listType = BrokerListType.SOLD,
            showAllState = ShowAllState(screenState = UiState2.SuccessState(false), listings = null, soldListings = null),
            goToListingDetails = { _, _ -> },
            reload = {},
            goBack = {},
            onRefreshError = {}
        )
    }
}
