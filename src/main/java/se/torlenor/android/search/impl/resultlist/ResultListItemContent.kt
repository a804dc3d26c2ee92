/*
 * Draws one row of a lazy search result list by checking the runtime type of the ResultListItem at
 * a given index and calling the matching composable. The class is built with the full item list,
 * position maps for listings and sale cards, trackers and callbacks, and each row's content calls
 * it with that row's index. Listing rows look up their tracking position by id, start impression
 * effects keyed on that id, and keep per-listing saveable state, so a slot that later shows
 * another listing starts fresh. The closed state of the top banner lives in a MutableState owned
 * by the caller and shared with the banner content.
 */
package se.torlenor.android.search.impl.resultlist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common.ui.extensions.isRunningOnTablet
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.domain.dtos.TopListingCard
import se.torlenor.android.resultlist.ui.soldoverview.SellingPriceOverviewSectionView
import se.torlenor.android.sbu.ui.SoldByUsComponent
import se.torlenor.android.search.impl.resultlist.components.ads.ui.BannerAdsRow
import se.torlenor.android.search.impl.resultlist.components.brokertips.BrokerTipList
import se.torlenor.android.search.impl.resultlist.components.daysheader.DaysHeader
import se.torlenor.android.search.impl.resultlist.components.emptystate.EmptySearchResultView
import se.torlenor.android.search.impl.resultlist.components.endofresult.EndOfSearchResult
import se.torlenor.android.search.impl.resultlist.components.recommendations.ResultListSectionTitle
import se.torlenor.android.search.impl.resultlist.components.searchhistory.SearchHistoryItem
import se.torlenor.android.search.impl.resultlist.components.soldfooter.SaleSearchResultFooter
import se.torlenor.android.search.impl.resultlist.components.sort.SortingHeader
import se.torlenor.android.search.impl.resultlist.components.teaser.TeaserPromotionMessageCard
import se.torlenor.android.search.impl.tracking.SearchResultTracker
import se.torlenor.android.ui.components.articles.Articles
import se.torlenor.android.ui.components.listingcard.large.ListingLargeListItem
import se.torlenor.android.ui.components.listingcard.rememberListingCardData
import se.torlenor.android.ui.nest.components.messagecard.MessageCardVariant
import se.torlenor.android.ui.nest.components.messagecard.NestMessageCard
import se.torlenor.android.ui.nest.theme.NestTheme
import unnamed.Article
import unnamed.ArticlesItem
import unnamed.BannerAdItem
import unnamed.BannerAdState
import unnamed.BrokerTipSection
import unnamed.BrokerTipTracker
import unnamed.DaysOnTorlenorHeaderItem
import unnamed.EmptyResultViewSection
import unnamed.EndOfResultViewSection
import se.torlenor.android.R.drawable as IllustrationDrawables
import unnamed.ListingSearch
import unnamed.OverviewState
import unnamed.ResultListItem
import unnamed.ResultsHeaderItem
import unnamed.SaleSearchResultFooterItem
import unnamed.SavedSearchPromotionItem
import unnamed.SearchHistoryCard
import se.torlenor.android.R.string as SearchStrings
import unnamed.SoldByUsSection
import unnamed.SoldByUsTracker
import unnamed.TeaserPromotion
import unnamed.TitleItem
import unnamed.TopBanner
import unnamed.isProject

/**
 * Holds everything a row needs, so invoke only takes the position. listingIndices and
 * saleCardIndices map a card id to the position reported to tracking and click callbacks, which
 * can differ from the position in items because headers, ads and promotions are mixed into the
 * same list.
 */
