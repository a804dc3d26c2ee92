/*
 * Renders a card preview's body by forwarding the caller's ColumnScope to CardPreview, which draws
 * one TestContent labelled "Card content".
 */
package se.torlenor.android.ui.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
internal fun renderThemePreviewCard(
    columnScope: ColumnScope
) = CardPreview.renderContent(columnScope)

object CardPreview {
    
    @Composable
    fun renderContent(columnScope: ColumnScope) = 
            with (columnScope) {
        TestContent("Card content")

    }
}
