/*
 * Wraps a page-index callback as a FlowCollector that forwards each emitted index.
 */
package se.torlenor.android.brokersearch.ui

import kotlinx.coroutines.flow.FlowCollector

fun PageChangeCollector(
    onPageChanged: (Int) -> Unit,
) = FlowCollector<Int> {
    onPageChanged(it)
}
