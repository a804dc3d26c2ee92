/*
 * Renders PreviewContent1 with zero padding on every side, so the caller supplies no scope or
 * padding values.
 */
package se.torlenor.android.ui.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
internal fun renderThemePreviewContent1() = PreviewContent1Preview.renderContent()

private object PreviewContent1Preview {
    
    @Composable
    fun renderContent() = PreviewContent1(PaddingValues(0.dp))
}
