/*
 * Composable body for the home fragment that renders MyHomeScreen inside NestApp from the view
 * model's collected UI state.
 */
package se.torlenor.android.myhome

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import se.torlenor.android.ui.nest.theme.NestApp

internal class OnCreateViewContent(
    @JvmField
    val fragment: MyHomeFragment,
) {

    @Composable
    operator fun invoke() {
        // Collected only while the lifecycle is at least STARTED.
        val uiState = fragment.viewModel.uiState.collectAsStateWithLifecycle()
        NestApp {
            fragment.MyHomeScreen(uiState.value)
        }
    }
}
