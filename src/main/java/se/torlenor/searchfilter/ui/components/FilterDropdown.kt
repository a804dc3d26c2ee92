/*
 * Builds filter dropdowns in Compose: a generic Dropdown shows the label of the selected value and
 * opens a menu of label-value pairs, and two labelled field wrappers are built on it.
 * RangeDropdown places a min and a max Dropdown side by side over the same items. It passes each
 * one the values the other bound allows, so choices that would cross the range are greyed out.
 * SingleDropdown wraps one Dropdown with a clear button that resets to the first entry. Index 0 is
 * the "nothing chosen" state throughout: it gets placeholder colour, a substitute label when
 * blank, and hides the clear button.
 */
package se.torlenor.searchfilter.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon
import unnamed.R
import unnamed.SpaceSmall
import unnamed.ValuePair

@Composable
internal fun <T> Dropdown(
    items: List<ValuePair<String, T>>,
    selected: T?,
    labelFormat: String? = null,
    selectedList: List<T>? = null,
    onSelected: (T) -> Unit,
    modifier: Modifier,
    emptyLabel: String,
) {
    // Only the menu's open flag lives here; the selected value is owned by the caller and changes
    // only through onSelected.
    var expanded by remember { mutableStateOf(false) }

    // Finds the position of selected in items, or 0 when selected is null or not found, since -1
    // is coerced up to 0. With items for 0..10 and selected = 5 this gives 5, and an unknown value
    // falls back to the first entry.
    val selectedIndex = selected?.let { sel -> items.indexOf(sel) }?.coerceAtLeast(0) ?: 0

    // Apply label format or use custom empty label for blank first item
    val displayItems = items.mapIndexed { index, (label, value) ->
        val displayLabel = if (index == 0 && label.isBlank()) {
            emptyLabel
        } else {
            // labelFormat receives the label as its single argument, so "%s rooms" turns "3" into
            // "3 rooms"; with no format the label is used as is.
            labelFormat?.let { String.format(it, label) } ?: label
        }
        displayLabel to value
    }

    // The whole padded area opens the menu, not just the chevron.
    Box(
        modifier
            .clickable { expanded = true }
            .padding(NestTheme.size.padding)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // items must not be empty, because an entry is read here even when nothing is
            // selected; index 0 is drawn in placeholder colour as the unselected state.
            Text(
                displayItems[selectedIndex].first,
                color = if (selectedIndex == 0) NestTheme.colors.text.placeholder else NestTheme.colors.text.selected,
                style = NestTheme.typography.selectedValue,
            )
            NestIcon(
                IconType.ChevronDown,
                color = NestTheme.colors.neutral.main,
                contentDescription = stringResource(R.string.common_show)
            )
        }

        // The menu is capped at 400dp tall; focusable = false keeps focus off the popup, and a tap
        // outside or a back press closes it through onDismissRequest.
        DropdownMenu(
            modifier = Modifier
                .background(NestTheme.colors.surface.menu)
                .heightIn(max = 400.dp)
                .wrapContentSize(Alignment.TopStart),
            expanded = expanded,
            properties = PopupProperties(
                focusable = false,
                dismissOnBackPress = true,
                excludeFromSystemGesture = true,
            ),
            onDismissRequest = { expanded = false }
        ) {
            displayItems.forEach { (label, value) ->
                // Values missing from selectedList are shown muted and can't be picked
                val enabled = selectedList?.contains(value) != false
                DropdownMenuItem(
                    text = {
                        Text(
                            label,
                            color = if (enabled) NestTheme.colors.text.enabled else NestTheme.colors.text.placeholder,
                            style = NestTheme.typography.menuItem,
                        )
                    },
                    onClick = {
                        // Only allow selection if the item is enabled
                        if (enabled) {
                            // The menu closes before the choice is reported; a tap on a disabled
                            // item leaves the menu open and calls nothing.
                            expanded = false
                            onSelected(value)
                        }
                    },
                )
            }
        }
    }
}

/**
 * Helper to find the index of a value in a list of label-value pairs.
 */
fun <T> List<ValuePair<String, T>>.indexOf(value: T?): Int =
    indexOfFirst { (_, v) -> v == value }

/**
 * Shows a labelled min/max pair over one ordered items list. By default min may be any entry at or
 * before max's position and max any entry at or after min's; reverseArticle swaps both directions.
 */
