/*
 * Draws one selectable tag as a Material 3 filter chip, with colors, shape, border and text style
 * taken from the Nest theme. The params object supplies the label, an optional trailing icon and
 * the selected state, while the click handler decides whether the chip is enabled; a null handler
 * keeps the tag visible but disabled. The preview sets a selected tag with an icon next to an
 * unselected one without.
 */
package se.torlenor.android.ui.nest.components.tag

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.NestIcon
import unnamed.NestSelectionTagParams

/**
 * When onClick is null the chip is disabled, and because disabledSelectedContainerColor equals
 * disabledContainerColor, a disabled tag has the same fill whether selected or not, so only the
 * selected border tells them apart.
 */
@Composable
fun NestSelectionTag(
    params: NestSelectionTagParams,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // No enforced minimum touch target; the chip sets its own height
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        // The empty lambda only fills FilterChip's non-null onClick parameter for the disabled
        // case. Colors copy the Material defaults and override the container, label and leading
        // icon colors, and the label text also sets its color directly, so it stays primary in
        // every state.
        FilterChip(
            selected = params.isSelected,
            enabled = onClick != null,
            onClick = onClick ?: {},
            modifier = modifier.height(48.dp),
            trailingIcon = params.trailingIcon?.let {
                {
                    // With no trailingIcon the slot itself is null, so the chip draws no trailing
                    // icon.
                    NestIcon(
                        type = it
                    )
                }
            },
            colors = FilterChipDefaults.filterChipColors().copy(
                containerColor = NestTheme.colors.background.tag,
                labelColor = NestTheme.colors.text.primary,
                leadingIconColor = NestTheme.colors.text.primary,
                disabledContainerColor = NestTheme.colors.background.disabled,
                disabledSelectedContainerColor = NestTheme.colors.background.disabled,
                disabledLabelColor = NestTheme.colors.text.primary,
                disabledLeadingIconColor = NestTheme.colors.text.primary,
                selectedContainerColor = NestTheme.colors.background.tagSelected
            ),
            border = if (params.isSelected) BorderStroke(NestTheme.size.large, NestTheme.colors.border.selected) else null,
            shape = NestTheme.shape.rounded.large,
            label = {
                Text(
                    text = params.label,
                    style = NestTheme.typography.label,
                    color = NestTheme.colors.text.primary
                )
            },
        )
    }
}

/**
 * Shows both visual states side by side, with the theme's medium size as the gap.
 */
@ThemesPreview
@Composable
private fun Preview() {
    NestApp {
        Row(
            horizontalArrangement = spacedBy(NestTheme.size.medium)
        ) {
            NestSelectionTag(
                params = NestSelectionTagParams(
                    label = "Selected",
                    trailingIcon = IconType.CircleInfo,
                    isSelected = true
                ),
                onClick = {}
            )
            NestSelectionTag(
                params = NestSelectionTagParams(
                    label = "Unselected",
                    trailingIcon = null,
                    isSelected = false
                ),
                onClick = {}
            )
        }
    }
}
