/*
 * Shows a two-tab search screen for brokers and agencies, built with Jetpack Compose.
 * BrokerSearchScreen collects the view model's metadata and result-list flows as lifecycle-aware
 * state, wires view-model calls and navigation into callbacks, and passes them to
 * BrokerAgencySearchScreen. That screen owns a two-page pager. The tab row in the toolbar and the
 * content area both read that pager, so its current page alone decides which tab is selected. A
 * tab click only scrolls the pager, and the page is reported to the view model through selectTab
 * when it changes and again on each ON_RESUME. The remaining helpers build two-line tab text and a
 * title row with an info-dialog button.
 */
package se.torlenor.android.brokersearch

import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import designsystem.AppTheme
import designsystem.DesignTheme
import designsystem.Spacings
import dialog.InfoDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.apollo.type.BrokerSorting
import se.torlenor.android.common.analytics.ga4.model.BrokerData
import toolbar.rememberToolbarState

/**
 * Searches brokers or agencies
 * Both searched entities share some similarities, and also have distinct unique traits
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
private fun BrokerAgencySearchScreen(
    // Shared
    searchMetadataState: State<BrokerSearchViewModel.SearchMetadata>,
    searchResultLists: State<BrokerSearchViewModel.SearchResultLists>,
    onFilterClick: () -> Unit,
    onShowFilter: (() -> Unit)?,
    onEmptyResultClick: () -> Unit,
    selectTab: (Int) -> Unit,
    // Broker
    refreshBrokers: () -> Unit,
    resetAndLoadBrokers: () -> Unit,
    brokerClick: (position: Int, brokerData: BrokerData) -> Unit,
    brokerSortingChanged: (Int, BrokerSorting, String) -> Unit,
    brokerImpression: (adapterPosition: Int, item: BrokerData, scrollDepth: Int) -> Unit,
    // Agency
    refreshAgencies: () -> Unit,
    resetAndLoadAgencies: () -> Unit,
    agencyClick: (position: Int, brokerData: BrokerData) -> Unit,
    agencySortingChanged: (Int, BrokerAgencySorting, String) -> Unit,
    agencyImpression: (adapterPosition: Int, item: BrokerData, scrollDepth: Int) -> Unit,
    isFeatureEnabled: Boolean = false,
) {
    // Tied to this composition and cancelled when it leaves; the tab row uses it to launch page
    // animations from click handlers, which cannot suspend.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // One page per tab: brokers and agencies
    val pagerState = rememberPagerState(pageCount = { 2 })

    // Reports every page change to the caller
    LaunchedEffect(true) {
        // snapshotFlow emits the starting page once and then each new distinct page value. With
        // the constant key the collector starts once and lives as long as the composition.
        snapshotFlow { pagerState.currentPage }
            .collect { page -> selectTab(page) }
    }

    // rememberUpdatedState always holds the latest owner. Keying the effect on its value means a
    // new owner disposes the old observer and registers a fresh one on the new lifecycle.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Re-sends the visible tab when the screen returns to the foreground, so the view
                // model hears it again even though the page did not change.
                selectTab(pagerState.currentPage)
            }
        }
        // AndroidX Lifecycle replays events up to the current state to a new observer. If the
        // owner is already resumed, ON_RESUME fires right away, so selectTab may run here and also
        // from the snapshotFlow start.
        lifecycle.addObserver(observer)
        onDispose {
            // Without this the observer would outlive the composition and keep calling selectTab
            // after the screen is gone.
            lifecycle.removeObserver(observer)
        }
    }

    val toolbarState = rememberToolbarState()
    val expandedToolbarHeight = 182.dp
    val collapsedToolbarHeight = 56.dp
    // Matches the fixed 56.dp height that BrokerSearchTabRow sets on itself, so the toolbar sizes
    // its tab slot to that row.
    val tabRowHeight = 56.dp
    AppTheme {
        // The Scaffold's content padding is not applied (the lint warning is suppressed). Instead,
        // the content and the toolbar share the same toolbarState instance.
        Scaffold(
            topBar = {
                SearchToolbar(
                    toolbarState = toolbarState,
                    expandedHeight = expandedToolbarHeight,
                    collapsedHeight = collapsedToolbarHeight,
                    tabRowHeight = tabRowHeight,
                    searchMetadata = searchMetadataState.value,
                    onFilterClick = onFilterClick,
                    onShowFilter = onShowFilter,
                ) {
                    // Passed as SearchToolbar's trailing slot. It gets the same pagerState and
                    // scope as the content, so tabs and pages stay in step.
                    BrokerSearchTabRow(
                        pagerState = pagerState,
                        coroutineScope = coroutineScope,
                        brokerLabel = stringResource(id = R.string.broker),
                        agencyLabel = stringResource(id = R.string.agency),
                    )
                }
            },
            backgroundColor = MaterialTheme.colors.surface,
            content = {
                BrokerSearchContent(
                    // Shared
                    pagerState = pagerState,
                    toolbarState = toolbarState,
                    coroutineScope = coroutineScope,
                    searchMetadata = searchMetadataState.value,
                    searchResultLists = searchResultLists.value,
                    context = context,
                    configuration = configuration,
                    isFeatureEnabled = isFeatureEnabled,
                    onEmptyResultClick = onEmptyResultClick,
                    // Broker
                    refreshBrokers = refreshBrokers,
                    resetAndLoadBrokers = resetAndLoadBrokers,
                    brokerClick = brokerClick,
                    brokerSortingChanged = brokerSortingChanged,
                    brokerImpression = brokerImpression,
                    // Agency
                    refreshAgencies = refreshAgencies,
                    resetAndLoadAgencies = resetAndLoadAgencies,
                    agencyClick = agencyClick,
                    agencySortingChanged = agencySortingChanged,
                    agencyImpression = agencyImpression,
                )
            },
        )
    }
}

/**
 * Adapts BrokerSearchViewModel to the screen's callback parameters. Each click first reports to
 * the view model and then navigates, and the sorting callbacks forward only position and option.
 */
