/*
 * Shows the empty-saved-searches message, centered, in the theme text color; the composable is
 * internal, so only this module can use it.
 */
package se.torlenor.android.saved.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import resources.R
import se.torlenor.android.ui.theme.TorlenorTheme

@Composable
internal fun SavedSearchesEmptyStateText() {
    // The Column gets a plain Modifier with no size or padding, so the caller's layout decides
    // where it sits.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // TextAlign.Center centers each wrapped line, while the Column's alignment only centers
        // the text block as a whole.
        Text(
            text = stringResource(id = R.string.empty_saved_searches),
            color = TorlenorTheme.colors.textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
