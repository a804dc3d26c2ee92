/*
 * A cancellation exception carrying an owner reference; its stack trace is left empty, so creating
 * one costs little.
 */
package unnamed

import java.util.concurrent.CancellationException

@PublishedApi
internal class AbortFlowException(@Transient val owner: Any?) : CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
