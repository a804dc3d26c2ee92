/*
 * Renders a broker profile's full "show all" list, choosing between current listings and sold
 * sales by list type. ShowAllScreen wraps everything in two themes and a Scaffold whose top bar
 * calls onBackPressed, then hands off to VerticalList or SoldVerticalList. Both lists collect the
 * view model's state flow in a lifecycle-aware way and switch on its screen state: a spinner while
 * loading, a retry view on error, and on success a single-column lazy grid fed by a paging flow
 * taken from the same state. Paging load states then add at most one trailing spinner or error
 * item after the cards.
 */
package se.torlenor.android.brokerprofile.ui.showall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import se.torlenor.android.brokerprofile.model.BrokerListType
import se.torlenor.android.brokerprofile.viewmodel.BrokerProfileShowAllViewModel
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
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import unnamed.UiState2

@Composable
fun ShowAllScreen(
    pageTitle: String,
    brokerListType: BrokerListType,
    viewModel: BrokerProfileShowAllViewModel,
    onSoldClickEvent: (SaleCard, Int) -> Unit,
    onClickEvent: (ListingCard, Int) -> Unit,
    onRetryClickEvent: () -> Unit,
    onBackPressed: () -> Unit,
) {

    // Content is wrapped in two theme layers before the Scaffold, so the background and top bar
    // colours come from whatever these themes provide.
    NestTheme { TorlenorApp3 {
        Scaffold(
            topBar = {
                TorlenorTopAppBar(
                    title = pageTitle,
                    onNavigationClick = onBackPressed,
                )
            },
            containerColor = MaterialTheme.colorScheme.background,
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = padding.calculateTopPadding(),
                        bottom = padding.calculateBottomPadding(),
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // FOR_SALE and UPCOMING share the same list, so which cards appear depends on what
                // the view model has put in its listings flow; any other list type leaves the
                // column empty.
                when (brokerListType) {
                    BrokerListType.FOR_SALE,
                    BrokerListType.UPCOMING,
                    -> {
                        VerticalList(viewModel, onClickEvent, onRetryClickEvent)
                    }
                    BrokerListType.SOLD -> {
                        SoldVerticalList(viewModel, onSoldClickEvent, onRetryClickEvent)
                    }
                    else -> {}
                }
            }
        }
    } }
}

/**
 * Renders sold sales with an optional disclaimer header. The disclaimerCount of 12 is passed to
 * the disclaimer unchanged and does not limit how many cards are shown.
 */
