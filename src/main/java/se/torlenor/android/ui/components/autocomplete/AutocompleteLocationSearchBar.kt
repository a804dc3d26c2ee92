/*
 * Renders a location search bar whose expanded panel depends only on the query text. Any non-empty
 * query opens the panel, and clearing the query closes it. The query can be cleared from the clear
 * button, a result tap or a message tap. The caller owns both the query and the AutocompleteState,
 * so the bar only reports edits and selections through callbacks. Depending on the state, the
 * panel shows a result list, a message or a progress bar. Each result row gets its label from
 * getLocationTypeDisplayString, which uses getSectionName to translate the row's type and a map
 * shared by all rows so that each translated label appears on only one row.
 */
package se.torlenor.android.ui.components.autocomplete

import android.content.res.Resources
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.components.topnavigation.NestTopAppBarAction
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.domain.dtos.AutocompleteLocation
import unnamed.Location
import unnamed.NestApp
import unnamed.StringResources

/**
 * A search bar component that provides location autocomplete functionality.
 * Displays as a Material Design search bar that expands to show search results while the query is not empty.
 *
 * @param query Current search query text
 * @param state Current state of autocomplete search (loading, message, or locations)
 * @param onSearchQueryUpdate Callback when search query changes
 * @param onLocationAdded Callback when a location is selected from the results
 * @param maxHeight Maximum height of the search bar
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AutocompleteLocationSearchBar(
    query: String,
    state: AutocompleteState,
    onSearchQueryUpdate: (String) -> Unit,
    onLocationAdded: (AutocompleteLocation) -> Unit,
    maxHeight: Dp,
) {
    // Maps a row index to the translated type label that row shows. Every item lambda below shares
    // this map, and it is created anew each time this function recomposes, so label claims start
    // over whenever the bar recomposes.
    val displayedLocationTypes = HashMap<Int, String>()
    // Captured here so the non-composable label helpers can resolve strings without reading the
    // composition local themselves.
    val resources = LocalResources.current
    // The SearchBar does not manage expansion here. Both expanded flags are query.isNotEmpty(),
    // and both onExpandedChange handlers ignore their argument, so the panel opens or closes only
    // when the caller's query changes.
    SearchBar(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
            .padding(horizontal = NestTheme.size.spacing),
        shape = NestTheme.shape.rounded.small,
        colors = SearchBarDefaults.colors(
            containerColor = NestTheme.colors.background.surface,
            dividerColor = NestTheme.colors.background.surface,
        ),
        inputField = {
            SearchBarDefaults.InputField(
                query = query,
                onQueryChange = { onSearchQueryUpdate(it) },
                onSearch = { onSearchQueryUpdate(it) },
                expanded = query.isNotEmpty(),
                onExpandedChange = {},
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = NestTheme.colors.background.divider,
                        shape = NestTheme.shape.rounded.small,
                    ),
                placeholder = {
                    Text(
                        text = stringResource(se.torlenor.android.R.string.common_filter_location_placeholder),
                        style = NestTheme.typography.body1,
                        color = NestTheme.colors.content.dimmedContent
                    )
                },
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = null
                    )
                },
                trailingIcon = if (query.isNotEmpty()) {
                    {
                        // Clearing the query through the callback also collapses the panel,
                        // because expansion follows whether the query is empty.
                        NestTopAppBarAction(
                            type = IconType.Xmark,
                            contentDescription = stringResource(StringResources.common_clear),
                            onClick = { onSearchQueryUpdate("") },
                        )
                    }
                } else {
                    // A null trailing icon leaves the slot empty when there is nothing to clear.
                    null
                },
                colors = TextFieldDefaults.colors(
                    focusedTextColor = NestTheme.colors.content.dimmedContent,
                    unfocusedTextColor = NestTheme.colors.content.dimmedContent,
                    focusedContainerColor = NestTheme.colors.background.surface,
                    unfocusedContainerColor = NestTheme.colors.background.surface,
                    cursorColor = NestTheme.colors.component.negative,
                ),
            )
        },
        expanded = query.isNotEmpty(),
        onExpandedChange = {},
        windowInsets = WindowInsets(0, 0, 0, 0),
    ) {
        // Exactly one of these three contents fills the expanded panel, chosen by the state the
        // caller passes.
        when (state) {
            is AutocompleteState.LocationsState -> {
                LazyColumn {
                    // The index is passed along so that each row's label claim in
                    // displayedLocationTypes is keyed by its position in the list.
                    itemsIndexed(state.locations) { index, item ->
                        val locationTypeString = item.location?.type ?: ""
                        // A missing location or an unrecognised type resolves to an empty label.
                        // Example with types CITY, CITY, STREET: row 0 gets the city label, row 1
                        // gets an empty label because row 0 already holds it, and row 2 gets the
                        // street label.
                        val displayLocationType = getLocationTypeDisplayString(
                            index,
                            locationTypeString,
                            displayedLocationTypes,
                            resources
                        )

                        // Tapping a row reports the item first and then clears the query. The
                        // caller therefore receives the selection before the empty query collapses
                        // the list.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    onLocationAdded(item)
                                    onSearchQueryUpdate("")
                                }
                                .padding(
                                    horizontal = NestTheme.size.contentPadding,
                                    vertical = NestTheme.size.spacing
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) gives the name whatever width is left after the type
                            // label is measured, so a long name is ellipsized on one line rather
                            // than pushing the label out.
                            Text(
                                text = "${item.name}, ${item.parentName}",
                                style = NestTheme.typography.body1,
                                color = NestTheme.colors.content.dimmedContent,
                                modifier = Modifier.weight(1f),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                            // Empty for rows whose type is unknown or whose label was already
                            // claimed by another row index.
                            Text(
                                text = displayLocationType,
                                style = NestTheme.typography.body2,
                                color = NestTheme.colors.content.dimmedContent,
                                modifier = Modifier
                                    .padding(start = NestTheme.size.spacing)
                                    .wrapContentWidth(align = Alignment.End),
                                maxLines = 1,
                            )
                        }

                        // The divider is drawn only under rows that show a type label, so rows
                        // with an empty label get no separator.
                        if (displayLocationType.isNotEmpty()) {
                            HorizontalDivider(
                                thickness = 1.dp,
                                color = NestTheme.colors.component.divider
                            )
                        }
                    }
                }
            }

            is AutocompleteState.MessageState -> {
                // The message is a string resource id carried by the state. Tapping it clears the
                // query, which collapses the panel.
                Text(
                    text = stringResource(state.message),
                    style = NestTheme.typography.body1,
                    color = NestTheme.colors.content.dimmedContent,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSearchQueryUpdate("") }
                        .wrapContentSize(align = Alignment.TopCenter)
                        .padding(
                            horizontal = NestTheme.size.contentPadding,
                            vertical = NestTheme.size.spacing
                        ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            is AutocompleteState.LoadingState -> {
                // No progress value is given, so the bar runs indeterminately until the state
                // changes.
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    color = NestTheme.colors.component.primary,
                    trackColor = NestTheme.colors.component.border
                )
            }
        }
    }
}

/**
 * Returns the translated name of the location type.
 * Returns empty string if no name exists or if that type was already displayed.
 */
