/*
 * Returns the tab index from Compose int state, reading it fresh on every call.
 */
package se.torlenor.android.common_compose.components.broker

import androidx.compose.runtime.MutableIntState

private class CurrentTabSupplier(private val tabState: MutableIntState) : () -> Int {
    override fun invoke(): Int = tabState.intValue
}
