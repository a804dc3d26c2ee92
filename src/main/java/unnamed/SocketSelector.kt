package unnamed

import io.ktor.network.selector.SelectInterest
import java.io.Closeable
import java.io.IOException
import java.nio.channels.spi.SelectorProvider

/**
 * Asynchronous selector service.
 */
interface SocketSelector : HasCoroutineContext, Closeable {
    /**
     * Suspend until an event or events specified by [interest] occur.
     */
    @Throws(IOException::class)
    suspend fun select(selectable: SelectableHandle, interest: SelectInterest)

    /**
     * Provides a provider of [java.nio.channels.Selector] instances
     */
    val provider: SelectorProvider

    /**
     * Notify this selector that the [selectable] has been closed.
     */
    fun notifyClosed(selectable: SelectableHandle)
}
