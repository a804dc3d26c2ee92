package unnamed

import androidx.compose.runtime.Composable

/**
 * Draws a single-row top app bar from the given slots.
 */
internal interface SingleRowTopAppBarContent {
    /**
     * Declared as an extension on TopAppBarSlots, so implementations read the slots from the
     * receiver.
     */
    @Composable
    fun TopAppBarSlots.SingleRowTopAppBar()
}
