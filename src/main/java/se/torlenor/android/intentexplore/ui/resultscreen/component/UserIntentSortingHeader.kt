/*
 * Draws a full-width, centred row with the sorting explanation text followed by an info icon, and
 * calls the given onClick whenever the row is tapped. A preview renders it with an empty click
 * handler.
 */
package se.torlenor.android.intentexplore.ui.resultscreen.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.icons.IconSize
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.NestIcon
import se.torlenor.android.R.string as SearchResultStrings
@Composable
fun SortingHeader(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(NestTheme.size.spacing)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {
        Text(
            text = stringResource(SearchResultStrings.search_result_sorting_explanation),
            style = NestTheme.typography.body,
            color = NestTheme.colors.text.body
        )
        // A spacer with only start padding gives a fixed gap of one theme spacing between the text
        // and the icon.
        Spacer(modifier = Modifier.padding(start = NestTheme.size.spacing))
        // The icon's content description reuses the explanation string, so a screen reader
        // announces the same text as the label beside it.
        NestIcon(
            type = IconType.CircleInfo,
            size = IconSize.Small,
            color = NestTheme.colors.icon.info,
            contentDescription = stringResource(SearchResultStrings.search_result_sorting_explanation)
        )
    }
}

/**
 * Shows the header inside NestApp with a click handler that does nothing.
 */
@ThemesPreview
@Composable
private fun SortingHeaderPreview() {
    NestApp {
        SortingHeader(onClick = {})
    }
}
