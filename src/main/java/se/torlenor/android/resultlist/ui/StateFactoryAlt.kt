/*
 * Supplies a new Compose mutable Boolean state, initially false, on each call.
 */
package se.torlenor.android.resultlist.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object StateFactoryAlt : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
