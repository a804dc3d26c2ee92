/*
 * Builds the search result map screen in three layers: a ViewModel-bound entry composable collects
 * flows, a content layer adds analytics and the map-type sheet, and a private layout composable
 * draws the map, the card sheet, the floating buttons and area drawing. State flows down as
 * SearchResultMapUiState plus off-market card states, and user actions flow back up as callbacks
 * that the content layer wraps for tracking before forwarding. The layout layer owns the drawing
 * mode and the sheet state, while the content layer owns the last tapped marker size and the
 * settings-sheet flag. The card sheet opens when either card list becomes non-empty, and hiding it
 * deselects markers.
 */
package se.torlenor.android.search.impl.map

import android.graphics.Point
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import se.torlenor.android.apollo.type.MapExactPinLabel
import se.torlenor.android.common.analytics.feature.rememberCardsTracker
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.model.AnalyticsScreen
import se.torlenor.android.common.analytics.model.ListingCardContext
import se.torlenor.android.common.analytics.model.SearchMapMarker
import se.torlenor.android.domain.dtos.Card
import se.torlenor.android.domain.dtos.ListingCard
import se.torlenor.android.domain.dtos.SaleCard
import se.torlenor.android.search.data.models.SearchType
import se.torlenor.android.search.impl.map.components.MapCardsPager
import se.torlenor.android.search.impl.map.components.MapTypeBottomSheet
import se.torlenor.android.search.impl.map.components.OffMarketCardsPager
import se.torlenor.android.search.impl.tracking.rememberSearchResultTracker
import se.torlenor.android.ui.components.map.MapTypeOption
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.mapsui.CustomDrawArea
import se.torlenor.mapsui.DrawMode
import se.torlenor.mapsui.DrawingCanvas
import se.torlenor.mapsui.MapViewWrapper
import se.torlenor.mapsui.components.MapActionButton
import se.torlenor.mapsui.components.MapLocationButton
import se.torlenor.mapsui.models.MapMarker
import unnamed.BoundingBox
import unnamed.RecommendationState
import se.torlenor.android.domain.dtos.LocationInfo
import unnamed.PerformedSearch
import unnamed.ListingSearch
import se.torlenor.mapsui.models.MapMarkers
import unnamed.CurrentLocation
import unnamed.ErrorReporter
import unnamed.LocalAppConfig
import unnamed.OffMarketCardUiState
import unnamed.PaddedBoundingBox
import unnamed.PolygonType
import unnamed.SearchCounts
import unnamed.SearchResultMapUiState
import unnamed.SpaceSmall
import se.torlenor.mapsui.models.toBoundingBox

