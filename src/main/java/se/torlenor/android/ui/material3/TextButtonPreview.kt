/*
 * Draws the text "TextButton" for a theme preview; the caller's RowScope is forwarded to
 * TextButtonPreview and serves only as the receiver scope.
 */
package se.torlenor.android.ui.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun renderThemePreviewTextButton(
    rowScope: RowScope
) = TextButtonPreview.renderContent(rowScope)

object TextButtonPreview {
    
    @Composable
    fun renderContent(rowScope: RowScope) = 
            with (rowScope) {
        Text("TextButton")

    }
}
