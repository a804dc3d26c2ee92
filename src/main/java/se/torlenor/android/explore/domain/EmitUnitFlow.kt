/*
 * Each invocation emits one Unit into the receiving collector, nothing else.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector

class EmitUnitFlow {
    suspend operator fun FlowCollector<Unit>.invoke() {
        emit(Unit)
    }
}
