/*
 * Adds a third internal entry point that also renders the unchanged TestIcon.
 */
package se.torlenor.android.ui.material3

import androidx.compose.runtime.Composable

@Composable
internal fun renderThemePreviewTestIconThird() = TestIconThirdPreview.renderContent()

object TestIconThirdPreview {
    
    @Composable
    fun renderContent() = TestIcon()
}
