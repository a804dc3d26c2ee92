/*
 * Shows a titled, horizontally scrolling row of filter chips, one per expand-locations distance
 * option, and highlights the chip whose distance matches the one passed in. Options are label and
 * distance pairs built from the current resources. Clicking a chip reports a
 * SearchFilterChange.ExpandLocation carrying that chip's distance and changes nothing locally. The
 * highlight moves only when the caller passes the new distance back in.
 */
package se.torlenor.searchfilter.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.apollo.type.ExpandLocationsDistance
import se.torlenor.android.common.resources.customviews.SearchFilterOptions
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.searchfilter.SearchFilterChange
import unnamed.NestApp
import unnamed.R

@Composable
fun ExpandLocationSection(
    distance: ExpandLocationsDistance?,
    onSelect: (SearchFilterChange) -> Unit,
) {
    // Each option is a pair: first is the shown label text and second is the distance value sent
    // on selection.
    val options = SearchFilterOptions.createExpandLocationsOptions(LocalResources.current)
    // With no option whose distance equals the argument, selectedOption is null and no chip is
    // highlighted; a null distance only selects an option whose second is also null.
    val selectedOption = options.firstOrNull { distance == it.second }

    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier.padding(horizontal = NestTheme.size.spacingLarge),
            text = stringResource(R.string.filter_expand_location_title),
            color = NestTheme.colors.text.heading,
            style = NestTheme.typography.heading,
        )
        
        LazyRow(
            contentPadding = PaddingValues(
                horizontal = NestTheme.size.spacingMedium,
                vertical = NestTheme.size.spacingSmall,
            ),
            horizontalArrangement = Arrangement.spacedBy(NestTheme.size.spacingMedium),
        ) {
            // Chips are keyed by index so the label, the selection check and the click handler all
            // read the same pair.
            items(options.size) { index ->
                val isSelected = options[index] == selectedOption
                // A click on an already selected chip still sends its distance again. The border
                // uses the selected color when highlighted so it blends into the filled container.
                FilterChip(
                    selected = isSelected,
                    onClick = {
                        onSelect(SearchFilterChange.ExpandLocation(options[index].second))
                    },
                    label = {
                        Text(
                            text = options[index].first,
                            style = NestTheme.typography.label,
                        )
                    },
                    shape = NestTheme.shape.rounded.small,
                    colors = FilterChipDefaults.filterChipColors(
                        labelColor = NestTheme.colors.text.primary,
                        selectedContainerColor = NestTheme.colors.component.selected,
                        selectedLabelColor = NestTheme.colors.text.onSelected,
                    ),
                    border = BorderStroke(
                        width = 1.dp,
                        color = if (isSelected) NestTheme.colors.component.selected else NestTheme.colors.component.unselected,
                    )
                )
            }
        }
    }
}

/**
 * The preview passes EXPAND_10000M, so whichever option carries that distance renders selected.
 */
@ThemesPreview
@Composable
fun ExpandLocationSectionPreview() {
    NestApp {
        ExpandLocationSection(
            distance = ExpandLocationsDistance.EXPAND_10000M,
            onSelect = { },
        )
    }
}
