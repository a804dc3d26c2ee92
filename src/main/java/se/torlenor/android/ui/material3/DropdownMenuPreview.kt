/*
 * Draws a single Material 3 dropdown menu item for a theme preview; its text and leading icon come
 * from themeReference helpers, and clicking it does nothing.
 */
package se.torlenor.android.ui.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable

@Composable
internal fun renderThemePreviewDropdownMenu(
    columnScope: ColumnScope
) = DropdownMenuPreview.renderContent(columnScope)

private object DropdownMenuPreview {
    
    @Composable
    fun renderContent(columnScope: ColumnScope) {
        DropdownMenuItem(
            text = themeReference_dropdownMenuText(),
            onClick = {},
            leadingIcon = themeReference_dropdownMenuLeadingIcon()
        )

    }
}
