/*
 * Holds the saved locals and label for a suspending call in `SuspendingTask`, and re-enters its
 * `process` method on resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation(
    @JvmField val owner: SuspendingTask,
    sc: Continuation<Any?>,
) : ContinuationImpl(sc) {
    @JvmField var savedState: Any? = null
    @JvmField var savedLong: Long = 0
    @JvmField var savedResult: Any? = null
    @JvmField var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result is stored before re-entry so that `process` can read it at the point where it
        // suspended.
        savedResult = result
        label = label or Int.MIN_VALUE // marks the continuation as resumed
        return owner.process(this)
    }
}
