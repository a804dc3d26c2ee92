/*
 * Shows a footer for the end of the search results: a centered column with a heading, a
 * description and a button. The button's click goes straight to the caller's onScrollToTop
 * callback. This composable keeps no scroll state, so the caller must do the actual scrolling. The
 * preview shows it with a callback that does nothing.
 */
package se.torlenor.android.search.impl.resultlist.components.endofresult

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview
import unnamed.NestApp
import unnamed.StringResources
import unnamed.spaceLarge
import unnamed.spaceNormal

@Composable
fun EndOfSearchResult(
    modifier: Modifier = Modifier,
    onScrollToTop: () -> Unit,
) {
    // fillMaxWidth comes before padding, so the medium inset on every side sits inside the full
    // width. CenterHorizontally centers each child on its own line.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(NestTheme.size.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both texts use the primary text color. Only the typography style separates this heading
        // from the description below it.
        Text(
            text = stringResource(StringResources.no_more_result),
            style = NestTheme.typography.titleMedium,
            color = NestTheme.colors.text.primary,
        )

        spaceNormal()

        Text(
            text = stringResource(StringResources.no_more_result_desc),
            style = NestTheme.typography.bodyMedium,
            color = NestTheme.colors.text.primary,
        )

        spaceLarge()

        // onScrollToTop is passed to the button unchanged, so any scrolling happens in the
        // caller's code.
        NestButton(
            label = stringResource(StringResources.scroll_to_top),
            variant = ButtonVariant.Primary,
            behaviour = ButtonBehaviour.Flex,
            onClick = onScrollToTop
        )
    }
}

@Composable
@ThemesPreview
fun EndOfSearchResultPreview() {
    // The preview passes an empty lambda, so pressing the button in the preview does nothing.
    NestApp {
        EndOfSearchResult(onScrollToTop = { })
    }
}
