/*
 * Shows a titled radio list with one row per MapTypeOption and reports the option the user taps.
 * Each option's localized name is used both as the row's visible title and as its value. The
 * current choice is kept as remembered string state, seeded once from selectedIndex. A tap on
 * either the row or its radio button stores the tapped name, looks up its position in mapTypeNames
 * and passes MapTypeOption.entries at that position to onOptionSelected.
 */
package se.torlenor.android.ui.components.map

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.R.string as NestStrings
import unnamed.RadioButtonItem
import unnamed.RadioGroupItem
import unnamed.radioOptionRow
import unnamed.withTag

@Composable
fun TorlenorMapOptions(
    selectedIndex: Int?,
    onOptionSelected: (MapTypeOption) -> Unit
) {

    val mapTypes: List<MapTypeOption> = MapTypeOption.entries
    val mapTypeNames: List<String> = mapTypes.map { stringResource(it.stringResource) }
    // selectedIndex indexes mapTypeNames, so it must be a MapTypeOption ordinal: 1 picks the
    // Hybrid name, and 3 or more throws.
    val initialMapType: String = selectedIndex?.let { mapTypeNames[it] } ?: ""

    Column(modifier = Modifier
        .wrapContentHeight()
        .background(NestTheme.colors.background.sheet)) {
        val mapTypeOptions = RadioGroupItem(
            title = stringResource(NestStrings.map_options_title),
            options = mapTypes.map { mapType ->
                stringResource(mapType.stringResource).let { resource ->
                    RadioButtonItem(title = resource, value = resource)
                }
            }
        )

        // remember has no keys, so the seed is read only on first composition; a later change to
        // selectedIndex does not move the selection.
        var selectedMapType: String by remember {
            mutableStateOf(initialMapType)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(NestTheme.size.contentPadding)
                .withTag("radio_group_column"),
        ) {
            Text(
                text = mapTypeOptions.title,
                color = NestTheme.colors.text.heading,
                style = NestTheme.typography.heading,
            )
            for ((position, button) in mapTypeOptions.options.withIndex()) {
                // The divider is drawn only between rows, never above the first one.
                if (position > 0) {
                    HorizontalDivider()
                }
                // The selected row is found by comparing localized names, not enum entries.
                val selected = button.value == selectedMapType
                // The same handler serves the whole row and the radio button. It stores the name
                // first, then maps it back to an option through indexOf, so options sharing a name
                // resolve to the first one.
                val onClick = {
                    selectedMapType = button.value
                    val index = mapTypeNames.indexOf(selectedMapType)
                    onOptionSelected(MapTypeOption.entries[index])
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .radioOptionRow()
                        .clickable { onClick() },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = button.title,
                        color = NestTheme.colors.text.body,
                        style = NestTheme.typography.body,
                    )
                    RadioButton(
                        selected = selected,
                        onClick = onClick,
                        colors = RadioButtonDefaults.colors(selectedColor = NestTheme.colors.controlColors.selectedColor),
                    )
                }
            }
        }
    }
}
