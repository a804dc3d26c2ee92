package se.torlenor.android.saved.listing.list

import androidx.compose.runtime.Composable
import ku.showOnlyLabel
import se.torlenor.android.apollo.type.SavedListingsShowOnly

/** Label shown for each filter option in the sorting sheet. */
object SavedListingsFilterLabel {

    /**
     * Only callable from composition, so it works as the sorting screen's label lambda.
     */
    @Composable
    fun filterLabel(option: SavedListingsShowOnly) =
        option.showOnlyLabel()
}