/**
 * Layout layer. An outer Scaffold hosts the snackbar and the button column, and an inner
 * BottomSheetScaffold holds the card pagers over the map. This private overload shares its name
 * with the internal entry point below and is told apart only by its parameter list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SearchResultMapScreen(
    searchResultMapUiState: SearchResultMapUiState,
    offMarketCards: List<OffMarketCardUiState>,
    onMapSettingsClick: () -> Unit,
    onCameraPositionChanged: (BoundingBox, Int) -> Unit,
    onMarkerClicked: (MapMarker) -> Unit,
    onCardClick: (Card, Int) -> Unit,
    onListingCardClick: (ListingCard, Int) -> Unit,
    onDeselectMarkers: () -> Unit,
    onConsumeSaveError: () -> Unit,
    onDrawAreaUpdated: (List<LatLng>) -> Unit,
    onCardsCarouselDismiss: () -> Unit,
    currentLocation: CurrentLocation?,
    onRequestLastKnownLocation: () -> Unit,
    onDeleteCustomPolygon: (List<LatLng>) -> Unit,
    onOffMarketCardClick: (String) -> Unit = {},
) {
    val coroutineScope = rememberCoroutineScope()
    // skipHiddenState is false so the sheet can start Hidden and return there through hide(). With
    // a zero peek height, Hidden means no cards are visible at all.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false,
        ),
    )
    val snackbarHostState = scaffoldState.snackbarHostState
    // drawMode moves between Inactive, Drawing and Editing through the draw button and the
    // CustomDrawArea callbacks. It is held with remember, so it is lost on configuration change.
    var drawMode by remember { mutableStateOf<DrawMode>(DrawMode.Inactive) }
    val context = LocalContext.current
    val resources = LocalResources.current
    // The map action buttons are only shown while the card sheet is hidden and no area is being drawn.
    val showMapActionButtons by remember {
        // derivedStateOf recomposes the button slot only when the boolean flips. Reading
        // targetValue hides the buttons as soon as the sheet starts opening, not when it finishes.
        derivedStateOf {
            scaffoldState.bottomSheetState.targetValue == SheetValue.Hidden && drawMode == DrawMode.Inactive
        }
    }

    // Keyed on currentValue, this reruns each time the sheet settles. Markers are then deselected
    // whenever the sheet ends hidden, in addition to the explicit calls on map tap and back.
    LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
        if (scaffoldState.bottomSheetState.targetValue == SheetValue.Hidden) {
            onDeselectMarkers()
        }
    }

    // Resolved during composition because stringResource is composable and cannot be called inside
    // the effect's coroutine.
    val errorMessage = stringResource(R.string.error_common_message)
    // showSnackbar suspends until the snackbar is dismissed, so the error is consumed only
    // afterwards. Resetting saveError to false lets a later error change the key and show again.
    LaunchedEffect(searchResultMapUiState.saveError) {
        if (searchResultMapUiState.saveError) {
            snackbarHostState.showSnackbar(message = errorMessage)
            onConsumeSaveError()
        }
    }

    // Counts only USER_DRAWN polygons and recomputes only when the polygon list changes. For
    // example, one user-drawn polygon among three polygons gives 1.
    val customMapPolygonCount = remember(searchResultMapUiState.polygons) {
        searchResultMapUiState.polygons.count {
            it.type == PolygonType.USER_DRAWN
        }
    }

    // Only expands and never hides. When both lists become empty the sheet stays as it is until a
    // map tap or back press hides it.
    LaunchedEffect(searchResultMapUiState.cards, offMarketCards) {
        if (searchResultMapUiState.cards.isNotEmpty() || offMarketCards.isNotEmpty()) {
            scaffoldState.bottomSheetState.expand()
        }
    }
    // Allows at most two user-drawn areas: counts of 0 and 1 permit drawing, and at 2 new drawing
    // is refused.
    val canDrawMoreAreas = customMapPolygonCount < 2

    // WindowInsets(0) stops this Scaffold from padding its content for system bars.
    Scaffold(
        contentWindowInsets = WindowInsets(0),
        snackbarHost = { SnackbarHost(scaffoldState.snackbarHostState) },
        floatingActionButton = {
            if (showMapActionButtons) {
                // A full-size Box in the FAB slot lets the column be pinned to the bottom-end
                // corner.
                Box(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        horizontalAlignment = Alignment.End,
                    ) {
                        // Under the limit this shows a hint toast and enters Drawing. At the limit
                        // it goes straight to Editing, so existing areas can still be worked on.
                        MapActionButton(IconType.PenDottedLine, stringResource(R.string.draw)) {
                            if (canDrawMoreAreas) {
                                coroutineScope.launch {
                                    Toast.makeText(
                                        context,
                                        resources.getString(R.string.draw_area_hint),
                                        Toast.LENGTH_SHORT,
                                    ).show()
                                }
                                drawMode = DrawMode.Drawing
                            } else {
                                drawMode = DrawMode.Editing
                            }
                        }
                        SpaceSmall()
                        // Receives the shared snackbar host and the carousel-dismiss callback
                        // along with the location request.
                        MapLocationButton(onRequestLastKnownLocation, snackbarHostState, onCardsCarouselDismiss)
                        SpaceSmall()
                        MapActionButton(
                            IconType.SquareStack,
                            stringResource(R.string.map_settings),
                            onMapSettingsClick,
                        )
                        SpaceSmall()
                    }
                }
            }
        },
    ) { paddingValues ->
        val screenWidth = with(LocalDensity.current) {
            // The container width in pixels is converted to dp and passed as sheetMaxWidth. This
            // overrides the sheet's default maximum width so it spans the whole window.
            LocalWindowInfo.current.containerSize.width.toDp()
        }
        // With no drag handle and swiping disabled, the sheet moves only from code: the expand
        // effect, a map tap and the back handler.
        BottomSheetScaffold(
            modifier = Modifier.padding(paddingValues),
            containerColor = NestTheme.colors.background.surface,
            sheetContainerColor = NestTheme.colors.background.elevated,
            sheetShadowElevation = 0.dp,
            sheetPeekHeight = 0.dp,
            sheetShape = RectangleShape,
            sheetContent = {
                if (offMarketCards.isNotEmpty()) {
                    // Off-market cards take precedence. Regular cards are shown only when the
                    // off-market list is empty.
                    OffMarketCardsPager(list = offMarketCards, onCardClick = onOffMarketCardClick)
                } else {
                    MapCardsPager(
                        searchResultMapUiState.cards,
                        onCardClick,
                        // Listing clicks are only offered when every card in the pager is a listing.
                        if (searchResultMapUiState.cards.all { it is ListingCard }) {
                            { card: Card, index: Int ->
                                val listingCard = card as? ListingCard
                                // The safe cast is needed because the pager's callback is typed to
                                // Card. The all check above means the cast succeeds for this
                                // pager's cards.
                                if (listingCard != null) {
                                    onListingCardClick(listingCard, index)
                                }
                            }
                        } else {
                            null
                        },
                    )
                }
            },
            scaffoldState = scaffoldState,
            sheetMaxWidth = screenWidth,
            sheetDragHandle = null,
            sheetSwipeEnabled = false,
        ) { _ ->
            val cameraPositionState = rememberCameraPositionState {
                // Read only when the state is first created, so later changes to
                // initialCameraPosition do not move the camera.
                position = searchResultMapUiState.initialCameraPosition
            }
            LaunchedEffect(cameraPositionState.isMoving, cameraPositionState.position) {
                // Reports only once the camera stops, keyed on both motion and position. Nothing
                // is sent while projection is null, for example before the map has loaded. The
                // zoom is truncated: 12.8 is sent as 12.
                if (!cameraPositionState.isMoving) {
                    cameraPositionState.projection?.visibleRegion?.latLngBounds?.let { bounds ->
                        onCameraPositionChanged(bounds.toBoundingBox(), cameraPositionState.position.zoom.toInt())
                    }
                }
            }
            MapViewWrapper(
                modifier = Modifier.fillMaxSize(),
                state = cameraPositionState,
                option = searchResultMapUiState.mapType,
                markers = searchResultMapUiState.mapMarkers,
                onMarkerClick = onMarkerClicked,
                onMapClick = remember(scaffoldState.bottomSheetState) {
                    { _: LatLng ->
                        coroutineScope.launch {
                            // hide() suspends until the animation ends, so markers are deselected
                            // only after the sheet is gone. The lambda is remembered per sheet
                            // state so the map gets a stable instance.
                            scaffoldState.bottomSheetState.hide()
                            onDeselectMarkers()
                        }
                    }
                },
                polygons = searchResultMapUiState.polygons,
                onPolygonClick = onDeleteCustomPolygon,
                currentLocation = currentLocation,
                boundingBox = searchResultMapUiState.boundingBox?.let { bounds ->
                    PaddedBoundingBox(bounds, with(LocalDensity.current) { 16.dp.roundToPx() })
                },
            ) {
                // Three callbacks follow drawMode. The first requests Drawing and is refused with
                // a toast once two user areas exist, the second sets Editing and the third returns
                // to Inactive.
                CustomDrawArea(
                    drawMode,
                    {
                        if (canDrawMoreAreas) {
                            drawMode = DrawMode.Drawing
                        } else {
                            coroutineScope.launch {
                                Toast.makeText(
                                    context,
                                    resources.getString(R.string.draw_area_limit_reached),
                                    Toast.LENGTH_SHORT,
                                ).show()
                            }
                        }
                    },
                    { drawMode = DrawMode.Editing },
                    { drawMode = DrawMode.Inactive },
                ) {
                    // Screen points are converted to LatLng through the current projection, and
                    // points are dropped if it is null. Mode switches to Editing before the area
                    // is reported.
                    DrawingCanvas(customMapPolygonCount) { points ->
                        val area = points.mapNotNull { point ->
                            cameraPositionState.projection?.fromScreenLocation(Point(point.x, point.y))
                        }
                        drawMode = DrawMode.Editing
                        onDrawAreaUpdated(area)
                    }
                }
            }
        }
        // Enabled only while the sheet is fully expanded, so back otherwise falls through to outer
        // handlers. Unlike a map tap, deselection here runs immediately instead of waiting for
        // hide() to finish.
        BackHandler(scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) {
            coroutineScope.launch {
                scaffoldState.bottomSheetState.hide()
            }
            onDeselectMarkers()
        }
    }
}

/**
 * Content layer. It adds analytics around the layout's callbacks, tracks searches and marker
 * views, and shows the map-type sheet. It forwards the remaining actions unchanged.
 */
