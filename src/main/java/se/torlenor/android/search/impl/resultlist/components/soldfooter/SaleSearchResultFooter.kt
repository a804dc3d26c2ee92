/*
 * Renders a full-width, padded box holding one centered line of small secondary text from a string
 * resource, plus a themed preview that wraps it in the app theme.
 */
package se.torlenor.android.search.impl.resultlist.components.soldfooter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import se.torlenor.android.ui.utils.fillMaxTorlenorContentWidth
import unnamed.NestApp
import se.torlenor.android.R.string as Strings
@Composable
internal fun SaleSearchResultFooter() {
    // The box fills the width so that Center alignment centers the text horizontally across the
    // available space.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(NestTheme.size.spaceNormal),
        contentAlignment = Alignment.Companion.Center
    ) {
        Text(
            text = stringResource(Strings.sold_property_search_bottom_info),
            style = NestTheme.typography.paragraphSmall,
            color = NestTheme.colors.content.secondary
        )
    }
}

@ThemesPreview
@Composable
fun SaleSearchResultFooterPreview() {
    NestApp {
        // Constrains the preview to the shared content width instead of the full preview canvas.
        Box(Modifier.fillMaxTorlenorContentWidth()) {
            SaleSearchResultFooter()
        }
    }
}
