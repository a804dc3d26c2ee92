package unnamed

import se.torlenor.android.core.config.DisplayConfiguration

/**
 * The switch state, notification permission, their actions and the display configuration that the
 * settings screen hands to its buttons and appearance sections, in the order the screen builds it.
 */
data class SettingsDataState(
    val switchIsChecked: Boolean = false,
    val notificationsAllowed: Boolean = false,
    val onOpenSettingsClick: () -> Unit = {},
    val onSwitchCheckedChange: (Boolean) -> Unit = {},
    val displayConfiguration: DisplayConfiguration? = null,
    val onAppearanceClick: () -> Unit = {},
)
