/*
 * Provides the content for a confirm button: a single localized ok label in the theme's large
 * label style, with no icon.
 */
package se.torlenor.android.maps

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * @suppress
 */
object OkButtonLambda {
    /**
     * As a RowScope extension, it can only be called inside a Row-scoped content slot, such as a
     * button's content lambda.
     */
    @Composable
    internal fun RowScope.Content() {
        Text(
            text = stringResource(FilterStringResources.ok),
            style = NestTheme.typography.labelLarge
        )
    }
}
