/*
 * Draws a circular icon button for overlay use, choosing its look from two enums and a few
 * dark-mode signals. The variant picks the container color and shadow depth, and the size picks
 * the outer diameter and the icon size. A dark system theme, the override flag, or a dark tone
 * from LocalBackgroundTone (only when adaptToBackground is set) turns Regular content black. A
 * showcase lays out all four variant and size pairs in one row, and a preview renders that
 * showcase inside NestApp.
 */
package se.torlenor.android.ui.nest.components.overlaybutton

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.LocalBackgroundTone
import unnamed.NestIcon
import unnamed.darkBackgroundTone

@Composable
internal fun NestOverlayButton(
    modifier: Modifier = Modifier,
    variant: OverlayButtonVariant = OverlayButtonVariant.Regular,
    size: OverlayButtonSize = OverlayButtonSize.Regular,
    iconType: IconType,
    onClick: () -> Unit,
    contentDescription: String? = null,
    isDarkOverrideEnabled: Boolean = false,
    adaptToBackground: Boolean = false,
) {
    // adaptToBackground follows the tone of the background the caller provides.
    val isDarkBackground = adaptToBackground && LocalBackgroundTone.current == darkBackgroundTone
    val containerColor = when (variant) {
        OverlayButtonVariant.Regular -> NestTheme.colors.background.containerLow
        OverlayButtonVariant.Elevated -> NestTheme.colors.background.onImage
    }

    // Only Elevated casts a shadow, and the shadow modifier below draws it using the same circle
    // shape.
    val elevation = when (variant) {
        OverlayButtonVariant.Regular -> 0.dp
        OverlayButtonVariant.Elevated -> 8.dp
    }

    // Any one dark signal is enough, but only for Regular, because Elevated always gets constant
    // white. For example, a Regular button in a light theme with no override and adaptToBackground
    // false gets white, and the same button in dark theme gets black.
    val contentColor = if ((isSystemInDarkTheme() || isDarkOverrideEnabled || isDarkBackground) && variant == OverlayButtonVariant.Regular) {
        NestTheme.colors.icon.colorIconConstantblack
    } else {
        NestTheme.colors.text.colorTextConstantwhite
    }

    // One shape is shared by the shadow and the button, so the shadow outline matches the filled
    // circle.
    val shape = CircleShape

    // The icon size comes from the shared IconSize scale: 44dp Regular buttons get Medium icons,
    // and 32dp Small buttons get Small icons.
    val iconSize = when (size) {
        OverlayButtonSize.Regular -> IconSize.Medium
        OverlayButtonSize.Small -> IconSize.Small
    }

    // Let the button keep its own size instead of the minimum touch target size
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified
    ) {
        // The caller's modifier comes first, followed by the fixed diameter from the size enum,
        // the test tag and the shadow. The tonal button colors are overridden with the container
        // and content colors chosen above.
        FilledIconButton(
            modifier = modifier
                .size(size.size)
                .testTag("nest_icon_button")
                .shadow(elevation = elevation, shape = shape),
            onClick = onClick,
            shape = shape,
            colors = IconButtonDefaults.filledTonalIconButtonColors(
                containerColor = containerColor,
                contentColor = contentColor,
            ),
        ) {
            // The icon is tinted with contentColor directly, so it follows the same dark-mode rule
            // as the button's content color.
            NestIcon(
                type = iconType,
                size = iconSize,
                color = contentColor,
                contentDescription = contentDescription,
            )
        }
    }
}

@Composable
fun NestOverlayButtonShowcase() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = "Overlay buttons",
            style = NestTheme.typography.heading,
            color = NestTheme.colors.text.onSurfaceColorSubdued
        )

        // Buttons go Regular then Elevated, first at regular size and then at small size, so each
        // pair can be compared side by side.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            NestOverlayButton(
                variant = OverlayButtonVariant.Regular,
                size = OverlayButtonSize.Regular,
                iconType = IconType.MagnifyingGlass,
                onClick = { },
                contentDescription = "Overlay button regular regular"
            )

            NestOverlayButton(
                variant = OverlayButtonVariant.Elevated,
                size = OverlayButtonSize.Regular,
                iconType = IconType.MagnifyingGlass,
                onClick = { },
                contentDescription = "Overlay button elevated regular"
            )

            NestOverlayButton(
                variant = OverlayButtonVariant.Regular,
                size = OverlayButtonSize.Small,
                iconType = IconType.MagnifyingGlass,
                onClick = { },
                contentDescription = "Overlay button regular small"
            )

            NestOverlayButton(
                variant = OverlayButtonVariant.Elevated,
                size = OverlayButtonSize.Small,
                iconType = IconType.MagnifyingGlass,
                onClick = { },
                contentDescription = "Overlay button elevated small"
            )
        }
    }
}

/**
 * Previews the showcase inside NestApp under the ThemesPreview annotation.
 */
@ThemesPreview
@Composable
private fun OverlayButtonPreview() {
    NestApp {
        NestOverlayButtonShowcase()
    }
}
