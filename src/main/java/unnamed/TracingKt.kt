/*
 * Runs a block inside a named tracer section when tracing is enabled and returns the block's
 * result.
 */
package unnamed

import androidx.work.Tracer
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
internal inline fun <T> Tracer.trace(label: String, block: () -> T): T {
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }
    // Read once so that the end call always matches the begin call, even when block throws.
    val enabled = isEnabled()
    try {
        if (enabled) beginSection(label)
        return block()
    } finally {
        if (enabled) endSection()
    }
}
