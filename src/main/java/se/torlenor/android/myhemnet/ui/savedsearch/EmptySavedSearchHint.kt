/*
 * Shows a full-width, padded block with two string resources stacked vertically, a title above a
 * body text, for when there are no saved searches. A themed preview renders it inside NestApp.
 */
package se.torlenor.android.myhemnet.ui.savedsearch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.StringResources
import unnamed.spaceMedium

@Composable
fun EmptySavedSearchHint() {
    // Horizontal padding uses edgeSpacing and vertical padding uses the general spacing, so the
    // sides can differ from the top and bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NestTheme.size.edgeSpacing, vertical = NestTheme.size.spacing)
    ) {
        Text(
            text = stringResource(StringResources.empty_saved_searches_hint_title),
            modifier = Modifier.fillMaxWidth(),
            color = NestTheme.colors.text.title,
            textAlign = TextAlign.Start,
            style = NestTheme.typography.title,
        )

        // Keeps a fixed gap between the title and the body.
        spaceMedium()

        Text(
            text = stringResource(StringResources.empty_saved_searches_hint_body),
            modifier = Modifier.fillMaxWidth(),
            color = NestTheme.colors.text.body,
            textAlign = TextAlign.Start,
            style = NestTheme.typography.body,
        )
    }
}


/**
 * Preview only: it renders the hint with no parameters, because the composable takes none.
 */
@ThemesPreview
@Composable
internal fun EmptySavedSearchHintPreview() {
    NestApp { EmptySavedSearchHint() }
}
