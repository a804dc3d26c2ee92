/*
 * Renders a paged, single-column list of a broker agency's listings, showing either active
 * listings or sold listings depending on the list type. ShowAllScreen supplies the top bar and
 * inset padding, then hands off to VerticalList or SoldVerticalList, which both read the same view
 * model state flow. Each list first branches on the screen state: a loading spinner, an error view
 * with retry, or content. Only in the success state does it collect the paging flow and lay out
 * cards, plus one trailing item driven by the paging load states. Click callbacks receive the card
 * and its position in the paged list.
 */
package se.torlenor.android.brokeragency.ui.showall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import unnamed.UiState2

import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard

import se.torlenor.android.brokeragency.model.BrokerAgencyListType
import se.torlenor.android.brokeragency.viewmodel.BrokerAgencyShowAllViewModel
import se.torlenor.android.common_compose.components.LoadingProgress
import se.torlenor.android.common_compose.components.broker.BrokerSoldDisclaimer
import se.torlenor.android.common_compose.components.card.SaleCardVerticalCard
import se.torlenor.android.common_compose.components.common.TorlenorErrorView
import se.torlenor.android.common_compose.components.topbar.TorlenorTopAppBar
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.components.listingcard.large.ListingLargeCard
import se.torlenor.android.ui.components.listingcard.rememberListingCardData

/**
 * The title and back callback go to the top bar. The remaining callbacks are forwarded unchanged
 * to whichever list is chosen.
 */
@Composable
fun ShowAllScreen(
    pageTitle: String,
    brokerAgencyListType: BrokerAgencyListType,
    viewModel: BrokerAgencyShowAllViewModel,
    onSoldClickEvent: (SaleCard, Int) -> Unit,
    onClickEvent: (ListingCard, Int) -> Unit,
    onRetryClickEvent: () -> Unit,
    onBackPressed: () -> Unit
) {
    NestTheme { TorlenorApp3 {
        // Only the scaffold's top and bottom padding are applied, so the list sits below the top
        // bar while horizontal placement is left to the Column's centering.
        Scaffold(
            topBar = {
                TorlenorTopAppBar(
                    pageTitle,
                    onBackPressed
                )
            },
            containerColor = MaterialTheme.colorScheme.surface
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = padding.calculateTopPadding(),
                        bottom = padding.calculateBottomPadding()
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // FOR_SALE and UPCOMING share one list built from state.listings, and SOLD uses
                // state.soldListings. Any other list type leaves the column empty.
                when (brokerAgencyListType) {
                    BrokerAgencyListType.FOR_SALE, BrokerAgencyListType.UPCOMING -> {
                        VerticalList(viewModel, onClickEvent, onRetryClickEvent)
                    }

                    BrokerAgencyListType.SOLD -> {
                        SoldVerticalList(viewModel, onSoldClickEvent, onRetryClickEvent)
                    }

                    else -> Unit
                }
            }
        }
    } }
}

/**
 * pageSize plays no part in paging here. It is only passed to the disclaimer as its count, and is
 * 12 unless a caller overrides it.
 */