@Composable
internal fun SearchResultMapScreenContent(
    searchResultMapUiState: SearchResultMapUiState,
    zoomLevel: Int,
    currentLocation: CurrentLocation?,
    searchCounts: SearchCounts,
    offMarketCards: List<OffMarketCardUiState>,
    onCardClick: (Card) -> Unit,
    onCardsCarouselDismiss: () -> Unit,
    onMapTypeChanged: (MapTypeOption) -> Unit,
    onMapLabelChanged: (MapExactPinLabel) -> Unit,
    onOffMarketToggled: (Boolean) -> Unit,
    onCameraPositionChanged: (BoundingBox, Int) -> Unit,
    onMarkerClicked: (MapMarker) -> Unit,
    onDeselectMarkers: () -> Unit,
    onConsumeSaveError: () -> Unit,
    onDrawAreaUpdated: (List<LatLng>) -> Unit,
    onRequestLastKnownLocation: () -> Unit,
    onDeleteCustomPolygon: (List<LatLng>) -> Unit,
    onListingCardClick: (Card) -> Unit,
    onMarkListingVisited: (String) -> Unit,
    onOffMarketCardClick: (String) -> Unit = {},
) {
    // Size category of the last tapped marker. It starts at LARGE, so cards that arrive before any
    // tap are tracked as LARGE.
    var selectedMarker by remember { mutableStateOf(SearchMapMarker.LARGE) }
    // A tracker exists only when analyticsParams has a page. Otherwise every searchResultTracker?.
    // call below does nothing.
    val searchResultTracker = searchResultMapUiState.analyticsParams?.page?.let { page ->
        rememberSearchResultTracker(LocalAppConfig.current, page)
    }
    // True while MapTypeBottomSheet is shown. The settings button sets it and the sheet's last
    // callback clears it.
    var isOffMarketVisible by remember { mutableStateOf(false) }
    val cardsTracker = rememberCardsTracker(LocalAppConfig.current)

    // Tracks a search each time analyticsParams changes, and reports an error when it is null.
    LaunchedEffect(searchResultMapUiState.analyticsParams) {
        searchResultMapUiState.analyticsParams?.let { analyticsParams ->
            searchResultTracker?.trackSearchPerformed(
                analyticsParams.searchOrigin,
                PerformedSearch(analyticsParams.activeFilters, analyticsParams.page),
                analyticsParams.listingSearch,
                searchCounts,
            )
            // Ensures the let yields a non-null value. Otherwise a null result from the ?. call
            // would wrongly trigger the error report.
            Unit
        } ?: ErrorReporter.report(
            UnsupportedOperationException("analyticsParams were null, could not track listing search"),
        )
    }

    LaunchedEffect(searchResultMapUiState.mapMarkers) {
        // Tracks once per marker set containing at least one off-market marker of either size.
        val hasOffMarketMarkers = searchResultMapUiState.mapMarkers.markers.any {
            it is MapMarker.OffMarketMarker || it is MapMarker.OffMarketSmallMarker
        }
        if (hasOffMarketMarkers) {
            searchResultTracker?.trackOffMarketMapMarkersViewed()
        }
    }

    // When new cards arrive, the first card is attributed to the marker tap that produced it.
    // Tracking happens only for MEDIUM or LARGE taps and only when that card is a LocationInfo.
    // For example, after a MediumMarker tap, a list starting with a LocationInfo gives
    // trackMapMarkerClick(card, MEDIUM, zoomLevel), while SMALL taps and SaleCards are not
    // tracked.
    LaunchedEffect(searchResultMapUiState.cards) {
        val firstCard = searchResultMapUiState.cards.firstOrNull()
        if (firstCard != null) {
            if (selectedMarker == SearchMapMarker.MEDIUM) {
                when (firstCard) {
                    is LocationInfo -> searchResultTracker?.trackMapMarkerClick(
                        firstCard,
                        SearchMapMarker.MEDIUM,
                        zoomLevel,
                    )
                    is SaleCard -> Unit
                }
            }
            if (selectedMarker == SearchMapMarker.LARGE) {
                when (firstCard) {
                    is LocationInfo -> searchResultTracker?.trackMapMarkerClick(
                        firstCard,
                        SearchMapMarker.LARGE,
                        zoomLevel,
                    )
                    is SaleCard -> Unit
                }
            }
        }
    }

    SearchResultMapScreen(
        searchResultMapUiState = searchResultMapUiState,
        offMarketCards = offMarketCards,
        onMapSettingsClick = { isOffMarketVisible = true },
        onCameraPositionChanged = { boundingBox, zoom -> onCameraPositionChanged(boundingBox, zoom) },
        onMarkerClicked = { marker ->
            selectedMarker = when (marker) {
                is MapMarker.SmallMarker -> SearchMapMarker.SMALL
                is MapMarker.MediumMarker -> SearchMapMarker.MEDIUM
                is MapMarker.ExactMarker -> SearchMapMarker.LARGE
                is MapMarker.OffMarketMarker -> SearchMapMarker.MEDIUM
                is MapMarker.OffMarketSmallMarker -> SearchMapMarker.SMALL
            }
            if (marker is MapMarker.OffMarketMarker) {
                // selectedMarker is set before forwarding so the cards effect sees it once cards
                // change. OffMarketMarker counts as MEDIUM and OffMarketSmallMarker as SMALL, and
                // only the former records its followed flag.
                searchResultTracker?.trackOffMarketMapMarkerClick(marker.isFollowed)
            }
            onMarkerClicked(marker)
        },
        onCardClick = { card, index ->
            when (card) {
                is LocationInfo -> {
                    // The recommendation state comes from recommendationTrackingName when the card
                    // is a ListingCard, and the page comes from the search type via ga4Screen.
                    cardsTracker.trackListingCardClick(
                        card,
                        index,
                        ListingCardContext.RESULT_MAP,
                        (card as? ListingCard)?.recommendationTrackingName?.let { RecommendationState.HasRecommendation(it) }
                            ?: RecommendationState.HasNoRecommendation,
                        SimplePage(searchResultMapUiState.searchType.ga4Screen()),
                    )
                    // The listing is marked visited by id after tracking. Sale cards are tracked
                    // against the fixed SALE_MAP page and are not marked.
                    onMarkListingVisited(card.id)
                }
                is SaleCard -> cardsTracker.trackSaleCardClick(
                    card,
                    index,
                    ListingCardContext.RESULT_MAP,
                    SimplePage(AnalyticsScreen.SALE_MAP),
                )
            }
            onCardClick(card)
        },
        onListingCardClick = { card, _ -> onListingCardClick(card) },
        onDeselectMarkers = { onDeselectMarkers() },
        onConsumeSaveError = { onConsumeSaveError() },
        onDrawAreaUpdated = { onDrawAreaUpdated(it) },
        onCardsCarouselDismiss = onCardsCarouselDismiss,
        currentLocation = currentLocation,
        onRequestLastKnownLocation = { onRequestLastKnownLocation() },
        onDeleteCustomPolygon = { onDeleteCustomPolygon(it) },
        onOffMarketCardClick = onOffMarketCardClick,
    )

    if (isOffMarketVisible) {
        // Arguments follow the sheet's order: map type, label type, whether the off-market toggle
        // is shown, and its current value.
        MapTypeBottomSheet(
            searchResultMapUiState.mapType,
            onMapTypeChanged,
            searchResultMapUiState.mapLabelType,
            onMapLabelChanged,
            searchResultMapUiState.showOffMarketToggle,
            searchResultMapUiState.offMarketPinsEnabled,
            { enabled ->
                searchResultTracker?.trackOffMarketVisibilityToggled(enabled)
                // The toggle is tracked before being forwarded, and tracking is skipped when no
                // tracker exists.
                onOffMarketToggled(enabled)
            },
            { isOffMarketVisible = false },
        )
    }
}

