/*
 * Function object that collapses a Boolean state by setting it to false whenever it is invoked.
 */
package se.torlenor.android.savedlisting.list

import androidx.compose.runtime.MutableState

internal class ExpandedResetAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
