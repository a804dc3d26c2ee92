/*
 * Copies the state of a coroutine debug record into read-only properties and pairs it with a given
 * coroutine context. Each property is read from the source once, when the snapshot is built.
 */
package unnamed

import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlin.coroutines.CoroutineContext

public class CoroutineDebugSnapshot2(source: DebugCoroutineInfoImpl, public val context: CoroutineContext) {
    public val creationStackBottom: StackFrame? = source.creationStackBottom
    public val sequenceNumber: Long = source.sequenceNumber
    public val creationStackTrace: List<StackTraceElement> = source.creationStackTrace
    public val state: String = source.state
    public val lastObservedThread: Thread? = source.lastObservedThread
    public val lastObservedFrame: StackFrame? = source.lastObservedFrame
    /**
     * lastObservedStackTrace is a function on the source, so the trace is computed here once and
     * not on each access.
     */
    public val lastObservedStackTrace: List<StackTraceElement> = source.lastObservedStackTrace()
}
