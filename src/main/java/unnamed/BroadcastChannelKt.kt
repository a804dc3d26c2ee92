/*
 * Picks a legacy broadcast channel implementation from a capacity code. The function is deprecated
 * at error level, so new call sites fail to compile.
 */
package unnamed

import kotlinx.coroutines.channels.BroadcastChannelImpl
import kotlinx.coroutines.channels.Channel

val NO_ELEMENT = BracketedSymbol("NO_ELEMENT")

// Capacity -2 takes the channel's default capacity; 0 and unlimited capacities are not supported.
@Deprecated(
    message = "BroadcastChannel is deprecated in the favour of SharedFlow and StateFlow, " +
        "and is no longer supported",
    level = DeprecationLevel.ERROR
)
public fun <E> createBroadcastChannel(capacity: Int): LegacyBroadcastChannel<E> = when {
    capacity == -2 -> BroadcastChannelImpl(Channel.Factory.defaultCapacity)
    // -1 selects the conflated variant, the only accepted case not backed by BroadcastChannelImpl;
    // any other value, such as 5, falls to else.
    capacity == -1 -> ConflatedLegacyBroadcastChannel()
    capacity == 0 -> { ThrowHelper.fail("Unsupported 0 capacity for BroadcastChannel") }
    // Int.MAX_VALUE is the unlimited marker.
    capacity == Int.MAX_VALUE -> { ThrowHelper.fail("Unsupported UNLIMITED capacity for BroadcastChannel") }
    else -> BroadcastChannelImpl(capacity)
}
