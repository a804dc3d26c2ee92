/*
 * Draws the hint shown when there are no saved listings: a full-width column with the theme's
 * padding, holding a centered title, a spacer and a centered body text, both read from string
 * resources. A preview function shows the hint inside NestApp.
 */
package se.torlenor.android.myhemnet.ui.savedlisting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import resources.R
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.nest.theme.NestApp
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun EmptySavedListingsHint() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = NestTheme.size.horizontalPadding,
                vertical = NestTheme.size.verticalPadding
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each Text fills the width so that TextAlign.Center centers the text in the column. With
        // Alignment.Start alone, a short line would sit at the left edge.
        Text(
            text = stringResource(R.string.empty_saved_listings_hint_title),
            modifier = Modifier.fillMaxWidth(),
            color = NestTheme.colors.text.title,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.title
        )

        ComponentSpacers.verticalSpacer()

        Text(
            text = stringResource(R.string.empty_saved_listings_hint_body),
            modifier = Modifier.fillMaxWidth(),
            color = NestTheme.colors.text.body,
            textAlign = TextAlign.Center,
            style = NestTheme.typography.body
        )
    }
}

@ThemesPreview
@Composable
fun EmptySavedListingsHintPreview() {
    // The hint is wrapped in NestApp so that its NestTheme colors, sizes and typography show up in
    // the preview.
    NestApp {
        EmptySavedListingsHint()
    }
}
