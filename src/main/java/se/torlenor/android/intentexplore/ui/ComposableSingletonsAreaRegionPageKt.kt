/*
 * Renders AreaRegionPage with three sample locations, a checkbox accessory with no options, empty
 * error collections and three no-op callbacks. The lambda is created once through
 * composableLambdaInstance, kept in the object's only field and shared by every caller. Nothing is
 * read from outside, so each call renders the same content.
 */
package se.torlenor.android.intentexplore.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import se.torlenor.android.ui.nest.components.topnavigation.Accessory
import unnamed.LocationItem

/**
 * Cached composable lambda that renders [AreaRegionPage] with sample data and no-op callbacks.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$AreaRegionPageKt` {
    internal val `lambda$-2372429`: @Composable () -> Unit =
        composableLambdaInstance(
            key = -2372429,
            tracked = false,
            block = @Composable {
                // Ids are the strings "1" to "3", one per item with no repeats.
                val selectedAreas = listOf<LocationItem>(LocationItem(id = "1", name = "Värmland"),
                                                          LocationItem(id = "2", name = "Södermalm"),
                                                          LocationItem(id = "3", name = "Hammarbyhöjden"))
                val availableAreas = Accessory.CheckboxAccessory<LocationItem>(options = emptyList())
                val removeSelectedAreaErrorState = emptyList<LocationItem>()
                // This empty string set is what goes in as selectedAreaIds, while the empty
                // LocationItem list fills removeSelectedAreaErrorState.
                val addSelectedErrorState = emptySet<String>()
                AreaRegionPage(
                    selectedAreas = selectedAreas,
                    selectedAreaIds = addSelectedErrorState,
                    availableAreas = availableAreas,
                    removeSelectedAreaErrorState = removeSelectedAreaErrorState,
                    addSelectedAreaErrorState = {
                    },
                    addAreaSelectedErrorState = {
                    },
                    removeAreaErrorState = {
                    }
                )
            }
        ) as @Composable () -> Unit
}