@Composable
internal fun BrokerSearchScreen(
    // Broker
    openFilterEvent: () -> Unit,
    openBrokerProfile: (String) -> Unit,
    openAgencyProfile: (String) -> Unit,
    onShowFilter: (() -> Unit)?,
    onEmptyResultClick: () -> Unit,
    brokerSearchViewModel: BrokerSearchViewModel,
    isFeatureEnabled: Boolean,
) {
    // By default collectAsStateWithLifecycle collects only while the lifecycle is at least
    // STARTED. The inner screen's isFeatureEnabled comes from the view model's
    // isTorlenorBrokerList. This function's own isFeatureEnabled parameter only reaches the click
    // handlers.
    BrokerAgencySearchScreen(
        searchMetadataState = brokerSearchViewModel.searchMetadata.collectAsStateWithLifecycle(),
        searchResultLists = brokerSearchViewModel.searchResultLists.collectAsStateWithLifecycle(),
        onFilterClick = openFilterEvent,
        onShowFilter = onShowFilter,
        onEmptyResultClick = onEmptyResultClick,
        selectTab = { brokerSearchViewModel.selectTab(it) },
        // Broker
        refreshBrokers = brokerSearchViewModel::refreshBrokers,
        resetAndLoadBrokers = brokerSearchViewModel::resetAndLoad,
        brokerClick = { position: Int, brokerData: BrokerData ->
            brokerSearchViewModel.onBrokerClick(position, isFeatureEnabled, brokerData)
            brokerData.brokerId?.let {
                // Opens a profile only when brokerId is non-null. A broker with a null id still
                // gets its click reported but causes no navigation. Agency clicks pass agencyId
                // directly.
                openBrokerProfile(it)
            }
        },
        brokerSortingChanged = { position: Int, option: BrokerSorting, displayedText: String ->
            brokerSearchViewModel.onBrokerSortingChanged(
                position,
                option,
            )
        },
        brokerImpression = { adapterPosition: Int, brokerData: BrokerData, scrollDepth: Int ->
            brokerSearchViewModel.onBrokerImpression(brokerData, adapterPosition, scrollDepth)
        },
        // Agency
        refreshAgencies = brokerSearchViewModel::refreshAgencies,
        resetAndLoadAgencies = brokerSearchViewModel::resetAndLoad,
        agencyClick = { position: Int, brokerData: BrokerData ->
            brokerSearchViewModel.onAgencyClick(position, isFeatureEnabled, brokerData)
            openAgencyProfile(brokerData.agencyId)
        },
        agencySortingChanged = { position: Int, option: BrokerAgencySorting, displayedText: String ->
            brokerSearchViewModel.onAgencySortingChanged(
                position,
                option,
            )
        },
        agencyImpression = { adapterPosition: Int, brokerData: BrokerData, scrollDepth: Int ->
            brokerSearchViewModel.onAgencyImpression(brokerData, adapterPosition, scrollDepth)
        },
        // Shared
        isFeatureEnabled = brokerSearchViewModel.isTorlenorBrokerList,
    )
}

