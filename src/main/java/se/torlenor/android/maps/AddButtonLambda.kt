/*
 * Supplies the row content for an add button: the theme's add icon, a small horizontal gap, and
 * the localized add label in the large label style.
 */
package se.torlenor.android.maps

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * @suppress
 */
object AddButtonLambda {
    @Composable
    internal fun RowScope.Content() {
        // The icon has no content description because the text label beside it already names the
        // action.
        Icon(painter = NestTheme.icons.add, contentDescription = null)
        Spacer(modifier = Modifier.width(NestTheme.size.small))
        Text(
            text = stringResource(FilterStringResources.add),
            style = NestTheme.typography.labelLarge
        )
    }
}
