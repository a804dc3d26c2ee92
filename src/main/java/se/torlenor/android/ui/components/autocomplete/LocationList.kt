/*
 * Shows the chosen locations and any drawn map areas as a wrapping row of selected filter pills,
 * and sends taps back through callbacks. Drawn areas collapse into one leading pill that calls
 * onClear, while each location gets its own pill that reports its id to onItemClick. The preview
 * functions render the list with five sample locations and no areas.
 */
package se.torlenor.android.ui.components.autocomplete

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.dp

import se.torlenor.android.common.kotlin.extensions.isNotNullNorEmpty
import se.torlenor.android.domain.dtos.MapPolygon
import se.torlenor.android.ui.nest.theme.NestTheme
import se.torlenor.android.ui.utils.preview.ThemesPreview

import se.torlenor.android.R
import unnamed.Location
import unnamed.NestApp
import unnamed.NestFilterTag
import unnamed.spaceNormal

/**
 * Composable which displays filter items with a slide-out animation
 */
@Composable
internal fun LocationList(
    items: List<Location>,
    polygons: List<MapPolygon>? = null,
    onItemClick: (String) -> Unit,
    onClear: (() -> Unit)? = null,
) {
    // Pills wrap onto new lines across the full width, and the row has no bottom padding because
    // each pill adds its own end and bottom padding.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = NestTheme.size.medium,
                top = NestTheme.size.large,
                end = NestTheme.size.medium,
                bottom = 0.dp,
            ),
    ) {
        // The area pill shows only for a non-null, non-empty list, and all polygons share one
        // pill. With three polygons, for example, the quantity 3 picks the plural form and 3 is
        // also passed as its format argument.
        if (polygons != null && polygons.isNotNullNorEmpty()) {
            AnimatedVisibility(
                visible = true,
                exit = slideOutHorizontally(
                    animationSpec = tween(durationMillis = 300),
                    targetOffsetX = { -it },
                ) + fadeOut(animationSpec = tween(durationMillis = 300)),
            ) {
                // Display how many areas are drawn in form of a pill with the individual locations
                val label = LocalResources.current.getQuantityString(
                    R.plurals.drawn_area,
                    polygons.size,
                    polygons.size,
                )
                // onClear is optional, so with no handler the pill still shows but tapping it does
                // nothing.
                NestFilterTag(
                    label = label,
                    modifier = Modifier.padding(end = NestTheme.size.large, bottom = NestTheme.size.large),
                    selected = true,
                    onClick = { onClear?.invoke() },
                )
            }
        }

        // Each location gets one pill in list order, after the area pill, and a tap reports the
        // location's id rather than its displayed name.
        items.forEach { item ->
            AnimatedVisibility(
                visible = true,
                exit = slideOutHorizontally(
                    animationSpec = tween(durationMillis = 300),
                    targetOffsetX = { -it },
                ) + fadeOut(animationSpec = tween(durationMillis = 300)),
            ) {
                NestFilterTag(
                    label = item.fullName,
                    modifier = Modifier.padding(end = NestTheme.size.large, bottom = NestTheme.size.large),
                    selected = true,
                    onClick = { onItemClick(item.id) },
                )
            }
        }
    }

    // spaceNormal is called after the row closes, so whatever it emits sits outside the row's
    // padding and not among the pills.
    spaceNormal()
}

@ThemesPreview
@Composable
fun LocationListPreview() = NestApp {
    LocationListShowcase()
}

@Composable
fun LocationListShowcase() {
    val items = listOf(
        Location(
            id = "1",
            fullName = "Stockholm",
        ),
        Location(
            id = "2",
            fullName = "Göteborg",
        ),
        Location(
            id = "3",
            fullName = "Malmö",
        ),
        Location(
            id = "4",
            fullName = "Uppsala",
        ),
        Location(
            id = "5",
            fullName = "Linköping",
        ),
    )
    // Only items and onItemClick are passed, so polygons stays null and no area pill is shown.
    LocationList(
        items = items,
        onItemClick = {},
    )
}
