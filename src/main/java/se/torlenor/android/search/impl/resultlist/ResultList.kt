package se.torlenor.android.search.impl.resultlist

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import se.torlenor.android.common.analytics.ga4.model.SearchResultPage
import se.torlenor.android.core.paging.PagingState2
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.sbu.tracking.rememberSoldByUsTracker
import se.torlenor.android.search.impl.resultlist.data.network.search.key
import se.torlenor.android.search.impl.tracking.rememberBrokerTipsTracker
import se.torlenor.android.search.impl.tracking.rememberSearchResultTracker
import se.torlenor.android.ui.components.paging.PagingLazyColumn
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.fillWidthOrContentMaxSize
import unnamed.Article
import unnamed.BannerAdState
import unnamed.BrokerTipSection
import unnamed.ListingSearch2
import unnamed.LocalAppConfig
import unnamed.LocationInfo
import unnamed.ResultListItem
import unnamed.TopBanner

@Composable
internal fun ResultList(
    modifier: Modifier = Modifier,
    list: List<ResultListItem>,
    showMarked: Boolean = false,
    page: SearchResultPage,
    pagingState: PagingState2,
    resumeKey: Int,
    searchRequestId: String?,
    onMarkedChange: ((Card, Boolean) -> Unit),
    onCardClick: ((Card, Int) -> Unit),
    onArticleClick: ((Article) -> Unit)?,
    onFilterToggle: ((String, Boolean) -> Unit),
    onSaveSearch: () -> Unit,
    onLoadMore: () -> Unit,
    onListingTap: ((TopBanner) -> Unit)?,
    onBannerClick: ((TopBanner) -> Unit)?,
    onSortSelected: ((ListingSearch2) -> Unit),
    onRefresh: () -> Unit,
    onVisible: ((Int) -> Unit)?,
    onVisibleIndex: ((Int) -> Unit),
    onTeaserLoginClick: () -> Unit,
    onSoldByUsClick: () -> Unit,
    onSaveSearchPromotionClick: (String) -> Unit,
    bannerAdState: BannerAdState,
) {
    val isListItemClickedState = remember { mutableStateOf(false) }
    val searchTracker = rememberSearchResultTracker(LocalAppConfig.current, page)
    val sbuTracker = rememberSoldByUsTracker(LocalAppConfig.current, page)
    val brokerTipsTracker = rememberBrokerTipsTracker(LocalAppConfig.current, page)
    val listState = rememberLazyListState()

    // Remembered so the count survives recomposition. A plain local would restart at 0, and the
    // effect below would then never scroll.
    val resetCounter = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()

    // Runs on first composition and again whenever resumeKey changes. The first run only raises
    // resetCounter to 1, so the initial position is kept. Later runs (counter 2, 3, …) jump back
    // to the top.
    LaunchedEffect(key1 = resumeKey) {
        resetCounter.intValue++
        if (resetCounter.intValue > 1) {
            listState.scrollToItem(0)
        }
    }

    // Indexes count only LocationInfo and BrokerTipSection entries, not positions in the full
    // list. Broker tip sections take up an index but get no entry. For example, [SaleCard,
    // LocationInfo(a), BrokerTipSection, LocationInfo(b)] gives {a→0, b→2}. If an id repeats, the
    // later index wins. The map is rebuilt only when list changes.
    val locations = remember(list) {
        buildMap {
            list
                .filter {
                    when (it) {
                        is LocationInfo -> true
                        is BrokerTipSection -> true
                        else -> false
                    }
                }
                .forEachIndexed { index, item ->
                    when (item) {
                        is LocationInfo -> {
                            put(item.id, index)
                        }
                    }
                }
        }
    }

    // Maps each SaleCard id to its position in the full list, so [Article, SaleCard(x),
    // SaleCard(y)] gives {x→1, y→2}. If an id repeats, the last index wins. The map is rebuilt
    // only when list changes.
    val saleCards = remember(list) {
        buildMap {
            list.forEachIndexed { index, item ->
                when (item) {
                    is SaleCard -> {
                        put(item.id, index)
                    }
                }
            }
        }
    }

    // PagingLazyColumn receives the shared listState, so the resumeKey effect and the SortBox
    // check act on this same scroll position.
    PagingLazyColumn(
        state = pagingState,
        onRefresh = onRefresh,
        errorMessage = stringResource(id = R.string.error_paging_message),
        modifier =
        modifier
            .testTag("result-list")
            .background(NestTheme.colors.background.primary)
            .fillWidthOrContentMaxSize(),
        listState = listState,
        horizontalAlignment = Alignment.g(),
    ) {
        // Keys must be unique across the whole list, because LazyColumn rejects duplicate keys.
        // They also let animateItem and scroll position follow an item when the list changes.
        items(
            items = list,
            key = { key(it) },
        ) { item ->
            when (item) {
                is SaleCard -> {
                    SaleCardItem(
                        card = item,
                        searchRequestId = searchRequestId,
                        onCardClick = onCardClick,
                        onArticleClick = onArticleClick,
                        locations = locations,
                        trackingHandler = searchTracker,
                        onMarkedChange = onMarkedChange,
                        brandTagType = BrandTagType.create(isBrandFavorite = item.agency.isBrokerChain, showMarked = showMarked),
                        showMarked = showMarked,
                        onAgencyAdClick = { url -> onListingTap?.invoke(TopBanner(url = url, agentProfileId = item.agency.id)) },
                    )
                }

                is SoldByUsCard -> {
                    OptionalSoldByUsCardItem(
                        modifier = modifier,
                        card = item,
                        saleCards = saleCards,
                        trackingHandler = sbuTracker,
                        listState = listState,
                        onCardClick = onCardClick,
                        onMarkedChange = onMarkedChange,
                        brandTagType = BrandTagType.create(isBrandFavorite = item.agency.isBrokerChain, showMarked = showMarked),
                        showMarked = showMarked,
                        onAgencyAdClick = onListingTap
                    )
                }

                is BrokerTipSection -> {
                    BrokertipsListItem(
                        modifier = Modifier.animateItem(),
                        brokerTipSection = item,
                        brokerTipsTracker = brokerTipsTracker,
                        onCardClick = onCardClick,
                        locations = locations,
                        onBannerClick = onBannerClick,
                        onArticleClick = onArticleClick
                    )
                }

                is Article -> {
                    ArticleListItem(
                        modifier = Modifier.animateItem(),
                        article = item,
                        onClick = onArticleClick
                    )
                }

                is AdBanner -> {
                    AdBanner(
                        modifier = Modifier.animateItem(),
                        item = item,
                        onClick = onBannerClick,
                        onCardClick = onCardClick,
                        searchRequestId = searchRequestId,
                        rectangleBannerAdState = bannerAdState,
                        onAdVisible = onVisible
                    )
                }

                is AdBannerLegacy -> {
                    AdBanner(
                        modifier = Modifier.animateItem(),
                        item = item,
                        onClick = onBannerClick,
                    )
                }

                is AdCarousel -> {
                    AdCarousel(
                        modifier = Modifier.animateItem(),
                        adCarousel = item,
                        onCardClick = onCardClick,
                        searchRequestId = searchRequestId,
                        largeScreen = item.refId == AdCarousel.REF_ID,
                    )
                }

                is RotatingMarketplaceBanner -> {
                    RotatingMarketplaceBannerItem(
                        modifier = Modifier.animateItem(),
                        banner = item,
                        onClicked = { evidence ->
                            item.evidence.onClick.forEach { objectId ->
                                onVisibleIndex(objectId)
                            }
                        },
                        onBannerClick = onBannerClick
                    )
                }

                is EmailTeaserBanner -> {
                    EmailTeaserLoginBanner(
                        modifier = Modifier.animateItem(),
                        onLoginSignupClick = onTeaserLoginClick
                    )
                }

                is NumbersOverview -> {
                    SoldListingsInfoBox(
                        crime = item.crime,
                        priceDevelopment = item.priceDevelopment,
                        pricePerSquareMeter = item.pricePerSquareMeter,
                        numBidding = item.numBidding,
                        soldByUsCard = item.soldByUsCard,
                        onSoldByUsClick = onSoldByUsClick
                    )
                }

                is NoResultBanner -> {
                    NoResultsListItem(
                        modifier = Modifier.animateItem(),
                        item = item,
                        onButtonClick = onSaveSearch,
                        onLoadMore = onLoadMore,
                    )
                }

                is PreviewModel -> {
                    PreviewListItem(
                        modifier = Modifier.animateItem(),
                        previewModel = item,
                        openAboutPreviewPage = onFilterToggle,
                        openSaveSearchModal = onSaveSearch)
                }

                is SaveSearchPromotion -> {
                    SaveSearchPromotionItem(
                        modifier = Modifier.animateItem(),
                        saveSearchPromotion = item,
                        onClick = onSaveSearchPromotionClick
                    )
                }

                is SortBox -> {
                    // Reading firstVisibleItemIndex here recomposes this item as the list scrolls.
                    // While the first item is still at the top, the sort box emits nothing.
                    if (listState.firstVisibleItemIndex > 0) {
                        SearchSortInfoItem(
                            modifier = modifier,
                            sortByDates = item.sortByDates,
                            appBarDataType = AppBarDataType.Start.SortByDatesAppBar,
                            onSortByDate = onSortSelected,
                            currentListSortId = item.selected
                        )
                    }
                }
            }
        }
    }
}
