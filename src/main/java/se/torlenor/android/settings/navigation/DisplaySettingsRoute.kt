/*
 * Registers the display settings screen under the DisplaySettings route, shows a Hilt view model's
 * state and sends each selected option back to it.
 */
package se.torlenor.android.settings.navigation

import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import se.torlenor.android.settings.display.DisplaySettingsScreen

import unnamed.DisplaySettings
import unnamed.DisplaySettingsViewModel

fun NavGraphBuilder.displaySettingsRoute(onNavigateBack: () -> Unit) = composable<DisplaySettings> {
    // Scoped to this back stack entry, so the state outlives recomposition.
    val viewModel = hiltViewModel<DisplaySettingsViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    DisplaySettingsScreen(
        uiData = uiState,
        onOptionSelected = { viewModel.onDisplaySettingChanged(it) },
        onNavIconClick = onNavigateBack,
    )
}
