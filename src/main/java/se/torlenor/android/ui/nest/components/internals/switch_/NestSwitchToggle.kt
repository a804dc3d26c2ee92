/*
 * Wraps the Material 3 Switch so its thumb, track and border colours come from NestTheme and
 * follow the checked state, and adds a showcase and a preview that render it. The switch keeps no
 * state of its own: the caller passes `checked` and must store the new value in `onCheckedChange`.
 * The showcase lists the four combinations of checked and enabled, and the preview renders that
 * showcase inside NestApp.
 */
package se.torlenor.android.ui.nest.components.internals.switch_

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp

/**
 * Caller modifiers come first, then the Switch role and the "nest_switch_toggle" test tag are
 * appended, so tests can find the switch by that tag.
 */
@Composable
fun NestSwitchToggle(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
) {
    // The track colour is resolved here from `checked` and passed to both the checked and
    // unchecked slots below, so whichever slot Material uses gets the same value; for example,
    // checked=true gives toggleOn for both.
    val switchOnColor = if (checked) {
        NestTheme.colors.background.toggleOn
    } else {
        NestTheme.colors.background.toggleOff
    }

    val switchOffColor = if (checked) {
        NestTheme.colors.foreground.toggleOn
    } else {
        NestTheme.colors.foreground.toggleOff
    }

    // Only the unchecked border slot uses this, so a checked switch keeps the default border from
    // SwitchDefaults.
    val borderOffColor = if (checked) {
        NestTheme.colors.border.toggleOn
    } else {
        NestTheme.colors.border.toggleOff
    }

    // When enabled is false the disabled slots apply: the thumb uses foreground.disabled and the
    // track uses the same colour at alpha 0.5, for both checked and unchecked.
    Switch(
        modifier = modifier
            .semantics { role = Role.Switch }
            .testTag("nest_switch_toggle"),
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = switchOffColor,
            checkedTrackColor = switchOnColor,
            uncheckedThumbColor = switchOffColor,
            uncheckedTrackColor = switchOnColor,
            uncheckedBorderColor = borderOffColor,
            disabledCheckedThumbColor = NestTheme.colors.foreground.disabled,
            disabledCheckedTrackColor = NestTheme.colors.foreground.disabled.copy(alpha = 0.5f),
            disabledUncheckedThumbColor = NestTheme.colors.foreground.disabled,
            disabledUncheckedTrackColor = NestTheme.colors.foreground.disabled.copy(alpha = 0.5f),
        ),
    )
}

@ThemesPreview
@Composable
private fun Preview() {
    NestApp {
        NestSwitchToggleShowCase()
    }
}

@Composable
fun NestSwitchToggleShowCase() {
    // Only the first switch reads this state; the other three pass fixed checked values.
    var globalCheckedState by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier,
    ) {
        Text(
            text = "Unchecked Enabled",
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.primary,
        )

        NestSwitchToggle(
            checked = globalCheckedState,
            onCheckedChange = { globalCheckedState = it },
        )

        Spacer(Modifier.Companion.height(16.dp))

        Text(
            text = "Checked Disabled",
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.primary,
        )

        // Because enabled is false, this switch does not respond to taps.
        NestSwitchToggle(
            checked = true,
            onCheckedChange = { globalCheckedState = it },
            enabled = false,
        )

        Spacer(Modifier.Companion.height(16.dp))

        Text(
            text = "Unchecked Disabled",
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.primary,
        )

        NestSwitchToggle(
            checked = false,
            onCheckedChange = { globalCheckedState = it },
            enabled = false,
        )

        Spacer(Modifier.Companion.height(16.dp))

        Text(
            text = "Checked Enabled",
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.primary,
        )

        // This switch stays checked whatever its callback writes, since its checked value is the
        // constant true.
        NestSwitchToggle(
            checked = true,
            onCheckedChange = { globalCheckedState = it },
            enabled = true,
        )
    }
}