@ThemesPreview
@Composable
fun SearchResultMapScreenPreview() {
    // Preview with empty markers and card lists, the ForSale search type, the first map type, and
    // zero search counts.
    NestTheme {
        SearchResultMapScreenContent(
            searchResultMapUiState = SearchResultMapUiState(
                MapMarkers(persistentListOf()), null, persistentListOf(), persistentListOf(), SearchType.ForSale,
                MapTypeOption.entries.first(), MapExactPinLabel.PRICE, false, CENTER_OF_SWEDEN_CAMERA, ListingSearch(),
            ),
            zoomLevel = 0,
            currentLocation = null,
            searchCounts = remember { SearchCounts(0, 0, 0) },
            offMarketCards = persistentListOf(),
            onCardClick = {},
            onCardsCarouselDismiss = {},
            onMapTypeChanged = {},
            onMapLabelChanged = {},
            onOffMarketToggled = {},
            onCameraPositionChanged = { _, _ -> },
            onMarkerClicked = {},
            onDeselectMarkers = {},
            onConsumeSaveError = {},
            onDrawAreaUpdated = {},
            onRequestLastKnownLocation = {},
            onDeleteCustomPolygon = {},
            onListingCardClick = {},
            onMarkListingVisited = {},
        )
    }
}

/**
 * Entry point. The ViewModel defaults to hiltViewModel, and because a defaulted parameter precedes
 * onListingCardClick, callers must pass that one by name.
 */
