/*
 * Shows saved listings as price pins on a map, with a bottom sheet that pages through the cards of
 * the tapped pin's group. Selection is held as a single listing id. The selected group is derived
 * from that id and the state's groups, and expanding, hiding and clearing the sheet all go through
 * it. Marker taps and card clicks are reported to GA4 only when a page is present and the listing
 * is a Listing3. A save error shows a snackbar once and is then consumed through a callback.
 */
package se.torlenor.android.saved.listing.map

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.string as FilterStringResources
import com.google.android.gms.maps.model.LatLng
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import tracking.CardSelectionTracker
import se.torlenor.android.common.analytics.ga4.Ga4TrackerLocal
import se.torlenor.android.common.analytics.ga4.model.SavedListingsPage
import se.torlenor.android.common.analytics.ga4.model.SimplePage
import se.torlenor.android.common.analytics.ga4.type.Ga4Screen
import se.torlenor.android.domain.dtos.Listing
import se.torlenor.android.domain.dtos.Listing3
import se.torlenor.android.domain.dtos.cardKey
import se.torlenor.android.domain.dtos.extensions.isNewConstruction
import se.torlenor.android.maps.MapMarkerClick
import se.torlenor.android.maps.MapMarkersRepresentation
import se.torlenor.android.maps.MapViewWrapper
import se.torlenor.android.resultlist.ListingNavigation
import se.torlenor.android.resultlist.map.MapCardsPager
import se.torlenor.android.ui.nest.components.toolbar.NestSubToolbar
import se.torlenor.android.ui.nest.components.toolbar.ToolbarItem
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun SavedPropertyMapScreen(
    savedPropertiesState: SavedPropertiesState,
    onSaveListingClicked: (String) -> Unit,
    onMapListToggle: () -> Unit,
    onConsumeSaveError: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // With skipHiddenState false the sheet can be fully hidden, and with a peek height of 0 it
    // vanishes rather than resting at a partial height.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(skipHiddenState = false)
    )
    val snackbarHostState = scaffoldState.snackbarHostState
    val ga4Tracker = Ga4TrackerLocal.current
    // The tracker is built once for this composition and keeps the Ga4Tracker seen on first
    // composition.
    val ga4MapTracker by remember { mutableStateOf(SavedPropertyMapTracker(ga4Tracker)) }

    val genericErrorText = stringResource(FilterStringResources.error_common_message)
    // The effect is keyed on the flag, so it reruns only when saveError changes. showSnackbar
    // suspends until the snackbar is dismissed, and only then is the error consumed, so a later
    // error can set the flag true again and retrigger.
    LaunchedEffect(savedPropertiesState.saveError) {
        if (savedPropertiesState.saveError) {
            snackbarHostState.showSnackbar(genericErrorText)
            onConsumeSaveError()
        }
    }

    // Holds the id of a group's first listing, the value a marker tap stores; null means no sheet
    // content.
    var selectedPropertyId by remember { mutableStateOf<String?>(null) }
    // Re-keyed on groups as well, so a refreshed list re-resolves the selection. If the listing
    // has left the groups, this becomes null and the sheet shows nothing.
    val selectedProperty by remember(
        selectedPropertyId,
        savedPropertiesState.groups
    ) {
        derivedStateOf {
            savedPropertiesState.groups.firstOrNull { it.first.id == selectedPropertyId }
        }
    }

    // Tapping a different pin changes the selected group and expands the sheet again. A null
    // selection leaves the sheet as it is.
    LaunchedEffect(selectedProperty) {
        if (selectedProperty != null) {
            scaffoldState.bottomSheetState.expand()
        }
    }

    // Clear the selection once the sheet is collapsed
    LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
        // Clearing the id when the sheet settles toward PartiallyExpanded (0 dp here) matters
        // because the expand effect is keyed on the selection. Without it, tapping the same pin
        // again would not reopen the sheet.
        if (scaffoldState.bottomSheetState.targetValue == SheetValue.PartiallyExpanded) {
            selectedPropertyId = null
        }
    }

    Scaffold(
        topBar = {
            NestSubToolbar(
                trailingItem = ToolbarItem(
                    text = stringResource(FilterStringResources.map_list),
                    icon = NestTheme.icons.mapList,
                    onClick = onMapListToggle
                )
            )
        },
        content = { paddingValues ->
            BottomSheetScaffold(
                sheetContent = {
                    selectedProperty?.let { property ->
                        val cardsPager by remember(property) {
                            // The first listing goes at index 0 and the remaining ones follow, the
                            // same order as the pin's ids.
                            derivedStateOf {
                                buildList<Listing> {
                                    add(property.first)
                                    addAll(property.remaining)
                                }
                            }
                        }
                        CardsPager(
                            list = cardsPager,
                            page = savedPropertiesState.page,
                            onBack = {
                                coroutineScope.launch {
                                    // hide() suspends until the slide-out ends, so the cards stay
                                    // visible while the sheet animates away and the selection is
                                    // cleared afterwards.
                                    scaffoldState.bottomSheetState.hide()
                                    selectedPropertyId = null
                                }
                            },
                            onSaveListingClicked = onSaveListingClicked
                        )
                    }
                },
                scaffoldState = scaffoldState,
                sheetContainerColor = NestTheme.colors.semantic.surface,
                containerColor = NestTheme.colors.semantic.background,
                sheetPeekHeight = 0.dp,
                sheetShadowElevation = 0.dp,
                sheetDragHandle = null,
                modifier = Modifier.padding(paddingValues),
            ) { _ ->
                val missingPriceText = stringResource(FilterStringResources.missing_price)
                // Recomputed when the groups or the selection change, so isPromoted follows the
                // tapped pin. Groups without coordinates get no pin. Example: first id "a" with
                // remaining "b" and "c" gives ids [a, b, c] and count 3; with "a" selected,
                // isPromoted is true.
                val pins = remember(
                    savedPropertiesState.groups,
                    selectedPropertyId
                ) {
                    savedPropertiesState.groups.mapNotNull { group ->
                        group.first.coordinates?.let { coordinates ->
                            val ids = listOf(group.first.id) + group.remaining.map { it.id }
                            // A null price falls back to the localized missing-price text.
                            MapMarkerClick.ExactPinMarkerClick(
                                isSelected = true,
                                formattedPrice = group.first.price ?: missingPriceText,
                                isReservedForSale = false,
                                isNewConstruction = group.first.labels.isNewConstruction(),
                                housingType = group.first.housing.group,
                                ids = ids,
                                coordinates = LatLng(
                                    coordinates.latitude,
                                    coordinates.longitude
                                ),
                                isPromoted = selectedPropertyId in ids,
                                count = ids.size
                            )
                        }
                    }.toImmutableList()
                }

                Box {
                    MapViewWrapper(
                        mapTypeOption = savedPropertiesState.mapTypeOption,
                        markersRepresentation = MapMarkersRepresentation.Markers(pins),
                        onMarkerClick = { markerClick ->
                            coroutineScope.launch {
                                // The selection takes the pin's first id, which is its group's
                                // first listing id; an empty ids list leaves it null.
                                selectedPropertyId = markerClick.ids.firstOrNull()
                            }
                            savedPropertiesState.page?.let { page ->
                                val selectedListing = savedPropertiesState.groups
                                    .firstOrNull { it.first.id == markerClick.ids.firstOrNull() }
                                    ?.first as? Listing3
                                // Tracking is skipped when there is no page or when the group's
                                // first listing is not a Listing3.
                                if (selectedListing != null) {
                                    ga4MapTracker.trackMarkerSelected(
                                        selectedListing,
                                        page
                                    )
                                }
                            }
                        },
                        onMapClick = {
                            if (scaffoldState.bottomSheetState.isVisible) {
                                // Only acts while the sheet is visible; it hides first and then
                                // clears the selection, the same order as onBack.
                                coroutineScope.launch {
                                    scaffoldState.bottomSheetState.hide()
                                    selectedPropertyId = null
                                }
                            }
                        }
                    )
                    // The spinner is drawn over the centre of the map, which stays on screen and
                    // interactive while loading.
                    if (savedPropertiesState.isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                        )
                    }
                }
            }

        }
    )
}

