/*
 * Holds suspension state for owner.execute: two saved slots, the resume result and a label.
 * invokeSuspend stores the result, sets the label's sign bit and calls execute again with this
 * continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation as ResultContinuation

class OwnerContinuation(val owner: SuspendOwner, completion: ResultContinuation<Any?>?) : ContinuationImpl(completion) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.execute(this)
    }
}
