package unnamed

import io.ktor.utils.io.discard
import kotlinx.coroutines.runBlocking
import io.ktor.utils.io.ByteReadChannel as ByteContent

object ByteChannelDiscarder {

    /**
     * Synchronously discard the contents of the source channel
     */
    @JvmStatic
    fun discard(channel: ByteContent) {
        // Blocks the calling thread until the whole channel is discarded.
        runBlocking {
            channel.discard()
        }
    }

}
