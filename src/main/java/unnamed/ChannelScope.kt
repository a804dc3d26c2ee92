/*
 * Pairs a byte write channel with a coroutine context, so code launched in this scope can reach
 * the channel it writes to.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import io.ktor.utils.io.ByteWriteChannel

class ChannelScope(
    val channel: ByteWriteChannel,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope
