/*
 * Builds a Compose screen that narrows a broker search by location: a subtitle, an address
 * autocomplete field, chips for the locations already chosen, and a bottom bar with a clear button
 * and a button showing the hit count. All data comes in as parameters and every user action leaves
 * through a callback, so the caller owns the query text, predictions, loading flag and selection.
 * Typing raises AddressUiAction.TextChanged, which LocationFilter turns into
 * onFetchAutoCompleteLocations; the caller then passes back new placePredictions. Picking a
 * prediction goes to onSetLocationPrediction. While the list renders, getLocationTypeDisplayString
 * groups predictions under one heading per location type, using a map that AddressEdit keeps only
 * for the current prediction list.
 */
package se.torlenor.android.brokersearch.ui.filter

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowRow
import kotlinx.coroutines.launch
import places.PlaceAutocomplete
import se.torlenor.android.R.string as ResourceIds
import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.common_compose.components.autocomplete.AutoComplete
import se.torlenor.android.common_compose.components.common.SpannableText
import se.torlenor.android.common_compose.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.common_compose.material3.components.common.TorlenorSecondaryButton
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.domain.dtos.AutocompleteLocation

/**
 * Preview with a zero hit count, no loading, an empty address, no predictions or chips, and no-op
 * callbacks, so it shows only the empty layout in each theme.
 */
@ThemesPreview
@Composable
fun BrokerSearchFilterScreenPreview() {
    TorlenorApp3 {
        BrokerSearchFilterScreen(
            Modifier,
            0,
            false,
            "",
            emptyList(),
            emptyList(),
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}

@Composable
fun BrokerSearchFilterScreen(
    modifier: Modifier,
    searchResultsCount: Int,
    isLoadingPredictions: Boolean,
    address: String,
    placePredictions: List<PlaceAutocomplete.Prediction>,
    selectedLocations: List<AutocompleteLocation>,
    onRemoveLocations: () -> Unit,
    onNavigateToResultList: () -> Unit,
    onLocationAutoCompleteClear: () -> Unit,
    onFetchAutoCompleteLocations: (String) -> Unit,
    onSetLocationPrediction: (PlaceAutocomplete.Prediction) -> Unit,
    onRemovePreviousAutocompleteLocation: (AutocompleteLocation) -> Unit,
) {
    // Read on each recomposition, so a change in screen width, such as on rotation, picks the
    // width rule again.
    val configuration = LocalConfiguration.current

    // At 600 dp or wider the content is capped at the tablet max width and centred by the outer
    // Row; below that it spans the screen. For example, 800 dp uses widthIn and 400 dp uses
    // fillMaxWidth.
    val columnModifier =
        if (configuration.screenWidthDp >= 600) {
            modifier.widthIn(min = 0.dp, max = TorlenorSize.tablet_common_property_item_large_max_width)
        } else {
            modifier.fillMaxWidth()
        }

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentWidth(alignment = Alignment.CenterHorizontally),
    ) {
        // SpaceBetween keeps the filter inputs at the top and the button bar at the bottom of the
        // full height.
        Column(
            modifier = columnModifier.fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth(),
            ) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(TorlenorSize.space_medium),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = ResourceIds.broker_search_filter_subtitle),
                        color = TorlenorColors.subtitleText,
                        fontSize = 18.sp,
                    )
                }
                // isLoadingPredictions is named because it is the first argument; the rest are
                // matched by position to LocationFilter's parameter order, so reordering either
                // list silently swaps same-typed callbacks.
                LocationFilter(
                    isLoadingPredictions = isLoadingPredictions,
                    address,
                    placePredictions,
                    onNavigateToResultList,
                    onLocationAutoCompleteClear,
                    onFetchAutoCompleteLocations,
                    onSetLocationPrediction,
                )
                // Shows the chosen locations under the field; with an empty list no chips are
                // drawn.
                AutoCompleteList(
                    selectedLocations,
                    onRemovePreviousAutocompleteLocation = onRemovePreviousAutocompleteLocation,
                )
            }

            // imePadding lifts the button bar above the soft keyboard when it is open. weight(1f,
            // false) lets the bar take leftover height without being forced to fill it, so the
            // inputs above keep their natural size.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .imePadding()
                        .padding(TorlenorSize.space_medium)
                        .weight(1f, false)
                        .background(MaterialTheme.colorScheme.surface),
            ) {
                // The weights 3f and 7f split the row width 30% to 70% between the clear and hits
                // buttons.
                Column(
                    modifier =
                        Modifier
                            .weight(3f)
                            .fillMaxWidth()
                            .padding(start = TorlenorSize.space_medium, end = TorlenorSize.space_small),
                ) {
                    // Only reports the click; clearing the selected locations is left to the
                    // caller.
                    TorlenorSecondaryButton(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(48.dp),
                        text = stringResource(id = ResourceIds.broker_search_filter_clear),
                        onClick = {
                            onRemoveLocations.invoke()
                        },
                    )
                }
                Column(
                    modifier =
                        Modifier
                            .weight(7f)
                            .fillMaxWidth()
                            .padding(start = TorlenorSize.space_small, end = TorlenorSize.space_medium),
                ) {
                    // searchResultsCount is formatted into the hits string, so the label shows the
                    // caller's current count.
                    TorlenorPrimaryButton(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(48.dp),
                        text = stringResource(id = ResourceIds.broker_search_filer_hits, searchResultsCount),
                        onClick = { onNavigateToResultList.invoke() },
                    )
                }
            }
        }
    }
}

