/*
 * Draws a full-width section header for the result list: a spacer, then a divider line, then the
 * title text below it, all styled from NestTheme, with a preview that shows it inside NestApp.
 */
package se.torlenor.android.resultlist.ui.recommendations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun ResultListSectionTitle(
    modifier: Modifier = Modifier,
    title: String,
) {
    // The caller's modifier goes only to this outer column; the Text below starts from a fresh
    // Modifier, so outside modifiers never reach the title itself.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        // The spacer comes before the divider, so the gap sits above the line and parts this
        // header from whatever comes before it.
        ComponentSpacers.SectionSpacer()

        HorizontalDivider(color = NestTheme.colors.dividerColors.divider)

        Text(
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = NestTheme.size.sectionPadding, vertical = NestTheme.size.sectionPadding),
            text = title,
            color = NestTheme.colors.textColors.sectionTitle,
            textAlign = TextAlign.Start,
            style = NestTheme.typography.sectionTitle,
        )
    }
}

@ThemesPreview
@Composable
fun ResultListSectionTitlePreview() {
    // The preview wraps the title in NestApp with a sample string.
    NestApp {
        ResultListSectionTitle(
            title = "Nyheter"
        )
    }
}
