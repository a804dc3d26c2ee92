/*
 * Builds a horizontal, scrollable row of filter chips for a map search. A button chip showing the
 * active filter count comes first, followed by five chips: search type, housing form, expanded
 * area, max price and minimum rooms. QuickFilters reads each chip's label and selected state from
 * the ListingSearch through SearchFilterViewFormatter. When the formatter yields nothing, it falls
 * back to a string-resource placeholder. Taps are not handled here; they are passed up through
 * onFilterClick or onQuickFilterOptionClick, along with the chip's option and a fixed key string.
 */
package se.torlenor.android.maps

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.common.kotlin.extensions.isNotNullNorBlank
import se.torlenor.android.common.resources.customviews.SearchFilterViewFormatter
import se.torlenor.android.domain.deprecated.core.models.SearchType
import se.torlenor.android.domain.dtos.ListingSearch
import se.torlenor.android.resultlist.map.MapQuickFilterOption
import se.torlenor.android.ui.nest.components.badge.BadgeContent
import se.torlenor.android.ui.nest.components.badge.NestBadge
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * Shows the filter count as a badge next to a settings icon. It is never selected, and its border
 * uses the background color, so the outline blends into the chip.
 */
@Composable
fun QuickFilterButtonChip(
    onClick: () -> Unit,
    filterCount: Int,
) {
    val contentColor = NestTheme.colors.text.primary
    val background = NestTheme.colors.background.primary

    // copy keeps the default chip colors except the container and leading icon, which follow the
    // theme's primary background and text colors.
    val colors = FilterChipDefaults.filterChipColors().copy(
        containerColor = background,
        leadingIconColor = contentColor,
    )
    InputChip(
        selected = false,
        onClick = onClick,
        label = {
            NestBadge(
                badge = BadgeContent.Count(filterCount.toString(), true),
            )
        },
        modifier = Modifier,
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Settings,
                contentDescription = null,
            )
        },
        colors = colors,
        border = BorderStroke(
            width = NestTheme.size.borderWidth,
            color = background,
        ),
    )
}

/**
 * The visible flag sets both the selected fill (selectedContainerColor) and the border. A selected
 * chip gets a border in the theme's selected-border color; an unselected chip gets no border at
 * all.
 */
