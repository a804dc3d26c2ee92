/*
 * Builds the Compose UI for a two-tab search over brokers and agencies. BrokerSearchScreen
 * collects the view model's metadata and result lists as lifecycle-aware state and passes them
 * into BrokerAgencySearchScreen, along with callbacks that route back to the view model.
 * BrokerAgencySearchScreen owns one two-page PagerState. The collapsible app bar's tab row and the
 * HorizontalPager content both use it, so a tab tap scrolls the pager and a swipe moves the tab
 * indicator. Every change of the current page, and every lifecycle resume, reports the page
 * through onTabChanged. BrokerInfoRow and spannableStringForTabs are standalone helpers, and the
 * previews render with empty or literal data.
 */
package se.torlenor.android.brokersearch.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.brokersearch.R
import se.torlenor.android.brokersearch.viewmodel.BrokerSearchViewModel
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import se.torlenor.android.common_compose.components.TorlenorCollapsibleAppBar
import se.torlenor.android.common_compose.components.enterAlwaysTorlenorCollapsibleScrollBehaviour
import se.torlenor.android.common_compose.components.dialog.InformationDialog
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

/**
 * Holds no search data of its own, only pager and scroll state: everything to show arrives as
 * parameters and every action leaves through a callback. Page 0 is the broker list and page 1 the
 * agency list, and each broker or agency callback is wired only to its matching page.
 */
