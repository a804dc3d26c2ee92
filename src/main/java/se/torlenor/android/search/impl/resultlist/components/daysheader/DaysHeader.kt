/*
 * Draws a single start-aligned title line that heads a group in the result list, using the theme's
 * title style and primary text colour. The outer Column spans the full width, while the Text
 * inside only wraps its content.
 */
package se.torlenor.android.search.impl.resultlist.components.daysheader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
internal fun DaysHeader(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The full-width Column lets the caller's modifier size the whole row, even when the header
    // text is short.
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .padding(
                    start = NestTheme.size.contentPadding,
                    top = NestTheme.size.contentPadding,
                    end = NestTheme.size.contentPadding,
                ),
            text = text,
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.title,
            textAlign = TextAlign.Start,
        )
    }
}
