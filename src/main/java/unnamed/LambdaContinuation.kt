/*
 * Base for suspend lambdas that stores their parameter count as arity. When it has no completion,
 * toString prints it as a lambda rather than as a continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase

public abstract class LambdaContinuation : ContinuationImpl, FunctionBase<Any?>, Marker6 {

    override val arity: Int

    constructor(arity: Int, completion: Continuation<Any?>?) : super(completion) {
        this.arity = arity
    }

    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        return if (completion == null) Reflection2.renderLambdaToString(this) else super.toString()
    }
}
