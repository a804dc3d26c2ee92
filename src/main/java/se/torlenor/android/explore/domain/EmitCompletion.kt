/*
 * Emits one Unit into the receiving collector as a bare signal.
 */
package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector

class EmitCompletion {
    suspend operator fun FlowCollector<Unit>.invoke() {
        emit(Unit)
    }
}
