/*
 * Links coroutine cancellation to a Future: for any cause, the future is cancelled without
 * interrupting a task already running.
 */
package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.CancelHandler

internal class CancelFutureOnCancel(private val future: Future<*>) : CancelHandler {
    override fun invoke(cause: Throwable?) {
        // Cancel without interrupting a running task
        future.cancel(false)
    }

    override fun toString() = "CancelFutureOnCancel[$future]"
}
