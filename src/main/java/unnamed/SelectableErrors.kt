/*
 * Throwing helpers for selectable errors. They return Nothing, so callers can use them as
 * expressions.
 */
package unnamed

import java.io.IOException

private fun selectableIsClosed(): Nothing {
    throw IOException("Selectable is already closed")
}

internal fun selectableIsInvalidState(interestedOps: Int, flag: Int): Nothing {
    throw IllegalStateException("Selectable is invalid state: $interestedOps, $flag")
}