@Composable
fun <T> RangeDropdown(
    label: String,
    items: List<ValuePair<String, T>>,
    labelFormat: String? = null,
    quotationLabelFormat: String? = null,
    min: T?,
    max: T?,
    onSelectedMin: (T) -> Unit,
    onSelectedMax: (T) -> Unit,
    reverseArticle: Boolean = false,
    onClear: () -> Unit,
) {
    // Either index is -1 when its bound is null or absent from items, unless some entry's value is
    // null, which then matches a null bound.
    val minIndex = items.indexOf(min)
    val maxIndex = items.indexOf(max)
    // Values the min dropdown may pick; null when max is null, which enables every entry. With
    // items 0..10 and max = 7 this gives 0..7, or 7..10 with reverseArticle. If max is not in
    // items, maxIndex is -1 and the default direction leaves this list empty.
    val filteredItems = max?.let {
        items.filterIndexed { i, _ ->
            if (reverseArticle) {
                i >= maxIndex
            } else {
                i <= maxIndex
            }
        }.map { it.second }
    }
    // Values the max dropdown may pick, bounded by min the same way: min = 3 gives 3..10, or 0..3
    // with reverseArticle.
    val maxItems = min?.let {
        items.filterIndexed { i, _ ->
            if (reverseArticle) {
                i <= minIndex
            } else {
                i >= minIndex
            }
        }.map { it.second }
    }

    Column {
        Text(
            text = label,
            color = NestTheme.colors.text.label,
            style = NestTheme.typography.fieldLabel
        )
        SpaceSmall()

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both dropdowns take weight 1f so they split the bordered box evenly, and the box
            // takes the row width left over beside the clear button.
            Row(
                Modifier.border(1.dp, NestTheme.colors.neutral.main, NestTheme.shape.corners.small).weight(1f),
                horizontalArrangement = Arrangement.spacedBy(NestTheme.size.spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Dropdown(
                    modifier = Modifier.weight(1f),
                    items = items,
                    labelFormat = labelFormat,
                    emptyLabel = stringResource(R.string.min_value),
                    selected = min,
                    selectedList = filteredItems,
                    onSelected = { onSelectedMin(it) }
                )
                VerticalDivider(
                    Modifier.height(46.dp),
                    thickness = 1.dp,
                    color = NestTheme.colors.neutral.main
                )
                Dropdown(
                    modifier = Modifier.weight(1f),
                    items = items,
                    labelFormat = labelFormat,
                    emptyLabel = stringResource(R.string.max_value),
                    selected = max,
                    selectedList = maxItems,
                    onSelected = { onSelectedMax(it) }
                )
            }

            // The clear button shows unless both bounds sit at index 0. A bound at -1 keeps it
            // visible, and so does max at the last entry, as in the previews.
            AnimatedVisibility(
                maxIndex != 0 || minIndex != 0,
            ) {
                IconButton(onClick = { onClear() }) {
                    NestIcon(
                        IconType.Xmark,
                        contentDescription = stringResource(R.string.common_delete)
                    )
                }
            }
        }
        // quotationLabelFormat is shown verbatim as a footnote and is not passed through
        // String.format.
        quotationLabelFormat?.let {
            SpaceSmall()
            Text(
                text = it,
                color = NestTheme.colors.neutral.main,
                style = NestTheme.typography.footnote
            )
        }
    }
}

/**
 * Shows one labelled dropdown with every entry enabled, since no selectedList is passed. items
 * must not be empty, because items[0] supplies both emptyLabel and the clear value.
 */
@Composable
fun <T> SingleDropdown(
    label: String,
    items: List<ValuePair<String, T>>,
    selected: T?,
    onSelected: (T) -> Unit,
) {
    Column {
        Text(
            text = label,
            color = NestTheme.colors.text.label,
            style = NestTheme.typography.fieldLabel
        )
        SpaceSmall()

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // emptyLabel is the first entry's own label, so a blank first label stays blank
            // instead of being replaced.
            Dropdown(
                modifier = Modifier
                    .weight(1f)
                    .border(1.dp, NestTheme.colors.neutral.main, NestTheme.shape.corners.small),
                items = items,
                emptyLabel = items[0].first,
                selected = selected,
                onSelected = onSelected
            )

            // The button is hidden when selected is null or at index 0, while a value missing from
            // items gives -1 and shows it. Clearing reports the first entry's value, which hides
            // the button again once the caller stores it.
            AnimatedVisibility(
                (selected?.let { items.indexOf(it) } ?: 0) != 0,
            ) {
                IconButton(onClick = { onSelected(items[0].second) }) {
                    NestIcon(
                        IconType.Xmark,
                        contentDescription = stringResource(R.string.common_delete)
                    )
                }
            }
        }
    }
}


/**
 * The callbacks keep min <= max by pushing the other bound when a pick would cross it: choosing
 * min 8 while max is 6 also sets max to 8. Clear restores 0 and 10.
 */
@ThemesPreview
@Composable
fun RangeDropdownPreview() {
    NestApp {
        var min by remember { mutableStateOf(0) }
        var max by remember { mutableStateOf(10) }

        val items = remember {
            (0..10).map { ValuePair("$it rooms", it) }
        }

        Column {
            RangeDropdown(
                label = "Rooms",
                items = items,
                labelFormat = null,
                quotationLabelFormat = null,
                min = min,
                max = max,
                onSelectedMin = { min = it; if (it > max) max = it },
                onSelectedMax = { max = it; if (it < min) min = it },
                onClear = { min = 0; max = 10 }
            )

            // selected is fixed at 5 and onSelected ignores picks, so this dropdown always shows
            // "5 rooms".
            SingleDropdown(
                label = "Single Dropdown",
                items = items,
                selected = 5,
                onSelected = { }
            )
        }
    }
}

/**
 * Shows the same two fields with plain numeric labels; coerceAtLeast and coerceAtMost keep
 * range1Min <= range1Max, and the footnote string is rebuilt from both values on each
 * recomposition.
 */
@ThemesPreview
@Composable
fun FilterDropdownPreview() = NestApp {
    Column(Modifier.padding(NestTheme.size.padding)) {
        var single by remember { mutableStateOf(0) }
        var range1Min by remember { mutableStateOf(0) }
        var range1Max by remember { mutableStateOf(10) }

        SingleDropdown(
            label = "Single dropdown",
            items = (0..10).map { ValuePair("$it", it) },
            selected = single,
            onSelected = { single = it }
        )
        SpaceSmall()
        RangeDropdown(
            label = "Range dropdown",
            items = (0..10).map { ValuePair("$it", it) },
            labelFormat = null,
            quotationLabelFormat = "Quotation format, min $range1Min max $range1Max",
            min = range1Min,
            max = range1Max,
            onSelectedMin = {
                range1Min = it
                range1Max = range1Max.coerceAtLeast(it)
            },
            onSelectedMax = {
                range1Max = it
                range1Min = range1Min.coerceAtMost(it)
            },
            onClear = {
                range1Min = 0
                range1Max = 10
            }
        )
    }
}
