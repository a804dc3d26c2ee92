/*
 * Holds one live showing with its click and dismiss callbacks and composes LiveShowing with them
 * unchanged when invoked for a lazy list item.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import models.LiveShowingModel

internal class LiveShowingItem(
    private val liveShowing: LiveShowingModel,
    private val onLiveShowingClick: (LiveShowingModel) -> Unit,
    private val onDismiss: () -> Unit,
)
{
    /**
     * The click callback receives the whole model, while dismiss takes no arguments.
     */
    @Composable
    operator fun invoke(
        item: LazyItemScope,
    ): Unit = LiveShowing(
        liveShowing = liveShowing,
        onLiveShowingClick = onLiveShowingClick,
        onDismiss = onDismiss,
    )
}
