/*
 * Nothing here stores the choice: the caller holds the selected value, and it must pass the new
 * value back in through selected for the check mark to move. The title sits above the options, and
 * the options are separated by dividers. Whether a row is checked is decided by plain string
 * equality.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * A titled column of radio rows, one per option, as the map sheet draws its own. The row whose
 * value equals [selected] is checked; a tap on a row or its button hands that row's value on.
 */
@Composable
fun RadioGroupColumn(
    radioGroup: RadioGroupItem<String>,
    selected: String,
    onValueChanged: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(NestTheme.size.contentPadding)
            .withTag("radio_group_column"),
    ) {
        Text(
            text = radioGroup.title,
            color = NestTheme.colors.text.heading,
            style = NestTheme.typography.heading,
        )
        // The index is used only to put a divider between rows. With three options, dividers go
        // before the second and third rows, two in all, and a single option gets none.
        for ((position, button) in radioGroup.options.withIndex()) {
            if (position > 0) {
                HorizontalDivider()
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .radioOptionRow()
                    .clickable { onValueChanged(button.value) },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = button.title,
                    color = NestTheme.colors.text.body,
                    style = NestTheme.typography.body,
                )
                // Two options with the same value would both show as checked, because the check
                // compares values, not positions.
                RadioButton(
                    selected = button.value == selected,
                    onClick = { onValueChanged(button.value) },
                    colors = RadioButtonDefaults.colors(selectedColor = NestTheme.colors.controlColors.selectedColor),
                )
            }
        }
    }
}
