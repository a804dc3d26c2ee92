/*
 * Renders a section title as start-aligned headline text inside a full-width box, with a themed
 * preview of it. The text is sized by fillMaxTorlenorContentWidth and padded by the medium
 * spacing.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.common_compose.components.details.fillMaxTorlenorContentWidth
import se.torlenor.android.common_compose.theme.TorlenorApp3
import se.torlenor.android.common_compose.theme.TorlenorSize
import se.torlenor.android.common_compose.utils.preview.ThemesPreview

@Composable
fun ListingSectionHeader(
    text: String,
) {
    // The centered box places the text block; if that block is narrower than the screen, it sits
    // in the middle. TextAlign.Start then aligns only the lines within that block.
    Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxWidth()) {
        Text(
            text = text,
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxTorlenorContentWidth().padding(TorlenorSize.space_medium),
        )
    }
}

@ThemesPreview
@Composable
internal fun ListingSectionHeaderPreview() {
    TorlenorApp3 {
        // Sample title used only to render the preview.
        ListingSectionHeader("Property sections")
    }
}
