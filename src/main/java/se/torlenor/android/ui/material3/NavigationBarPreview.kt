/*
 * Fills a navigation bar preview with three Material 3 NavigationBarItem entries, each with its
 * own themeReference icon; they are drawn inside the caller's RowScope because NavigationBarItem
 * is a RowScope extension.
 */
package se.torlenor.android.ui.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.runtime.Composable

@Composable
internal fun renderThemePreviewNavigationBar(
    rowScope: RowScope
) = NavigationBarPreview.renderContent(rowScope)

private object NavigationBarPreview {
    
    @Composable
    fun renderContent(rowScope: RowScope) = 
            with (rowScope) {
        NavigationBarItem(
            selected = false,
            onClick = {},
            icon = themeReference_navigationBarIcon1()
        )
        // Only this middle item is selected, so the preview shows one selected item between two
        // unselected ones; every click handler is empty.
        NavigationBarItem(
            selected = true,
            onClick = {},
            icon = themeReference_navigationBarIcon2()
        )
        NavigationBarItem(
            selected = false,
            onClick = {},
            icon = themeReference_navigationBarIcon3()
        )

    }
}