@Composable
fun SoldVerticalList(
    viewModel: BrokerAgencyShowAllViewModel,
    onClickEvent: (SaleCard, Int) -> Unit,
    onRetryClickEvent: () -> Unit,
    pageSize: Int = 12
) {
    // Screens at least 600dp wide cap the grid at the tablet max item width, and the parent Column
    // centers it. For example, an 800dp screen gets the capped width, while a 480dp screen fills
    // the width.
    val listModifier = when {
        LocalConfiguration.current.screenWidthDp >= 600 -> {
            Modifier.widthIn(min = 0.dp, max = TorlenorSize.tablet_common_property_item_large_max_width)
        }

        else -> Modifier.fillMaxWidth()
    }
    // Collecting with the lifecycle pauses updates while the UI is below the started state, and
    // picks up the latest state on return.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The screen state chooses between a whole-area spinner, a whole-area error view and the list.
    // States outside these three render nothing.
    when (state.screenState) {
        is UiState2.Loading -> LoadingProgress()
        is UiState2.ErrorState -> TorlenorErrorView(onRetryClick = { onRetryClickEvent() })
        is UiState2.SuccessState -> {
            // Paging items are collected only in the success state. A null soldListings flow
            // leaves the success state blank.
            val listings = state.soldListings?.collectAsLazyPagingItems()
            listings?.let {
                // This is true only when neither the initial load nor the next-page load is
                // running. For example, with refresh NotLoading and append Loading it is false, so
                // the disclaimer hides until that page arrives. The prepend state is not checked.
                val isListingLoadingDone = listings.loadState.refresh is LoadState.NotLoading &&
                    listings.loadState.append is LoadState.NotLoading

                LazyVerticalGrid(
                    columns = GridCells.Fixed(1),
                    modifier = listModifier,
                ) {
                    // The disclaimer is a header item inside the grid, so it scrolls with the
                    // cards. The slot is always added but stays empty until loading is done.
                    item {
                        if (isListingLoadingDone) {
                            BrokerSoldDisclaimer(
                                modifier = Modifier.padding(TorlenorSize.space_normal),
                                count = pageSize,
                            )
                        }
                    }
                    // Placeholder slots come back as null from listings[it] and render nothing.
                    // Reading an index also lets paging load further pages as the user scrolls.
                    items(listings.itemCount) {
                        val listing = listings[it]
                        // The callback receives the sale and its 0-based position in the paged
                        // items; the header does not count toward this index.
                        listing?.let { sale -> SaleCardVerticalCard(sale, { onClickEvent(sale, it) }, null) }
                    }
                    // Only the first matching branch adds a trailing item. A refresh in progress
                    // therefore wins over an append in progress, and either loading state hides a
                    // refresh error.
                    listings.apply {
                        when {
                            loadState.refresh is LoadState.Loading -> {
                                item { LoadingProgress() }
                            }

                            loadState.append is LoadState.Loading -> {
                                item { LoadingProgress() }
                            }

                            // A refresh error shows the retry view as the last grid item, below
                            // any cards already loaded. Retry uses the same callback as the
                            // full-screen error.
                            loadState.refresh is LoadState.Error -> {
                                item { TorlenorErrorView(onRetryClick = { onRetryClickEvent() }) }
                            }

                            loadState.append is LoadState.Error -> {
                            }
                        }
                    }
                }
            }
        }
        else -> Unit
    }
}

/**
 * Uses the same state handling as the sold list, but reads state.listings, shows large listing
 * cards and has no disclaimer header.
 */
@Composable
fun VerticalList(
    viewModel: BrokerAgencyShowAllViewModel,
    onClickEvent: (ListingCard, Int) -> Unit,
    onRetryClickEvent: () -> Unit,
) {
    val listModifier = when {
        LocalConfiguration.current.screenWidthDp >= 600 -> {
            Modifier.widthIn(min = 0.dp, max = TorlenorSize.tablet_common_property_item_large_max_width)
        }

        else -> Modifier.fillMaxWidth()
    }

    val state by viewModel.state.collectAsStateWithLifecycle()
    when (state.screenState) {
        is UiState2.Loading -> LoadingProgress()
        is UiState2.ErrorState -> TorlenorErrorView(onRetryClick = { onRetryClickEvent() })
        is UiState2.SuccessState -> {
            // A null listings flow leaves the success state empty, as in the sold list.
            val listings = state.listings?.collectAsLazyPagingItems()
            listings?.let {
                BoxWithConstraints {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(1),
                        modifier = listModifier,
                        contentPadding = PaddingValues(TorlenorSize.space_small)
                    ) {
                        // Inside the card lambda the name listing is shadowed by the non-null
                        // value, while it remains the 0-based index passed to onClickEvent.
                        items(listings.itemCount) {
                            val listing = listings[it]
                            listing?.let { listing ->
                                ListingLargeCard(
                                    data = rememberListingCardData(listing),
                                    onClick = { onClickEvent(listing, it) },
                                )
                            }
                        }
                        // Checks run in the same order as in the sold list, so loading states take
                        // precedence over errors.
                        listings.apply {
                            when {
                                loadState.refresh is LoadState.Loading -> {
                                    item { LoadingProgress() }
                                }

                                loadState.append is LoadState.Loading -> {
                                    item { LoadingProgress() }
                                }

                                loadState.refresh is LoadState.Error -> {
                                    // A refresh failure is handed to the view model rather than
                                    // adding an inline error item. The sold list shows
                                    // TorlenorErrorView in the grid for the same case.
                                    viewModel.handleError()
                                }

                                loadState.append is LoadState.Error -> {
                                }
                            }
                        }
                    }
                }
            }
        }
        else -> Unit
    }
}
