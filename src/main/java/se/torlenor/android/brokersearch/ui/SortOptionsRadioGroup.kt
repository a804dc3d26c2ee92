/*
 * Renders a titled, single-choice list of sort options, each a full-width row with the option's
 * text and a checkmark toggle at the end. The caller supplies the options, the initially selected
 * value, a text mapper and a callback. Which option is selected is held in remembered local state.
 * A tap on either the row or its toggle updates that state first and then reports the option's
 * index and value to the caller.
 */
package se.torlenor.android.brokersearch.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.R
import se.torlenor.android.apollo.type.BrokerAgencySorting
import se.torlenor.android.broker.search.ui.getAgencySortingCopyAccordingToType
import se.torlenor.android.common_compose.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.FullPreview

/**
 * Preview that fills the group with five agency sortings and starts with NAME_ASC selected; its
 * click callback does nothing.
 */
@FullPreview
@Composable
fun SortOptionsPreview() {
    val sorting = remember { BrokerAgencySorting.NAME_ASC }
    SortOptionsRadioGroup(
        headerText = "Sortera efter",
        radioOptions = listOf(
            BrokerAgencySorting.LAST_SALE,
            BrokerAgencySorting.SALES_IN_AREA,
            BrokerAgencySorting.NAME_ASC,
            BrokerAgencySorting.NAME_DESC,
            BrokerAgencySorting.TOTAL_SALES
        ),
        selected = sorting,
        onClicked = { _, _ -> },
        getOptionText = { agencySorting -> getAgencySortingCopyAccordingToType(agencySorting) })
}

/**
 * Generic over T, so options are matched with ==; selected must equal one of radioOptions for the
 * group to build.
 */
@Composable
fun <T> SortOptionsRadioGroup(
    headerText: String,
    radioOptions: List<T>,
    selected: T,
    onClicked: (Int, T) -> Unit,
    getOptionText: @Composable (T) -> String
) {
    // remember has no keys, so the initial selection is computed once and later changes to
    // selected are ignored. The stored value is the list element equal to selected. If none
    // matches, indexOfFirst gives -1 and the list access throws.
    val (selectedOption, onOptionSelected) = remember { mutableStateOf(radioOptions[radioOptions.indexOfFirst { it == selected }]) }
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is centred above the rows in bold, with the header colour and the
        // headlineSmall style.
        Text(
            headerText,
            Modifier.align(alignment = Alignment.CenterHorizontally).padding(TorlenorSize.space_small),
            TorlenorColors.headerColor(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )
        // index is the option's position in radioOptions and is passed to onClicked with the item.
        // For example, tapping NAME_DESC in the preview list reports (3, NAME_DESC).
        radioOptions.forEachIndexed { index, item ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = (item == selectedOption),
                        onClick = {
                            onOptionSelected(item)
                            onClicked(
                                index,
                                item
                            )
                        }),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all width the toggle column leaves, which
                // pushes the checkmark to the row's end.
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only the selected option is centred and drawn in the selection colour; the
                    // others use onSurface and default alignment.
                    if (item == selectedOption) {
                        Text(
                            getOptionText(item),
                            Modifier.padding(start = TorlenorSize.space_small),
                            TorlenorColors.selectionColor(),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    } else {
                        Text(
                            getOptionText(item),
                            Modifier.padding(start = TorlenorSize.space_small),
                            MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                }
                Column(
                    modifier = Modifier.wrapContentWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The checked-change value is ignored. Tapping the option that is already
                    // selected keeps it selected and calls onClicked again, as the row's own click
                    // does.
                    IconToggleButton(
                        checked = item == selectedOption,
                        onCheckedChange = {
                            onOptionSelected(item)
                            onClicked(
                                index,
                                item
                            )
                        }) {
                        // The checkmark is drawn only for the selected option, so unselected
                        // toggles show no icon but stay clickable.
                        if (item == selectedOption) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_checkmark),
                                contentDescription = null,
                                tint = TorlenorColors.selectionColor()
                            )
                        }
                    }
                }
            }
        }
    }
}
