/*
 * Renders a full-width, outlined row with a label on the left and a checkbox on the right, toggled
 * by tapping either. It keeps no state of its own: the caller owns checked and must feed the new
 * value back for the row to change. The label is emphasized while checked.
 */
package se.torlenor.searchfilter.ui.components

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
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp

@Composable
fun FilterCheckbox(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(modifier = Modifier) {
        // The toggleable handler ignores the value it is given and sends !checked, the same as the
        // checkbox handler below. Tapping the row or the box therefore reports the identical
        // inverted value.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(
                    value = checked,
                    onValueChange = { onCheckedChange(!checked) },
                )
                .border(
                    border = BorderStroke(
                        width = 1.dp,
                        color = NestTheme.colors.component.outline,
                    ),
                    shape = NestTheme.shape.rounded.small
                )
                .padding(NestTheme.size.spacingMedium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Checked rows use the strong text color and unchecked rows use the secondary color,
            // so the label reflects state without extra UI.
            Text(
                text = label,
                color = if (checked) NestTheme.colors.text.strong else NestTheme.colors.text.secondary,
                style = NestTheme.typography.body
            )

            // The test tag is a fixed string, so every FilterCheckbox on a screen carries the same
            // tag.
            NestCheckbox(
                checked = checked,
                onCheckedChange = { onCheckedChange(!checked) },
                hasError = false,
                testTag = "nest_checkbox"
            )
        }
    }
}

/**
 * The preview renders the unchecked state with a no-op callback, so tapping it never changes.
 */
@ThemesPreview
@Composable
fun FilterCheckboxPreview() {
    NestApp {
        FilterCheckbox(
            label = "With active offers",
            checked = false,
            onCheckedChange = { },
        )
    }
}
