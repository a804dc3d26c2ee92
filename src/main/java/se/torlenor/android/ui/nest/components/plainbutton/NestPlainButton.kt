/*
 * Draws a borderless text button whose content is a spinner, or an optional icon placed before or
 * after an optional label, and shows every combination in a preview. NestPlainButton sets up the
 * shared text color, the size-driven height, padding and typography, and the button shell. It
 * hands icon drawing to PlainButtonIcon, which maps the same PlainButtonSize to an IconSize.
 * NestPlainButtonShowCase renders each layout at both sizes, and Showcase wraps it in NestApp for
 * previews.
 */
package se.torlenor.android.ui.nest.components.plainbutton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.NestIcon

@Composable
fun NestPlainButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String? = null,
    isLoading: Boolean = false,
    icon: ButtonIcon? = null,
    contentDescription: String? = null,
    size: PlainButtonSize = PlainButtonSize.Regular,
) {
    // One color feeds the button's content color, the spinner, the label and the icon fallback, so
    // every part of the content matches.
    val textColor = NestTheme.colors.foreground.foreground02
    // Let the button shrink below the minimum interactive size
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified,
    ) {
        // The caller's modifier comes first, and the size's minimum height is chained after it as
        // a default minimum. The padding also comes from the size, so Regular and Small differ in
        // both height and inner spacing.
        TextButton(
            onClick = onClick,
            modifier = modifier
                .defaultMinSize(minHeight = size.minHeight),
            contentPadding = size.padding,
            colors = ButtonDefaults.textButtonColors(
                contentColor = textColor,
            ),
            shape = NestTheme.shape.button.medium,
        ) {
            // While loading, the spinner replaces the whole Row, so the text and icon are not
            // drawn. The spinner takes the size's iconSize, and onClick stays attached to the
            // button.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(size.iconSize),
                    color = textColor,
                )
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A ButtonIcon is either leading or trailing, so at most one of the two icon
                    // slots draws. A null icon or a TrailingIcon leaves this slot empty.
                    when (icon) {
                        is ButtonIcon.LeadingIcon -> {
                            PlainButtonIcon(
                                size = size,
                                icon = icon,
                                contentDescription = contentDescription,
                            )
                        }

                        else -> {}
                    }
                    // With a null text no Text is emitted, which gives an icon-only button. The
                    // 8.dp spacing applies only between children that are actually present.
                    text?.let {
                        Text(
                            text = text,
                            color = textColor,
                            textAlign = TextAlign.Center,
                            style = when (size) {
                                PlainButtonSize.Regular -> NestTheme.typography.paragraphMedium
                                PlainButtonSize.Small -> NestTheme.typography.paragraphSmall
                            },
                        )
                    }
                    when (icon) {
                        is ButtonIcon.TrailingIcon -> {
                            PlainButtonIcon(
                                size = size,
                                icon = icon,
                                contentDescription = contentDescription,
                            )
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * Draws an icon for either slot. The button's contentDescription goes to the icon, so a button
 * with both text and icon also describes its icon.
 */
@Composable
private fun PlainButtonIcon(
    size: PlainButtonSize,
    icon: ButtonIcon,
    contentDescription: String?,
) {
    // The when covers Regular and Small; a new PlainButtonSize value would make it fail to compile
    // until it is mapped.
    val iconSize = when (size) {
        PlainButtonSize.Regular -> IconSize.Medium
        PlainButtonSize.Small -> IconSize.Small
    }

    // A null tint falls back to foreground02, the same color as the label.
    NestIcon(
        icon.iconType,
        color = icon.tint ?: NestTheme.colors.foreground.foreground02,
        size = iconSize,
        contentDescription = contentDescription,
    )
}

/**
 * Preview entry point that wraps the showcase in NestApp, so NestTheme values resolve inside it.
 */
@ThemesPreview
@Composable
private fun Showcase() {
    NestApp {
        NestPlainButtonShowCase()
    }
}

/**
 * Lays out one labelled Row per layout (trailing, leading, icon only, loading), each showing
 * Regular next to Small.
 */
@Composable
fun NestPlainButtonShowCase() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text("Trailing Icon", style = NestTheme.typography.paragraphXlargeBold)
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            NestPlainButton(
                text = "Text label",
                icon = ButtonIcon.TrailingIcon(IconType.MagnifyingGlass),
                size = PlainButtonSize.Regular,
                onClick = {},
            )
            NestPlainButton(
                text = "Text label",
                icon = ButtonIcon.TrailingIcon(IconType.MagnifyingGlass),
                size = PlainButtonSize.Small,
                onClick = {},
            )
        }
        Text("Leading Icon", style = NestTheme.typography.paragraphXlargeBold)
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            NestPlainButton(
                text = "Text label",
                icon = ButtonIcon.LeadingIcon(IconType.MagnifyingGlass),
                size = PlainButtonSize.Regular,
                onClick = {},
            )
            NestPlainButton(
                text = "Text label",
                icon = ButtonIcon.LeadingIcon(IconType.MagnifyingGlass),
                size = PlainButtonSize.Small,
                onClick = {},
            )
        }
        Text("Icon Only", style = NestTheme.typography.paragraphXlargeBold)
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon-only buttons here pass no contentDescription, so the icon receives null.
            NestPlainButton(
                icon = ButtonIcon.TrailingIcon(IconType.MagnifyingGlass),
                size = PlainButtonSize.Regular,
                onClick = {},
            )
            NestPlainButton(
                icon = ButtonIcon.TrailingIcon(IconType.MagnifyingGlass),
                size = PlainButtonSize.Small,
                onClick = {},
            )
        }
        Text("Loading", style = NestTheme.typography.paragraphXlargeBold)
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The "Label" text is passed but not drawn, because isLoading shows only the spinner.
            NestPlainButton(
                text = "Label",
                isLoading = true,
                size = PlainButtonSize.Regular,
                onClick = {},
            )
            NestPlainButton(
                text = "Label",
                isLoading = true,
                size = PlainButtonSize.Small,
                onClick = {},
            )
        }
    }
}
