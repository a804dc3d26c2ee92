/*
 * Draws a square Material 3 filled icon button whose shape, icon size, colours and border come
 * from NestTheme tokens chosen by the size and variant arguments. While isLoading is true, a
 * circular spinner takes the place of the icon. The caller supplies isPressed, which only switches
 * a drop shadow on or off. The button drops the minimum touch-target size so that it renders at
 * exactly the button size's minHeight. A showcase composable lays out every size, pressed and
 * loading combination for both variants, and a private preview renders that showcase.
 */
package se.torlenor.android.ui.nest.components.iconbutton

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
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

import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon

/**
 * Each visual value is derived separately from size or variant by an exhaustive when, then passed
 * to FilledIconButton. Adding a ButtonSize or IconButtonVariant therefore means adding a branch to
 * each matching when. The button stays clickable while loading because onClick is passed through
 * unchanged, so callers that must ignore taps during loading have to check that themselves.
 */
@Composable
public fun NestIconButton(
    modifier: Modifier = Modifier,
    variant: IconButtonVariant,
    size: ButtonSize = ButtonSize.Regular,
    isPressed: Boolean = false,
    isLoading: Boolean = false,
    icon: IconType,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    // The same shape value is used for the border, the shadow and the button, so all three
    // outlines match. Regular maps to the large rounding and Small to the medium rounding.
    val shape = when (size) {
        ButtonSize.Regular -> NestTheme.shape.rounded.large
        ButtonSize.Small -> NestTheme.shape.rounded.medium
    }

    // This also sizes the loading spinner through iconSize.value, so the spinner and the icon fill
    // the same box. For example, Small gives IconSize.Small for both.
    val iconSize = when (size) {
        ButtonSize.Regular -> IconSize.Medium
        ButtonSize.Small -> IconSize.Small
    }

    // Only the container colour varies with the variant here. Pressed and loading states do not
    // change the fill.
    val backgroundColor =
        when (variant) {
            IconButtonVariant.Secondary -> NestTheme.colors.background.colorBackgroundActionSecondaryEnabled
            IconButtonVariant.Destructive -> NestTheme.colors.background.colorBackgroundDangerStrong
        }

    // This one colour tints the icon, the spinner and the button's content slot, so foreground
    // elements always match within a variant.
    val contentColor =
        when (variant) {
            IconButtonVariant.Secondary -> NestTheme.colors.text.colorTextActionSecondary
            IconButtonVariant.Destructive -> NestTheme.colors.text.colorTextConstantwhite
        }

    // This is drawn as a fixed 1.dp outline on every button, including the Destructive one.
    val borderColor =
        when (variant) {
            IconButtonVariant.Secondary -> NestTheme.colors.stroke.actionSecondary
            IconButtonVariant.Destructive -> NestTheme.colors.stroke.danger
        }

    // The shadow depends only on the isPressed argument, not on real touch state. For example,
    // isPressed = true casts an 8.dp shadow in the button's shape, and false gives 0.dp, so no
    // shadow is drawn.
    val shadowElevation = if(isPressed) 8.dp else 0.dp


    // Drops the minimum touch target so the button keeps its own size
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        // size(size.minHeight) sets both width and height, so the button is always square. Every
        // instance carries the same test tag, so tests that show several buttons must tell them
        // apart some other way. The tonal colour defaults are used only as a base; the container
        // and content colours are overridden with the variant values above.
        FilledIconButton(
            onClick = onClick,
            modifier = modifier
                .border(1.dp, borderColor, shape)
                .size(size.minHeight)
                .testTag("nest_icon_button")
                .shadow(
                    elevation = shadowElevation,
                    shape = shape,
                ),
            shape = shape,
            colors = IconButtonDefaults.filledTonalIconButtonColors(
                containerColor = backgroundColor,
                contentColor = contentColor
            )
        ) {
            // isLoading wins over the icon. While loading, the icon and its contentDescription are
            // not composed, and no description is given to the spinner.
            when {
                isLoading -> {
                    // The stroke stays at 2.dp for both sizes; only the diameter follows iconSize.
                    CircularProgressIndicator(
                        modifier = Modifier.size(iconSize.value),
                        color = contentColor,
                        strokeWidth = 2.dp
                    )
                }
                else -> {
                    NestIcon(
                        type = icon,
                        size = iconSize,
                        color = contentColor,
                        contentDescription = contentDescription,
                    )
                }
            }
        }
    }
}

