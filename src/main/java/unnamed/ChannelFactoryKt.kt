/*
 * Picks a channel implementation from the requested capacity and overflow policy. Suspending
 * policies get a BufferedChannel of the matching size, and dropping policies get a
 * ConflatedBufferedChannel. The conflated value -1, and 0 or -2 combined with a dropping policy,
 * all end up with a one-slot buffer.
 */
package unnamed

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.channels.BufferOverflow

public fun <E> createChannel(
    capacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
    onUndeliveredElement: Transformer<E, Unit>? = null,
): Channel2<E> = when (capacity) {
    -1 -> {
        // Conflation already drops the oldest element, so any other policy is rejected with an
        // IllegalArgumentException.
        require(onBufferOverflow == BufferOverflow.SUSPEND) {
            "CONFLATED capacity cannot be used with non-default onBufferOverflow"
        }
        ConflatedBufferedChannel(1, onBufferOverflow = BufferOverflow.DROP_OLDEST, onUndeliveredElement)
    }
    // With a dropping policy, capacity 0 is raised to a one-slot buffer, so capacity 0 with
    // DROP_LATEST holds one element.
    0 -> when (onBufferOverflow) {
        BufferOverflow.SUSPEND -> BufferedChannel(0, onUndeliveredElement)
        else -> ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement)
    }
    Int.MAX_VALUE -> BufferedChannel(Int.MAX_VALUE, onUndeliveredElement) // ignores onBufferOverflow: it has buffer, but never overflows
    -2 -> when (onBufferOverflow) {
        // With the default policy, -2 takes its buffer size from
        // Channel2.Factory.defaultCapacity().
        BufferOverflow.SUSPEND -> BufferedChannel(Channel2.Factory.defaultCapacity(), onUndeliveredElement)
        else -> ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement)
    }
    else -> when {
        onBufferOverflow == BufferOverflow.SUSPEND -> BufferedChannel(capacity, onUndeliveredElement)
        else -> ConflatedBufferedChannel(capacity, onBufferOverflow, onUndeliveredElement)
    }
}
