/*
 * Releases work by cancelling its Future without interrupting a thread already running it.
 */
package unnamed

import java.util.concurrent.Future

internal class FutureDisposableHandle(
    val future: Future<*>
) : Releasable {
    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String = "DisposableFutureHandle[$future]"
}
