/*
 * Holds a ktor ByteReadChannel together with a CoroutineContext, exposed through
 * HasCoroutineContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import io.ktor.utils.io.ByteReadChannel as ByteContent

internal class ChannelCoroutineScope(
    val channel: ByteContent,
    override val coroutineContext: CoroutineContext
) : HasCoroutineContext
