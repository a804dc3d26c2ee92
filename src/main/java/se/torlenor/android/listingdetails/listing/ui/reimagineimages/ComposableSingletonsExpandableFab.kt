/*
 * Renders a Scaffold with an empty body whose floating action button, placed at the end, is an
 * ExpandableFab that switches its own expanded flag on each click.
 */
package se.torlenor.android.listingdetails.listing.ui.reimagineimages

import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import se.torlenor.android.ui.nest.icons.IconType
import se.torlenor.android.ui.nest.theme.NestTheme

@Composable
private fun ScaffoldWithExpandableFabPreview() {
    // The flag is held in remember so it survives recomposition; onClick inverts it, and the new
    // value flows back into ExpandableFab's expanded argument.
    val expanded = remember { mutableStateOf(false) }
    val containerColor = NestTheme.colors.accessory.containerColor

    Scaffold(
        floatingActionButton = {
            ExpandableFab(
                reinvokedIcon = IconType.ImageSparkle,
                label = "Styla om",
                expanded = expanded.value,
                onClick = { expanded.value = !expanded.value },
            )
        },
        floatingActionButtonPosition = FabPosition.End,
        containerColor = containerColor,
    ) {
    }
}
