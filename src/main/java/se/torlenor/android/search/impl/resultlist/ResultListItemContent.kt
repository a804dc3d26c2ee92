package se.torlenor.android.search.impl.resultlist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.dtos.TopListingCard
import se.torlenor.android.sbu.ui.SoldByUsComponent
import se.torlenor.android.search.impl.resultlist.components.ads.ui.BannerAdsRow
import se.torlenor.android.search.impl.resultlist.components.brokertips.BrokerTipList
import se.torlenor.android.search.impl.resultlist.components.daysheader.DaysHeader
import se.torlenor.android.search.impl.resultlist.components.emptystate.EmptySearchResultView
import se.torlenor.android.search.impl.resultlist.components.endofresult.EndOfSearchResult
import se.torlenor.android.search.impl.resultlist.components.recommendations.ResultListSectionTitle
import se.torlenor.android.search.impl.resultlist.components.searchhistory.SearchHistoryItem
import se.torlenor.android.search.impl.resultlist.components.soldfooter.SaleSearchResultFooter
import se.torlenor.android.search.impl.resultlist.components.soldoverview.SellingPriceOverviewSectionView
import se.torlenor.android.search.impl.resultlist.components.sort.SortingHeader
import se.torlenor.android.search.impl.resultlist.components.teaser.TeaserPromotionMessageCard
import se.torlenor.android.search.impl.tracking.SearchResultTracker
import se.torlenor.android.ui.components.articles.Articles
import se.torlenor.android.ui.components.listingcard.ListingCardData
import se.torlenor.android.ui.components.listingcard.large.ListingLargeListItem
import se.torlenor.android.ui.components.listingcard.rememberListingCardData
import se.torlenor.android.ui.nest.components.messagecard.MessageCardVariant
import se.torlenor.android.ui.nest.components.messagecard.NestMessageCard
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.ArticlesItem
import unnamed.BannerAdState
import unnamed.BannerAdsItem
import unnamed.BrokerTipSection
import unnamed.BrokerTipTracker
import unnamed.DaysOnTorlenorHeaderItem
import unnamed.DelegatedState
import unnamed.EmptyResultViewSection
import unnamed.EndOfResultViewSection
import unnamed.HasCoroutineContext
import se.torlenor.android.R.drawable as IllustrationDrawables
import unnamed.ListItemScope
import unnamed.NestIllustrations
import unnamed.OverviewState
import unnamed.ResultListItem
import unnamed.ResultsHeaderItem
import unnamed.SaleSearchResultFooterItem
import unnamed.SavedSearchPromotionItem
import unnamed.SearchHistoryCard
import se.torlenor.android.R.string as SearchStrings
import unnamed.SoldByUsSection
import unnamed.SoldByUsTracker
import unnamed.TeaserPromotionItem
import unnamed.TitleItem
import unnamed.TopBanner
import unnamed.isProject

/**
 * Renders one row of the lazy result list. It picks the entry from items by index and chooses the
 * composable from its runtime type. Callbacks and trackers are passed in once, so the list can
 * reuse this instance for every row.
 */
