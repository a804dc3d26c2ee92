/*
 * Receives tab page indices from a flow and passes each one, converted by tabPageToMonths, to
 * onMonths.
 */
package se.torlenor.android.common_compose.components.broker

import kotlinx.coroutines.flow.FlowCollector

private class TabMonthsCollector<T>(
    private val onMonths: (Int) -> Unit,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onMonths(tabPageToMonths(value))
    }
}
