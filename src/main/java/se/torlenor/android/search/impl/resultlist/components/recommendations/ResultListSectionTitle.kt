/*
 * Draws a section header for the result list: a divider with a short title under it. The divider's
 * horizontal padding and the title's start and end padding both use the medium size, so the two
 * line up. The caller gives the title text. The caller's modifier is applied only to the outer
 * column.
 */
package se.torlenor.android.search.impl.resultlist.components.recommendations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.ui.nest.components.internals.divider.NestDivider
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp

@Composable
fun ResultListSectionTitle(
    modifier: Modifier = Modifier,
    title: String,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider comes first in the column, so it appears above the title and separates this
        // section from the one before it.
        NestDivider(
            contentPadding = PaddingValues(horizontal = NestTheme.size.medium)
        )

        // This text gets a new Modifier, not the caller's one, so the caller's settings never
        // reach the text. wrapContentWidth lets the text keep its own width, and the column's
        // Start alignment puts it at the left. Only the top gets small padding, so there is a gap
        // below the divider and none under the title.
        Text(
            text = title,
            modifier = Modifier
                .wrapContentWidth()
                .padding(
                    start = NestTheme.size.medium,
                    top = NestTheme.size.small,
                    end = NestTheme.size.medium
                ),
            style = NestTheme.typography.titleSmall,
            color = NestTheme.colors.text.secondary,
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
@ThemesPreview
internal fun ResultListSectionTitlePreview() {
    // The preview uses a fixed title string to show the layout.
    NestApp {
        ResultListSectionTitle(title = "Placeholder title")
    }
}
