/*
 * Renders one row of a lazy result list by matching the row's ListItem subtype and handing it to
 * the matching composable, along with callbacks and tracking. The caller builds the class once
 * with the full item list, callbacks, trackers and shared state, then calls invoke for each index
 * inside a lazy list item scope. Listing rows find their position by searching itemsList. They
 * send impressions only once, guarded by remembered or saved flags, and report each click to a
 * tracker before forwarding it to onListingClick. The top banner's closed flag and impression flag
 * are MutableState owned by the caller, so they outlast any single row's composition. The
 * first-time tooltip reads lazyListState so it can hide once the list has scrolled past it.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import articles.ArticlesItem
import se.torlenor.android.domain.models.ListItem
import listitem.SortingHeaderItem
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.R.drawable as MapPinDrawables
import se.torlenor.android.common.analytics.ga4.model.Page
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.dtos.ForSaleListing
import se.torlenor.android.domain.dtos.HomeCardItem
import se.torlenor.android.domain.dtos.ListingCardItem
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.domain.dtos.SoldListingItem
import se.torlenor.android.domain.dtos.TopListing
import se.torlenor.android.domain.dtos.isRecommendation
import se.torlenor.android.resultlist.forsale.upcominglink.UpcomingPropertiesLink
import se.torlenor.android.resultlist.tracking.Ga4ResultListTracker
import se.torlenor.android.resultlist.tracking.Ga4SoldByUsTracker
import se.torlenor.android.resultlist.tracking.Ga4TooltipTracker
import se.torlenor.android.resultlist.tracking.SnowplowResultListTracker
import se.torlenor.android.resultlist.ui.bannerad.BannerAdItem
import se.torlenor.android.resultlist.ui.bannerad.BannerAdsRow
import se.torlenor.android.resultlist.ui.brokertips.BrokerTipItem
import se.torlenor.android.resultlist.ui.brokertips.BrokerTipsSection
import se.torlenor.android.resultlist.ui.daysheader.DaysHeader
import se.torlenor.android.resultlist.ui.daysheader.DaysHeaderItem
import se.torlenor.android.resultlist.ui.emptystate.EmptySearchResultView
import se.torlenor.android.resultlist.ui.emptystate.EmptyStateItem
import se.torlenor.android.resultlist.ui.soldfooter.SoldFooter
import se.torlenor.android.resultlist.ui.soldfooter.SoldFooterItem
import se.torlenor.android.resultlist.ui.soldoverview.SellingPriceOverviewSectionView
import se.torlenor.android.resultlist.ui.soldoverview.SoldOverviewItem
import se.torlenor.android.ui.components.articles.Articles
import se.torlenor.android.ui.components.listingcard.large.ListingLargeListItem
import se.torlenor.android.ui.components.listingcard.toListingCardData
import se.torlenor.android.ui.components.resultlist.SortingHeader
import se.torlenor.android.ui.components.tooltip.Tooltip
import se.torlenor.android.ui.components.tooltip.TooltipAlignment
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.theme.TorlenorSize
import soldbyus.SoldByUsItem
import se.torlenor.android.search.impl.resultlist.components.soldbyus.toSoldByUsData
import themed.ThemedItem
import topbanner.TopBannerAdParams
import topbanner.TopBannerItem
import upcoming.UpcomingLinkItem

/**
 * invoke reads rows from items by index. itemsList is used only to compute positions and as an
 * effect key, so the two lists need not be the same instance.
 */
