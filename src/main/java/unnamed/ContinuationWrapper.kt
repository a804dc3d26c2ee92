package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * A [Continuation] that forwards resumption to [uCont] and runs in its own [context].
 */
internal class ContinuationWrapper<T>(
    @JvmField val uCont: Continuation<T>,
    override val context: CoroutineContext
) : kotlin.coroutines.Continuation<T>, CoroutineStackFrame {
    /**
     * Resumes the wrapped continuation directly. Only the context differs from uCont's.
     */
    override fun resumeWith(result: Result<T>) = uCont.resumeWith(result)
    override val callerFrame: CoroutineStackFrame? get() = uCont as? CoroutineStackFrame
    /**
     * Adds no frame of its own, and callerFrame links debug traces to uCont.
     */
    override fun getStackTraceElement(): StackTraceElement? = null
}
