/*
 * Shows a radio group for the dark mode setting with three options (follow system, on, off), each
 * carrying its DarkMode entry's value string. The caller supplies the current value and gets the
 * chosen option's value back through onChanged.
 */
package se.torlenor.android.common_compose.components.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.R.string as ResourceStrings
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.core.config.DarkMode
import unnamed.RadioButtonItem
import unnamed.RadioGroupColumn
import unnamed.RadioGroupItem

@Composable
fun DisplaySettingsCompose(selectedValue: String, onChanged: (String) -> Unit) {
  // The selection is matched by value string, and the lambda passes the picked value to onChanged
  // unchanged.
  RadioGroupColumn(
    RadioGroupItem(
      title = stringResource(ResourceStrings.display_settings),
      options = listOf(
        RadioButtonItem(
          title = stringResource(ResourceStrings.darkmode_follow_system),
          value = DarkMode.FOLLOW_SYSTEM.value,
        ),
        RadioButtonItem(
          title = stringResource(ResourceStrings.darkmode_on),
          value = DarkMode.ON.value,
        ),
        RadioButtonItem(
          title = stringResource(ResourceStrings.darkmode_off),
          value = DarkMode.OFF.value,
        ),
      ),
    ),
    selectedValue,
    { value -> onChanged(value) },
  )
}

@Composable
@ThemesPreview
private fun DisplaySettingsComposePreview() {
  TorlenorApp3 {
    // Uses a literal selected value and a no-op callback, so tapping an option in the preview
    // changes nothing.
    DisplaySettingsCompose(
      selectedValue = "FOLLOW_SYSTEM",
      onChanged = { },
    )
  }
}
