/*
 * Shows a quick action as a circular icon button with a centered label below it, tapped as one
 * unit. The whole column takes the click and exposes the button role, but it draws no press
 * feedback itself. Instead it shares one remembered interaction source with the circle, which
 * draws the theme's indication clipped to its round shape. Colors, sizes and typography all come
 * from NestTheme, so the look follows the active theme.
 */
package se.torlenor.android.ui.nest.components.quickactions

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign

import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon

@Suppress("ktlint:standard:function-naming")
@Composable
fun NestQuickAction(
    modifier: Modifier = Modifier,
    icon: IconType,
    text: String,
    onClick: () -> Unit,
) {
    val containedButtonColors = NestTheme.colors.surface.quickAction
    // The interaction source is remembered so it survives recomposition. It links the column's
    // click handling to the circle's indication, so pressing anywhere on the action, the label
    // included, shows feedback only on the circle.
    val interactionSource = remember { MutableInteractionSource() }
    // The clickable modifier comes before the caller's modifier. Padding or sizing passed in
    // therefore falls inside the touch area rather than around it.
    Column(
        modifier =
            Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    role = Role.Button,
                    onClick = onClick,
                ).then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Background, then clip, then indication keeps the press feedback inside the circle. The
        // padding is applied after the fixed size, so the icon gets the iconButton size minus
        // twice iconButtonPadding.
        Box(
            modifier =
                Modifier
                    .background(color = containedButtonColors, shape = CircleShape)
                    .clip(shape = CircleShape)
                    .indication(interactionSource = interactionSource, indication = LocalIndication.current)
                    .size(
                        size = NestTheme.size.iconButton,
                    ).padding(
                        all = NestTheme.size.iconButtonPadding,
                    ),
            contentAlignment = Alignment.Center,
        ) {
            // The icon has no content description. The clickable column merges its children's
            // semantics, so the label text below names the button.
            NestIcon(
                type = icon,
                color = NestTheme.colors.icon.primary,
                contentDescription = null,
            )
        }
        // The label is separated from the circle by spacingSmall. It is centered so labels that
        // wrap stay aligned under the icon.
        Text(
            modifier =
                Modifier
                    .padding(
                        top = NestTheme.size.spacingSmall,
                    ),
            text = text,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.label,
            color = NestTheme.colors.text.primary,
        )
    }
}

@ThemesPreview
@Composable
internal fun NestQuickActionsPreviews() {
    // The preview wraps the action in NestApp so that the NestTheme values it reads are provided.
    NestApp {
        NestQuickAction(
            icon = IconType.House,
            text = "Save",
            onClick = {},
        )
    }
}
