/*
 * Fills a navigation rail preview with three Material 3 NavigationRailItem entries whose icons
 * come from separate themeReference helpers; none of them reacts to clicks.
 */
package se.torlenor.android.ui.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.NavigationRailItem
import androidx.compose.runtime.Composable

@Composable
internal fun renderThemePreviewNavigationRail(
    columnScope: ColumnScope
) = NavigationRailPreview.renderContent(columnScope)

private object NavigationRailPreview {
    
    @Composable
    fun renderContent(columnScope: ColumnScope) {
        NavigationRailItem(
            selected = false,
            onClick = {},
            icon = themeReference_navigationRailIcon1()
        )
        // Only the middle item is selected, so the preview shows the selected and unselected item
        // styles together.
        NavigationRailItem(
            selected = true,
            onClick = {},
            icon = themeReference_navigationRailIcon2()
        )
        NavigationRailItem(
            selected = false,
            onClick = {},
            icon = themeReference_navigationRailIcon3()
        )

    }
}
