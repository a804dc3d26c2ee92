/*
 * Holds an upstream Flow with a buffer capacity, an overflow policy and a context. It has no
 * logic, and equality is by identity.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

public class BufferedFlow<T>(
    public val upstream: Flow<T>,
    public val extraBufferCapacity: Int,
    public val onBufferOverflow: BufferOverflow,
    public val context: CoroutineContext,
)