/**
 * Pages through one group's cards inside the sheet. A back press closes the sheet through onBack.
 * A card click is tracked and then opens the listing, and a save toggle is tracked and then
 * forwards the card key to the caller.
 */
@Composable
private fun CardsPager(
    list: List<Listing>,
    onSaveListingClicked: (String) -> Unit,
    page: SavedListingsPage?,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // The value is read during composition, so MapCardsPager always gets the latest list passed
    // in.
    val listingLatest = rememberUpdatedState(list)
    val ga4Tracker = Ga4TrackerLocal.current
    // Created once, and always reports card selections against the saved-listings map screen.
    val cardSelectionTracker =
        remember { CardSelectionTracker(ga4Tracker, SimplePage(Ga4Screen.SAVED_LISTINGS_MAP)) }
    val ga4MapTracker by remember { mutableStateOf(SavedPropertyMapTracker(ga4Tracker)) }

    // Composed only while a group is selected, so a back press closes the sheet instead of leaving
    // the screen.
    BackHandler {
        onBack()
    }

    MapCardsPager(
        listings = listingLatest.value,
        onCardClick = { listing, position ->
            if (page != null) {
                // Navigation happens regardless; only the analytics event needs a page and a
                // Listing3.
                if (listing is Listing3) {
                    ga4MapTracker.trackCardClick(listing, position, page)
                }
            }
            ListingNavigation.openListing(context, listing)
        },
        onSaveToggleClick = { listing, _ ->
            cardSelectionTracker.trackCardSelected(listing.analyticsId, listing.cardKey())
            onSaveListingClicked(listing.cardKey())
        }
    )
}

/**
 * Renders only the empty NestApp theme container in each preview theme.
 */
@Composable
@ThemesPreview
private fun Preview() {
    NestApp {

    }
}
