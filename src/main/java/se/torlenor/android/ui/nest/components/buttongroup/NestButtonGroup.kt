/*
 * Lays out a list of button configurations either as a stacked column or as an equal-width row of
 * NestButton items. It first rejects any list with more than one Primary button. It then compares
 * the group's own width and the window width against a fixed per-button estimate. If the buttons
 * would not fit, or the window is narrow, the group stacks vertically whatever orientation was
 * requested; otherwise the requested orientation decides.
 */
package se.torlenor.android.ui.nest.components.buttongroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonIcon
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.NestButtonGroupConfig
import unnamed.ErrorReporter.reportError

/**
 * Renders the group; orientation is only a request, since the width checks below can override it
 * with a column.
 */
@Composable
fun NestButtonGroup(
    modifier: Modifier = Modifier,
    list: List<NestButtonGroupConfig>,
    orientation: ButtonGroupOrientation,
) {
    // Width of the whole window, used to force a vertical layout on narrow screens
    val maxWidthHint = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    // Zero or one Primary button passes; two or more stop the group entirely.
    val primaryButtons = list.count { it.variant == ButtonVariant.Primary }

    // Nothing is drawn after the error is reported, so the caller gets an empty slot rather than a
    // partial group.
    if (primaryButtons > 1) {
        reportError("You can't have more than one Primary button in a group.")
        return
    }

    // Inside this scope maxWidth is the width offered to the group itself, unlike maxWidthHint,
    // which spans the window.
    BoxWithConstraints(modifier) {
        when {
            // Estimates 60dp per button plus a 12dp gap between each pair; three buttons need 3*60
            // + 2*12 = 204dp, so a box narrower than that, or any window 360dp wide or less,
            // stacks them. An empty list gives -12dp, which never exceeds maxWidth, so only the
            // window check can send it here.
            list.count() * 60.dp + (list.count() - 1) * 12.dp > maxWidth || maxWidthHint <= 360.dp ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Every button stretches to full width here, matching the Vertical branch
                    // below.
                    list.forEach {
                        NestButton(
                            modifier = it.testTag?.let { Modifier.testTag(tag = it) } ?: Modifier,
                            label = it.label,
                            icon = it.icon,
                            variant = it.variant,
                            onClick = it.onClick,
                            isLoading = it.isLoading,
                            size = it.size,
                            behaviour = ButtonBehaviour.FullWidth,
                        )
                    }
                }

            orientation == ButtonGroupOrientation.Horizontal ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    list.forEach {
                        // The test tag is attached only when one is given, and weight(1f) is
                        // chained after either result so the buttons split the row width equally
                        // after the 12dp gaps. No behaviour is passed, so NestButton's own default
                        // applies.
                        NestButton(
                            modifier = (it.testTag?.let { Modifier.testTag(tag = it) } ?: Modifier)
                                .weight(1f),
                            label = it.label,
                            icon = it.icon,
                            variant = it.variant,
                            size = it.size,
                            onClick = it.onClick,
                            isLoading = it.isLoading,
                        )
                    }
                }

            // Reached only when the buttons were judged to fit; the output is the same column as
            // the narrow-screen fallback.
            orientation == ButtonGroupOrientation.Vertical ->
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    list.forEach {
                        NestButton(
                            modifier = it.testTag?.let { Modifier.testTag(tag = it) } ?: Modifier,
                            label = it.label,
                            icon = it.icon,
                            variant = it.variant,
                            size = it.size,
                            onClick = it.onClick,
                            isLoading = it.isLoading,
                            behaviour = ButtonBehaviour.FullWidth,
                        )
                    }
                }
        }
    }
}

/**
 * Shows one vertical and one horizontal group under headings; each list holds exactly one Primary
 * button, so neither trips the guard.
 */
@Composable
fun NestButtonGroupShowCase() {
    Column(Modifier.padding(NestTheme.size.sectionSpacing)) {
        Text(
            "Vertical", Modifier.padding(vertical = NestTheme.size.titleSpacing),
            color = NestTheme.colors.text.primary, style = NestTheme.typography.headline
        )

        NestButtonGroup(
            list = listOf(
                NestButtonGroupConfig("Default", ButtonVariant.Primary, {}),
                NestButtonGroupConfig(
                    "FullWidth",
                    ButtonVariant.Secondary,
                    {},
                    ButtonIcon.TrailingIcon(IconType.BubbleText),
                ),
                NestButtonGroupConfig(
                    "FullWidth",
                    ButtonVariant.Secondary,
                    {},
                    ButtonIcon.TrailingIcon(IconType.BubbleText),
                ),
            ),
            orientation = ButtonGroupOrientation.Vertical,
        )
        Spacer(modifier = Modifier.size(NestTheme.size.sectionSpacing))
        // This heading pads only its bottom, because the Spacer above already separates it from
        // the vertical group.
        Text(
            "Horizontal", Modifier.padding(bottom = NestTheme.size.titleSpacing),
            color = NestTheme.colors.text.primary, style = NestTheme.typography.headline
        )
        // Even this horizontal sample is drawn as a column on windows of 360dp or less.
        NestButtonGroup(
            list = listOf(
                NestButtonGroupConfig("First", ButtonVariant.Primary, {}),
                NestButtonGroupConfig(
                    "Second",
                    ButtonVariant.Secondary,
                    {},
                    ButtonIcon.TrailingIcon(IconType.Phone),
                ),
                NestButtonGroupConfig("Third", ButtonVariant.Secondary, {}),
            ),
            orientation = ButtonGroupOrientation.Horizontal,
        )
    }
}

@ThemesPreview
@Composable
private fun Preview() {
    NestApp {
        NestButtonGroupShowCase()
    }
}