@Composable
fun QuickFilterChip(
    label: String,
    visible: Boolean,
    onClick: () -> Unit,
) {
    val background = NestTheme.colors.background.chip

    val colors = FilterChipDefaults.filterChipColors().copy(
        containerColor = background,
        labelColor = NestTheme.colors.text.primary,
        leadingIconColor = NestTheme.colors.text.primary,
        disabledContainerColor = NestTheme.colors.background.disabled,
        disabledLabelColor = NestTheme.colors.text.primary,
        disabledLeadingIconColor = NestTheme.colors.text.primary,
        selectedContainerColor = NestTheme.colors.background.selected,
        disabledSelectedContainerColor = NestTheme.colors.background.disabledSelected,
    )

    // The label is capped at 120.dp on one line with an ellipsis, so a long joined housing-form
    // label cannot widen the chip without limit.
    FilterChip(
        selected = visible,
        onClick = onClick,
        label = {
            Text(
                text = label,
                style = NestTheme.typography.label,
                modifier = Modifier.widthIn(max = 120.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                color = NestTheme.colors.text.primary,
            )
        },
        modifier = Modifier,
        trailingIcon = {
            Icon(
                imageVector = Icons.Default.ArrowDropDown,
                contentDescription = null,
            )
        },
        colors = colors,
        border = if (visible) {
            BorderStroke(
                width = NestTheme.size.borderWidth,
                color = NestTheme.colors.border.selected,
            )
        } else {
            null
        },
    )
}

@Composable
fun QuickFilters(
    listingSearch: ListingSearch,
    searchFiltersCount: Int,
    searchType: SearchType,
    onFilterClick: () -> Unit,
    onQuickFilterOptionClick: (option: MapQuickFilterOption, value: String) -> Unit,
) {
    val context = LocalContext.current
    // A new formatter is created on every recomposition, using the resources of the current
    // context.
    val formatter = SearchFilterViewFormatter(resources = context.resources)

    // The search-type chip always shows the tab name for the current type and is always marked
    // selected.
    val tabName = when (searchType) {
        SearchType.ForSale -> stringResource(FilterStringResources.menu_navigation_tab_for_sale)
        SearchType.Upcoming -> stringResource(FilterStringResources.menu_navigation_tab_upcoming)
        SearchType.Sold -> stringResource(FilterStringResources.menu_navigation_tab_sold_prices)
    }

    // Models.
    val searchTypeQuickFilterChipModel = QuickFilterChipModel(
        label = tabName,
        isSelected = true,
        option = MapQuickFilterOption.SearchTypeOption(searchType),
        value = "search_type",
    )
    // A null or empty list of strings falls back to the placeholder. Otherwise joinToString uses
    // its default separator, so the strings "A" and "B" become "A, B".
    val housingFormString =
        formatter.getHousingFormStrings(listingSearch)?.takeIf { it.isNotEmpty() }?.joinToString()
            ?: stringResource(FilterStringResources.housing_form)
    // Selection depends on housingFormGroups, not on the formatted strings. If groups are present
    // but the formatter returns no strings, the chip shows the placeholder while still appearing
    // selected.
    val housingFormQuickFilterChipModel = QuickFilterChipModel(
        label = housingFormString,
        isSelected = listingSearch.housingFormGroups.isNotEmpty(),
        option = MapQuickFilterOption.HousingFormOption(
            housingFormGroups = listingSearch.housingFormGroups,
        ),
        value = "housing_form",
    )
    // The expand-location string is computed three times. A null or blank value gives the
    // placeholder label and an unselected chip, and a null value is passed to the option as an
    // empty string.
    val expandAreaQuickFilterChipModel = QuickFilterChipModel(
        label = getFormattedLabel(
            value = formatter.getExpandLocationString(listingSearch),
            placeholder = stringResource(FilterStringResources.expand_area),
        ),
        isSelected = formatter.getExpandLocationString(listingSearch).isNotNullNorBlank(),
        option = MapQuickFilterOption.ExpandLocationOption(formatter.getExpandLocationString(listingSearch) ?: ""),
        value = "expand_location",
    )
    // Follows the same pattern as the area chip: the label, the selected state and the option
    // value all come from the formatter's price string.
    val maxPriceQuickFilterChipModel = QuickFilterChipModel(
        label = getFormattedLabel(
            value = formatter.getPriceString(listingSearch),
            placeholder = stringResource(FilterStringResources.max_price),
        ),
        isSelected = formatter.getPriceString(listingSearch).isNotNullNorBlank(),
        option = MapQuickFilterOption.MaxPriceOption(formatter.getPriceString(listingSearch) ?: ""),
        value = "max_price",
    )
    // The rooms chip reports the fixed key "min_room" and falls back to the min_room placeholder
    // when the formatter returns null or blank.
    val roomsQuickFilterChipModel = QuickFilterChipModel(
        label = getFormattedLabel(
            value = formatter.getRoomsString(listingSearch),
            placeholder = stringResource(FilterStringResources.min_room),
        ),
        isSelected = formatter.getRoomsString(listingSearch).isNotNullNorBlank(),
        option = MapQuickFilterOption.RoomsOption(formatter.getRoomsString(listingSearch) ?: ""),
        value = "min_room",
    )

    // The order of this list is the on-screen order of the chips that follow the button chip.
    val allItems = listOf(
        searchTypeQuickFilterChipModel,
        housingFormQuickFilterChipModel,
        expandAreaQuickFilterChipModel,
        maxPriceQuickFilterChipModel,
        roomsQuickFilterChipModel,
    )

    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(NestTheme.size.spacing),
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = NestTheme.size.spacing),
    ) {
        // The button chip is a separate leading item, so it always sits left of the five model
        // chips.
        item {
            QuickFilterButtonChip(
                onClick = onFilterClick,
                filterCount = searchFiltersCount,
            )
        }
        // Each click lambda reads its model by index and passes that model's option and fixed key
        // to the caller.
        items(allItems.size) { index ->
            QuickFilterChip(
                label = allItems[index].label,
                visible = allItems[index].isSelected,
                onClick = { onQuickFilterOptionClick(allItems[index].option, allItems[index].value) },
            )
        }
    }
}

/**
 * Returns the placeholder for a null, empty or whitespace-only value. Otherwise only the first
 * character is uppercased: "max 2" becomes "Max 2", and the rest of the string is left unchanged.
 */
private fun getFormattedLabel(
    value: String?,
    placeholder: String,
): String {
    return if (value.isNullOrBlank()) {
        placeholder
    } else {
        value.replaceFirstChar { it.uppercase() }
    }
}
