/*
 * Preview lambda that shows SettingsDarkmodeSection as a last item with a toggle and empty
 * handlers.
 */
package se.torlenor.android.ui.components.settings

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSettingsDarkmodeSectionKt {
    val preview: @Composable () -> Unit = {
        SettingsDarkmodeSection(item = SettingsItem(isLast = true, hasToggle = true, onItemClick = {
        }, onToggleChanged = {
        }))
    }
}