@Composable
internal fun SearchResultMapScreen(
    onCardClick: (Card) -> Unit,
    onCardsCarouselDismiss: () -> Unit,
    searchCounts: SearchCounts,
    onOffMarketCardClick: (String) -> Unit,
    viewModel: SearchResultMapViewModel = hiltViewModel(),
    onListingCardClick: (Card) -> Unit,
) {
    // collectAsStateWithLifecycle collects these four flows only while the lifecycle is at least
    // STARTED.
    val searchResultMap by viewModel.searchResultMap.collectAsStateWithLifecycle()
    val currentLocation by viewModel.currentLocation.collectAsStateWithLifecycle()
    val zoomLevel by viewModel.zoomLevel.collectAsStateWithLifecycle()
    val offMarketCardUiStates by viewModel.offMarketCardUiStates.collectAsStateWithLifecycle()
    SearchResultMapScreenContent(
        searchResultMapUiState = searchResultMap,
        zoomLevel = zoomLevel,
        currentLocation = currentLocation,
        searchCounts = searchCounts,
        offMarketCards = offMarketCardUiStates,
        onCardClick = onCardClick,
        onCardsCarouselDismiss = onCardsCarouselDismiss,
        onMapTypeChanged = viewModel::onChangeMapTypeSelection,
        onMapLabelChanged = viewModel::onChangeMapLabelTypeSelection,
        onOffMarketToggled = viewModel::onOffMarketPinsToggled,
        onCameraPositionChanged = viewModel::onCameraPositionChanged,
        onMarkerClicked = viewModel::onMarkerClicked,
        onDeselectMarkers = viewModel::deselectMarkers,
        onConsumeSaveError = viewModel::onConsumeSaveError,
        onDrawAreaUpdated = viewModel::onDrawAreaUpdated,
        onRequestLastKnownLocation = viewModel::getLastKnownLocation,
        onDeleteCustomPolygon = viewModel::deleteCustomPolygon,
        onListingCardClick = onListingCardClick,
        onMarkListingVisited = viewModel::markListingAsVisited,
        onOffMarketCardClick = onOffMarketCardClick,
    )
}

private fun SearchType.ga4Screen() =
    when (this) {
        SearchType.ForSale -> AnalyticsScreen.FOR_SALE_MAP
        SearchType.Upcoming -> AnalyticsScreen.UPCOMING_MAP
        SearchType.Sold -> AnalyticsScreen.SALE_MAP
    }
