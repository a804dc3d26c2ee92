/*
 * Exposes TestIcon to the theme preview through a parameterless internal wrapper function.
 */
package se.torlenor.android.ui.material3

import androidx.compose.runtime.Composable

@Composable
internal fun renderThemePreviewTestIcon() = TestIconPreview.renderContent()

object TestIconPreview {
    
    @Composable
    fun renderContent() = TestIcon()
}
