/*
 * Holds one composable lambda that draws the saved-property map screen from a fixed state. Every
 * callback is left as a no-op.
 */
package se.torlenor.android.saved.listing.map

import androidx.compose.runtime.Composable
import kotlin.collections.emptyList
import analytics.SavedListingsPageFactory
import se.torlenor.android.common.analytics.ga4.model.SavedListingsPage
import se.torlenor.android.ui.components.map.MapTypeOption

@Suppress("ktlint")
internal object ComposableSingletonsSavedPropertyMapScreenKt  {
    /**
     * Standard map type, a default page copied with map set to true, no coordinates, and loading
     * and disabled settings both false.
     */
    val `lambda-1`: @Composable () -> Unit = {
        val state = SavedPropertyMapUiState(
            mapTypeOption = MapTypeOption.Standard,
            savedListingsPage = SavedListingsPageFactory.create().copy(map = true),
            coordinates = emptyList(),
            isMapLoading = false,
            shouldDisableSetting = false
        )
        SavedPropertyMapScreen(
            state,
            {},
            {},
            {}
        )
    }
}
