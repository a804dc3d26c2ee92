/*
 * Draws the theme's delete icon, tinted with the surface foreground color.
 */
package se.torlenor.android.maps

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.R.string as FilterStringResources
import se.torlenor.android.ui.nest.theme.NestTheme

/**
 * @suppress
 */
object RemovePolygonsIconLambda {
    @Composable
    internal fun Content() {
        // This icon carries a localized description because no text label is shown with it here,
        // so assistive services need it to announce the action.
        Icon(
            painter = NestTheme.icons.delete,
            contentDescription = stringResource(FilterStringResources.remove_polygons),
            tint = NestTheme.colors.surface.onSurface
        )
    }
}