@Composable
internal fun BrokerAgencySearchScreen(
    searchMetadata: BrokerSearchViewModel.SearchMetadata,
    searchResultLists: BrokerSearchViewModel.SearchResultLists,
    openFilterEvent: () -> Unit,
    onBackClick: (() -> Unit)?,
    onEmptyResultClick: () -> Unit,
    onTabChanged: (Int) -> Unit,
    pullToRefreshBrokers: () -> Unit,
    retryBrokers: () -> Unit,
    onBrokerClick: (Int, BrokerData) -> Unit,
    sortBrokers: (Int, BrokerSorting, String) -> Unit,
    trackBrokerImpression: (Int, BrokerData, Int) -> Unit,
    pullToRefreshAgencies: () -> Unit,
    retryAgencies: () -> Unit,
    onAgencyClick: (Int, BrokerData) -> Unit,
    sortAgencies: (Int, BrokerAgencySorting, String) -> Unit,
    trackAgencyImpression: (Int, BrokerData, Int) -> Unit,
) {
    // Scope tied to this composition and cancelled when the screen leaves it; the tab row needs it
    // to launch the suspending animateScrollToPage from a click handler.
    val coroutineScope = rememberCoroutineScope()
    // Read once here and handed to both result lists, so they see the same configuration.
    val configuration = LocalConfiguration.current

    // The page count is fixed at 2. BrokerSearchTabRow hardcodes tabs 0 and 1 and indexes
    // tabPositions with the current page, so the two must change together.
    val pagerState = rememberPagerState(pageCount = { 2 }) // brokers and agencies tabs

    // Keyed on a constant, so it starts once and is not restarted by recomposition. snapshotFlow
    // emits the initial page (0 on first show) and then each new value of currentPage, which the
    // view model receives as its active tab.
    LaunchedEffect(true) {
        snapshotFlow { pagerState.currentPage }.collect {
            onTabChanged(it)
        }
    }

    // Wrapping the owner in rememberUpdatedState and keying the effect on its value means a new
    // owner disposes the old observer and registers a fresh one.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        // The snapshotFlow above emits nothing when the user returns to this screen, because the
        // page has not changed, so ON_RESUME re-sends the current page. Adding the observer to an
        // already resumed lifecycle also replays ON_RESUME, which causes one extra report on first
        // show.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                onTabChanged(pagerState.currentPage)
            }
        }
        lifecycle.addObserver(observer)
        // Removal is paired with the add above, so the observer never outlives this effect or
        // keeps reporting for a disposed screen.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // One scroll behaviour is shared by the app bar and both lists, so scrolling either page
    // collapses or expands the same bar.
    val appBarScrollBehaviour =
        enterAlwaysTorlenorCollapsibleScrollBehaviour()

    // Expanded layout is toolbar row 56dp + spacer + tab row 56dp; the spacer gets 200 - 56 - 56 =
    // 88dp, so the column totals 200dp, the same value passed as collapsedHeight.
    val appBarHeight = 200.dp
    val toolbarHeight = 56.dp
    val tabRowHeight = 56.dp

    TorlenorApp3 {
        // Scaffold's content padding is applied to the pager so the lists start below the top bar.
        Scaffold(
            topBar = {
                val brokersTitle = stringResource(R.string.broker_search_tab_brokers)
                val agenciesTitle = stringResource(R.string.broker_search_tab_agencies)

                TorlenorCollapsibleAppBar(
                    expandedContent = {
                        Column {
                            // Fixed to toolbarHeight so the spacer arithmetic below stays exact.
                            Row(
                                modifier =
                                    Modifier
                                        .fillMaxWidth()
                                        .height(toolbarHeight),
                            ) {
                                // The back button is only composed when a handler is given; with
                                // null, the title starts at the row's leading edge.
                                if (onBackClick != null) {
                                    IconButton(onClick = onBackClick) {
                                        Icon(
                                            imageVector = ImageVector.vectorResource(R.drawable.ic_arrow_back),
                                            contentDescription = null,
                                        )
                                    }
                                }
                                // weight(1f) takes all width the icons leave, which pushes the
                                // filter icon to the end of the row.
                                Text(
                                    text = searchMetadata.searchName,
                                    modifier = Modifier.weight(1f),
                                )
                                IconButton(onClick = openFilterEvent) {
                                    Icon(
                                        imageVector = ImageVector.vectorResource(R.drawable.ic_filter),
                                        contentDescription = null,
                                    )
                                }
                            }
                            // Fills the 88dp gap between toolbar and tabs; changing any of the
                            // three heights changes this gap.
                            Spacer(
                                modifier =
                                    Modifier
                                        .height(appBarHeight - toolbarHeight - tabRowHeight),
                            )
                            // The same tab row appears in both expanded and collapsed content and
                            // shares pagerState, so the selected tab matches whichever form is
                            // shown.
                            BrokerSearchTabRow(
                                pagerState = pagerState,
                                coroutineScope = coroutineScope,
                                brokersTitle = brokersTitle,
                                agenciesTitle = agenciesTitle,
                            )
                        }
                    },
                    collapsedContent = {
                        BrokerSearchTabRow(
                            pagerState = pagerState,
                            coroutineScope = coroutineScope,
                            brokersTitle = brokersTitle,
                            agenciesTitle = agenciesTitle,
                        )
                    },
                    collapsedHeight = appBarHeight,
                    expandAtOrAboveHeight = toolbarHeight,
                    scrollBehavior = appBarScrollBehaviour,
                )
            },
            containerColor = MaterialTheme.colorScheme.surface,
        ) { paddingValues ->
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.padding(paddingValues),
            ) { page ->
                if (page == 0) {
                    // The broker page gets the whole searchResultLists object plus the
                    // broker-specific refresh, retry, click, sort and impression callbacks.
                    BrokerResultList(
                        searchMetadata = searchMetadata,
                        searchResultLists = searchResultLists,
                        configuration = configuration,
                        scrollBehaviour = appBarScrollBehaviour,
                        onRefresh = pullToRefreshBrokers,
                        onRetry = retryBrokers,
                        onItemClick = onBrokerClick,
                        onEmptyResultClick = onEmptyResultClick,
                        onSort = sortBrokers,
                        trackImpression = trackBrokerImpression,
                    )
                } else {
                    // Any page other than 0, which with two pages means page 1, shows agencies
                    // with the agency callbacks.
                    AgencyResultList(
                        searchMetadata = searchMetadata,
                        searchResultLists = searchResultLists,
                        configuration = configuration,
                        scrollBehaviour = appBarScrollBehaviour,
                        onRefresh = pullToRefreshAgencies,
                        onRetry = retryAgencies,
                        onItemClick = onAgencyClick,
                        onEmptyResultClick = onEmptyResultClick,
                        onSort = sortAgencies,
                        trackImpression = trackAgencyImpression,
                    )
                }
            }
        }
    }
}

