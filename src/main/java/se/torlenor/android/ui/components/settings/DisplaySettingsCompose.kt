/*
 * Shows the dark-mode choice as a titled radio group of three options, each pairing a localized
 * label with the string value of a DarkMode entry. The picked option's value is forwarded
 * unchanged to onChanged. The composable keeps no state of its own, so the caller must hold the
 * value and pass it back in as selectedValue for the marked option to move.
 */
package se.torlenor.android.ui.components.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R
import se.torlenor.android.core.config.DarkMode
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.RadioButtonItem
import unnamed.RadioGroupColumn
import unnamed.RadioGroupItem

@Composable
fun DisplaySettingsCompose(selectedValue: String, onChanged: (String) -> Unit) {

    RadioGroupColumn(
        RadioGroupItem(
            title = stringResource(R.string.display_settings),
            options = listOf(
                RadioButtonItem(
                    stringResource(R.string.darkmode_follow_system),
                    DarkMode.FOLLOW_SYSTEM.value
                ),
                RadioButtonItem(stringResource(R.string.darkmode_on), DarkMode.ON.value),
                RadioButtonItem(stringResource(R.string.darkmode_off), DarkMode.OFF.value)
            )
        ),
        selected = selectedValue,
        onValueChanged = { value -> onChanged(value) }
    )
}

@ThemesPreview
@Composable
private fun DisplaySettingsComposePreview() {
    TorlenorApp3 {
        // The selection is fixed at FOLLOW_SYSTEM and the callback does nothing, so clicking an
        // option in the preview never changes what is marked.
        DisplaySettingsCompose(DarkMode.FOLLOW_SYSTEM.value, {})
    }
}
