/*
 * Draws a full-width, pill-shaped radio option that shows the icon and title of a
 * HousingTypeOption, with its border and background styled by `selected`. The caller owns the
 * selection state. The row only reports taps through onClick and never changes `selected` itself,
 * so the caller must pass the new value back in. A preview shows three options, one of them
 * selected.
 */
package se.torlenor.android.common_compose.components.radio

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.theme.TorlenorColors
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.theme.TorlenorTheme

/**
 * `enabled` and `interactionSource` only take effect when onClick is non-null, because they are
 * passed to nothing but the selectable modifier.
 */
@Composable
fun HousingTypeRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    housingType: HousingTypeOption,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Without a click handler the button is shown but not selectable
    val selectableModifier =
        if (onClick != null) {
            // Role.RadioButton lets accessibility services announce the row as a radio button with
            // its selected state. The bounded ripple stays inside the clipped circle shape.
            Modifier.selectable(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                role = Role.RadioButton,
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
            )
        } else {
            Modifier
        }
    val shape = CircleShape
    // Clip comes first so that touch feedback and everything drawn after it are cut to the circle
    // shape. Border precedes background, so the border is drawn on top of the fill. A selected row
    // gets a 2.dp primary-coloured border, and an unselected one a 1.dp default border.
    Row(
        modifier =
            modifier
                .clip(shape)
                .then(selectableModifier)
                .fillMaxWidth()
                .border(
                    width =
                        if (selected) {
                            (2.0).dp
                        } else {
                            (1.0).dp
                        },
                    color =
                        if (selected) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            TorlenorColors.defaultBorder
                        },
                    shape,
                )
                .background(
                    color =
                        if (selected) {
                            TorlenorTheme.colors.selectedBackground
                        } else {
                            MaterialTheme.colorScheme.surface
                        },
                    shape,
                ),
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription marks the icon as decorative, leaving the title text as the
        // readable label. The icon is padded on all sides, but the text only vertically, so
        // nothing pads the end of the text.
        Image(
            painter = painterResource(id = housingType.iconRes),
            contentDescription = null,
            modifier = Modifier.padding(all = TorlenorSize.space_medium),
        )
        Text(
            text = stringResource(housingType.titleRes),
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.padding(vertical = TorlenorSize.space_medium),
        )
    }
}

/**
 * Renders both the light and the night UI mode, so the selected and unselected colours can be
 * checked in each.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun HousingTypeRadioButtonPreview() {
    TorlenorApp3 {
        // The no-op onClick lambdas keep the selectable modifier active, so each preview row gets
        // radio semantics even though taps change nothing.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth(),
            content = {
                HousingTypeRadioButton(
                    selected = true,
                    onClick = { },
                    housingType = HousingTypeOption.House
                )
                HousingTypeRadioButton(
                    selected = false,
                    onClick = { },
                    housingType = HousingTypeOption.Apartment
                )
                HousingTypeRadioButton(
                    selected = false,
                    onClick = { },
                    housingType = HousingTypeOption.RowHouse
                )
            }
        )
    }
}