class ResultListItemContent(
    private val items: List<ResultListItem>,
    private val onSortingHeaderClick: () -> Unit,
    private val listingIndices: Map<String, Int>,
    private val searchResultTracker: SearchResultTracker,
    private val onListingClick: (String, Int) -> Unit,
    private val onToggleSaveListing: (String, Boolean) -> Unit,
    private val onTopBannerClick: ((String) -> Unit)?,
    private val saleCardIndices: Map<String, Int>,
    private val brokerTipsTracker: BrokerTipTracker,
    private val isSavedSearch: Boolean,
    private val markListingAsVisited: (String) -> Unit,
    private val onTeaserPromotionClick: () -> Unit,
    private val dismissTeaserPromotionCard: () -> Unit,
    private val dismissSaveSearchPromotionCard: (SavedSearchPromotionItem) -> Unit,
    private val onSaveSearchPromotionClick: (SavedSearchPromotionItem) -> Unit,
    private val publisherProvidedId: String,
    private val bannerAdState: BannerAdState,
    private val onArticleClick: ((String) -> Unit)?,
    private val soldByUsTracker: SoldByUsTracker,
    private val onNavigateToBrokerAgency: (String, String) -> Unit,
    private val scope: HasCoroutineContext,
    private val lazyListState: LazyListState,
    private val onSearchHistoryClick: (SearchHistoryCard) -> Unit,
    private val onOpenSearchFilter: () -> Unit,
    private val isTopBannerClosedDelegate: DelegatedState,
    private val onTopBannerClose: (String) -> Unit,
) : (ListItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: ListItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Record whether the item scope and the index changed since the last composition
        var changed = changed
        // Bits 0x6 hold the itemScope state. When the caller left them unset, the composer is
        // asked: 0x4 means the scope changed and 0x2 means it is the same.
        if ((changed and 0x6) == 0) {
            changed =
                changed or if (composer.changed(itemScope)) 0x4 else 0x2
        }
        // Bits 0x30 work the same way for index: 0x20 means it changed and 0x10 means it is the
        // same.
        if ((changed and 0x30) == 0) {
            changed =
                changed or if (composer.changed(index)) 0x20 else 0x10
        }
        // The body runs unless the flags show that both the item scope and the index are
        // unchanged. When it does not run, skipToGroupEnd keeps the output from the previous
        // composition.
        if (composer.shouldExecute((changed and 0x93) != 0x92, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)",
                )
            }
            // index must be within items. An index from a list of a different size throws here.
            val item = items[index]
            // This outer group wraps the whole type dispatch. Each branch below opens and closes
            // exactly one group with its own key. If the type at an index changes, the old content
            // is therefore dropped rather than reused for a different kind of row.
            composer.startReplaceGroup(-111351739)
            // The first matching branch wins. If an item matches more than one of these types, the
            // earlier branch is the one used.
            when {
                item is ResultsHeaderItem -> {
                    composer.startReplaceGroup(-111629748)
                    SortingHeader(
                        null,
                        onSortingHeaderClick,
                        composer,
                        0,
                        1,
                    )
                    composer.endReplaceGroup()
                }

                item is TopListingCard -> {
                    composer.startReplaceGroup(-111415135)
                    // An id missing from listingIndices falls back to position 0. Click and
                    // impression tracking then report 0 rather than failing.
                    val idx: Int = listingIndices[item.id] ?: 0
                    // This is keyed on item.id, so the impression job runs once per listing shown
                    // in this slot. It restarts when a different listing takes the slot and is
                    // cancelled when the row leaves composition.
                    LaunchedEffect(
                        item.id,
                        ListingImpressionJob(
                            searchResultTracker,
                            item,
                            null
                        ),
                        composer,
                        0,
                    )
                    // The visibility state is keyed on item.id and saved through rememberSaveable.
                    // It survives scrolling the row away and back, and it resets when the slot
                    // shows a different listing.
                    val isVisible = rememberSaveable(
                        item.id, init = LoadingStateFactory,
                        composer = composer, changed = 0x30,
                    )
                    val listingCardData: ListingCardData =
                        rememberListingCardData(item, composer, 0)
                    ListingLargeListItem(
                        listingCardData,
                        null,
                        ListingOpenAction(onListingClick, item, idx, searchResultTracker),
                        DismissBannerAction(onToggleSaveListing, item),
                        ListingImpressionHandler(
                            searchResultTracker,
                            item,
                            idx,
                            isVisible
                        ),
                        false,
                        composer,
                        0,
                        34,
                    )
                    composer.endReplaceGroup()
                }

                item is TopBanner -> {
                    composer.startReplaceGroup(-109953020)
                    val topBannerClick = onTopBannerClick
                    // With no click handler the top banner is not drawn at all. An empty group
                    // with its own key still takes the place of the content, so the group
                    // structure stays balanced and switching between the two cases replaces the
                    // content.
                    if (topBannerClick == null) {
                        composer.startReplaceGroup(-109953021)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-109953020)
                        // Visibility is read from isTopBannerClosedDelegate. Closing the banner
                        // through that delegate animates it out instead of removing the row at
                        // once.
                        AnimatedVisibility(
                            !isTopBannerClosed(isTopBannerClosedDelegate),
                            null,
                            null,
                            null,
                            null,
                            rememberComposableLambda(
                                -1081353248,
                                true,
                                TopBannerContent(
                                    item,
                                    onTopBannerClose,
                                    topBannerClick,
                                    isTopBannerClosedDelegate,
                                ),
                                composer,
                                54,
                            ),
                            composer,
                            0x30000,
                            0x1e,
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }

                item is OverviewState -> {
                    composer.startReplaceGroup(-108662335)
                    SellingPriceOverviewSectionView(
                        item.overview,
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }

                item is SaleCard -> {
                    composer.startReplaceGroup(-108478102)
                    // Sale cards look up their position in saleCardIndices, not in listingIndices.
                    // A missing id gives 0.
                    val saleIdx: Int = saleCardIndices[item.id] ?: 0
                    val listingCardData: ListingCardData =
                        rememberListingCardData(item, composer, 0)
                    // Sale cards get null for the save toggle and for the impression handler. They
                    // therefore cannot be saved and report no impressions from this row.
                    ListingLargeListItem(
                        listingCardData,
                        null,
                        ListingTapAction(onListingClick, item, saleIdx),
                        null,
                        null,
                        false,
                        composer,
                        0,
                        0x3a,
                    )
                    composer.endReplaceGroup()
                }

                item is BrokerTipSection -> {
                    composer.startReplaceGroup(-108150525)
                    val brokerTips =
                        item.listings
                    BrokerTipList(
                        brokerTips,
                        ResultListItemBinder(
                            item, brokerTipsTracker, isSavedSearch, onListingClick
                        ),
                        ResultListItemSizer(
                            brokerTipsTracker,
                            item
                        ),
                        composer,
                        0,
                    )
                    composer.endReplaceGroup()
                }

                item is ListingCard -> {
                    composer.startReplaceGroup(-107149597)
                    val idx: Int = listingIndices[item.id] ?: 0
                    // This wraps the click so the listing is marked as visited and tracked before
                    // onListingClick runs.
                    val onListingClickWithMakeListingAsVisited =
                        ResultListCardClickHandler(
                            item,
                            searchResultTracker,
                            markListingAsVisited,
                            onListingClick,
                            idx
                        )
                    // The tracking coroutine starts only for projects that are not upcoming. All
                    // other listings get an empty group, so both paths have the same structure.
                    if (isProject(item) && !item.upcoming) {
                        composer.startReplaceGroup(-106626348)
                        LaunchedEffect(
                            item.id,
                            ResultListTrackingCoroutine(
                                searchResultTracker,
                                item,
                                null,
                            ),
                            composer,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-106439914)
                        composer.endReplaceGroup()
                    }
                    // Same rule as for top listings: the state is keyed on item.id and kept across
                    // scrolling and saved state.
                    val isVisible2 = rememberSaveable(item.id, init = RefreshStateFactory, composer = composer, changed = 0x30)
                    val listingCardData: ListingCardData =
                        rememberListingCardData(item, composer, 0)
                    ListingLargeListItem(
                        listingCardData,
                        null,
                        ListingClickAction(onListingClickWithMakeListingAsVisited, item, idx),
                        DismissListingAction(onToggleSaveListing, item),
                        ListingVisibleHandler(
                            searchResultTracker,
                            item,
                            idx,
                            isVisible2
                        ),
                        false,
                        composer,
                        0,
                        34,
                    )
                    composer.endReplaceGroup()
                }

                item is TeaserPromotionItem -> {
                    composer.startReplaceGroup(-105389231)
                    TeaserPromotionMessageCard(
                        onTeaserPromotionClick,
                        dismissTeaserPromotionCard,
                        item.promotion,
                        painterResource(
                            IllustrationDrawables.teaser_kitchen,
                            composer,
                            0,
                        ),
                        composer,
                        Painter.stable shl 9,
                        0,
                    )
                    composer.endReplaceGroup()
                }

                item is SavedSearchPromotionItem -> {
                    composer.startReplaceGroup(-104973676)
                    val modifier = Modifier.padding(
                        horizontal = NestTheme.getSize(
                            composer,
                            NestTheme.stable,
                        ).horizontalPadding,
                    )
                    val title = stringResource(
                        SearchStrings.saved_search_promotions_title, composer, 0,
                    )
                    val desc = stringResource(
                        SearchStrings.saved_search_promotions_desc, composer, 0,
                    )
                    val illustration =
                        NestIllustrations.getNestIllustrations().savedSearchIllustration.invoke(composer, 0)
                    // Both the dismiss and the button callbacks carry the item itself. The handler
                    // can then tell which promotion was acted on.
                    val onDismiss = DismissSaveSearchAction(dismissSaveSearchPromotionCard, item)
                    val buttonLabel =
                        stringResource(
                            SearchStrings.saved_search_promotions_button,
                            composer,
                            0,
                        )
                    val onButtonClick =
                        SaveSearchPromotionAction(onSaveSearchPromotionClick, item)
                    NestMessageCard(
                        modifier,
                        title,
                        desc,
                        illustration,
                        onDismiss,
                        buttonLabel,
                        onButtonClick,
                        MessageCardVariant.Tinted,
                        composer,
                        Painter.stable shl 9 or 0xc00000,
                        0,
                    )
                    composer.endReplaceGroup()
                }

                item is BannerAdsItem -> {
                    composer.startReplaceGroup(-104066492)
                    BannerAdsRow(
                        null,
                        item,
                        publisherProvidedId,
                        bannerAdState,
                        composer,
                        0,
                        1,
                    )
                    composer.endReplaceGroup()
                }

                item is ArticlesItem -> {
                    composer.startReplaceGroup(-103750695)
                    val articleClick = onArticleClick
                    // The articles row is shown only when a click handler was given. Otherwise an
                    // empty group keeps the structure balanced.
                    if (articleClick == null) {
                        composer.startReplaceGroup(-103750696)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-103750695)
                        Articles(
                            null,
                            item.articles,
                            articleClick,
                            composer,
                            0,
                            1,
                        )
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }

                item is SoldByUsSection -> {
                    composer.startReplaceGroup(-103464441)
                    // The section is hidden when listings is null or empty, so no header or agency
                    // info appears without listings.
                    if (item.listings.isNotNullNorEmpty()) {
                        composer.startReplaceGroup(-103384957)
                        SoldByUsComponent(
                            null,
                            item.agencyNames,
                            item.sectionSize,
                            item.brokerAgencyName,
                            item.soldListingsCount,
                            SoldByUsAgencyAction(soldByUsTracker, onNavigateToBrokerAgency, item),
                            SearchChipAction(soldByUsTracker),
                            RefreshAction(soldByUsTracker),
                            ClearAction(soldByUsTracker),
                            item.listings,
                            LoadMoreAction(soldByUsTracker),
                            composer,
                            0,
                            0,
                            1,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-102176298)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }

                item is TitleItem -> {
                    composer.startReplaceGroup(-102109276)
                    ResultListSectionTitle(
                        null,
                        item.title,
                        composer,
                        0,
                        1,
                    )
                    composer.endReplaceGroup()
                }

                item is DaysOnTorlenorHeaderItem -> {
                    composer.startReplaceGroup(-101989616)
                    DaysHeader(
                        null,
                        item.days,
                        composer,
                        0,
                        1,
                    )
                    composer.endReplaceGroup()
                }

                item is EndOfResultViewSection -> {
                    composer.startReplaceGroup(-101866794)
                    EndOfSearchResult(
                        null,
                        ScrollToTopAction(scope, lazyListState),
                        composer,
                        0,
                        1,
                    )
                    composer.endReplaceGroup()
                }

                item is SearchHistoryCard -> {
                    composer.startReplaceGroup(-101537574)
                    SearchHistoryItem(
                        null,
                        item.search,
                        SortSelectHandler(onSearchHistoryClick, item),
                        composer,
                        0,
                        1,
                    )
                    composer.endReplaceGroup()
                }

                item is EmptyResultViewSection -> {
                    composer.startReplaceGroup(-101275097)
                    EmptySearchResultView(
                        null,
                        onOpenSearchFilter,
                        composer,
                        0,
                        1,
                    )
                    composer.endReplaceGroup()
                }

                item is SaleSearchResultFooterItem -> {
                    composer.startReplaceGroup(-101093034)
                    SaleSearchResultFooter(composer, 0)
                    composer.endReplaceGroup()
                }

                else -> {
                    // Item types not handled above render nothing. They still open and close a
                    // group so the group count stays the same.
                    composer.startReplaceGroup(-101004126)
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()
            // This ends the trace section that was started above for the same composition. It only
            // runs while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
