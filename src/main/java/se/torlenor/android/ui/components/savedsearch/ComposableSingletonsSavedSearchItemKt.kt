/*
 * Holds one shared composable lambda that stacks two SavedSearchDetailItem entries in a column
 * aligned to the top and start, with spacer() called between them. Both entries use the same
 * sample location, counts, empty icon and click handler that does nothing, so
 * hasNotificationTurnedOn is the only argument that differs.
 */
package se.torlenor.android.ui.components.savedsearch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import se.torlenor.android.ui.components.spacer

internal object ComposableSingletonsSavedSearchItemKt {

    // region Lambda 1

    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        // Helper column that shows multiple uses of the saved search item
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SavedSearchDetailItem(
                locationName = "Bagarmossen, Enskede - Skarpnäck",
                searchCriteriaCount = 23,
                newCount = 2122,
                isViewed = true,
                hasNotificationTurnedOn = false,
                icon = {},
                onItemClick = {}
            )

            spacer()

            // This call matches the first except that hasNotificationTurnedOn is true, so the two
            // notification states appear side by side.
            SavedSearchDetailItem(
                locationName = "Bagarmossen, Enskede - Skarpnäck",
                searchCriteriaCount = 23,
                newCount = 2122,
                isViewed = true,
                hasNotificationTurnedOn = true,
                icon = {},
                onItemClick = {}
            )
        }
    }

    // endregion
}
