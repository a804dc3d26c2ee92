/*
 * Renders a title and a horizontally scrolling row of filter chips for choosing how far a location
 * search expands. The options come from SearchFilterOptions as label/value pairs. The chip whose
 * value equals the passed distance is drawn as selected. Tapping a chip changes nothing locally:
 * it reports a SearchFilterUpdate.ExpandLocationSelected, and the caller must pass the new
 * distance back in for the selection to move. The preview closes that loop with remembered state.
 */
package se.torlenor.android.search.filtercomponents

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.common.resources.customviews.SearchFilterOptions
import se.torlenor.android.search.SearchFilterUpdate
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun ExpandLocationSection(
    distance: ExpandLocationsDistance?,
    onFilterUpdate: (SearchFilterUpdate) -> Unit
) {
    val context = LocalContext.current
    // This list is rebuilt from resources on every recomposition, since it is not remembered. Each
    // entry pairs a display label (first) with its distance value (second).
    val distances = SearchFilterOptions.createExpandLocationsOptions(context.resources)
    // This is the first option whose value equals distance, or null when none matches, in which
    // case no chip is selected.
    val selectedDistace = distances.find { it.second == distance }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(id = FilterStringResources.filter_expand_location_title),
            modifier = Modifier.padding(horizontal = NestTheme.size.large),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.title
        )
        LazyRow() {
            items(distances.size) { index ->
                val isSelected = distances[index] == selectedDistace
                // The outline uses the same colour as the selected container, so a selected chip
                // shows no separate border.
                val borderColor =
                    if (isSelected) NestTheme.colors.control.selected else NestTheme.colors.control.unselected
                // Tapping an already selected chip sends its value again rather than clearing the
                // selection.
                FilterChip(
                    selected = isSelected,
                    onClick = {
                        onFilterUpdate(
                            SearchFilterUpdate.ExpandLocationSelected(distanceQueryParam = distances[index].second)
                        )
                    },
                    label = {
                        Text(
                            text = distances[index].first,
                            style = NestTheme.typography.body
                        )
                    },
                    modifier = Modifier.padding(start = NestTheme.size.medium),
                    shape = NestTheme.shape.medium,
                    colors = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = NestTheme.colors.control.selected,
                        selectedLabelColor = NestTheme.colors.text.inverse,
                        labelColor = NestTheme.colors.text.neutral
                    ),
                    border = BorderStroke(1.dp, borderColor)
                )
            }
        }
    }
}

@ThemesPreview
@Composable
fun ExpandLocationSectionPreview() {
    NestApp {
        // Starts with no distance, so no chip is selected until one is tapped.
        var selectedOption by remember { mutableStateOf<ExpandLocationsDistance?>(null) }
        // Stores the reported distance so the next recomposition marks the tapped chip, and
        // ignores every other update type.
        ExpandLocationSection(distance = selectedOption, { update ->
            when (update) {
                is SearchFilterUpdate.ExpandLocationSelected -> selectedOption = update.distanceQueryParam
                else -> {}
            }
        })
    }
}
