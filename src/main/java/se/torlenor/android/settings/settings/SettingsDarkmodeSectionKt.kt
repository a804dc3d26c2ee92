/*
 * Renders the appearance row of the settings list. Its subtitle shows the current dark mode
 * setting, and tapping it calls the state's appearance callback. The subtitle lives in local
 * Compose state and is refreshed from the settings state only on ON_RESUME, so a change made on
 * another screen appears on return.
 */
package se.torlenor.android.settings.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.SettingsDataState
import unnamed.StringResources9
import unnamed.getDarkModeDisplayText

@Composable
public fun SettingsDarkmodeSection(settingsDataState: SettingsDataState) {
  // Starts empty, so until the first ON_RESUME the subtitle is whatever getDarkModeDisplayText
  // gives for an empty string.
  var darkModeState by remember {
    mutableStateOf("")
  }
  val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)
  // Lets the observer read the newest settingsDataState without the effect being disposed and
  // re-registered on every recomposition.
  val currentSettingsDataState by rememberUpdatedState(settingsDataState)
  // Re-read the dark mode setting every time the screen is resumed
  DisposableEffect(lifecycleOwner) {
    val lifecycle = lifecycleOwner.lifecycle
    val observer =
        LifecycleEventObserver { _, event ->
          if (event !== Lifecycle.Event.ON_RESUME) {
            return@LifecycleEventObserver
          }
          // A null displayConfiguration or a null darkModeSetting both become an empty string.
          darkModeState = currentSettingsDataState.displayConfiguration?.darkModeSetting.orEmpty()
        }
    // A lifecycle that is already resumed replays events up to ON_RESUME to a new observer, so the
    // subtitle is filled right after registration.
    lifecycle.addObserver(observer)
    onDispose {
      lifecycle.removeObserver(observer)
    }
  }
  NestListItem(
    title = stringResource(StringResources9.display_settings),
    subtitle = darkModeState.getDarkModeDisplayText(),
    accessory = ListItemModel.createPlain({ settingsDataState.onAppearanceClick() }),
    showDivider = false,
    testTag = "settings_item_appearance"
  )
}

@ThemesPreview
@Composable
private fun SettingsComposePreview() {
  NestApp {
    SettingsDarkmodeSection(
      SettingsDataState(displayConfiguration = null, onAppearanceClick = {})
    )
  }
}