/**
 * Renders the screen with blank metadata, empty lists, no loading and no failures, and every
 * callback a no-op; onBackClick is non-null, so the back icon appears.
 */
@Composable
@Preview
private fun BrokerAgencySearchScreenPreview() {
    // The screen wraps itself in TorlenorApp3 as well, so the theme is nested here.
    TorlenorApp3 {
        BrokerAgencySearchScreen(
            searchMetadata =
                BrokerSearchViewModel.SearchMetadata(
                    searchUrl = "",
                    searchName = "",
                ),
            searchResultLists =
                BrokerSearchViewModel.SearchResultLists(
                    isLoadingBrokers = false,
                    isLoadingAgencies = false,
                    viewFailedToLoadBrokers = false,
                    viewFailedToLoadAgencies = false,
                    brokerResultList = emptyList(),
                    agencyResultList = emptyList(),
                    currentActiveTab = 0,
                ),
            openFilterEvent = {},
            onBackClick = {},
            onEmptyResultClick = {},
            onBrokerClick = {_,_ ->},
            onAgencyClick = {_,_ ->},
            onTabChanged = {},
            sortBrokers = {_,_,_ ->},
            sortAgencies = {_,_,_ -> },
            pullToRefreshBrokers = {},
            pullToRefreshAgencies = {},
            retryBrokers = {},
            retryAgencies = {},
            trackBrokerImpression = {_,_,_ ->},
            trackAgencyImpression = {_,_,_ ->},
        )
    }
}

/**
 * Shows the info text in 80% of the width and an info icon in the rest; tapping the icon sets a
 * visibility flag that InformationDialog receives with the alert title and message.
 */
@Composable
internal fun BrokerInfoRow(
    rowModifier: Modifier,
    info: String,
    alertTitle: String,
    alertMessage: String,
) {
    Row(
        modifier =
            rowModifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Companion.CenterVertically,
    ) {
        // Weights 0.8 and 0.2 split the row's width between text and icon after padding.
        Column(
            modifier =
                Modifier
                    .weight(0.8f),
        ) {
            Text(
                text = info,
                modifier =
                    Modifier
                        .padding(horizontal = TorlenorSize.space_normal)
                        .wrapContentWidth(),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Companion.Medium,
                fontFamily = FontFamily.Companion.SansSerif,
                textAlign = TextAlign.Companion.Start,
            )
        }

        Column(
            modifier =
                Modifier
                    .weight(0.2f),
            horizontalAlignment = Alignment.Companion.End,
        ) {
            // The flag is remembered per row, starts false and is lost when the row leaves
            // composition, so each row controls its own dialog.
            val dialogVisible = remember { mutableStateOf(false) }

            // The dialog is composed on every pass and is handed the MutableState object, not its
            // current value. The fourth argument is passed positionally as null.
            TorlenorApp3 {
                InformationDialog(
                    openDialog = dialogVisible,
                    title = alertTitle,
                    text = alertMessage,
                    null,
                )
            }

            // The click only sets the flag to true; nothing in this function sets it back to
            // false.
            IconButton(
                onClick = {
                    dialogVisible.value = true
                },
                modifier =
                    Modifier
                        .padding(horizontal = TorlenorSize.space_normal),
            ) {
                // Unlike the app bar icons, this one has a content description taken from a string
                // resource.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.search_icon_info),
                    contentDescription = stringResource(R.string.a11y_broker_search_info_alt),
                )
            }
        }
    }
}

