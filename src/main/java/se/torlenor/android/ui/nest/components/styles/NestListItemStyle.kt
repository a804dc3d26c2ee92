/*
 * Builds a NestListItemStyle from a list item's state flags, choosing each color from NestTheme
 * and deciding whether the item gets a click modifier. isDisabled drives the title color, the
 * subtitle color and click handling, isEmphasized drives the container and border colors, and
 * isSelected affects only the divider color.
 */
package se.torlenor.android.ui.nest.components.styles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.torlenor.android.ui.nest.theme.NestTheme

import unnamed.NestListItemStyle

@Composable
internal fun getListItemStyle(
    isDisabled: Boolean = false,
    isSelected: Boolean = false,
    onClick: (() -> Unit)?,
    interactionHandler: MutableInteractionSource?,
    isEmphasized: Boolean = false
) = NestListItemStyle(
    titleColor = if (isDisabled) {
        NestTheme.colors.text.disabled
    } else {
        NestTheme.colors.text.primary
    },
    subtitleColor = if (isDisabled) {
        NestTheme.colors.text.disabled
    } else {
        NestTheme.colors.text.secondary
    },
    containerColor = if (isEmphasized) {
        NestTheme.colors.background.emphasized
    } else {
        NestTheme.colors.background.surface
    },
    dividerColor = if (isSelected) {
        NestTheme.colors.border.selected
    } else {
        NestTheme.colors.border.subtle
    },
    borderColor = if (isEmphasized) {
        NestTheme.colors.border.emphasized
    } else {
        NestTheme.colors.border.subtle
    },
    clickableModifier = if (!isDisabled && onClick != null) {
        Modifier.clickable(
            interactionSource = interactionHandler,
            indication = LocalIndication.current,
            onClick = onClick
        )
    } else {
        Modifier
    }
)