fun getLocationTypeDisplayString(
    index: Int,
    name: String,
    displayedLocationTypes: MutableMap<Int, String>,
    resources: Resources
): String {

    // An unknown or empty type name comes back empty here and takes the else branch, so it never
    // claims a map entry.
    val sectionName = getSectionName(name, resources)

    // Only display if name exists and hasn't been displayed yet, or this row already holds it
    return if (sectionName.isNotEmpty() &&
        (displayedLocationTypes[index] == sectionName || !displayedLocationTypes.containsValue(sectionName))
    ) {
        // Recording the claim under this index lets the same row keep its label when it
        // recomposes. On that later pass the index check above matches, even though the value is
        // already in the map.
        displayedLocationTypes[index] = sectionName
        sectionName
    } else {
        ""
    }
}

/**
 * Maps location type identifiers to translated display names, or an empty string for unknown types.
 */
fun getSectionName(name: String, resources: Resources): String {
    // Case-sensitive, exact match against item.location?.type. "COUNTY" maps to the region title.
    return when (name) {
        "STREET" -> resources.getString(StringResources.street_title)
        "CITY" -> resources.getString(StringResources.city_title)
        "POSTAL_CITY" -> resources.getString(StringResources.postal_city_title)
        "DISTRICT" -> resources.getString(StringResources.district_title)
        "MUNICIPALITY" -> resources.getString(StringResources.municipality_title)
        "NEW_CONSTRUCTION" -> resources.getString(StringResources.new_construction_title)
        "COUNTRY" -> resources.getString(StringResources.country_title)
        "COUNTY" -> resources.getString(StringResources.region_title)
        else -> ""
    }
}

/**
 * Wraps the showcase in NestApp so NestTheme values resolve, using the preview configurations that
 * ThemesPreview declares.
 */
@ThemesPreview
@Composable
fun AutocompleteLocationSearchBarPreview() {
    NestApp {
        AutocompleteLocationSearchBarShowcase()
    }
}

/**
 * Stacks one bar per AutocompleteState so the three panels can be compared. Each query is
 * non-empty, so every bar renders expanded.
 */
@Composable
fun AutocompleteLocationSearchBarShowcase() {
    Column {
        // Message state, showing the not-found text in the panel.
        AutocompleteLocationSearchBar(
            query = "123",
            state = AutocompleteState.MessageState(StringResources.search_location_not_found),
            onSearchQueryUpdate = {},
            onLocationAdded = {},
            maxHeight = 150.dp,
        )
        // A single result row reading "Stockholm, Stockholms kommun". Whether it shows a type
        // label depends on the type this Location carries.
        AutocompleteLocationSearchBar(
            query = "St",
            state = AutocompleteState.LocationsState(
                listOf(AutocompleteLocation("Stockholm", "Stockholms kommun", Location("123")))
            ),
            onSearchQueryUpdate = {},
            onLocationAdded = {},
            maxHeight = 150.dp,
        )
        // Loading state, which shows the progress bar instead of a list or a message.
        AutocompleteLocationSearchBar(
            query = "12345",
            state = AutocompleteState.LoadingState,
            onSearchQueryUpdate = {},
            onLocationAdded = {},
            maxHeight = 150.dp,
        )
    }
}