/**
 * Keeps no selection state of its own. The selected tab is read from the pager on each
 * recomposition.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BrokerSearchTabRow(
    pagerState: PagerState,
    coroutineScope: CoroutineScope,
    brokerLabel: String,
    agencyLabel: String,
) {
    // Because this reads currentPage, the highlighted tab also follows swipes, not just tab
    // clicks.
    val selectedTabIndex = pagerState.currentPage
    // tabPositions is indexed by the pager page. This stays in range because the pager has exactly
    // two pages, matching the two tabs below.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        backgroundColor = DesignTheme.colors.surface01,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                height = TabRowDefaults.IndicatorHeight,
                color = DesignTheme.colors.onSurface01,
            )
        },
    ) {
        Tab(
            selected = selectedTabIndex == 0,
            onClick = {
                coroutineScope.launch {
                    // Only moves the pager. The new page then reaches selectTab through the
                    // snapshotFlow collector, so a click never calls selectTab directly.
                    pagerState.animateScrollToPage(0)
                }
            },
            modifier = Modifier.fillMaxHeight(),
            text = {
                Text(text = brokerLabel)
            },
        )
        Tab(
            selected = selectedTabIndex == 1,
            onClick = {
                coroutineScope.launch {
                    pagerState.animateScrollToPage(1)
                }
            },
            modifier = Modifier.fillMaxHeight(),
            text = {
                Text(text = agencyLabel)
            },
        )
    }
}

@Composable
fun spannableStringForTabs(
    boldString: String,
    regularString: String,
): AnnotatedString = buildAnnotatedString {
    withStyle(
        SpanStyle(
            color = DesignTheme.colors.onSurface01,
            fontSize = 12.sp,
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Bold,
        ),
    ) {
        append(boldString)
    }

    // Puts the regular text on a second line below the bold text.
    append("\n")

    withStyle(
        SpanStyle(
            color = DesignTheme.colors.onSurface01,
            fontSize = 12.sp,
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
        ),
    ) {
        append(regularString)
    }
}

/**
 * Lays out a title with an info button. Subtitle and location are not drawn in the row; they go
 * only to InfoDialog.
 */
@Composable
private fun BrokerInfoRow(modifier: Modifier, title: String, subtitle: String, location: String) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weights 0.8 and 0.2 split the row's width between the title and the icon column in a
        // 4 to 1 ratio.
        Column(
            modifier = Modifier.weight(0.8f),
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = Spacings.SpacingM)
                    .wrapContentWidth(),
                color = MaterialTheme.colors.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default,
                textAlign = TextAlign.Start,
            )
        }
        Column(
            modifier = Modifier.weight(0.2f),
            horizontalAlignment = Alignment.End,
        ) {
            // remember keeps the flag across recompositions. The button here only ever sets it to
            // true. InfoDialog receives the state object itself, not its value, so it can both
            // read and change it.
            val showInfoDialog = remember { mutableStateOf(false) }
            InfoDialog(showInfoDialog, subtitle, location)
            IconButton(
                onClick = { showInfoDialog.value = true },
                modifier = Modifier.padding(horizontal = Spacings.SpacingM),
            ) {
                // A null contentDescription gives the icon no spoken label for accessibility
                // services.
                Icon(
                    imageVector = Icons.Outlined.Info,
                    contentDescription = null,
                )
            }
        }
    }
}
