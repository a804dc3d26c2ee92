/*
 * Terminal frame object: it has no caller and reports a StackTraceElement tied to
 * StackWalkingFailed. It carries an empty context, and any resume is passed on to
 * StackWalkingFailed.failedToCaptureStackFrame.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import io.ktor.util.pipeline.StackWalkingFailed
import kotlin.coroutines.Continuation as ResultContinuation

/**
 * Continuation that stands in for a real stack frame and reports a synthetic frame instead.
 */
internal object StackTraceFallback : StackFrame, ResultContinuation<Any?> {
    /**
     * The null caller ends any walk up the frame chain at this object.
     */
    override val callerFrame: StackFrame? get() = null

    override fun getStackTraceElement(): StackTraceElement? {
        return StackWalkingFailed::class
            .createStackTraceElement("failedToCaptureStackFrame", "StackWalkingFailed.kt", 8)
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        // The result is ignored; resuming only calls failedToCaptureStackFrame.
        StackWalkingFailed.failedToCaptureStackFrame()
    }
}
