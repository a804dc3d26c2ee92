/*
 * Composable that shows the saved-searches warning string as a full-width, start-aligned caption
 * in the theme's danger foreground color, padded horizontally by the theme's horizontal padding
 * and vertically by its medium size.
 */
package unnamed


import se.torlenor.android.R as Res
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
public fun SavedSearchesWarning() {
    Text(
        text = stringResource(Res.string.saved_searches_warning),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = NestTheme.size.horizontalPadding,
                vertical = NestTheme.size.medium,
            ),
        color = NestTheme.colors.foreground.danger,
        textAlign = TextAlign.Start,
        style = NestTheme.typography.caption,
    )
}