@Composable
fun LocationFilter(
    isLoadingPredictions: Boolean,
    address: String,
    placePredictions: List<PlaceAutocomplete.Prediction>,
    onNavigateToResultList: () -> Unit,
    onLocationAutoCompleteClear: () -> Unit,
    onFetchAutoCompleteLocations: (String) -> Unit,
    onSetLocationPrediction: (PlaceAutocomplete.Prediction) -> Unit,
) {
    // Same 600 dp rule as the screen column, applied here to the address field row.
    val configuration = LocalConfiguration.current
    val addressEditModifier =
        if (configuration.screenWidthDp >= 600) {
            Modifier.widthIn(min = 0.dp, max = TorlenorSize.tablet_common_property_item_large_max_width)
        } else {
            Modifier.fillMaxWidth()
        }

    // Tied to this composable's lifetime, so work started from the action handler below is
    // cancelled if LocationFilter leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // May be null when no keyboard controller is available, hence the safe calls.
    val keyboardController = LocalSoftwareKeyboardController.current

    Row(
        modifier =
            addressEditModifier
                .padding(bottom = TorlenorSize.space_medium)
                .wrapContentWidth(alignment = Alignment.CenterHorizontally),
    ) {
        Column(
            modifier =
                Modifier.padding(
                    start = TorlenorSize.space_medium,
                    end = TorlenorSize.space_medium,
                ),
        ) {
            // Both action kinds are routed through one handler so keyboard and coroutine handling
            // stay here rather than in AddressEdit.
            AddressEdit(
                address = address,
                placePredictions = placePredictions,
                onNavigateToResultList = onNavigateToResultList,
                addressUIAction = {
                    when (it) {
                        is AddressUiAction.PlaceSelected -> {
                            // Hides the keyboard once a place is chosen; AddressEdit's item click
                            // also hides it, so it is hidden either way.
                            keyboardController?.hide()
                            coroutineScope.launch {
                                onSetLocationPrediction(it.place)
                            }
                        }
                        is AddressUiAction.TextChanged -> {
                            // Runs on every text change, so one fetch request is issued per
                            // keystroke; the caller receives each partial text.
                            coroutineScope.launch {
                                onFetchAutoCompleteLocations(it.text)
                            }
                        }
                    }
                },
            )
            // The spinner sits under the field and its predictions while the caller reports a
            // fetch in progress.
            if (isLoadingPredictions) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            }
        }
    }
}