/**
 * Preview with short literal text, to check the 80/20 split and the icon alignment.
 */
@Composable
@Preview
fun BrokerInfoRowPreview() {
    TorlenorApp3 {
        BrokerInfoRow(
            rowModifier = Modifier,
            info = "Info",
            alertTitle = "Alert",
            alertMessage = "Some message that needs to explain something",
        )
    }
}

/**
 * Preview of the header alone. With 182dp the spacer is 182 - 56 - 56 = 70dp. scrollBehavior is
 * null, and the expanded content is only that spacer while the collapsed content is the tab row
 * with literal titles.
 */
@ThemesPreview
@Composable
fun BrokerSearchHeaderPreview() {
    // Has its own pager state with no pager attached, so tapping a tab in an interactive preview
    // only moves the indicator.
    val pagerState = rememberPagerState(pageCount = { 2 })
    val coroutineScope = rememberCoroutineScope()

    val appBarHeight = 182.dp
    val toolbarHeight = 56.dp
    val tabRowHeight = 56.dp

    TorlenorApp3 {
        TorlenorCollapsibleAppBar(
            expandedContent = {
                Spacer(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(appBarHeight - toolbarHeight - tabRowHeight),
                )
            },
            collapsedContent = {
                BrokerSearchTabRow(
                    pagerState = pagerState,
                    coroutineScope = coroutineScope,
                    brokersTitle = "BROKERS",
                    agenciesTitle = "AGENCIES",
                )
            },
            collapsedHeight = appBarHeight,
            expandAtOrAboveHeight = toolbarHeight,
            scrollBehavior = null,
            collapsedContainerColor = TorlenorTheme.colors.background,
        )
    }
}

/**
 * Entry point that binds the stateless screen to BrokerSearchViewModel; includeSold is only
 * forwarded into the click tracking calls.
 */
@Composable
fun BrokerSearchScreen(
    openFilterEvent: () -> Unit,
    openBrokerProfile: (String) -> Unit,
    openAgencyProfile: (String) -> Unit,
    onBackClick: (() -> Unit)?,
    onEmptyResultClick: () -> Unit,
    brokerSearchViewModel: BrokerSearchViewModel,
    includeSold: Boolean,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // updates arriving in the background are picked up on return.
    val searchMetadata by brokerSearchViewModel.searchMetadata.collectAsStateWithLifecycle()
    val searchResultLists by brokerSearchViewModel.searchResultLists.collectAsStateWithLifecycle()

    // Both retry callbacks call the same retryRefreshView. A broker click always tracks, then
    // opens a profile only when brokerId is non-null; an agency click always opens with agencyId.
    // The sort lambdas drop the third String argument and forward the Int as given, and the
    // impression lambdas forward position, item and list size.
    BrokerAgencySearchScreen(
        searchMetadata = searchMetadata,
        searchResultLists = searchResultLists,
        openFilterEvent = openFilterEvent,
        onBackClick = onBackClick,
        pullToRefreshBrokers = {
            brokerSearchViewModel.pullToRefreshBrokers()
        },
        pullToRefreshAgencies = {
            brokerSearchViewModel.pullToRefreshAgencies()
        },
        retryBrokers = {
            brokerSearchViewModel.retryRefreshView()
        },
        retryAgencies = {
            brokerSearchViewModel.retryRefreshView()
        },
        onTabChanged = { page ->
            brokerSearchViewModel.setCurrentActiveTab(page)
        },
        onBrokerClick = { index, brokerData ->
            brokerSearchViewModel.trackBrokerItemClick(position = index,
                includeSold = includeSold,
                brokerData = brokerData)
            brokerData.brokerId?.let(openBrokerProfile)
        },
        onAgencyClick = { index, brokerData ->
            brokerSearchViewModel.trackAgencyItemClick(position = index,
                includeSold = includeSold,
                brokerData = brokerData)
            openAgencyProfile(brokerData.agencyId)
        },
        onEmptyResultClick = onEmptyResultClick,
        sortBrokers = { brokerList, option, _ ->
            brokerSearchViewModel.sortListAccordingSortingOption(brokerList, option)
        },
        sortAgencies = { agencyList, option, _ ->
            brokerSearchViewModel.sortAgencyListAccordingToSortingOption(agencyList, option)
        },
        trackBrokerImpression = { position, brokerData, numberOfItemsOnBrokerList ->
            brokerSearchViewModel.trackBrokerImpression(
                pagePosition = position,
                brokerData = brokerData,
                brokerListSize = numberOfItemsOnBrokerList
            )
        },
        trackAgencyImpression = { position, brokerData, numberOfItemsOnAgencyList ->
            brokerSearchViewModel.trackAgencyImpression(
                pagePosition = position,
                brokerData = brokerData,
                brokerListSize = numberOfItemsOnAgencyList
            )
        }
    )
}


