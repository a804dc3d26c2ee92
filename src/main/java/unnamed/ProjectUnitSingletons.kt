/*
 * Keeps one shared composable lambda that draws the floorplan icon in the theme's secondary icon
 * color. Its content description comes from a string resource.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

object ProjectUnitSingletons {
    /**
     * The resource is resolved each time the lambda is composed, so the description follows the
     * current locale.
     */
    val floorplanIcon: @Composable () -> Unit = {
        val type = IconType.Floorplan
        val description = stringResource(StringResourceIds5.project_unit_floorplan)
        NestIcon(
            type = type,
            color = NestTheme.colors.icon.secondary,
            contentDescription = description,
        )
    }
}
