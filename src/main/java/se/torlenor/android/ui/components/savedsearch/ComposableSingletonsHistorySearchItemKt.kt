/*
 * Holds one shared composable lambda that renders a HistorySearchItem with fixed sample text and a
 * click handler that does nothing.
 */
package se.torlenor.android.ui.components.savedsearch

import androidx.compose.runtime.Composable

internal object ComposableSingletonsHistorySearchItemKt {

    // region Lambda 1

    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        HistorySearchItem(
            locationName = "Solna",
            description = "villor",
            onItemClick = {}
        )
    }

    // endregion
}
