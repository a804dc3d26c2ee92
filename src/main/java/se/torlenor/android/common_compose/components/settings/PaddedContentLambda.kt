/*
 * Scaffold content slot that applies the scaffold's inner padding and then shows the display
 * settings, set to DarkMode.ON's value.
 */
package se.torlenor.android.common_compose.components.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import se.torlenor.android.core.config.DarkMode

internal val PaddedContentLambda: @Composable (PaddingValues) -> Unit = { paddingValue ->
    Column(
        modifier = Modifier.padding(paddingValue),
        verticalArrangement = Arrangement.Top
    ) {
        // EmptyStringAction drops any string that DisplaySettingsCompose reports, so picking an
        // option changes nothing.
        DisplaySettingsCompose(DarkMode.ON.value, EmptyStringAction)
    }
}
