/*
 * Functional interface whose one callback receives a kotlinx.coroutines Segment and index.
 */
package unnamed

import kotlinx.coroutines.internal.Segment

fun interface CancellationHandler {
    fun invokeOnCancellation(segment: Segment<*>, index: Int)
}
