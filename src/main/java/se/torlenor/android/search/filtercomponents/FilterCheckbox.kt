/*
 * Draws a labelled checkbox row for search filters and keeps no state of its own: the caller
 * passes checked and receives the requested new value through onCheckedChange. A tap on either the
 * row or the checkbox reports !checked, so the display changes only once the caller passes back
 * the updated checked value.
 */
package se.torlenor.android.search.filtercomponents

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.components.internals.checkbox.NestCheckbox
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
internal fun FilterCheckbox(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(checked) { onCheckedChange(!checked) }
                .border(
                    BorderStroke(1.dp, NestTheme.colors.border.primary),
                    NestTheme.shape.medium
                )
                .padding(all = NestTheme.size.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Unchecked labels are dimmed to the secondary text colour, and checked ones use
            // primary.
            val textColor = if (!checked) {
                NestTheme.colors.text.secondary
            } else {
                NestTheme.colors.text.primary
            }
            Text(
                text = label,
                color = textColor,
                style = NestTheme.typography.body
            )
            NestCheckbox(
                checked = checked,
                onCheckedChange = { onCheckedChange(!checked) },
                isError = false,
                testTag = "nest_checkbox",
            )
        }
    }
}

@ThemesPreview
@Composable
fun FilterCheckboxPreview() {
    NestApp {
        // Previews only the checked state, with a fixed label and a callback that does nothing.
        FilterCheckbox(
            label = "All",
            checked = true,
            onCheckedChange = {}
        )
    }
}
