/*
 * Shows the no-results state: a title, a longer centred explanation and a primary button, stacked
 * and centred horizontally, with spaceNormal and spaceLarge separating them. The view holds no
 * state. Its only interaction is the button, whose click is handed straight to onEditSearch. A
 * preview renders it inside NestApp with a no-op callback.
 */
package se.torlenor.android.search.impl.resultlist.components.emptystate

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

import se.torlenor.android.ui.nest.components.button.ButtonBehaviour
import se.torlenor.android.ui.nest.components.button.ButtonVariant
import se.torlenor.android.ui.nest.components.button.NestButton
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import unnamed.NestApp
import unnamed.R
import unnamed.spaceLarge
import unnamed.spaceNormal

@Composable
internal fun EmptySearchResultView(
    modifier: Modifier = Modifier,
    onEditSearch: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                NestTheme.size.contentPadding,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.search_no_result),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.title,
        )

        spaceNormal()

        // The longer text can wrap over several lines, so its lines are centred explicitly. The
        // title above has no textAlign, so if it wraps, its lines start-align within its own box.
        Text(
            text = stringResource(R.string.search_no_result_longer),
            color = NestTheme.colors.text.primary,
            style = NestTheme.typography.body,
            textAlign = TextAlign.Center,
        )

        spaceLarge()

        NestButton(
            label = stringResource(R.string.edit_search),
            variant = ButtonVariant.Primary,
            behaviour = ButtonBehaviour.Flex,
            onClick = onEditSearch,
        )
    }
}

@ThemesPreview
@Composable
fun EmptySearchResultViewPreview() {
    NestApp {
        // The empty lambda lets the preview render without a real caller.
        EmptySearchResultView(
            onEditSearch = {},
        )
    }
}