@Suppress("LongParameterList")
internal class ResultListItemContent(
    private val items: List<ListItem>,
    private val onSortingHeaderClick: () -> Unit,
    private val itemsList: List<ListItem>,
    private val showTopListingAsMax: Boolean,
    private val onToggleSaveListing: (ListingCardItem) -> Unit,
    private val isTablet: Boolean,
    private val onListingClick: (ListingCardItem, Int) -> Unit,
    private val ga4ResultListTracker: Ga4ResultListTracker,
    private val page: Page,
    private val onDismissFirstTimeForSaleTooltip: (() -> Unit)?,
    private val onArticleClick: ((String, Int) -> Unit)?,
    private val onNavigateToUpcoming: (() -> Unit)?,
    private val onSearchHistoryImpression: () -> Unit,
    private val onOpenSearchFilter: () -> Unit,
    private val snowplowResultListTracker: SnowplowResultListTracker,
    private val onTopBannerImpression: (TopBannerAdParams) -> Unit,
    private val onTopBannerClick: (TopBannerAdParams) -> Unit,
    private val topBannerImpressionSent: MutableState<Boolean>,
    private val isTopBannerClosed: MutableState<Boolean>,
    private val onTopBannerClose: (TopBannerAdParams) -> Unit,
    private val onRecommendationsImpression: (String) -> Unit,
    private val lazyListState: LazyListState,
    private val ga4TooltipTracker: Ga4TooltipTracker,
    private val ga4SoldByUsTracker: Ga4SoldByUsTracker,
    private val onNavigateToBrokerAgency: (String, String) -> Unit,
    private val onSearchHistoryClick: (ListingSearch) -> Unit,
) {
    // index must be a valid position in items, otherwise items[index] throws
    // IndexOutOfBoundsException before any branch is chosen.
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The first matching branch wins. An item that satisfies more than one of these type
        // checks is rendered only by the earliest of them.
        when (item) {
            is SortingHeaderItem -> SortingHeader(
                onClick = onSortingHeaderClick,
            )
            is TopListing -> {
                // indexOf compares with equals and returns the first match, or -1 when the item is
                // absent. For example, itemsList [header, A, B] gives B the position 2, and that
                // value is passed to both the tracker and onListingClick.
                val listingIndex = itemsList.indexOf(item)
                // Keyed on item.id, so the Snowplow impression runs once each time a row with that
                // id enters composition. It runs again if the row is disposed and later composed
                // anew.
                LaunchedEffect(item.id) {
                    snowplowResultListTracker.trackListingImpression(item)
                }
                // The flag is saveable and keyed on id. It therefore survives recomposition and
                // saved-state restore, which limits the tracking callback to one GA4 impression
                // and one view event per id.
                val impressionSent = rememberSaveable(item.id) { mutableStateOf(false) }
                val listingCardData = item.toListingCardData(
                    showTopListingAsMax = showTopListingAsMax,
                )
                // The click is tracked before navigation is requested, so the event goes out even
                // if onListingClick leaves the screen.
                val onItemClick = {
                    snowplowResultListTracker.trackListingClick(item, listingIndex)
                    onListingClick(item, listingIndex)
                }
                // Remembering keyed on the callback and the item keeps the lambda's identity
                // stable across recompositions until either of them changes.
                val onToggleSave: () -> Unit = remember(onToggleSaveListing, item) { { onToggleSaveListing(item) } }
                ListingLargeListItem(
                    listingCard = listingCardData,
                    onItemClick = onItemClick,
                    onToggleSaveListing = onToggleSave,
                    tracking = {
                        if (!impressionSent.value) {
                            // The flag is set before the tracker calls, so a repeated call to the
                            // tracking lambda during the same pass finds it already true and sends
                            // nothing.
                            impressionSent.value = true
                            ga4ResultListTracker.trackListingImpression(item, page)
                            snowplowResultListTracker.trackListingView(item)
                        }
                    }
                )
            }
            is TopBannerItem -> {
                NestApp {
                    // closed comes from caller-owned state, so closing the banner here hides it
                    // until the caller resets the flag.
                    TopBannerContent(
                        closed = isTopBannerClosed.value,
                        params = item.params,
                        onImpression = {
                            if (!topBannerImpressionSent.value) {
                                // The flag lives in the caller's MutableState, so the banner
                                // impression is reported at most once even if this row is
                                // recomposed or recreated.
                                topBannerImpressionSent.value = true
                                onTopBannerImpression(item.params)
                            }
                        },
                        onClick = { onTopBannerClick(item.params) },
                        onClose = {
                            isTopBannerClosed.value = true
                            onTopBannerClose(item.params)
                        },
                    )
                }
            }
            is SoldOverviewItem -> {
                SellingPriceOverviewSectionView(item.data, isTablet = isTablet)
            }
            is SoldListingItem -> {
                // As for top listings, the position is the first equals match in itemsList, or -1
                // if the item is missing. Sold rows add no tracking of their own.
                val listingIndex = itemsList.indexOf(item)
                val listingData = item.toListingCardData()
                // listingIndex is one of the keys, so the remembered lambda is rebuilt whenever
                // the item's position in itemsList changes.
                val onClick: () -> Unit = remember(onListingClick, item, listingIndex) {
                    { onListingClick(item, listingIndex) }
                }
                ListingLargeListItem(listingCard = listingData, onItemClick = onClick)
            }
            is BrokerTipItem -> {
                // A plain remember, not a saveable one, so the set of reported listing ids is
                // cleared whenever this row leaves composition.
                val impressedListings = remember { mutableStateOf(emptySet<String>()) }
                val brokerTip = item.tip
                // Reports the listing and position from inside the tip section to Snowplow, then
                // forwards the same pair to onListingClick.
                val onTipListingClick = { listing: ListingCardItem, position: Int ->
                    snowplowResultListTracker.trackBrokerTipListingClick(listing, position)
                    onListingClick(listing, position)
                }
                // Deduplicates by listing id. Impressions for ids "a", "a", "b" send tracking for
                // "a" once and "b" once.
                val onItemImpressed = { listingId: String ->
                    if (listingId !in impressedListings.value) {
                        // A new set is assigned instead of mutating the old one, so the state
                        // write is observable and the next check sees the added id.
                        impressedListings.value = impressedListings.value + listingId
                        snowplowResultListTracker.trackBrokerTipImpression(listingId)
                    }
                }
                // The String argument is ignored. Both logo and profile clicks report the whole
                // brokerTip with the current page to GA4.
                val onLogoClicked: (String) -> Unit = remember(ga4ResultListTracker, brokerTip, page) {
                    { _: String -> ga4ResultListTracker.trackBrokerTipLogoClick(brokerTip, page) }
                }
                val onProfileClicked: (String) -> Unit = remember(ga4ResultListTracker, brokerTip, page) {
                    { _: String -> ga4ResultListTracker.trackBrokerTipProfileClick(brokerTip, page) }
                }
                BrokerTipsSection(
                    brokerTip = item.tip,
                    onListingClick = onTipListingClick,
                    onItemImpressed = onItemImpressed,
                    onLogoClicked = onLogoClicked,
                    onProfileClicked = onProfileClicked,
                    isTablet = isTablet,
                )
            }
            is ForSaleListing -> {
                // The position counts only HomeCardItem entries in itemsList and skips every other
                // row type. For [header, ad, cardA, cardB], cardB gets 1. The result is -1 when
                // the item is not among them.
                val homeCardIndex = itemsList
                    .filterIsInstance<HomeCardItem>()
                    .indexOf(item)
                // Records the recommendation click with homeCardIndex, whatever position it is
                // given, and then forwards listing and position unchanged.
                val onClick = { listing: ListingCardItem, position: Int ->
                    snowplowResultListTracker.trackRecommendationClick(item, homeCardIndex)
                    onListingClick(listing, position)
                }
                val contentUrl = item.contentUrl
                // The recommendations impression is sent only when a content URL exists. Keying on
                // item makes it run again when an unequal item takes this row.
                if (contentUrl != null) {
                    LaunchedEffect(key1 = item) {
                        onRecommendationsImpression(contentUrl)
                    }
                }
                // Only unviewed recommendations are reported. Because the effect is keyed on
                // itemsList, the impression is sent again whenever a different itemsList is
                // supplied while this row stays composed.
                if (item.isRecommendation() && item.viewed.not()) {
                    LaunchedEffect(key1 = itemsList) {
                        snowplowResultListTracker.trackRecommendationImpression(item)
                    }
                }
                // First-time tooltip shown above the first home card
                if (onDismissFirstTimeForSaleTooltip != null && homeCardIndex == 0) {
                    // The negative offset lifts the tooltip row by space_normal so that it
                    // overlaps the space above the first home card.
                    Row(
                        Modifier.offset(y = -TorlenorSize.space_normal),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // This weighted spacer takes all free width on a phone, which pushes the
                        // tooltip to the end of the row.
                        Box(Modifier.weight(1f))
                        // The index of the first HomeCardItem in itemsList is compared against the
                        // lazy list's own item positions.
                        val firstHomeCardIndex = itemsList.indexOfFirst { it is HomeCardItem }
                        val shouldHideTooltip by remember {
                            // The derived state recomputes only when firstVisibleItemIndex
                            // changes. If the first home card is at 3, the tooltip hides once
                            // index 4 becomes the first visible item, that is, once the card has
                            // scrolled off the top.
                            derivedStateOf { lazyListState.firstVisibleItemIndex > firstHomeCardIndex }
                        }
                        // The action and the dismissal both call the same callback, so either one
                        // ends the first-time tooltip. onShown reports its display to GA4.
                        Tooltip(
                            icon = MapPinDrawables.ic_notification_none,
                            iconContentDescription = stringResource(id = FilterStringResources.common_close),
                            title = stringResource(id = FilterStringResources.upcoming_tooltip_title),
                            message = stringResource(id = FilterStringResources.upcoming_tooltip_body),
                            onActionClick = onDismissFirstTimeForSaleTooltip,
                            onDismiss = onDismissFirstTimeForSaleTooltip,
                            onShown = { ga4TooltipTracker.trackTooltipShown() },
                            useArrowHeadAsLogo = true,
                            tooltipAlignment = TooltipAlignment.BottomCenter,
                            showCloseIcon = false,
                            shouldHide = shouldHideTooltip,
                            content = { }
                        )
                        // On tablets, a fixed 64dp gap plus a second weighted spacer split the
                        // free width on both sides, which moves the tooltip from the end toward
                        // the middle.
                        if (isTablet) {
                            Box(modifier = Modifier.width(64.dp))
                            Box(modifier = Modifier.weight(1f))
                        }
                    }
                }

                // The same one-shot impression guard as for top listings, keyed on this listing's
                // id.
                val impressionSent = rememberSaveable(item.id) { mutableStateOf(false) }
                val listingData = item.toListingCardData()
                // homeCardIndex, not the position in itemsList, is what reaches onListingClick for
                // these cards.
                val onItemClick: () -> Unit = remember(onClick, item, homeCardIndex) { { onClick(item, homeCardIndex) } }
                val onToggleSave: () -> Unit = remember(onToggleSaveListing, item) { { onToggleSaveListing(item) } }
                ListingLargeListItem(
                    listingCard = listingData,
                    onItemClick = onItemClick,
                    onToggleSaveListing = onToggleSave,
                    tracking = {
                        if (!impressionSent.value) {
                            impressionSent.value = true
                            ga4ResultListTracker.trackListingImpression(item, page)
                            snowplowResultListTracker.trackListingView(item)
                        }
                    }
                )
            }
            is BannerAdItem -> {
                // A banner ad row is rendered directly, with no tracking or callbacks from this
                // class.
                BannerAdsRow(bannerAd = item)
            }
            is ArticlesItem -> {
                // Without an article click handler the row renders nothing at all.
                onArticleClick?.let { Articles(articleList = item.data, onArticleClick = it) }
            }
            is SoldByUsItem -> {
                val soldByUsItem = item
                // A null or empty list of sold items renders no section, and conversion and
                // tracking setup are skipped.
                if (soldByUsItem.items.isNotNullNorEmpty()) {
                    val data = soldByUsItem.toSoldByUsData()
                    // The link text is resolved here and passed in, so the section receives
                    // ready-made text.
                    val linkText = stringResource(FilterStringResources.sold_by_us_read_more)
                    NestApp {
                        SoldByUsSection(
                            soldByUsItem = soldByUsItem,
                            isTablet = isTablet,
                            ga4SoldByUSTracker = ga4SoldByUsTracker,
                            linkText = linkText,
                            data = data,
                            page = page,
                            snowplowResultListTracker = snowplowResultListTracker,
                            onNavigateToBrokerAgency = onNavigateToBrokerAgency,
                        )
                    }
                }
            }
            is ThemedItem -> {
                // Themed items use NestTheme rather than the NestApp wrapper used by the other
                // Nest rows.
                NestTheme {
                    ThemedItemContent(item = item)
                }
            }
            is DaysHeaderItem -> {
                DaysHeader(dividerTitle = item.data)
            }
            is UpcomingLinkItem -> {
                // The upcoming-properties link appears only when a navigation callback was
                // provided, otherwise the row is empty.
                if (onNavigateToUpcoming != null) {
                    UpcomingPropertiesLink(
                        modifier = Modifier.padding(TorlenorSize.space_medium),
                        item.data,
                        onNavigateToUpcoming = onNavigateToUpcoming
                    )
                }
            }
            is ListingSearch -> {
                val searchData = item
                NestApp {
                    SearchHistoryCard(search = searchData, onClick = onSearchHistoryClick)
                }
                // Log impression
                LaunchedEffect(key1 = item) {
                    // Keyed on item, so the impression is reported once per entry into composition
                    // and again if an unequal search replaces this row.
                    onSearchHistoryImpression()
                }
            }
            is EmptyStateItem -> {
                // The empty state offers only a way to open the search filter, through
                // onOpenSearchFilter.
                EmptySearchResultView(onOpenSearchFilter = onOpenSearchFilter)
            }
            is SoldFooterItem -> {
                SoldFooter()
            }
        }
    }
}
