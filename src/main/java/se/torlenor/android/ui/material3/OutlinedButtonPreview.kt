/*
 * Draws the text "OutlinedButton" for a theme preview, passing the caller's RowScope through to
 * OutlinedButtonPreview, which uses it as the receiver scope.
 */
package se.torlenor.android.ui.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun renderThemePreviewOutlinedButton(
    rowScope: RowScope
) = OutlinedButtonPreview.renderContent(rowScope)

object OutlinedButtonPreview {
    
    @Composable
    fun renderContent(rowScope: RowScope) = 
            with (rowScope) {
        Text("OutlinedButton")

    }
}
