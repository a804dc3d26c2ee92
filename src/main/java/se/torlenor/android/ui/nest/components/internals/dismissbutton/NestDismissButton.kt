/*
 * Draws a circular dismiss button whose background darkens while it is pressed. One remembered
 * interaction source feeds both the clickable and the pressed-state collection, so the ripple and
 * the color change follow the same touch. The caller's modifier comes first in the chain, and the
 * fixed size, clip, background and click handling are added after it. A preview wraps the button
 * in the app theme.
 */
package se.torlenor.android.ui.nest.components.internals.dismissbutton

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

/**
 * Nest component: Standalone dismiss button
 *
 * @param modifier A [Modifier] for this component.
 * @param onClick The onClick handler.
 */
@Composable
fun NestDismissButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Remembered so the same source survives recomposition; a new instance would lose the pressed
    // state in the middle of a touch.
    val interactionSource = remember { MutableInteractionSource() }
    // This becomes true while a press is active and false again on release or cancel, which
    // triggers recomposition with the other color.
    val isPressed by interactionSource.collectIsPressedAsState()
    val backgroundColor =
        if (isPressed) NestTheme.colors.background.secondaryPressed else NestTheme.colors.background.secondary

    // Equal height and width make the box square, so CircleShape gives a true circle. Clipping
    // comes before clickable, so the indication is also confined to that circle.
    val buttonModifier =
        modifier
            .height(NestTheme.size.spaceLarger)
            .width(NestTheme.size.spaceLarger)
            .clip(CircleShape)
            .background(color = backgroundColor, shape = CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                role = Role.Button,
                onClick = onClick,
            ).testTag("nest_dismiss_button")

    Box(buttonModifier, contentAlignment = Alignment.Center) {
        // The icon is decorative, and its small size keeps it centered well inside the larger
        // circle.
        Icon(
            painter = painterResource(IconType.Xmark.mediumResource),
            contentDescription = null,
            modifier = Modifier.size(IconSize.Small.value),
            tint = NestTheme.colors.icon.primary,
        )
    }
}

/**
 * The 100dp box gives the button room to render centered in the preview.
 */
@ThemesPreview
@Composable
fun NestDismissButtonPreview() {
    NestApp {
        Box(Modifier.size(100.dp), contentAlignment = Alignment.Center) {
            NestDismissButton(onClick = {})
        }
    }
}
