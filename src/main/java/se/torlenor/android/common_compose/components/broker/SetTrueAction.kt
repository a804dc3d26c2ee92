/*
 * Sets the given Boolean Compose state to true when invoked; later calls leave it true.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.runtime.MutableState

private class SetTrueAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
