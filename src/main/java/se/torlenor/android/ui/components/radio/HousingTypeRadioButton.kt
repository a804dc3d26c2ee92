/*
 * Draws one pill-shaped, full-width row that shows a housing type's icon and label, styled to mark
 * whether it is the selected option. The caller owns the selection state: it passes selected and
 * an optional click handler, and the row only reports taps back through that handler. When the
 * handler is null, the row looks the same but takes no input. The preview stacks a selected and an
 * unselected instance, in both light and dark mode.
 */
package se.torlenor.android.ui.components.radio

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorColors
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.theme.TorlenorTheme

@Composable
fun HousingTypeRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    housingType: HousingType,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // A null onClick leaves the plain Modifier, so no click handling, ripple or radio-button
    // semantics are attached, and enabled then has no effect.
    val selectableModifier =
        if (onClick != null) {
            Modifier.selectable(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                role = Role.RadioButton,
                interactionSource = interactionSource,
                indication = ripple(bounded = true)
            )
        } else {
            Modifier
        }

    // A selected row gets a 2.dp border instead of 1.dp, together with the selected border and
    // background colours chosen below.
    val borderWidth = if (selected) 2.dp else 1.dp
    val borderColor = if (selected) {
        MaterialTheme.colorScheme.surfaceContainer
    } else {
        TorlenorColors.defaultBorder
    }
    val backgroundColor = if (selected) {
        TorlenorTheme.colors.selectedBackground
    } else {
        MaterialTheme.colorScheme.surfaceDim
    }

    // Clipping to CircleShape before the selectable modifier keeps the ripple inside the pill. The
    // border and background use the same shape, so their edges line up.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .then(selectableModifier)
            .fillMaxWidth()
            .border(
                width = borderWidth,
                color = borderColor,
                shape = CircleShape
            )
            .background(
                color = backgroundColor,
                shape = CircleShape
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and the label both come from resource ids on the HousingType, so each value
        // must point to an existing drawable and string.
        val icon: Painter = painterResource(id = housingType.iconRes)

        // With a null contentDescription, accessibility services read only the label Text beside
        // the image.
        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(TorlenorSize.space_medium)
        )
        Text(
            text = stringResource(id = housingType.labelRes),
            color = MaterialTheme.colorScheme.primaryContainer,
            modifier = Modifier
                .padding(vertical = TorlenorSize.space_medium)
        )
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun HousingTypeRadioButtonPreview() {
    TorlenorApp3 {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(TorlenorSize.space_x_large),
            verticalArrangement = Arrangement.spacedBy(TorlenorSize.space_normal)
        ) {
            // The two instances differ only in selected, so the preview shows both styles for the
            // same housing type side by side.
            HousingTypeRadioButton(
                selected = true,
                onClick = { },
                housingType = HousingType.ALL,
                modifier = Modifier.fillMaxWidth()
            )
            HousingTypeRadioButton(
                selected = false,
                onClick = { },
                housingType = HousingType.ALL,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
