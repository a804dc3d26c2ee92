/*
 * Shows a no-results message for a search as a heading, a longer explanation and a button, stacked
 * and centered in a padded full-width column. The view holds no state: the button only calls the
 * onSearchClick callback it is given. A preview at the end draws it inside TorlenorApp3.
 */
package se.torlenor.android.resultlist.ui.emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.ui.components.ComponentSpacers
import se.torlenor.android.ui.material3.components.common.TorlenorPrimaryButton
import se.torlenor.android.ui.theme.TorlenorApp3
import se.torlenor.android.ui.theme.TorlenorSize
import se.torlenor.android.ui.utils.preview.ThemesPreview

@Composable
fun EmptySearchResultView(
    modifier: Modifier = Modifier,
    onSearchClick: () -> Unit
) {
    // The caller's modifier comes first in the chain, and fillMaxWidth and the padding are then
    // added to it, so the content always spans the full width minus the padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = TorlenorSize.space_medium, vertical = TorlenorSize.space_large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(FilterStringResources.search_no_result),
            style = MaterialTheme.typography.h(),
            color = MaterialTheme.colorScheme.b0(),
        )
        ComponentSpacers.VerticalSpacer()
        // Only this text sets textAlign to Center, so when the longer message wraps onto several
        // lines each line stays centered under the heading.
        Text(
            text = stringResource(FilterStringResources.search_no_result_longer),
            style = MaterialTheme.typography.a(),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.b0(),
        )
        ComponentSpacers.VerticalSpacer()
        // onSearchClick is passed straight to the button, so the caller decides what happens when
        // the user chooses to edit the search.
        TorlenorPrimaryButton(
            text = stringResource(FilterStringResources.edit_search),
            onClick = onSearchClick,
        )
    }
}

/**
 * The preview passes an empty callback, so tapping the button there does nothing.
 */
@ThemesPreview
@Composable
fun EmptySearchResultViewPreview() {
    TorlenorApp3 {
        EmptySearchResultView(onSearchClick = {})
    }
}