@Composable
fun SoldVerticalList(
    viewModel: BrokerProfileShowAllViewModel,
    onClickEvent: (SaleCard, Int) -> Unit,
    onRetryClickEvent: () -> Unit,
    disclaimerCount: Int = 12,
) {
    // screenWidthDp is a plain Int in dp. For example, an 800 dp wide screen at or above
    // device_size_medium gets a fixed tablet width, while a narrower phone fills the available
    // width.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val modifier =
        if (screenWidth >= TorlenorSize.device_size_medium) {
            Modifier.width(TorlenorSize.tablet_common_property_item_large_max_width)
        } else {
            Modifier.fillMaxWidth()
        }
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    // Screen states other than the three handled here render nothing.
    when (viewState.screenState) {
        is UiState2.Loading -> {
            LoadingProgress()
        }

        is UiState2.ErrorState -> {
            TorlenorErrorView(
                onRetryClick = { onRetryClickEvent() },
            )
        }

        is UiState2.SuccessState -> {
            // If the success state carries no soldListings flow, the let below skips everything
            // and the screen stays blank.
            val soldListingsPagingItems: LazyPagingItems<SaleCard>? =
                viewState.soldListings?.collectAsLazyPagingItems()

            soldListingsPagingItems?.let {
                // The disclaimer shows only once both the initial load and the next-page load are
                // idle. It is hidden while any page is loading, and also after either load fails,
                // because an error is not NotLoading.
                val shouldDisplaySoldDisclaimer =
                    it.loadState.refresh is LoadState.NotLoading &&
                        it.loadState.append is LoadState.NotLoading

                LazyVerticalGrid(
                    columns = GridCells.Fixed(1),
                    modifier = modifier,
                ) {
                    // This header item is emitted even when the disclaimer is hidden, so it always
                    // takes the grid's first slot. The index passed to onClickEvent is still the
                    // paging index, not the grid position.
                    item {
                        if (shouldDisplaySoldDisclaimer) {
                            BrokerSoldDisclaimer(
                                modifier = Modifier.padding(TorlenorSize.space_normal),
                                count = disclaimerCount,
                            )
                        }
                    }

                    // Reading it[index] lets paging fetch more pages as the user nears the end;
                    // null placeholders occupy a slot but draw nothing.
                    items(it.itemCount) { index ->
                        val item = it[index]
                        item?.let {
                            SaleCardVerticalCard(it, { onClickEvent(it, index) }, null)
                        }
                    }

                    when {
                        // Only the first matching branch runs, so at most one trailing item is
                        // added. A refresh that is loading wins over an append that is loading.
                        it.loadState.refresh is LoadState.Loading -> {
                            item { LoadingProgress() }
                        }

                        it.loadState.append is LoadState.Loading -> {
                            item { LoadingProgress() }
                        }

                        // A failed refresh adds a retry view below any cards already shown. A
                        // failed append adds no item at all.
                        it.loadState.refresh is LoadState.Error -> {
                            item {
                                TorlenorErrorView(
                                    onRetryClick = { onRetryClickEvent() },
                                )
                            }
                        }

                        it.loadState.append is LoadState.Error -> {}

                        else -> {}
                    }
                }
            }
        }
        else -> {}
    }
}

/**
 * Works like the sold list but draws large listing cards, has no disclaimer header, and hands
 * refresh errors to the view model.
 */
@Composable
fun VerticalList(
    viewModel: BrokerProfileShowAllViewModel,
    onClickEvent: (ListingCard, Int) -> Unit,
    onRetryClickEvent: () -> Unit,
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val modifier =
        if (screenWidth >= 600) {
            Modifier.widthIn(min = 0.dp, max = TorlenorSize.tablet_common_property_item_large_max_width)
        } else {
            Modifier.fillMaxWidth()
        }
    val viewState by viewModel.state.collectAsStateWithLifecycle()
    when (viewState.screenState) {
        is UiState2.Loading -> {
            LoadingProgress()
        }

        is UiState2.ErrorState -> {
            TorlenorErrorView(
                onRetryClick = { onRetryClickEvent() },
            )
        }

        is UiState2.SuccessState -> {
            val listingsPagingItems: LazyPagingItems<ListingCard>? =
                viewState.listings?.collectAsLazyPagingItems()

            listingsPagingItems?.let {
                BoxWithConstraints {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(1),
                        contentPadding = PaddingValues(TorlenorSize.space_small),
                        modifier = modifier,
                    ) {
                        // Null placeholders draw nothing. The index passed to onClickEvent is the
                        // paging index, which matches the grid position here because there is no
                        // header item.
                        items(it.itemCount) { index ->
                            val item = it[index]
                            item?.let {
                                ListingLargeCard(
                                    data = rememberListingCardData(it),
                                    onClick = { onClickEvent(it, index) },
                                )
                            }
                        }

                        when {
                            it.loadState.refresh is LoadState.Loading -> {
                                item { LoadingProgress() }
                            }

                            it.loadState.append is LoadState.Loading -> {
                                item { LoadingProgress() }
                            }

                            // Unlike the sold list, no error item is added; the view model's
                            // handleError is called instead, from the code that builds the grid's
                            // item list.
                            it.loadState.refresh is LoadState.Error -> {
                                viewModel.handleError()
                            }

                            it.loadState.append is LoadState.Error -> {}

                            else -> {}
                        }
                    }
                }
            }
        }
        else -> {}
    }
}
