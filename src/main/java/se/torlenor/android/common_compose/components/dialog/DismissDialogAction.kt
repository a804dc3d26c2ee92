/*
 * Hides a dialog by setting its shared open state to false whenever the action is invoked.
 */
package se.torlenor.android.common_compose.components.dialog

import androidx.compose.runtime.MutableState

internal class DismissDialogAction(private val openDialogState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        openDialogState.value = false
    }
}
