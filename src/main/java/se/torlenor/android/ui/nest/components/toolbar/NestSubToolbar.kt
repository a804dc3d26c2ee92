/*
 * Lays out a sub-toolbar row with optional leading and trailing slots, plus an icon-and-label
 * action meant for the trailing slot. Layout and spacing switch on whether relativeScreenSize() is
 * at least SizeClass.Small. NestSubToolbar, NestSubToolbarAction and dynamicPadding each read that
 * value on their own, so all three change mode together. The private previews render the toolbar
 * with both slots, with leading only and with trailing only, each inside NestApp.
 */
package se.torlenor.android.ui.nest.components.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.components.button.ButtonSize
import se.torlenor.android.ui.nest.components.iconbutton.IconButtonVariant
import se.torlenor.android.ui.nest.components.iconbutton.NestIconButton
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.Edge
import se.torlenor.android.ui.utils.SizeClass
import se.torlenor.android.ui.utils.edgeBorder
import se.torlenor.android.ui.utils.relativeScreenSize
import se.torlenor.android.ui.utils.preview.AccessibilityPreview

import unnamed.NestApp
import unnamed.NestIcon

@Composable
fun NestSubToolbar(
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // Background and bottom border come before both paddings, so they cover the padded area.
    // Vertical padding is always spaceMedium, while horizontal padding follows dynamicPadding.
    Row(
        modifier = modifier
            .background(NestTheme.colors.background.toolbar)
            .edgeBorder(1.dp, NestTheme.colors.border.divider, setOf(Edge.BOTTOM))
            .padding(vertical = NestTheme.size.spaceMedium)
            .fillMaxWidth()
            .padding(horizontal = dynamicPadding()),
        horizontalArrangement = if (relativeScreenSize() >= SizeClass.Small) {
            // At Small or larger, the gap between children equals the horizontal inset.
            Arrangement.spacedBy(dynamicPadding())
        } else {
            // In compact mode, SpaceBetween pushes a leading slot to the start and a trailing slot
            // to the end. A single child sits at the start.
            Arrangement.SpaceBetween
        }
    ) {
        // This check must match the arrangement choice above, or a weighted Box would meet
        // SpaceBetween.
        if (relativeScreenSize() >= SizeClass.Small) {
            // Wide mode: the leading slot fills the remaining width, the trailing content
            // is grouped in its own row after it.
            Box(modifier = Modifier.weight(1f)) {
                // The weighted Box is emitted even when leadingContent is null, so trailing
                // content is still pushed to the end in wide mode.
                leadingContent?.invoke()
            }
            // The inner Row is created only for non-null trailingContent. It gives each item the
            // lambda emits a dynamicPadding gap.
            trailingContent.takeIf { it != null }?.also {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dynamicPadding())
                ) {
                    it()
                }
            }
        } else {
            // Compact mode: whichever slots are present, with leading before trailing.
            leadingContent?.invoke()
            // Both slots emit straight into the outer Row, so every item they emit shares in the
            // SpaceBetween spread.
            trailingContent?.invoke()
        }
    }
}

@Composable
fun NestSubToolbarAction(
    text: String,
    type: IconType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clip comes before clickable, so the ripple keeps the rounded shape. Padding comes after
    // clickable, so the touch area includes it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .clip(NestTheme.shape.rounded.medium)
            .clickable { onClick() }
            .padding(vertical = dynamicPadding()),
        horizontalArrangement = Arrangement.Start
    ) {
        NestIcon(
            type = type,
            size = IconSize.Small,
            color = NestTheme.colors.foreground.action
        )

        // The start padding sets the icon-to-label gap to dynamicPadding, which is wider or
        // narrower by size class.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = dynamicPadding()),
            color = NestTheme.colors.foreground.action,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.label
        )
    }
}

// Shared spacing primitive used by the subtoolbar and its action content.
@Composable
private fun dynamicPadding(): Dp =
    if (relativeScreenSize() >= SizeClass.Small) {
        // Small or any larger size class gets spaceNormal.
        NestTheme.size.spaceNormal
    } else {
        // Only classes below Small get spaceMedium.
        NestTheme.size.spaceMedium
    }

@AccessibilityPreview
@Composable
private fun Preview() {
    NestApp {
        NestSubToolbar(
            leadingContent = {
                NestIconButton(
                    variant = IconButtonVariant.Secondary,
                    icon = IconType.Xmark,
                    onClick = {},
                    size = ButtonSize.Small
                )
            },
            trailingContent = {
                NestSubToolbarAction(
                    text = "Redigera",
                    type = IconType.Pen,
                    onClick = {}
                )
            }
        )
    }
}

@Composable
private fun LeadingOnlyPreview() {
    NestApp {
        // With only a leading slot, it fills the weighted width in wide mode and sits at the start
        // in compact mode.
        NestSubToolbar(
            leadingContent = {
                NestIconButton(
                    variant = IconButtonVariant.Secondary,
                    icon = IconType.Xmark,
                    onClick = {},
                    size = ButtonSize.Small,
                )
            },
        )
    }
}

@Composable
private fun TrailingOnlyPreview() {
    NestApp {
        // With only a trailing slot, the empty weighted Box pushes the action to the end in wide
        // mode. In compact mode, SpaceBetween leaves the lone action at the start.
        NestSubToolbar(
            trailingContent = {
                NestSubToolbarAction(
                    text = "Redigera",
                    type = IconType.Pen,
                    onClick = {},
                )
            },
        )
    }
}

@Composable
private fun SingleTrailingPreview() {
    NestApp {
        NestSubToolbar(
            leadingContent = {
                NestIconButton(
                    variant = IconButtonVariant.Secondary,
                    icon = IconType.List,
                    onClick = {},
                    size = ButtonSize.Small,
                )
            },
            trailingContent = {
                NestSubToolbarAction(
                    text = "Redigera",
                    type = IconType.Pen,
                    onClick = {},
                )
            },
        )
    }
}