/**
 * Wraps AutoComplete: text edits and item clicks become AddressUiAction values for the caller, the
 * search key goes straight to the result list, and each prediction row shows its title, subtitle
 * and an optional location-type heading.
 */
@Composable
fun AddressEdit(
    address: String,
    placePredictions: List<PlaceAutocomplete.Prediction>,
    onNavigateToResultList: () -> Unit,
    addressUIAction: (AddressUiAction) -> Unit,
) {
    // Resources are passed to the heading helpers, which run inside itemRender rather than a
    // composable string lookup.
    val resources = LocalContext.current.resources
    // Holds the section title per row index so each location type gets one heading. It is
    // remembered for the current predictions and starts empty when they change.
    val displayedLocationTypes = remember(placePredictions) { hashMapOf<Int, String?>() }

    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        verticalArrangement = Arrangement.Center,
    ) {
        // onSearch hides the keyboard before navigating, so the result list does not open behind
        // it.
        AutoComplete(
            modifier = Modifier.fillMaxWidth().padding(bottom = TorlenorSize.space_small),
            address = address,
            placeholder = stringResource(id = ResourceIds.search_hint),
            onValueChange = { addressUIAction(AddressUiAction.TextChanged(text = it)) },
            placePredictions = placePredictions,
            onSearch = {
                keyboardController?.hide()
                onNavigateToResultList.invoke()
            },
            onItemClick = { placeItem ->
                addressUIAction(AddressUiAction.PlaceSelected(placeItem))
                keyboardController?.hide()
            },
            itemRender = { placePrediction: PlaceAutocomplete.Prediction, index: Int ->
                val locationTypeSubTitle =
                    getLocationTypeDisplayString(
                        index,
                        displayedLocationTypes,
                        resources,
                        placePrediction.placeType.category.type
                            .name,
                    )
                Column(
                    modifier = Modifier.padding(TorlenorSize.space_small),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // A divider separates a new location type section from the previous items
                    if (locationTypeSubTitle.isNotNullNorEmpty() && index != 0) {
                        // Row 0 may carry a heading but gets no divider, since nothing is above
                        // it.
                        HorizontalDivider(
                            modifier =
                                Modifier
                                    .padding(bottom = TorlenorSize.space_medium)
                                    .fillMaxWidth(),
                            thickness = 1.dp,
                            color = TorlenorTheme.colors.divider,
                        )
                    }
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The label takes 70% of the row and the heading 30%, right-aligned.
                        Column(
                            modifier = Modifier.weight(0.7f).wrapContentHeight(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Both parts are always joined with a comma, so an empty subtitle
                            // still leaves a trailing comma.
                            Text(
                                text = "${placePrediction.title}, ${placePrediction.subtitle}",
                                fontSize = 15.sp,
                            )
                        }
                        Column(
                            modifier = Modifier.weight(0.3f).wrapContentHeight(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End,
                        ) {
                            // Receives an empty string for rows that repeat a type or have an
                            // unknown type, so those rows show no heading.
                            SpannableText(text = locationTypeSubTitle, fontSize = 15.sp)
                        }
                    }
                }
            },
        )
    }
}

/**
 * Renders the selected locations as removable chips that wrap onto new lines through FlowRow.
 */
