package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl

/**
 * Copies coroutine state at construction. Context elements are stored as strings, which keeps the
 * snapshot serializable.
 */
internal class CoroutineDebugSnapshot(source: DebugCoroutineInfoImpl, context: CoroutineContext) : Serializable {

    /** The name of the coroutine */
    val coroutineName: String?

    /** The id of the coroutine */
    val coroutineId: Long?

    /** Dispatcher of the coroutine */
    val dispatcher: String?

    /** The state of the coroutine */
    val state: String

    /** The state of the thread the coroutine was observed on last */
    val threadState: String?

    /** The name of the thread the coroutine was observed on last */
    val threadName: String?

    /** The last observed stacktrace of the coroutine */
    val stackTrace: List<StackTraceElement>

    /** The sequence number of the coroutine */
    val sequenceNumber: Long

    init {
        // Id, dispatcher and name are null when the context lacks that element.
        val id = context[CoroutineId]
        coroutineId = id?.id
        val dispatcher = context[ContinuationInterceptor]
        this.dispatcher = dispatcher?.toString()
        val name = context[CoroutineName]
        coroutineName = name?.name
        this.state = source.state
        // Thread fields are null if the coroutine was never observed on a thread.
        val observedThread = source.lastObservedThread
        this.threadState = observedThread?.state?.toString()
        this.threadName = source.lastObservedThread?.name
        // The stack trace is captured now and does not follow later execution.
        this.stackTrace = source.lastObservedStackTrace()
        this.sequenceNumber = source.sequenceNumber
    }
}
