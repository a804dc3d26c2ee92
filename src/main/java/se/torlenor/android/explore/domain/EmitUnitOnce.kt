package se.torlenor.android.explore.domain

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the [Unit] value once, when [this] is collected.
 */
private suspend fun FlowCollector<Unit>.emitUnitOnce() {
  // Emits exactly one value, so anything chained after this runs once per collection.
  emit(Unit)
}