@Composable
fun AutoCompleteList(
    selectedLocations: List<AutocompleteLocation>,
    onRemovePreviousAutocompleteLocation: (AutocompleteLocation) -> Unit,
) {
    Row(
        modifier =
            Modifier.padding(
                start = TorlenorSize.space_medium,
                end = TorlenorSize.space_medium,
                top = 0.dp,
                bottom = 0.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FlowRow(
            mainAxisSpacing = TorlenorSize.space_small,
            crossAxisSpacing = TorlenorSize.space_small,
        ) {
            // Iterates by index, and each pass reads its own element, so each chip's clicks remove
            // the location it shows.
            for (index in 0 until selectedLocations.size) {
                Card(
                    modifier =
                        Modifier
                            .height(35.dp),
                    shape = CircleShape,
                    colors =
                        CardDefaults.cardColors(
                            containerColor = TorlenorColors.chipBackground,
                        ),
                ) {
                    val selectedAutocompleteLocation = selectedLocations[index]

                    // The whole chip is clickable, and the clear icon inside calls the same
                    // callback, so tapping either the name or the icon removes that location.
                    Row(
                        Modifier.clickable {
                            onRemovePreviousAutocompleteLocation.invoke(selectedAutocompleteLocation)
                        },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = selectedAutocompleteLocation.name,
                            modifier = Modifier.padding(start = TorlenorSize.space_medium),
                            color = TorlenorColors.chipText,
                            fontSize = 14.sp,
                        )
                        IconButton(
                            onClick = {
                                onRemovePreviousAutocompleteLocation.invoke(selectedAutocompleteLocation)
                            },
                            modifier =
                                Modifier
                                    .size(40.dp),
                        ) {
                            // No content description is given, so the icon has no spoken label of
                            // its own.
                            Icon(
                                imageVector = Icons.Default.Clear,
                                contentDescription = null,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Returns the heading for a row: a title already stored for this index is reused, otherwise one is
 * generated. Only indices that claimed a title are stored, so rows with a repeated or unknown type
 * are re-evaluated on each render.
 */
private fun getLocationTypeDisplayString(
    currentIndex: Int,
    displayedLocationTypes: HashMap<Int, String?>,
    resources: Resources,
    placeTypeName: String,
): String {
    // A null value means this index never claimed a title, either on its first render or because
    // its type was a repeat or unknown.
    var sectionName = displayedLocationTypes[currentIndex]
    if (sectionName == null) {
        sectionName = generateLocationTypeDisplayString(currentIndex, displayedLocationTypes, placeTypeName, resources)
    }

    // Never null here, because the generator always returns a string, possibly empty.
    return sectionName
}

/**
 * Maps a location type name to its localised heading; an empty string means the type has no
 * heading.
 */
private fun getSectionName(
    placeTypeName: String,
    resources: Resources,
): String {
    // The names are matched as exact, case-sensitive strings, so any other spelling falls to the
    // empty-string branch.
    return when (placeTypeName) {
        "STREET" -> {
            resources.getString(ResourceIds.street_title)
        }
        "CITY" -> {
            resources.getString(ResourceIds.city_title)
        }
        "POSTAL_CITY" -> {
            resources.getString(ResourceIds.postal_city_title)
        }
        "DISTRICT" -> {
            resources.getString(ResourceIds.district_title)
        }
        "MUNICIPALITY" -> {
            resources.getString(ResourceIds.municipality_title)
        }
        "NEW_CONSTRUCTION" -> {
            resources.getString(ResourceIds.new_construction_title)
        }
        "COUNTRY" -> {
            resources.getString(ResourceIds.country_title)
        }
        "COUNTY" -> {
            resources.getString(ResourceIds.region_title)
        }
        else -> ""
    }
}

// Returns the section title only for the first item of each location type; later items get ""
private fun generateLocationTypeDisplayString(
    currentIndex: Int,
    displayedLocationTypes: HashMap<Int, String?>,
    placeTypeName: String,
    resources: Resources,
): String {
    // The map is checked by the localised title, not by the type name, so two types whose titles
    // read the same share one heading.
    val sectionName = getSectionName(placeTypeName, resources)

    if (sectionName.isNotEmpty()) {
        // Another index already holds this title, so this row stays untitled and nothing is stored
        // for it.
        if (displayedLocationTypes.containsValue(sectionName)) {
            return ""
        } else {
            // The first index evaluated for a type claims the title. Because the map is kept per
            // prediction list, re-rendering that row returns the stored title through the cache
            // instead of an empty string.
            displayedLocationTypes[currentIndex] = sectionName
            return sectionName
        }
    }

    // Reached only for unknown types, whose empty title is returned without being stored.
    return sectionName
}
