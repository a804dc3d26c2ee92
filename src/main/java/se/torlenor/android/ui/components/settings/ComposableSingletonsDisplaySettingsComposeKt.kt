/*
 * Holds composable lambdas built once to preview the display settings screen. preview puts topBar
 * and content into a Scaffold, which passes its inner padding to content. content pads a Column
 * with that padding so DisplaySettingsCompose sits below the bar.
 */
package se.torlenor.android.ui.components.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.torlenor.android.core.config.DarkMode
import se.torlenor.android.ui.components.topbar.TorlenorTopAppBar

internal object ComposableSingletonsDisplaySettingsComposeKt {
    val topBar: @Composable () -> Unit = {
        TorlenorTopAppBar(title = "Utseende", onBackClick = {
        })
    }

    val content: @Composable (PaddingValues) -> Unit = { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues = paddingValues)) {
            // The state is fixed to DarkMode.ON and the handler is empty, so the shown selection
            // never changes.
            DisplaySettingsCompose(darkModeState = DarkMode.ON.value, onDarkModeStateSelected = {
            })
        }
    }

    val preview: @Composable () -> Unit = {
        Scaffold(topBar = topBar, content = content)
    }
}
