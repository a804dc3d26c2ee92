/*
 * Renders a sort selector for the saved property list. A toolbar item showing the current choice
 * anchors an exposed dropdown, and a fixed-size dropdown menu lists the given options in a
 * scrolling column. Both parts read and write one expanded state that the caller owns. Choosing an
 * option sends that option's value, not its label, to the callback and closes the menu. The
 * toolbar only changes when the caller passes the matching label back as selectedItem.
 */
package se.torlenor.android.savedlisting.list.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import se.torlenor.android.options.SelectableOption

import se.torlenor.android.common_compose.components.scrollbar.LazyColumnWithScrollbar
import se.torlenor.android.common_compose.components.toolbaritem.ToolbarItem
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme
import se.torlenor.android.common_compose.utils.preview.FullPreview

/**
 * The expanded state is passed in rather than held here, so the caller owns it and both the anchor
 * and the menu below see the same value. The selectedItem parameter is shown as-is and is never
 * checked against listFilters.
 */
@Composable
fun SavedPropertyListFilter(
    expanded: MutableState<Boolean>,
    selectedItem: String,
    listFilters: List<SelectableOption<String>>,
    onSortingFilterClicked: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each expand-change event flips the current value rather than using the value the box
        // supplies. Two quick events therefore cancel out.
        ExposedDropdownMenuBox(
            expanded = expanded.value,
            onExpandedChange = {
                expanded.value = !expanded.value
            },
        ) {
            // The item's own onClick does nothing. Taps reach the menu through menuAnchor and the
            // surrounding box's onExpandedChange, so a real handler here could toggle the menu
            // twice.
            ToolbarItem(
                modifier =
                    Modifier
                        .menuAnchor(),
                label = selectedItem,
                icon = Icons.Default.Sort,
                onClick = {},
            )
        }

        // The menu sits in its own Box below the anchor in the Column, not inside the exposed box.
        Box(
            modifier = Modifier.wrapContentSize(Alignment.Center),
            contentAlignment = Alignment.Center,
        ) {
            // Dismissing, for example by tapping outside, only sets expanded to false and never
            // reports a selection.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier =
                    Modifier
                        .width(TorlenorSize.saved_listing_drop_down_menu_width)
                        .height(TorlenorSize.saved_listing_drop_down_menu_height)
                        .background(
                            color = TorlenorTheme.colors.background,
                        ),
            ) {
                // This Box gets a fixed width and a content height apart from the menu's own
                // height. Any options that do not fit inside that height are reached by scrolling.
                Box(
                    modifier =
                        Modifier
                            .size(
                                width = TorlenorSize.saved_listing_drop_down_menu_width,
                                height = TorlenorSize.saved_listing_drop_down_menu_content_height,
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    LazyColumnWithScrollbar(
                        horizontalAlignment = Alignment.Start,
                        data = listFilters,
                        modifier = Modifier,
                    ) {
                        // An empty listFilters gives an open but empty menu. Duplicate values show
                        // as separate rows that report the same value.
                        items(listFilters) { item ->

                            DropdownMenuItem(
                                text = { Text(item.label(), style = MaterialTheme.typography.bodyMedium) },
                                onClick = {
                                    onSortingFilterClicked(item.value())
                                    expanded.value = false
                                },
                                modifier = Modifier.height(TorlenorSize.space_larger_plus),
                            )
                        }
                    }
                }
            }
        }
    }
}

@FullPreview
@Composable
fun SavedPropertyListFilterPreview() {
    TorlenorTheme {
        // Expanded starts false, so the preview shows only the toolbar item. The first option uses
        // the same text for label and value, which also matches selectedItem.
        SavedPropertyListFilter(
            expanded = mutableStateOf(false),
            selectedItem = "Visa mina sparade...",
            listFilters =
                listOf(
                    SelectableOption("Visa mina sparade...", "Visa mina sparade..."),
                    SelectableOption(
                        "Sparade datum fallande",
                        "SAVED_AT_DESC",
                    ),
                    SelectableOption(
                        "Sparade datum stigande",
                        "SAVED_AT_ASC",
                    ),
                    SelectableOption("Pris fallande", "asking_price_desc"),
                    SelectableOption("Pris stigande", "asking_price_asc"),
                    SelectableOption("Kvadratmeterpris fallande", "price_per_m2_desc"),
                    SelectableOption("Kvadratmeterpris stigande", "price_per_m2_asc"),
                    SelectableOption("Boarea fallande", "living_area_desc"),
                    SelectableOption("Boarea stigande", "living_area_asc"),
                    SelectableOption("Adress stigande", "streetAddress_asc"),
                ),
            onSortingFilterClicked = {},
        )
    }
}