/**
 * Draws the two tabs and keeps their selection in sync with the pager. Indexing tabPositions with
 * currentPage relies on the pager having exactly as many pages as there are tabs here (2).
 */
@Composable
internal fun BrokerSearchTabRow(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    brokersTitle: String,
    agenciesTitle: String,
) {
    // Reading currentPage during composition recomposes the row when the page changes; the
    // indicator jumps to the new tab and does not follow the swipe offset.
    val selectedTabIndex = pagerState.currentPage

    // 56dp matches tabRowHeight in BrokerAgencySearchScreen; changing one without the other breaks
    // that screen's 200dp layout arithmetic.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier =
            Modifier
                .fillMaxWidth()
                .height(56.dp),
        containerColor = TorlenorTheme.colors.surface,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier =
                    Modifier
                        .tabIndicatorOffset(currentTabPosition = tabPositions[selectedTabIndex]),
                color = TorlenorTheme.colors.onSurface,
            )
        },
    ) {
        // Tab clicks launch the scroll in the caller's scope, because animateScrollToPage suspends
        // and onClick cannot.
        Tab(
            selected = selectedTabIndex == 0,
            onClick = {
                coroutineScope.launch {
                    // Animates to the broker page; the snapshotFlow in the screen then reports
                    // page 0 to onTabChanged.
                    pagerState.animateScrollToPage(0)
                }
            },
            modifier =
                Modifier
                    .fillMaxHeight(),
            text = {
                Text(text = brokersTitle)
            },
        )
        Tab(
            selected = selectedTabIndex == 1,
            onClick = {
                coroutineScope.launch {
                    // Animates to the agency page, which is then reported as page 1 the same way.
                    pagerState.animateScrollToPage(1)
                }
            },
            modifier =
                Modifier
                    .fillMaxHeight(),
            text = {
                Text(
                    text = agenciesTitle,
                )
            },
        )
    }
}

/**
 * Composable only because it reads TorlenorTheme colors. Both parts get the same style (12sp,
 * Medium weight, sans-serif, onSurface), so ("12", "Brokers") gives "12\nBrokers" with both lines
 * styled alike.
 */
@Composable
fun spannableStringForTabs(
    boldString: String,
    regularString: String,
): AnnotatedString {
    return buildAnnotatedString {
        withStyle(
            style =
                SpanStyle(
                    color = TorlenorTheme.colors.onSurface,
                    fontSize = 12.sp,
                    fontFamily = FontFamily.Companion.SansSerif,
                    fontWeight = FontWeight.Companion.Medium,
                ),
        ) {
            append(boldString)
        }
        // The unstyled newline puts regularString on a second line under boldString.
        append("\n")
        withStyle(
            style =
                SpanStyle(
                    color = TorlenorTheme.colors.onSurface,
                    fontSize = 12.sp,
                    fontFamily = FontFamily.Companion.SansSerif,
                    fontWeight = FontWeight.Companion.Medium,
                ),
        ) {
            append(regularString)
        }
    }
}
