/*
 * Shows a settings column with a title, an optional notifications switch and a clickable display
 * settings block that shows the current dark mode label. The dark mode text lives in local state,
 * not in the control. A lifecycle observer, registered in a DisposableEffect, reloads that state
 * from userSettingsControl on every resume, so the label catches up after the user returns from
 * the display settings screen. Switch changes and clicks only call the control's callbacks.
 */
package se.torlenor.android.common_compose.components.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import resources.R.string as ResourceStrings
import se.torlenor.android.ui.components.VerticalSpacer
import se.torlenor.android.common_compose.components.toggles.SwitchRow
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.common_compose.utils.preview.ThemesPreview
import se.torlenor.android.common_compose.utils.toDarkModeLabel

@ThemesPreview
@Composable
private fun SettingsComposePreview() {
  NestApp {
    UserSettingsCompose(previewUserSettingsControl())
  }
}

@Composable
fun UserSettingsCompose(userSettingsControl: UserSettingsControl) {
  // Holds an empty string until the first ON_RESUME. A null preference also becomes an empty
  // string, so both cases show the same label.
  val darkModeState = remember { mutableStateOf("") }
  val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
  // Keyed on the lifecycle owner, so a new owner disposes the old observer and registers a fresh
  // one on the new lifecycle.
  DisposableEffect(lifecycleOwner.value) {
    val lifecycle = lifecycleOwner.value.lifecycle
    // Refresh the shown dark mode setting whenever the screen resumes.
    val observer = LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_RESUME) {
        darkModeState.value = userSettingsControl.darkModePreference?.value ?: ""
      }
    }
    // A newly added observer is brought up to the lifecycle's current state, so if the screen is
    // already resumed it gets ON_RESUME at once and the label fills in without waiting.
    lifecycle.addObserver(observer)
    // Removing the observer on dispose keeps it from writing to this state after the composable
    // leaves composition.
    onDispose {
      lifecycle.removeObserver(observer)
    }
  }

  Column(
    modifier = Modifier
      .fillMaxWidth()
      .background(NestTheme.colors.background)
      .padding(NestTheme.size.medium),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(ResourceStrings.settings),
      color = NestTheme.colors.textPrimary,
      style = NestTheme.typography.body,
    )
    // isChecked is read straight from the control on each recomposition, and no local copy is
    // kept.
    if (userSettingsControl.showNotificationsToggle) {
      SwitchRow(
        text = stringResource(ResourceStrings.account_enable_notification),
        isChecked = userSettingsControl.notificationsEnabled,
        onCheckedChange = { isChecked ->
          userSettingsControl.onNotificationsCheckedChange.invoke(isChecked)
        },
      )
    }
    // The whole block is the click target. Clicking doesn't change dark mode here; it only calls
    // onDisplaySettingsClick.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = NestTheme.size.medium)
        .clickable { userSettingsControl.onDisplaySettingsClick.invoke() },
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = stringResource(ResourceStrings.display_settings),
        color = NestTheme.colors.textPrimary,
        style = NestTheme.typography.body,
      )
      VerticalSpacer()
      Text(
        text = darkModeState.value.toDarkModeLabel(),
        color = NestTheme.colors.textPrimary,
        style = NestTheme.typography.body,
      )
    }
  }
}
