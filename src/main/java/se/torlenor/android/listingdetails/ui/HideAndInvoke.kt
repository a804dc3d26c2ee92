/*
 * Wraps a click action so that invoking it first clears a shared visibility flag, hiding the
 * element, and then runs the action.
 */
package se.torlenor.android.listingdetails.ui

import androidx.compose.runtime.MutableState
import kotlin.Unit

internal class HideAndInvoke(
    private val onClick: () -> Unit,
    private val isVisible: MutableState<Boolean>,
) : () -> Unit {

    /**
     * Sets isVisible to false before calling onClick.
     */
    override fun invoke() {
        isVisible.value = false

        onClick()

    }
}
