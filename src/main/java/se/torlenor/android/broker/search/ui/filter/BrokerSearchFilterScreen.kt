/*
 * Shows a location filter for broker search: a search bar over the list of chosen locations, and
 * it records a screen view on each resume. The query, suggestion state and chosen locations all
 * come from the caller, and user actions go back out through callbacks. The outer width rule
 * depends on the device screen width. Inside, the measured height limit bounds both the column and
 * the search bar. The chosen-location list appears only while the query is empty, and the preview
 * renders the screen with fixed sample data.
 */
package se.torlenor.android.broker.search.ui.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import se.torlenor.android.broker.search.tracking.rememberBrokerSearchFilterTracker
import unnamed.LocalAppConfig
import se.torlenor.android.domain.dtos.AutocompleteLocation
import se.torlenor.android.domain.dtos.Location
import se.torlenor.android.ui.components.autocomplete.AutocompleteState as AutocompleteComponents
import se.torlenor.android.ui.components.autocomplete.AutocompleteLocationSearchBar
import se.torlenor.android.ui.components.autocomplete.LocationList
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * The screen holds no state of its own. After each callback, the caller must pass back the updated
 * query, suggestions or locations for the screen to reflect the change.
 */
@Composable
fun BrokerSearchFilterScreen(
    locations: List<Location>,
    paddingValues: PaddingValues,
    autocompleteLocationUiState: AutocompleteComponents,
    searchQuery: String,
    onSearchQueryUpdate: (query: String) -> Unit,
    onLocationAdded: (AutocompleteLocation) -> Unit,
    onLocationRemoved: (id: String) -> Unit
) {
    // remember keeps one tracker across recompositions. It is built with the analytics component
    // from the first composition and is not rebuilt if that component changes later.
    val tracker = rememberBrokerSearchFilterTracker(analyticsComponent = LocalAppConfig.current)
    // Runs on every resume, including the first one and each return to the screen, so the screen
    // view is tracked each time.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        tracker.trackScreenView()
    }

    // This is the whole screen width in dp, not the width this composable is given. A narrow pane
    // on a wide device still takes the capped layout. For example, 600 gives the width-limited
    // branch and 599 gives full width.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Wide screens get a width-limited layout
    val modifier = if (screenWidth >= 600) {
        // Start and end are read with the current layout direction, so the insets follow the
        // side they belong to in every layout direction.
        Modifier
            .widthIn(0.dp, TorlenorSize.tablet_common_property_item_large_max_width)
            .padding(
                start = paddingValues.calculateStartPadding(LocalLayoutDirection.current),
                top = paddingValues.calculateTopPadding(),
                end = paddingValues.calculateEndPadding(LocalLayoutDirection.current),
                bottom = paddingValues.calculateBottomPadding()
            )
    } else {
        // Both branches apply the same insets. Only the width rule differs: this one fills the
        // available width, while the wide branch caps it at the tablet maximum.
        Modifier
            .fillMaxWidth()
            .padding(
                start = paddingValues.calculateStartPadding(LocalLayoutDirection.current),
                top = paddingValues.calculateTopPadding(),
                end = paddingValues.calculateEndPadding(LocalLayoutDirection.current),
                bottom = paddingValues.calculateBottomPadding()
            )
    }

    BoxWithConstraints(
        modifier = modifier
    ) {
        // The padding sits on the box's own modifier, so maxHeight is the height left after the
        // insets. If the parent does not bound the height, this is infinite and heightIn adds no
        // limit.
        val screenHeight = maxHeight
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = screenHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The search bar gets the same height limit as the column, so whatever it lays out is
            // bounded by the box it sits in.
            AutocompleteLocationSearchBar(
                query = searchQuery,
                state = autocompleteLocationUiState,
                onSearchQueryUpdate = onSearchQueryUpdate,
                onLocationAdded = onLocationAdded,
                maxHeight = screenHeight
            )
            // Any typed character hides the list, whitespace included. The list comes back only
            // when the query is exactly empty.
            if (searchQuery.isEmpty()) {
                // This list can only remove locations. Adding goes through the search bar.
                LocationList(
                    items = locations,
                    onItemClick = { id -> onLocationRemoved(id) }
                )
            }
        }
    }
}

/**
 * The sample query "Eken" is not empty, so this preview shows only the search bar with an empty
 * suggestion list. The sample location is passed in but never drawn.
 */
@ThemesPreview
@Composable
fun BrokerSearchFilterShowcase() {
    // All callbacks are no-ops and the inputs are constants, so typing or tapping in the preview
    // leaves the displayed state unchanged.
    NestApp(
        content = {
            BrokerSearchFilterScreen(
                locations = listOf(
                    Location(
                        id = "154539",
                        fullName = "Södermalm",
                        type = "real_estate_location"
                    )
                ),
                paddingValues = PaddingValues(24.dp),
                autocompleteLocationUiState = AutocompleteComponents.LocationsState(
                    locations = emptyList()
                ),
                searchQuery = "Eken",
                onSearchQueryUpdate = { },
                onLocationRemoved = { },
                onLocationAdded = { }
            )
        }
    )
}