/**
 * Renders two labelled groups, Secondary then Destructive. Each group has two rows of four
 * buttons: Regular, Small, Regular pressed and Small pressed. In each group the first row is idle
 * and the second is loading, giving 16 buttons in all, all with the same magnifying-glass icon and
 * a no-op onClick.
 */
@Composable
public fun NestIconButtonShowCase() {
    // The column fills the width with 16.dp side padding and spaces headings and rows 16.dp apart.
    // Each row also spaces its buttons 16.dp apart and centres them vertically, so the Small and
    // Regular heights line up on a shared centre.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {

        Text(
            text = "Icon Button Secondary",
            style = NestTheme.typography.body1,
            color = NestTheme.colors.text.colorTextHeadingPrimary
        )

        // Default isLoading
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            NestIconButton(
                variant = IconButtonVariant.Secondary,
                size = ButtonSize.Regular,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                contentDescription = "Icon Button",
            )

            NestIconButton(
                variant = IconButtonVariant.Secondary,
                size = ButtonSize.Small,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                contentDescription = "Icon Button",
            )

            NestIconButton(
                variant = IconButtonVariant.Secondary,
                size = ButtonSize.Regular,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                isPressed = true,
                contentDescription = "Icon Button",
            )

            NestIconButton(
                variant = IconButtonVariant.Secondary,
                size = ButtonSize.Small,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                isPressed = true,
                contentDescription = "Icon Button",
            )
        }
        // isLoading true
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Same four combinations as the row above with isLoading set, so each spinner can be
            // compared against its idle counterpart directly above it.
            NestIconButton(
                variant = IconButtonVariant.Secondary,
                size = ButtonSize.Regular,
                isLoading = true,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                contentDescription = "Icon Button",
            )

            NestIconButton(
                variant = IconButtonVariant.Secondary,
                size = ButtonSize.Small,
                isLoading = true,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                contentDescription = "Icon Button",
            )

            NestIconButton(
                variant = IconButtonVariant.Secondary,
                size = ButtonSize.Regular,
                isLoading = true,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                isPressed = true,
                contentDescription = "Icon Button",
            )

            NestIconButton(
                variant = IconButtonVariant.Secondary,
                size = ButtonSize.Small,
                isLoading = true,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                isPressed = true,
                contentDescription = "Icon Button",
            )
        }

        // The Destructive group repeats the Secondary layout exactly, so any difference between
        // the groups comes only from the variant's colours and border.
        Text(
            text = "Icon Button Destructive",
            style = NestTheme.typography.body1,
            color = NestTheme.colors.text.colorTextHeadingPrimary
        )

        // Default isLoading
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            NestIconButton(
                variant = IconButtonVariant.Destructive,
                size = ButtonSize.Regular,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                contentDescription = "Icon Button",
            )

            NestIconButton(
                variant = IconButtonVariant.Destructive,
                size = ButtonSize.Small,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                contentDescription = "Icon Button",
            )

            NestIconButton(
                variant = IconButtonVariant.Destructive,
                size = ButtonSize.Regular,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                isPressed = true,
                contentDescription = "Icon Button",
            )

            NestIconButton(
                variant = IconButtonVariant.Destructive,
                size = ButtonSize.Small,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                isPressed = true,
                contentDescription = "Icon Button",
            )
        }
        // isLoading true
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            NestIconButton(
                variant = IconButtonVariant.Destructive,
                size = ButtonSize.Regular,
                isLoading = true,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                contentDescription = "Icon Button",
            )

            NestIconButton(
                variant = IconButtonVariant.Destructive,
                size = ButtonSize.Small,
                isLoading = true,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                contentDescription = "Icon Button",
            )

            NestIconButton(
                variant = IconButtonVariant.Destructive,
                size = ButtonSize.Regular,
                isLoading = true,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                isPressed = true,
                contentDescription = "Icon Button",
            )

            NestIconButton(
                variant = IconButtonVariant.Destructive,
                size = ButtonSize.Small,
                isLoading = true,
                icon = IconType.MagnifyingGlass,
                onClick = {},
                isPressed = true,
                contentDescription = "Icon Button",
            )
        }
    }
}

/**
 * Wraps the showcase in NestApp, so any change to NestIconButtonShowCase appears in this preview
 * without further edits.
 */
@ThemesPreview
@Composable
private fun Preview() {
    NestApp {
        NestIconButtonShowCase()
    }
}
