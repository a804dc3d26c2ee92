/*
 * Keeps the display settings screen's dark-mode choice in a StateFlow. On each pick, the raw value
 * is stored in DisplayConfiguration and applied, and then the same value is mapped to a DarkMode
 * for the UI.
 */
package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.torlenor.android.core.config.DarkMode
import se.torlenor.android.core.config.DisplayConfiguration

/**
 * State of the display settings destination: the stored dark mode, saved and applied when an
 * option is picked.
 */
@HiltViewModel
class DisplaySettingsViewModel @Inject constructor(
    private val displayConfiguration: DisplayConfiguration,
) : ViewModel() {

    /**
     * The state is seeded from the stored setting when the view model is created.
     */
    private val state = MutableStateFlow(UiState(darkMode = darkModeOf(displayConfiguration.darkModeSetting)))
    val uiState: StateFlow<UiState> = state.asStateFlow()

    fun onDisplaySettingChanged(value: String) {
        displayConfiguration.darkModeSetting = value
        displayConfiguration.applyDisplaySetting()
        // The state is derived from the passed value rather than re-read from the configuration.
        state.value = state.value.copy(darkMode = darkModeOf(value))
    }

    /**
     * A value that matches no DarkMode.value, such as an unknown or empty string, falls back to
     * FOLLOW_SYSTEM.
     */
    private fun darkModeOf(value: String): DarkMode =
        DarkMode.entries.firstOrNull { it.value == value } ?: DarkMode.FOLLOW_SYSTEM
}
