/*
 * Compose screens for choosing an apartment number, each shown in a NestBottomSheet: a picker that
 * lists apartments grouped by floor, an info sheet, and a sheet for typing the number by hand. In
 * the picker, floorList flows from the sheet to its content, then to one accordion per floor and
 * one list item per apartment. The single onApartmentClick is passed down unchanged to every item.
 * The picker keeps two kinds of local Compose state: the search field's TextFieldValue and each
 * floor's expanded flag. The input sheet holds no state of its own: the caller owns the number and
 * its error and gets edits back through onApartmentNumberUpdate.
 */
package se.torlenor.android.myhome.ui.update

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import se.torlenor.android.R.string as StringRes
import se.torlenor.android.ui.nest.components.accordion.NestAccordion
import se.torlenor.android.ui.nest.components.accordion.Variant
import se.torlenor.android.ui.nest.components.bottomsheet.NestBottomSheet
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.components.floatinglistitem.FloatingListItemTrailing
import se.torlenor.android.ui.nest.components.floatinglistitem.NestFloatingListItem
import se.torlenor.android.ui.nest.components.iconbutton.IconButtonSize
import se.torlenor.android.ui.nest.components.iconbutton.NestIconButton
import se.torlenor.android.ui.nest.components.searchbar.NestSearchBarEditable
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import java.util.Optional

/**
 * Thin wrapper that passes floorList and the click callbacks straight to the content composable.
 * Dismissing the sheet is reported only through onClosed.
 */
@Composable
fun MyHomeApartmentNumberPickerBottomSheet(
    floorList: List<Floor>,
    onApartmentClick: () -> Unit,
    onClosed: () -> Unit,
    onInfoClick: () -> Unit,
) {
    NestBottomSheet(
        true,
        title = stringResource(StringRes.myhome_apartment_picker_title),
        content = {
            MyHomeApartmentNumberPickerBottomSheetContent(
                floorList = floorList,
                onApartmentClick = onApartmentClick,
                onInfoClick = onInfoClick,
            )
        },
        onClosed = onClosed,
    )
}

/**
 * Lays out a search row at the top, followed by the floor accordions in the same order as
 * floorList. If floorList is empty, only the search row is drawn.
 */
@Composable
fun MyHomeApartmentNumberPickerBottomSheetContent(
    floorList: List<Floor>,
    onApartmentClick: () -> Unit,
    onInfoClick: () -> Unit,
) {
    // remember keeps the field's value across recompositions. It starts as an empty TextFieldValue
    // and is dropped when this content leaves composition.
    val textFieldValue = remember { mutableStateOf(TextFieldValue()) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(NestTheme.size.contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The search bar takes 85% of the row's inner width, and the weighted icon button gets
            // what is left. A Row measures weighted children last, so with 400dp of inner width
            // the bar gets 340dp and the info button 60dp.
            NestSearchBarEditable(
                modifier = Modifier.fillMaxWidth(0.85f),
                value = textFieldValue.value,
                placeholder = stringResource(StringRes.myhome_apartment_picker_hint),
                onValueChange = {},
                onSearchConfirmed = {},
                onClear = {},
            )

            // Tapping the info icon only calls onInfoClick. Opening the info sheet is up to the
            // caller.
            NestIconButton(
                modifier = Modifier.weight(1F),
                iconButtonSize = IconButtonSize.Regular,
                icon = NestTheme.resIcons.info,
                onClick = onInfoClick,
            )
        }

        floorList.forEach { floor ->
            MyHomeApartmentNumberPickerFloorItem(
                floor = floor,
                onApartmentClick = onApartmentClick,
            )
        }
    }
}

/**
 * One collapsible section per floor, titled with floor.name.
 */
