/*
 * Handles a tab selection by launching a coroutine in the given scope instead of running inline,
 * so the caller returns at once.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class TabSelectedHandler(
    private val scope: CoroutineScope,
    private val tabState: MutableIntState,
    private val onIndexPair: (Int, Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(tab: Int) {
        scope.launch {
            // The state is written before the callback runs, so anything reading tabState inside
            // onIndexPair sees the new tab.
            tabState.intValue = tab
            onIndexPair(tab, tabPageToMonths(tab))
        }
    }
}
