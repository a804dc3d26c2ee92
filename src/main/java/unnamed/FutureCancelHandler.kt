/*
 * Cancels the wrapped future without interrupting its thread, but only when invoked with a
 * non-null cause while the future is not done.
 */
package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.CancelHandler

internal class FutureCancelHandler(
    private val future: Future<*>
) : CancelHandler() {
    override val onCancelling: Boolean
        get() = false

    override fun invoke(cause: Throwable?) {
        if (cause != null && !future.isDone) {
            future.cancel(false)
        }
    }
}
