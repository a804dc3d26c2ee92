/*
 * Renders a settings section with a tappable row that reports taps to onDisplaySettingsClicked and
 * shows the current dark-mode choice beneath its title. The choice sits in remembered state and is
 * refreshed from DisplayConfiguration each time the hosting lifecycle resumes, through an observer
 * that a DisposableEffect adds and removes. Each recomposition then maps the stored value to a
 * localized label.
 */
package se.torlenor.android.common_compose.components.myhemnet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import display.DisplayConfiguration
import resources.R
import theme.FKGrotesk
import theme.HemnetTheme
import theme.Spacings

@Composable
fun ChangeDisplaySettingsCompose(
    onDisplaySettingsClicked: () -> Unit,
    displayConfiguration: DisplayConfiguration
) {
    // The value starts out matching no DisplayConfiguration constant, so the subtitle shows no
    // text until the first ON_RESUME fills it in. remember keeps the state across recompositions.
    var darkModeSetting = remember { mutableStateOf("") }

    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // The effect is keyed on the lifecycle owner, so a new owner disposes the old observer and
    // registers a fresh one.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        // The mode is re-read on every resume, so a setting changed while this screen was paused
        // appears when it comes back.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME){
                darkModeSetting.value = displayConfiguration.getDarkMode()
            }
        }
        // Adding an observer to a lifecycle that is already resumed replays events up to the
        // current state, so ON_RESUME also fires right after the first composition.
        lifecycle.addObserver(observer)

        onDispose {
            // Removing the observer when the composable leaves composition stops the lifecycle
            // from holding it and writing to discarded state.
            lifecycle.removeObserver(observer)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacings.m)
    ) {
        Text(
            text = stringResource(id = R.string.settings),
            color = HemnetTheme.colors.super_dark_gray,
            style = FKGrotesk.h1
        )
        // The clickable modifier sits on this inner Column, so the title and the current-mode
        // subtitle form one tap target.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacings.m)
                .clickable(
                    onClick = { onDisplaySettingsClicked() }
                )
        ) {
            Text(
                text = stringResource(id = R.string.display_settings),
                style = MaterialTheme.typography.subtitle1,
                color = HemnetTheme.colors.super_dark_gray
            )
            Text(
                text = when (darkModeSetting.value) {
                    DisplayConfiguration.FOLLOW_SYSTEM -> stringResource(id = R.string.darkmode_follow_system)
                    DisplayConfiguration.ON -> stringResource(id = R.string.darkmode_on)
                    DisplayConfiguration.OFF -> stringResource(id = R.string.darkmode_off)
                    else -> ""
                },
                style = MaterialTheme.typography.body2,
                color = HemnetTheme.colors.mid_light_gray
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = HemnetTheme.colors.light_gray
        )
    }
}