@Composable
fun MyHomeApartmentNumberPickerFloorItem(
    floor: Floor,
    onApartmentClick: () -> Unit,
) {
    // The flag starts as true, so every floor opens already expanded. It is remembered separately
    // for each floor item, so toggling one floor leaves the others as they are. Because it lives
    // in composition and not in Floor, it goes back to expanded once the item leaves composition.
    var expanded by remember { mutableStateOf(true) }
    NestAccordion(
        variant = Variant.Weak,
        title = floor.name,
        expanded = expanded,
        onExpandedChange = { expanded = it },
    ) {
        Column(
            modifier = Modifier.padding(NestTheme.size.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Every apartment on the floor gets the same onApartmentClick. The callback takes no
            // parameters, so it does not carry which apartment was tapped.
            floor.apartments.forEach { apartment ->
                MyHomeApartmentNumberPickerApartmentItem(
                    apartment = apartment,
                    onClick = onApartmentClick,
                )
            }
        }
    }
}

/**
 * Preview of a single apartment row, using sample values in the same form that Apartment is
 * constructed with elsewhere in this file.
 */
@ThemesPreview
@Composable
fun MyHomeApartmentNumberPickerListItemPreview() {
    NestApp {
        MyHomeApartmentNumberPickerApartmentItem(
            apartment = Apartment("1:a dörren från vänster", 1201, "4 rum", "94 m"),
            onClick = {},
        )
    }
}

/**
 * The headline is the apartment number turned into text, so 1201 becomes "1201". The supporting
 * line joins label, rooms and area with " · ". For the preview data it reads "1:a dörren från
 * vänster · 4 rum · 94 m". The whole row's action below the text calls onClick.
 */
@Composable
fun MyHomeApartmentNumberPickerApartmentItem(
    apartment: Apartment,
    onClick: () -> Unit,
) {
    NestFloatingListItem(
        headline = apartment.number.toString(),
        supportingText = "${apartment.label} · ${apartment.rooms} · ${apartment.area}",
        below = FloatingListItemTrailing.action(onClick),
        showDivider = false,
    )
}

/* Info modal */

@Composable
fun MyHomeApartmentNumberPickerInfoBottomSheet(
    onNoInputClick: () -> Unit,
    onCloseSheet: () -> Unit,
) {
    // The info sheet shows fixed explanatory text, with a secondary button in the below slot that
    // calls onNoInputClick. Closing the sheet reports separately through onCloseSheet.
    NestBottomSheet(
        true,
        title = stringResource(StringRes.myhome_apartment_picker_info_title),
        content = {
            MyHomeApartmentNumberPickerInfoBottomSheetContent()
        },
        below = {
            NestButton(
                label = stringResource(StringRes.myhome_apartment_picker_info_no_input_button),
                variant = ButtonVariant.Secondary,
                modifier = Modifier.padding(NestTheme.size.contentPadding),
                onClick = onNoInputClick,
            )
        },
        onClosed = onCloseSheet,
    )
}

/**
 * Six string resources shown in order. Body and bodyEmphasis styles alternate, starting with body,
 * all in the primary text colour.
 */
@Composable
fun MyHomeApartmentNumberPickerInfoBottomSheetContent() {
    Column(
        modifier = Modifier.padding(NestTheme.size.sectionPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This top padding adds to the Column's own sectionPadding, so the first paragraph sits
        // two sectionPadding steps below the top edge.
        Text(
            text = stringResource(StringRes.myhome_apartment_picker_info_1),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body,
            modifier = Modifier.padding(top = NestTheme.size.sectionPadding, bottom = NestTheme.size.sectionPadding),
        )
        // The middle paragraphs are separated by itemSpacing. Only the last paragraph ends with
        // the larger sectionPadding.
        Text(
            text = stringResource(StringRes.myhome_apartment_picker_info_2),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.bodyEmphasis,
            modifier = Modifier.padding(bottom = NestTheme.size.itemSpacing),
        )
        Text(
            text = stringResource(StringRes.myhome_apartment_picker_info_3),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body,
            modifier = Modifier.padding(bottom = NestTheme.size.itemSpacing),
        )
        Text(
            text = stringResource(StringRes.myhome_apartment_picker_info_4),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.bodyEmphasis,
            modifier = Modifier.padding(bottom = NestTheme.size.itemSpacing),
        )
        Text(
            text = stringResource(StringRes.myhome_apartment_picker_info_5),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body,
            modifier = Modifier.padding(bottom = NestTheme.size.itemSpacing),
        )
        Text(
            text = stringResource(StringRes.myhome_apartment_picker_info_6),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.bodyEmphasis,
            modifier = Modifier.padding(bottom = NestTheme.size.sectionPadding),
        )
    }
}

/**
 * Previews the info text on its own, without the sheet and its button.
 */
@ThemesPreview
@Composable
fun MyHomeApartmentNumberPickerInfoBottomSheetContentPreview() {
    NestApp {
        MyHomeApartmentNumberPickerInfoBottomSheetContent()
    }
}

/**
 * The sheet for entering the number by hand. It uses the same title resource as the picker sheet.
 */
@Composable
fun MyHomeApartmentInputBottomSheet(
    onContinueClick: () -> Unit,
    onCloseSheet: () -> Unit,
    apartmentNumber: String,
    apartmentNumberError: Optional<MyHomeApartmentNumberError>,
    onApartmentNumberUpdate: (String) -> Unit,
) {
    // The number and its Optional error come from the caller, and ApartmentSection gets them as
    // they are. Edits go back out through onApartmentNumberUpdate, so the shown value changes only
    // when the caller passes a new apartmentNumber.
    NestBottomSheet(
        true,
        title = stringResource(StringRes.myhome_apartment_picker_title),
        content = {
            Column(
                modifier = Modifier.padding(NestTheme.size.contentPadding),
            ) {
                ApartmentSection(apartmentNumber, apartmentNumberError, onApartmentNumberUpdate)
            }
        },
        below = {
            NestButton(
                label = stringResource(StringRes.my_home_next),
                variant = ButtonVariant.Primary,
                modifier = Modifier.padding(NestTheme.size.contentPadding),
                onClick = onContinueClick,
            )
        },
        onClosed = onCloseSheet,
    )
}

/**
 * Builds three floors, numbered 1 to 3, each holding the same sample apartment four times. This
 * lets the preview show three expanded accordions with four rows each.
 */
@ThemesPreview
@Composable
fun MyHomeApartmentNumberPickerBottomSheetContentPreview() {
    val apartment = Apartment("1:a dörren från vänster", 1201, "4 rum", "94 m")
    val floor1 = Floor("1 tr", 1, listOf(apartment, apartment, apartment, apartment))
    val floor2 = Floor("2 tr", 2, listOf(apartment, apartment, apartment, apartment))
    val floor3 = Floor("3 tr", 3, listOf(apartment, apartment, apartment, apartment))
    NestApp {
        // Both callbacks are no-ops, so tapping in the preview has no effect.
        MyHomeApartmentNumberPickerBottomSheetContent(
            floorList = listOf(floor1, floor2, floor3),
            onApartmentClick = {},
            onInfoClick = {},
        )
    }
}
