/*
 * Shows a settings row whose subtitle is the label for the current dark-mode value, re-read from
 * the item's configuration on each ON_RESUME of the hosting lifecycle. Clicking the row calls the
 * item's onClick. A DisposableEffect keyed on the lifecycle owner adds the observer and removes it
 * when disposed.
 */
package se.torlenor.android.ui.components.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kv.R
import se.torlenor.android.ui.nest.components.listitem.NestListItem
import se.torlenor.android.ui.nest.components.listitem.ListItemModel
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.utils.darkModeLabel
import se.torlenor.android.ui.utils.preview.ThemesPreview

@ThemesPreview
@Composable
private fun SettingsComposePreview() {
    NestApp {
        SettingsDarkmodeSection(SettingsItem(SettingsItemType.DARKMODE, {}))
    }
}

@Composable
fun SettingsDarkmodeSection(userSettingsControl: SettingsItem) {

    // Stays empty until the first resume, and a null configuration also yields empty, so
    // darkModeLabel receives an empty string in both cases.
    val darkModeState = remember { mutableStateOf("") }

    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Lets the long-lived observer read the newest SettingsItem without re-registering when the
    // parameter changes.
    val currentUserSettingsControl = rememberUpdatedState(userSettingsControl)
    // Refresh the shown setting every time the screen resumes
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // A new observer on an already-resumed lifecycle is replayed events up to its
                // current state, so this also runs right after registration.
                Lifecycle.Event.ON_RESUME ->
                    darkModeState.value = currentUserSettingsControl.value.configuration?.darkModeSetting ?: ""
                else -> Unit
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer when the owner key changes or the composable leaves stops stale
        // observers from writing this state.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    NestListItem(
        title = stringResource(R.string.display_settings),
        subtitle = darkModeState.value.darkModeLabel(),
        accessory = ListItemModel.createPlain { userSettingsControl.onClick() },
        testTag = "settings_item_appearance"
    )
}