class ResultListItemContent(
    private val items: List<ResultListItem>,
    private val onSortingHeaderClick: () -> Unit,
    private val listingIndices: Map<String, Int>,
    private val searchResultTracker: SearchResultTracker,
    private val onListingClick: (Card, Int) -> Unit,
    private val onToggleSaveListing: (Card, Boolean) -> Unit,
    private val onTopBannerClick: ((TopBanner) -> Unit)?,
    private val saleCardIndices: Map<String, Int>,
    private val brokerTipsTracker: BrokerTipTracker,
    private val isSavedSearch: Boolean,
    private val markListingAsVisited: (String) -> Unit,
    private val onTeaserPromotionClick: () -> Unit,
    private val dismissTeaserPromotionCard: () -> Unit,
    private val dismissSaveSearchPromotionCard: (Int) -> Unit,
    private val onSaveSearchPromotionClick: (Int) -> Unit,
    private val publisherProvidedId: String?,
    private val bannerAdState: BannerAdState,
    private val onArticleClick: ((Article) -> Unit)?,
    private val soldByUsTracker: SoldByUsTracker,
    private val onNavigateToBrokerAgency: (String, Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val onSearchHistoryClick: (ListingSearch) -> Unit,
    private val onOpenSearchFilter: () -> Unit,
    private val isTopBannerClosedDelegate: MutableState<Boolean>,
    private val onTopBannerClose: (TopBanner) -> Unit,
) {
    /**
     * index must be within items. The first matching branch wins; item types not handled here
     * render nothing.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // TopListingCard and SaleCard are tested before ListingCard, so if either is also a
        // ListingCard it still takes its own branch and never reaches the generic listing code
        // below.
        when (val item = items[index]) {
            is ResultsHeaderItem -> SortingHeader(onClick = onSortingHeaderClick)

            is TopListingCard -> {
                // An id missing from listingIndices falls back to position 0.
                val idx: Int = listingIndices[item.id] ?: 0
                // Keyed on item.id, so the impression is sent once per listing shown in this slot.
                LaunchedEffect(item.id) { ListingImpressionJob(searchResultTracker, item) }
                // rememberSaveable keeps this value across recomposition and saved-state restore.
                // Keying on item.id gives a new value when a different listing is bound to this
                // slot. The value goes only to the page-change handler.
                val isVisible = rememberSaveable(item.id) { LoadingStateFactory() }
                // Both the click and the page-change handlers get idx from listingIndices, so
                // tracking reports the listing's own position rather than the row index. For
                // example, with a header at index 0, the listing at row 1 reports whatever
                // position listingIndices holds for its id.
                ListingLargeListItem(
                    data = rememberListingCardData(item),
                    onClick = ListingOpenAction(onListingClick, item, idx, searchResultTracker),
                    onRemove = DismissBannerAction(onToggleSaveListing, item),
                    onPageChanged = ListingImpressionHandler(searchResultTracker, item, idx, isVisible),
                    showVas = false,
                )
            }

            is TopBanner -> {
                // With no click handler the top banner is not drawn at all. Closing the banner
                // through isTopBannerClosedDelegate animates it out.
                val topBannerClick = onTopBannerClick
                if (topBannerClick != null) {
                    // The content object is rebuilt only when the banner, the close handler or the
                    // click handler changes. isTopBannerClosedDelegate is not a key because it
                    // stays the same MutableState instance, and its value changes are read through
                    // it.
                    val content = remember(item, onTopBannerClose, topBannerClick) {
                        // The content gets the shared MutableState, so closing from inside the
                        // banner writes to the same state that the visibility check reads on the
                        // next line.
                        TopBannerContent(item, onTopBannerClose, topBannerClick, isTopBannerClosedDelegate)
                    }
                    // Reading .value here subscribes this composition to the state, so setting it
                    // to true recomposes and plays the exit animation. content receives the
                    // AnimatedVisibilityScope as its argument.
                    AnimatedVisibility(!isTopBannerClosedDelegate.value) { content(this) }
                }
            }

            is OverviewState -> SellingPriceOverviewSectionView(item.overview, LocalContext.current.isRunningOnTablet())

            is SaleCard -> {
                // Sale cards look up their position in saleCardIndices and cannot be saved.
                val saleIdx: Int = saleCardIndices[item.id] ?: 0
                // No onRemove or onPageChanged is passed, so sale cards start no page-change
                // tracking. The click action gets saleIdx, which comes from saleCardIndices and
                // not listingIndices.
                ListingLargeListItem(
                    data = rememberListingCardData(item),
                    onClick = ListingTapAction(onListingClick, item, saleIdx),
                    showVas = false,
                )
            }

            is BrokerTipSection -> BrokerTipList(
                item.listings,
                ResultListItemBinder(item, brokerTipsTracker, isSavedSearch, onListingClick)::bindListingItem,
                ResultListItemSizer(brokerTipsTracker, item)::bindPlaceholderItem,
            )

            is ListingCard -> {
                // As with top cards, an id not found in listingIndices gives 0, so two unmapped
                // listings would both report position 0 on click and page change.
                val idx: Int = listingIndices[item.id] ?: 0
                // Marks the listing as visited and tracks it before onListingClick runs.
                val clickHandler = ResultListCardClickHandler(item, searchResultTracker, markListingAsVisited, onListingClick, idx)
                // The tracking coroutine starts only for projects that are not upcoming.
                if (item.isProject() && !item.upcoming) {
                    // The action is built and then invoked inside the effect. Keying on item.id
                    // restarts it only when a different listing fills this slot. The effect is
                    // cancelled when the row leaves composition, so a tracking call still pending
                    // when the user scrolls away does not finish.
                    LaunchedEffect(item.id) { ResultListTrackingCoroutine(searchResultTracker, item)() }
                }
                // The value is saved per listing id in the same way as the top card's state above,
                // and it is passed only to ListingVisibleHandler.
                val isVisible = rememberSaveable(item.id) { RefreshStateFactory() }
                // onClick goes through clickHandler.handleCardClick instead of calling
                // onListingClick directly, so the visited marking and tracking from the handler
                // run on every tap. onRemove passes the card to onToggleSaveListing, which lets
                // normal listings be unsaved from the list.
                ListingLargeListItem(
                    data = rememberListingCardData(item),
                    onClick = ListingClickAction(clickHandler::handleCardClick, item, idx),
                    onRemove = DismissListingAction(onToggleSaveListing, item),
                    onPageChanged = ListingVisibleHandler(searchResultTracker, item, idx, isVisible),
                    showVas = false,
                )
            }

            is TeaserPromotion -> TeaserPromotionMessageCard(
                onTeaserPromotionClick,
                dismissTeaserPromotionCard,
                item.isLoggedIn,
                painterResource(IllustrationDrawables.teaser_kitchen),
            )

            // Both the dismiss and the button callbacks carry the item's position, so the handler
            // can tell which promotion was acted on.
            is SavedSearchPromotionItem -> NestMessageCard(
                Modifier.padding(horizontal = NestTheme.size.horizontalPadding),
                stringResource(SearchStrings.saved_search_promotions_title),
                stringResource(SearchStrings.saved_search_promotions_desc),
                NestTheme.illustrations.bell(),
                ItemIndexAction(dismissSaveSearchPromotionCard, item),
                stringResource(SearchStrings.saved_search_promotions_button),
                ItemIndexAction(onSaveSearchPromotionClick, item),
                MessageCardVariant.Tinted,
            )

            is BannerAdItem -> BannerAdsRow(
                source = item.bannerAdSpec,
                publisherProvidedId = publisherProvidedId,
                state = bannerAdState,
            )

            // The articles row is shown only when a click handler was given.
            is ArticlesItem -> onArticleClick?.let { Articles(articles = item.articles, onClick = it) }

            // The section is hidden when it has no listings.
            is SoldByUsSection -> if (item.listings.isNotNullNorEmpty()) {
                // brokersCount caps how many broker avatars are drawn from brokerProfileImages.
                // Only the agency click action receives the navigation callback and the section
                // item, so it is the only path that leaves the result list. The swipe, view,
                // listing-click and impression callbacks receive only soldByUsTracker.
                SoldByUsComponent(
                    brokerImageUrls = item.brokerProfileImages,
                    maxAvatars = item.brokersCount,
                    agencyName = item.brokerAgencyName,
                    agencyLogoUrl = item.brokerAgencyLogoUrl,
                    onAgencyClick = SearchChipAction(soldByUsTracker, onNavigateToBrokerAgency, item),
                    onSalesCarouselSwipe = RefreshAction(soldByUsTracker),
                    onAgencyViewed = ClearAction(soldByUsTracker),
                    onListingClick = FilterChangeHandler(soldByUsTracker),
                    listings = item.listings,
                    onListingsImpression = LoadMoreAction(soldByUsTracker),
                )
            }

            is TitleItem -> ResultListSectionTitle(title = item.title)

            is DaysOnTorlenorHeaderItem -> DaysHeader(text = item.days)

            is EndOfResultViewSection -> EndOfSearchResult(onScrollToTop = ScrollToTopAction(scope, lazyListState))

            is SearchHistoryCard -> SearchHistoryItem(
                listingSearch = item.search,
                onClick = SortSelectHandler(onSearchHistoryClick, item),
            )

            is EmptyResultViewSection -> EmptySearchResultView(onEditSearch = onOpenSearchFilter)

            is SaleSearchResultFooterItem -> SaleSearchResultFooter()

            else -> Unit
        }
    }
}
